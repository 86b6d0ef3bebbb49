/*
 * Tests the Make page's camera and picture entries, the cartoon camera's controls, and the
 * preview's save and share. Every test starts from a setUp that fakes two Camera1 devices and
 * grants the permissions. Screens are reached by tapping and then starting the next recorded
 * intent. Several values pass between screens through static fields such as PreviewActivity.sType
 * and bitmap. Camera work finishes on other threads, so the tests poll with await, which drains
 * the main looper on each turn.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.hardware.Camera;
import android.media.CamcorderProfile;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.UtilsFileProvider;
import com.otaliastudios.cameraview.CameraView;
import com.otaliastudios.cameraview.PictureResult;
import com.otaliastudios.cameraview.controls.Facing;
import com.otaliastudios.cameraview.controls.Flash;
import com.otaliastudios.cameraview.controls.PictureFormat;
import com.otaliastudios.cameraview.engine.CameraBaseEngine;

import flc.ast.activity.CartoonCameraActivity;
import flc.ast.activity.PreviewActivity;
import flc.ast.activity.SelectPicActivity;
import flc.ast.databinding.ActivityCartoonCameraBinding;
import flc.ast.databinding.ActivityHomeBinding;
import flc.ast.databinding.ActivityPreviewBinding;
import flc.ast.fragment.MakeFragment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowCamcorderProfile;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

/**
 * The Make page's camera and picture entries, the cartoon camera (a Camera1 device
 * made of Robolectric's camera shadows) and the preview's save and share.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CameraPreviewTest {

    /**
     * Runs before each test, so each one gets the same cameras and permissions.
     */
    @Before
    public void setUp() {
        // as at a device's start: utilcode's provider hands it the application
        Robolectric.setupContentProvider(UtilsFileProvider.class);
        // a back and a front camera; the back one has a torch
        for (int id = 0; id < 2; id++) {
            // The facing value equals the id: 0 is the back camera and 1 the front.
            Camera.CameraInfo info = new Camera.CameraInfo();
            info.facing = id;
            ShadowCamera.addCameraInfo(id, info);
            // Each camera gets a low-quality camcorder profile of 640 x 480.
            ShadowCamcorderProfile.addProfile(id, CamcorderProfile.QUALITY_LOW,
                    ShadowCamcorderProfile.createProfile(30, 0, 1, 2, 30, 3, 640, 480, 4, 5, 6, 7));
        }
        // The back camera's parameters list torch among the flash modes, so TORCH can be chosen.
        Camera back = Camera.open(0);
        back.getParameters().set("flash-mode-values", "off,on,auto,torch");
        back.release();
        // Granting these up front lets the permission requests pass without a dialog.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
    }

    @Test
    public void makeCameraFiltersAndCapturesToPreview() throws Exception {
        // Opens the cartoon camera from the Make page's camera icon.
        tap(makePage().findViewById(R.id.ivCamera));
        CartoonCameraActivity camera = next(CartoonCameraActivity.class).get();
        ActivityCartoonCameraBinding b = (ActivityCartoonCameraBinding) camera.mDataBinding;
        // The camera opens on another thread; options exist only once it is open.
        await(() -> CartoonCameraActivity.getCameraOptions(camera) != null);
        assertTrue(b.cameraView.isOpened());

        // The filter row has nine entries.
        assertEquals(9, b.rvFilter.getAdapter().getItemCount());
        // Tapping the third row sets that item's filter on the camera view and moves the selected
        // mark there from row 0.
        tap(b.rvFilter.getChildAt(2));
        assertSame(CartoonCameraActivity.getFilterAdapter(camera).getItem(2).filter, b.cameraView.getFilter());
        assertEquals(View.VISIBLE, b.rvFilter.getChildAt(2).findViewById(R.id.ivSelected).getVisibility());
        assertEquals(View.GONE, b.rvFilter.getChildAt(0).findViewById(R.id.ivSelected).getVisibility());

        // the engine cannot draw a GL snapshot here: the tap asks for it, the result is then
        // handed to the engine as its picture recorder does
        tap(b.ivCapture);
        // A 40 x 30 red JPEG is used as the captured picture's data.
        Bitmap shot = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        shot.eraseColor(Color.RED);
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        shot.compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        // PictureResult.Stub's constructor is not accessible, so reflection creates it.
        Constructor<PictureResult.Stub> stubMaker = PictureResult.Stub.class.getDeclaredConstructor();
        stubMaker.setAccessible(true);
        PictureResult.Stub stub = stubMaker.newInstance();
        stub.data = jpeg.toByteArray();
        stub.format = PictureFormat.JPEG;
        stub.facing = Facing.BACK;
        stub.size = new com.otaliastudios.cameraview.size.Size(40, 30);
        // The engine is a private field of CameraView; onPictureResult hands the stub on as a
        // finished capture.
        Field engine = CameraView.class.getDeclaredField("mCameraEngine");
        engine.setAccessible(true);
        ((CameraBaseEngine) engine.get(b.cameraView)).onPictureResult(stub, null);
        await(() -> shadowOf(camera).peekNextStartedActivity() != null);
        // The capture leads to a preview of type 3, and its decoded bitmap keeps the shot's 40 x
        // 30 size.
        assertEquals(3, PreviewActivity.sType);
        assertEquals(40, PreviewActivity.bitmap.getWidth());
        assertEquals(30, PreviewActivity.bitmap.getHeight());
        PreviewActivity preview = next(PreviewActivity.class).get();
        // The preview screen shows exactly the static bitmap it was handed.
        assertSame(PreviewActivity.bitmap, ((BitmapDrawable) ((ActivityPreviewBinding) preview.mDataBinding)
                .ivPreview.getDrawable()).getBitmap());
    }

    @Test
    public void makePictureEntryOpensPicker() {
        // Clearing mType first means the later value of 2 can only have come from the tap.
        SelectPicActivity.mType = 0;
        tap(makePage().findViewById(R.id.ivImg));
        assertEquals(SelectPicActivity.class.getName(), nextIntent().getComponent().getClassName());
        assertEquals(2, SelectPicActivity.mType);
    }

    @Test
    public void cameraControls() throws Exception {
        ActivityController<CartoonCameraActivity> controller = Robolectric.buildActivity(CartoonCameraActivity.class).setup();
        CartoonCameraActivity camera = controller.get();
        ActivityCartoonCameraBinding b = (ActivityCartoonCameraBinding) camera.mDataBinding;
        await(() -> CartoonCameraActivity.getCameraOptions(camera) != null);

        // brightness panel: shown at start, each tap flips it
        assertEquals(View.VISIBLE, b.llBrightness.getVisibility());
        tap(b.ivBrightness);
        assertEquals(View.GONE, b.llBrightness.getVisibility());
        tap(b.ivBrightness);
        assertEquals(View.VISIBLE, b.llBrightness.getVisibility());
        // the slider starts halfway; its top end is the camera's highest exposure correction
        assertEquals("50.0", b.tvExposure.getText().toString());
        // A touch at y = 0, the top of the vertical bar, selects the camera's highest exposure
        // correction, 3.0.
        slide(b.seekBar, 0);
        assertEquals("3.0", b.tvExposure.getText().toString());
        // Exposure is applied to the camera on another thread, so the test waits for it.
        await(() -> b.cameraView.getExposureCorrection() == 3f);
        // a tap that comes too fast after the last one is dropped
        tap(b.ivBrightness);
        // Only 100 ms have passed since tap's one-second advance, so this click is dropped and the
        // panel stays GONE.
        ShadowSystemClock.advanceBy(Duration.ofMillis(100));
        b.ivBrightness.performClick();
        assertEquals(View.GONE, b.llBrightness.getVisibility());

        // The first tap selects the icon and turns on the torch that setUp gave the back camera;
        // the second tap turns the flash off.
        tap(b.ivFlash);
        assertTrue(b.ivFlash.isSelected());
        await(() -> b.cameraView.getFlash() == Flash.TORCH);
        tap(b.ivFlash);
        assertEquals(Flash.OFF, b.cameraView.getFlash());

        // Reversing reopens the camera with id 1, the front camera set up earlier.
        tap(b.ivReverse);
        await(() -> ShadowCamera.getLastOpenedCameraId() == 1 && b.cameraView.isOpened());
        assertEquals(Facing.FRONT, b.cameraView.getFacing());

        // The help icon shows the guide and the confirm button hides it.
        tap(b.ivHelp);
        assertEquals(View.VISIBLE, b.llGuide.getVisibility());
        tap(b.ivSure);
        assertEquals(View.GONE, b.llGuide.getVisibility());

        // Clearing mType first means the value 2 must come from the custom picture entry.
        SelectPicActivity.mType = 0;
        tap(b.ivCustom);
        assertEquals(SelectPicActivity.class.getName(), nextIntent().getComponent().getClassName());
        assertEquals(2, SelectPicActivity.mType);

        // once the camera closes its options are gone and the slider no longer applies
        controller.pause();
        await(() -> CartoonCameraActivity.getCameraOptions(camera) == null);
        // A touch at the bottom of the bar leaves the text at 3.0, because no options are left to
        // apply.
        slide(b.seekBar, b.seekBar.getHeight());
        assertEquals("3.0", b.tvExposure.getText().toString());
    }

    @Test
    public void previewSavesPngAndShares() throws Exception {
        // Type 3 saves under my_pic_dm in the app's files folder.
        PreviewActivity preview = preview(3);
        ActivityPreviewBinding b = (ActivityPreviewBinding) preview.mDataBinding;
        File saved = save(preview, R.string.save_success);
        assertEquals(new File(preview.getFilesDir(), "my_pic_dm"), saved.getParentFile());
        BitmapFactory.Options png = new BitmapFactory.Options();
        // Decoding only the bounds reads the format and size without building a bitmap.
        png.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(saved.getPath(), png);
        assertEquals("image/png", png.outMimeType);
        assertEquals(20, png.outWidth);
        ShadowContentResolver resolver = shadowOf(preview.getContentResolver());
        // The save also inserts a copy into the shared images collection under the same display
        // name.
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, resolver.getInsertStatements().get(0).getUri());
        assertEquals(saved.getName(), resolver.getInsertStatements().get(0).getContentValues()
                .getAsString(MediaStore.Images.Media.DISPLAY_NAME));

        // Share starts a chooser that wraps an ACTION_SEND carrying the picture's content URI.
        tap(b.tvShare);
        await(() -> shadowOf(preview).peekNextStartedActivity() != null);
        Intent chooser = nextIntent();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // Maps the provider path back to a file: "/x/work/a.jpg" becomes "work/a.jpg" under the
        // files folder.
        File jpg = new File(preview.getFilesDir(), uri.getPath().substring(uri.getPath().indexOf("/work/") + 1));
        BitmapFactory.decodeFile(jpg.getPath(), png);
        // The shared copy is a JPEG, while the saved file is a PNG.
        assertEquals("image/jpeg", png.outMimeType);
    }

    @Test
    public void previewSaveFolderFollowsTypeAndFailureToasts() throws Exception {
        // Types 0 and 1 save under my_pic_edit, and type 4 under my_pic_draw.
        assertEquals("my_pic_edit", save(preview(0), R.string.save_success).getParentFile().getName());
        assertEquals("my_pic_edit", save(preview(1), R.string.save_success).getParentFile().getName());
        assertEquals("my_pic_draw", save(preview(4), R.string.save_success).getParentFile().getName());
        // a picture that could not be decoded is not saved nor copied
        PreviewActivity broken = preview(3);
        // Clearing the static bitmap after the screen is built makes the save find no picture.
        PreviewActivity.bitmap = null;
        // The insert count is taken before saving, so the check after it proves nothing was
        // copied.
        int copies = shadowOf(broken.getContentResolver()).getInsertStatements().size();
        // A failed save shows save_failed, and no file exists at the path the screen reports.
        assertFalse(save(broken, R.string.save_failed).exists());
        assertEquals(copies, shadowOf(broken.getContentResolver()).getInsertStatements().size());
    }

    // Taps save and waits for its toast.
    private static File save(PreviewActivity preview, int toast) throws Exception {
        // Resetting first means an earlier toast cannot satisfy the wait.
        ShadowToast.reset();
        tap(((ActivityPreviewBinding) preview.mDataBinding).tvSave);
        await(() -> toasted(preview.getString(toast)));
        // The path comes from the preview screen, so the caller can check its folder and content.
        return new File(PreviewActivity.getFilePath(preview));
    }

    // utilcodex shows its toasts in a view of its own; the Home page's reply may toast meanwhile
    static boolean toasted(String text) {
        // Looks through every toast shown so far and compares its message view's text.
        for (Toast toast : shadowOf(RuntimeEnvironment.getApplication()).getShownToasts()) {
            if (text.contentEquals(((TextView) toast.getView().findViewById(android.R.id.message)).getText())) {
                return true;
            }
        }
        return false;
    }

    private static PreviewActivity preview(int type) {
        // Both statics must be set before the screen is built, because it reads them while
        // starting.
        PreviewActivity.sType = type;
        PreviewActivity.bitmap = Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888);
        return Robolectric.buildActivity(PreviewActivity.class).setup().get();
    }

    private static View makePage() {
        // Selecting the tab at index 3 opens the Make page; idling lets its fragment attach before
        // the search.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ((ActivityHomeBinding) home.mDataBinding).tabLayout.getTabAt(3).select();
        ShadowLooper.idleMainLooper();
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof MakeFragment) {
                return f.getView();
            }
        }
        // Reached only when no MakeFragment is attached after the tab is selected.
        throw new AssertionError("no Make page");
    }

    private static Intent nextIntent() {
        // Takes the next start off the application's record of started activities, so each start
        // is read once.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static <T extends android.app.Activity> ActivityController<T> next(Class<T> cls) {
        Intent intent = nextIntent();
        // Checks the intent's target class, then builds and sets up that activity with the intent.
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup();
    }

    private static void tap(View view) {
        // Moving the clock a second forward first keeps the click from being dropped as coming too
        // soon after the last one.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        view.performClick();
        // Idling runs any work the click posted to the main looper.
        ShadowLooper.idleMainLooper();
    }

    private static void slide(View bar, float y) {
        // Sends only a down event at x = 1 and the given y; the bar acts on this alone.
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, y, 0));
        ShadowLooper.idleMainLooper();
    }

    static void await(BooleanSupplier condition) throws InterruptedException {
        // Polls every 20 ms for up to 5 seconds of real time. It drains the main looper on each
        // turn so work posted from camera threads can land.
        long end = System.currentTimeMillis() + 5000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        // One last check after the loop fails with "timed out" if the condition never held.
        assertTrue("timed out", condition.getAsBoolean());
    }
}
