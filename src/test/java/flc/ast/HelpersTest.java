/*
 * Unit checks for four helpers under Robolectric: the per-thread Random from RandomProvider,
 * NnApiDelegateHolder's life cycle and error messages, how FrameBuffer and GlTexture get their GL
 * names, and IdentifierObserver passing content changes on to an IdentifierClient. Each test
 * builds its own objects. The observer test reads the static IdentifierClient.sChangedCode, which
 * it sets to -1 before the first change.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.ContentResolver;
import android.net.Uri;
import android.opengl.GLES20;
import android.os.Handler;
import android.os.Looper;

import app.random.RandomProvider;
import gl.FrameBuffer;
import gl.GlTexture;
import identifier.observer.IdentifierClient;
import identifier.observer.IdentifierObserver;
import tflite.NnApiDelegateHolder;

import java.util.Random;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.tensorflow.lite.nnapi.NnApiDelegateImpl;

/**
 * The random provider, the NNAPI delegate holder, the GL frame buffer and texture and the
 * identifier observer.
 */
@RunWith(RobolectricTestRunner.class)
public class HelpersTest {

    @Test
    public void randomIsKeptPerThread() throws Exception {
        RandomProvider provider = new RandomProvider();
        Random mine = provider.getRandom();
        assertNotNull(mine);
        // The same thread gets the same instance each time, and a second thread gets a different
        // one.
        assertSame(mine, provider.getRandom());
        AtomicReference<Random> other = new AtomicReference<>();
        Thread thread = new Thread(() -> other.set(provider.getRandom()));
        thread.start();
        thread.join();
        assertNotNull(other.get());
        assertNotSame(mine, other.get());
    }

    @Test
    public void delegateHolderClosesOnceAndTellsWhyItHasNoDelegate() throws Exception {
        NnApiDelegateHolder holder = new NnApiDelegateHolder();
        // Before any delegate is set, asking for the handle throws with this message.
        assertEquals("Should not access delegate before interpreter has been constructed.",
                assertThrows(IllegalStateException.class, holder::getNativeHandle).getMessage());
        // The holder hands back the handle of whatever delegate it holds, here 42.
        NnApiDelegateImpl delegate = new NnApiDelegateImpl(42L);
        holder.delegate = delegate;
        assertEquals(42L, holder.getNativeHandle());
        // A second close does not throw. Closing clears the holder's field and resets the
        // delegate's handle to 0.
        holder.close();
        holder.close();
        assertNull(holder.delegate);
        assertEquals(0L, delegate.getNativeHandle());
        // After closing, the error message differs from the one before any delegate was set, so
        // the two states can be told apart.
        assertEquals("Should not access delegate after delegate has been closed.",
                assertThrows(IllegalStateException.class, holder::getNativeHandle).getMessage());
    }

    @Test
    public void frameBuffersAndTexturesGetTheirOwnNames() {
        FrameBuffer first = new FrameBuffer();
        FrameBuffer second = new FrameBuffer();
        // Each frame buffer gets its own positive id.
        assertTrue(first.framebufferId > 0);
        assertNotEquals(first.framebufferId, second.framebufferId);
        first.bind();

        // A texture built with the full constructor gets a new positive id and keeps the data type
        // it was given.
        GlTexture generated = new GlTexture(GLES20.GL_TEXTURE_2D, null, GLES20.GL_LINEAR, GLES20.GL_LINEAR,
                GLES20.GL_CLAMP_TO_EDGE, null, GLES20.GL_UNSIGNED_BYTE);
        assertTrue(generated.textureId > 0);
        assertEquals(Integer.valueOf(GLES20.GL_UNSIGNED_BYTE), generated.getType());
        // The one-argument constructor takes an existing id as it is, sets the target to 36197 and
        // leaves the type null.
        GlTexture adopted = new GlTexture(7);
        assertEquals(7, adopted.textureId);
        assertEquals(36197, adopted.target);
        assertNull(adopted.getType());
        adopted.bind();
        adopted.unbind();
    }

    @Test
    public void observerReportsChangesOnlyWithAClient() {
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        Uri uri = Uri.parse("content://com.vivo.vms.IdProvider/IdentifierId/OAID");
        IdentifierObserver observer = new IdentifierObserver(new Handler(Looper.getMainLooper()));
        // With code 0 and no client, a change only logs the missing client under
        // "VMS_SDK_Observer" and leaves sChangedCode at -1.
        observer.code = 0;
        resolver.registerContentObserver(uri, false, observer);
        IdentifierClient.sChangedCode = -1;
        resolver.notifyChange(uri, null);
        ShadowLooper.idleMainLooper();
        assertEquals(-1, IdentifierClient.sChangedCode);
        assertEquals("mIdentifierIdClient is null", ShadowLog.getLogsForTag("VMS_SDK_Observer").get(0).msg);

        // Once a client is set, the change reaches it with the observer's code, so sChangedCode
        // becomes 2.
        observer.client = new IdentifierClient();
        observer.code = 2;
        resolver.notifyChange(uri, null);
        ShadowLooper.idleMainLooper();
        assertEquals(2, IdentifierClient.sChangedCode);
    }
}
