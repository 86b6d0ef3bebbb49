/*
 * Runs a two-stage TensorFlow Lite style transfer: a prediction model turns the given bitmap into
 * a style bottleneck vector, then a transfer model applies that vector to the controller's source
 * image buffer. Each stage builds its model, runs its interpreter and closes it before the next
 * stage begins. The job writes into shared controller state (mlModel, styleBottleneck, outputs,
 * image carrier), so each run replaces what earlier runs left there.
 */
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
import org.tensorflow.lite.support.model.Model
import org.tensorflow.lite.support.tensorbuffer.TensorBuffer

class StyleTransferJob(
    private val bitmap: Bitmap,
    private val controller: StyleTransferController,
    val callback: StyleTransferCallback
) {

    suspend fun run() {
        // Style prediction: turn the style image into a bottleneck vector
        val prediction = controller.prediction
        prediction.mlModel = StylePredictModel(prediction.context, Model.Options.Builder().setNumThreads(16).build())
        // Scales each axis separately to the model input size, so aspect ratio is not kept:
        // 512x256 to 256x256 gives scales 0.5 and 1.0; a null input size fails the equality check
        // and then throws at the !!.
        val resizedBitmap: Bitmap =
            if (bitmap.width == prediction.inputWidth && bitmap.height == prediction.inputHeight) {
                bitmap
            } else {
                val targetWidth = prediction.inputWidth!!
                val targetHeight = prediction.inputHeight!!
                val srcWidth = bitmap.width
                val srcHeight = bitmap.height
                val matrix = Matrix()
                matrix.postScale(targetWidth.toFloat() / srcWidth, targetHeight.toFloat() / srcHeight)
                Bitmap.createBitmap(bitmap, 0, 0, srcWidth, srcHeight, matrix, false)
            }
        val inputImage = prediction.inputImage
        // The model reads ARGB_8888, so a picture in another config is copied first.
        inputImage.load(
            if (resizedBitmap.config == Bitmap.Config.ARGB_8888) resizedBitmap
            else resizedBitmap.copy(Bitmap.Config.ARGB_8888, false)
        )
        val predictModel = prediction.mlModel
        val processedImage = predictModel.imageProcessor.process(inputImage)
        val predictNet = predictModel.model
        // The bottleneck buffer is sized from the interpreter's own output shape, so it always
        // matches what the model writes.
        val bottleneckShape = predictNet.interpreter.getOutputTensor(0).shape()
        val bottleneckTensor = TensorBuffer.createFixedSize(bottleneckShape, DataType.FLOAT32)
        val predictInputs = arrayOfNulls<Any>(1)
        predictInputs[0] = processedImage.buffer
        val predictOutputs = HashMap<Int, Any>()
        predictOutputs[0] = bottleneckTensor.buffer
        // Keys and positions are tensor indices: input 0 is the image, output 0 is the bottleneck.
        predictNet.interpreter.runForMultipleInputsOutputs(predictInputs, predictOutputs)
        val styleBottleneck = predictModel.bottleneckProcessor.process(bottleneckTensor)
        // Throws if the bottleneck processor returned null.
        val bottleneckBuffer: ByteBuffer = styleBottleneck!!.buffer
        prediction.mlModel.model.interpreter.close()

        // Style transfer: apply the bottleneck to the source image
        val transfer = controller.transferModel
        transfer.mlModel = StyleTransferModel(transfer.context, Model.Options.Builder().setNumThreads(16).build(), 1)
        // Fixed 1x1x1x100 shape; the prediction output must hold exactly 100 floats for loadBuffer
        // below to accept it.
        transfer.styleBottleneck = TensorBuffer.createFixedSize(intArrayOf(1, 1, 1, 100), DataType.FLOAT32)
        transfer.loadContentImage(controller.srcImgBuffer!!)
        val bottleneck = transfer.styleBottleneck
        bottleneck.loadBuffer(bottleneckBuffer, bottleneck.shape)
        val contentImage = transfer.contentImage
        // With no content image, outputs keeps whatever it held before; if that is null, the !!
        // further down throws.
        if (contentImage != null) {
            val transferModel = transfer.mlModel
            val bottleneckInput = transfer.styleBottleneck
            val processedContent = transferModel.imageProcessor.process(contentImage)
            val transferNet = transferModel.model
            val transferOutputs = StyleTransferModel.Outputs(transferModel, transferNet)
            val transferInputs = arrayOfNulls<Any>(2)
            transferInputs[0] = processedContent.buffer
            transferInputs[1] = bottleneckInput.buffer
            val outputMap = HashMap<Int, Any>()
            // The interpreter writes straight into the styledImage buffer held by transferOutputs.
            outputMap[0] = transferOutputs.styledImage.buffer
            transferNet.interpreter.runForMultipleInputsOutputs(transferInputs, outputMap)
            transfer.outputs = transferOutputs
        }
        val outputs = transfer.outputs
        val styledImage = if (outputs != null) {
            outputs.model.outputProcessor.process(outputs.styledImage)
        } else {
            null
        }
        transfer.mlModel.model.interpreter.close()

        // Converts the styled float tensor to packed pixels, then passes them with their width and
        // height to the image carrier.
        val pixels = ImgDataTransformer.tensorToPixels(styledImage!!.tensorBuffer.floatArray)
        val imageCarrier = controller.imageCarrier
        val buffer = IntBuffer.wrap(pixels)
        imageCarrier.setImageSrc(buffer, styledImage.width, styledImage.height)
        // The caller's bitmap is no longer usable after run returns; the check avoids recycling it
        // twice.
        if (!bitmap.isRecycled) {
            bitmap.recycle()
        }
        // The callback runs on the handler's thread, not on the coroutine that ran the models.
        controller.handler.post { callback.onComplete() }
    }

}
