/*
 * Tests StyleTransferJob. Called directly with a do-nothing continuation, the job fills the
 * controller's image carrier with 384 x 384 packed pixels. It also recycles the style bitmap,
 * keeps the source picture, and posts its completion callback to the main looper. Native graphics
 * mode gives real pixel reads and scaling, so the tests can check exact colours.
 */
package app.stylize;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.stark.cartoonutil.lib.ImageCarrier;
import com.stark.cartoonutil.lib.StyleTransferController;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * The style of one picture is predicted and transferred onto the controller's source picture.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StyleTransferJobTest {

    /**
     * Builds a bitmap of one colour, so every output pixel can be predicted.
     */
    private static Bitmap solid(int width, int height, int color) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        return bitmap;
    }

    /**
     * Calls the suspend function run from Java. If Unit comes back rather than the suspended
     * marker, run finished without suspending, so resumeWith is never needed.
     */
    private static Object run(StyleTransferJob job) {
        return job.run(new Continuation<Unit>() {
            @Override
            public CoroutineContext getContext() {
                return EmptyCoroutineContext.INSTANCE;
            }

            @Override
            public void resumeWith(Object value) {
            }
        });
    }

    @Test
    public void runFillsTheImageCarrierRecyclesAndPostsOnComplete() {
        StyleTransferController controller = new StyleTransferController(RuntimeEnvironment.getApplication());
        controller.srcImgBuffer = solid(100, 50, Color.rgb(40, 100, 220));
        // Not the model's 256 x 256, so it is scaled first.
        Bitmap style = solid(512, 384, Color.rgb(200, 100, 0));
        int[] completed = {0};
        // The completion callback only counts its runs.
        StyleTransferJob job = new StyleTransferJob(style, controller, () -> completed[0]++);

        assertSame(Unit.INSTANCE, run(job));
        ImageCarrier carrier = controller.imageCarrier;
        // The carrier is 384 square even for a 100 x 50 source, and holds one packed int per
        // pixel.
        assertEquals(384, carrier.mWidth);
        assertEquals(384, carrier.mHeight);
        assertEquals(384 * 384, carrier.mImageSrc.capacity());
        // Each channel goes halfway from the content to the style's mean.
        int expected = Color.rgb(120, 100, 110);
        assertEquals(Integer.toHexString(expected), Integer.toHexString(carrier.mImageSrc.get(0)));
        assertEquals(Integer.toHexString(expected), Integer.toHexString(carrier.mImageSrc.get(384 * 384 - 1)));
        // The style bitmap is recycled by the job, while the controller's source stays usable.
        assertTrue(style.isRecycled());
        assertFalse(controller.srcImgBuffer.isRecycled());
        // Completion is posted, not called inline, so it has run only after the looper drains.
        assertEquals(0, completed[0]);
        ShadowLooper.idleMainLooper();
        assertEquals(1, completed[0]);
    }

    @Test
    public void runReadsPicturesInAnotherConfig() {
        StyleTransferController controller = new StyleTransferController(RuntimeEnvironment.getApplication());
        controller.srcImgBuffer = solid(40, 20, Color.WHITE).copy(Bitmap.Config.RGB_565, false);
        // Both colours are exact in RGB_565.
        Bitmap style = solid(256, 256, Color.rgb(255, 125, 123)).copy(Bitmap.Config.RGB_565, false);

        assertSame(Unit.INSTANCE, run(new StyleTransferJob(style, controller, () -> { })));

        ImageCarrier carrier = controller.imageCarrier;
        assertEquals(384 * 384, carrier.mImageSrc.capacity());
        // With white content (255, 255, 255) and style (255, 125, 123), each channel's midpoint
        // rounds up: 255, 190, 189.
        int expected = Color.rgb(255, 190, 189);
        assertEquals(Integer.toHexString(expected), Integer.toHexString(carrier.mImageSrc.get(0)));
        assertEquals(Integer.toHexString(expected), Integer.toHexString(carrier.mImageSrc.get(384 * 384 - 1)));
    }
}
