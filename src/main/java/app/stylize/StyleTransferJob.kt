package app.stylize

import android.graphics.Bitmap
import android.graphics.Matrix
import com.stark.cartoonutil.lib.StyleTransferController
import com.stark.cartoonutil.lib.utils.ImgDataTransformer
import java.nio.ByteBuffer
import java.nio.IntBuffer
import java.util.HashMap
import ml.StylePredictModel
import ml.StyleTransferModel
import org.tensorflow.lite.DataType

/**
 * Runs style prediction on bitmap, then style transfer on the controller's source image, hands the
 * pixels to imageCarrier and recycles bitmap.
 */
class StyleTransferJob(
    private val bitmap: Bitmap,
    private val controller: StyleTransferController,
    val callback: StyleTransferCallback
) {

    suspend fun run() {
        // Style prediction: turn the style image into a bottleneck vector
        val prediction = controller.prediction
        prediction.mlModel = StylePredictModel(prediction.context, Q0.a_2(16))
        val resizedBitmap: Bitmap =
            if (bitmap.width == prediction.inputWidth && bitmap.height == prediction.inputHeight) {
                bitmap
            } else {
                // inputWidth and inputHeight must be set here; if either is null the equality
                // check above fails and !! throws.
                val targetWidth = prediction.inputWidth!!
                val targetHeight = prediction.inputHeight!!
                val srcWidth = bitmap.width
                val srcHeight = bitmap.height
                val matrix = Matrix()
                // Each axis is scaled on its own, so the aspect ratio can change: 512x384 into
                // 256x256 scales by 0.5 and about 0.667.
                matrix.postScale(targetWidth.toFloat() / srcWidth, targetHeight.toFloat() / srcHeight)
                Bitmap.createBitmap(bitmap, 0, 0, srcWidth, srcHeight, matrix, false)
            }
        val inputImage = prediction.inputImage
        inputImage.b_3 = D.d(resizedBitmap)
        val predictModel = prediction.mlModel
        inputImage.a()
        inputImage.c()
        val processedImage = (predictModel.imageProcessor as i2.e_2).b(inputImage) as l2.d
        val predictNet = predictModel.model as w.b
        val bottleneckShape = (predictNet.b_3 as org.tensorflow.lite.f_2).h().a()
        val bottleneckTensor = q2.a_2.f(bottleneckShape, DataType.FLOAT32)
        val predictInputs = arrayOfNulls<Any>(1)
        predictInputs[0] = processedImage.b().a
        val predictOutputs = HashMap<Int, Any>()
        predictOutputs[0] = bottleneckTensor.a
        (predictNet.b_3 as org.tensorflow.lite.f_2).i(predictInputs, predictOutputs)
        val styleBottleneck = (predictModel.bottleneckProcessor as i2.e_2).b(bottleneckTensor) as q2.a_2?
        val bottleneckBuffer: ByteBuffer = styleBottleneck!!.a
        ((prediction.mlModel.model as w.b).b_3 as org.tensorflow.lite.f_2).close()

        // Style transfer: apply the bottleneck to the source image
        val transfer = controller.transferModel
        transfer.mlModel = StyleTransferModel(transfer.context, Q0.a_2(16), 1)
        // A 1x1x1x100 FLOAT32 tensor holds 100 floats, which is 400 bytes.
        transfer.styleBottleneck = q2.a_2.f(intArrayOf(1, 1, 1, 100), DataType.FLOAT32)
        transfer.loadContentImage(controller.srcImgBuffer!!)
        val bottleneck = transfer.styleBottleneck
        bottleneck.n(bottleneckBuffer, bottleneck.b_3)
        val contentImage = transfer.contentImage
        if (contentImage != null) {
            val transferModel = transfer.mlModel
            val bottleneckInput = transfer.styleBottleneck
            contentImage.a()
            contentImage.c()
            val processedContent = transferModel.imageProcessor.b(contentImage) as l2.d
            val transferNet = transferModel.model
            val transferOutputs = w.b(transferModel, transferNet)
            // Inputs are matched by index, with the content image at 0 and the style bottleneck at
            // 1.
            val transferInputs = arrayOfNulls<Any>(2)
            transferInputs[0] = processedContent.b().a
            transferInputs[1] = bottleneckInput.a
            val outputMap = HashMap<Int, Any>()
            outputMap[0] = (transferOutputs.b_3 as l2.d).b().a
            (transferNet.b_3 as org.tensorflow.lite.f_2).i(transferInputs, outputMap)
            transfer.outputs = transferOutputs
        }
        val outputs = transfer.outputs
        // styledImage is null when there are no outputs, and the !! below then throws.
        val styledImage = if (outputs != null) {
            (outputs.c_3 as StyleTransferModel).outputProcessor.b(outputs.b_3 as l2.d) as l2.d
        } else {
            null
        }
        (transfer.mlModel.model.b_3 as org.tensorflow.lite.f_2).close()

        val pixels = ImgDataTransformer.tensorToPixels(styledImage!!.b().j())
        val imageCarrier = controller.imageCarrier
        val buffer = IntBuffer.wrap(pixels)
        imageCarrier.setImageSrc(buffer, styledImage.c(), styledImage.a())
        // bitmap is recycled here, so callers must not use it after run().
        if (!bitmap.isRecycled) {
            bitmap.recycle()
        }
        // onComplete runs on the handler's thread, not on the one running run().
        controller.handler.post { callback.onComplete() }
    }

}
