/*
 * Drives the graffiti and sticker screens and the picture picker from the Home page, under
 * Robolectric with native graphics and a fixed screen size so pixel reads reflect real drawing.
 * MediaProvider, registered as the "media" provider, serves MediaStore rows built from the static
 * sRows, whose paths point at PNGs that picture writes into a temporary folder. pick walks from
 * Home through the permission grant and the picker to GraffitiActivity. The checks read pixels by
 * drawing a view into a bitmap, and fake taps and finger strokes with tap and stroke. Static
 * fields on the activities (mType, sImg, sType, bitmap) carry values from one screen to the next
 * and are asserted directly.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.stark.picselect.entity.SelectMediaEntity;

import flc.ast.activity.GraffitiActivity;
import flc.ast.activity.PreviewActivity;
import flc.ast.activity.SelectPicActivity;
import flc.ast.databinding.ActivityGraffitiBinding;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

/**
 * Graffiti, stickers and the picture picker, from the Home page's taps on.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class GraffitiFlowTest {
    // MediaStore rows the test provider serves: path, then date added
    static final List<String> sRows = new ArrayList<>();

    /**
     * A fresh folder for each test holds the PNG files that sRows points at, and it is deleted
     * afterwards.
     */
    @Rule
    public TemporaryFolder mTmp = new TemporaryFolder();

    /**
     * Ignores the projection, selection and order and returns every row. Ids start at 1, and
     * date_added counts down from 1000, so row 0 has 1000, row 1 has 999 and earlier rows read as
     * newer.
     */
    public static class MediaProvider extends QueryProvider {
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(new String[]{"_id", "_data", "mime_type", "_size", "date_added"});
            for (int i = 0; i < sRows.size(); i++) {
                cursor.addRow(new Object[]{i + 1, sRows.get(i), "image/png", 100, 1000 - i});
            }
            return cursor;
        }
    }

    @Before
    public void setUp() {
        // sRows is static, so clearing it keeps one test's rows out of the next.
        sRows.clear();
        // utilcodex's provider does this at a device's start; Robolectric makes providers only when asked
        Robolectric.setupContentProvider(MediaProvider.class, "media");
    }

    @Test
    public void graffitiEntryAsksThenDrawsErasesUndoesAndSaves() throws Exception {
        // One 40x40 picture gives the picker a single entry.
        sRows.add(picture("a.png", 40));
        Activity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // no picture access yet: the permission screen comes first
        tap(home.findViewById(R.id.ivGraffiti));
        // Without granted access, the tap starts the permission helper's activity rather than the
        // picker.
        assertTrue(shadowOf(home).getNextStartedActivity().getComponent().getClassName().contains("UtilsTransActivity"));
        GraffitiActivity ac = pick(home, R.id.ivGraffiti, 0);
        ActivityGraffitiBinding b = (ActivityGraffitiBinding) ac.mDataBinding;
        assertEquals(ac.getString(R.string.home_graffiti), b.titleText.getText().toString());
        assertEquals(View.GONE, b.stickerRecycler.getVisibility());
        // Tab 0 is the pen and tab 1 the eraser, as the strokes below show.
        assertEquals(2, b.tabLayout.getTabCount());

        // an untouched canvas only gives the tip
        tap(b.saveButton);
        assertEquals(ac.getString(R.string.no_draw_tip), toastText());
        assertNull(shadowOf(ac).getNextStartedActivity());

        RecyclerView colors = ac.findViewById(R.id.rvColor);
        // Sixteen colour swatches. Swatch 1 draws #F44336, as the pixel checks below confirm.
        assertEquals(16, colors.getAdapter().getItemCount());
        tap(colors.getChildAt(1));
        ((SeekBar) colors.getRootView().findViewById(R.id.seekBar)).setProgress(40);
        // Undo stays disabled until something has been drawn.
        assertFalse(b.ivUndo.isEnabled());
        // The stroke runs along y=100, and (150, 100) is its middle point.
        stroke(b.drawingView, 100);
        int red = Color.parseColor("#F44336");
        assertEquals(red, pixel(b.drawingView, 150, 100));
        // the pen is 40 wide now, not the first 15
        assertEquals(red, pixel(b.drawingView, 150, 115));
        assertTrue(b.ivUndo.isEnabled());

        // Switching to the eraser tab needs the looper idled before it takes effect.
        b.tabLayout.getTabAt(1).select();
        ShadowLooper.idleMainLooper();
        stroke(b.drawingView, 100);
        // An erased pixel reads 0, which is fully transparent.
        assertEquals(0, pixel(b.drawingView, 150, 100));
        // the eraser keeps its own size of 15
        assertEquals(red, pixel(b.drawingView, 150, 115));
        // Undo brings the erased red back and enables redo. Redo erases it again and, with nothing
        // left to redo, disables itself.
        tap(b.ivUndo);
        assertEquals(red, pixel(b.drawingView, 150, 100));
        assertTrue(b.ivRedo.isEnabled());
        tap(b.ivRedo);
        assertEquals(0, pixel(b.drawingView, 150, 100));
        assertFalse(b.ivRedo.isEnabled());
        // back on the pen tab: pen colour and size again
        b.tabLayout.getTabAt(0).select();
        ShadowLooper.idleMainLooper();
        // Back on the pen, a stroke along y=300 still covers y=315, so the pen width is 40 again.
        stroke(b.drawingView, 300);
        assertEquals(red, pixel(b.drawingView, 150, 315));

        // Once something is drawn, save opens the preview with type 0 and a bitmap as wide as the
        // capture view.
        tap(b.saveButton);
        assertEquals(PreviewActivity.class.getName(), shadowOf(ac).getNextStartedActivity().getComponent().getClassName());
        assertEquals(0, PreviewActivity.sType);
        assertEquals(b.captureView.getWidth(), PreviewActivity.bitmap.getWidth());
    }

    @Test
    public void stickerEntryShowsTwentyStickersAndATapAddsOne() throws Exception {
        sRows.add(picture("a.png", 40));
        // The sticker entry sets the picker's type to 1 and opens the same graffiti screen.
        GraffitiActivity ac = pick(Robolectric.buildActivity(HomeActivity.class).setup().get(), R.id.ivSticker, 1);
        ActivityGraffitiBinding b = (ActivityGraffitiBinding) ac.mDataBinding;
        assertEquals(ac.getString(R.string.home_sticker), b.titleText.getText().toString());
        // In sticker mode the paint controls are hidden.
        assertEquals(View.GONE, b.paintLayout.getVisibility());
        assertEquals(20, b.stickerRecycler.getAdapter().getItemCount());
        // the paged grid lays out its first page of 2 rows of 5
        assertEquals(10, b.stickerRecycler.getChildCount());

        int cx = b.stickerView.getWidth() / 2;
        int cy = b.stickerView.getHeight() / 2;
        // The middle of the sticker view is transparent until a sticker is tapped, and then shows
        // some alpha there.
        assertEquals(0, pixel(b.stickerView, cx, cy));
        tap(b.stickerRecycler.getChildAt(0));
        assertTrue(Color.alpha(pixel(b.stickerView, cx, cy)) > 0);

        tap(b.saveButton);
        assertEquals(PreviewActivity.class.getName(), shadowOf(ac).getNextStartedActivity().getComponent().getClassName());
        assertEquals(1, PreviewActivity.sType);
        // Type 1 reaches the preview, and the saved bitmap is as tall as the capture view.
        assertEquals(b.captureView.getHeight(), PreviewActivity.bitmap.getHeight());
    }

    @Test
    public void pickerDropsGoneFilesAndSendsType2ToThePreview() throws Exception {
        // The two pictures have different sizes (40 and 30), so the preview's bitmap width shows
        // which one was opened.
        String first = picture("a.png", 40);
        String last = picture("b.png", 30);
        // two gone files in a row: the second must not slip past the check
        sRows.add(first);
        // These two paths are never written, so the picker has to drop them.
        sRows.add(mTmp.getRoot() + "/gone1.png");
        sRows.add(mTmp.getRoot() + "/gone2.png");
        sRows.add(last);
        // Set directly because no Home tap happens here. A picker opened with type 2 hands the
        // preview sType 3.
        SelectPicActivity.mType = 2;
        SelectPicActivity picker = Robolectric.buildActivity(SelectPicActivity.class).setup().get();
        BaseQuickAdapter<SelectMediaEntity, ?> adapter = SelectPicActivity.getPicAdapter(picker);
        awaitItems(adapter);
        // Only the two files on disk remain, in row order.
        assertEquals(2, adapter.getItemCount());
        assertEquals(first, adapter.getItem(0).getPath());
        assertEquals(last, adapter.getItem(1).getPath());

        // Tapping the second cell opens the 30-pixel picture, and the picker finishes itself.
        tap(((RecyclerView) picker.findViewById(R.id.rvPic)).getChildAt(1));
        Intent next = shadowOf(picker).getNextStartedActivity();
        assertEquals(PreviewActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(3, PreviewActivity.sType);
        assertEquals(30, PreviewActivity.bitmap.getWidth());
        assertTrue(picker.isFinishing());
    }

    // Taps the Home entry with picture access granted, then the first picture of the picker.
    private GraffitiActivity pick(Activity home, int entry, int type) throws Exception {
        // Grants both image and video read access so the Home entry goes straight to the picker.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        tap(home.findViewById(entry));
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(SelectPicActivity.class.getName(), intent.getComponent().getClassName());
        // The entry tapped decides the picker's type: 0 for graffiti, 1 for stickers.
        assertEquals(type, SelectPicActivity.mType);
        SelectPicActivity picker = Robolectric.buildActivity(SelectPicActivity.class, intent).setup().get();
        awaitItems(SelectPicActivity.getPicAdapter(picker));
        tap(((RecyclerView) picker.findViewById(R.id.rvPic)).getChildAt(0));
        intent = shadowOf(picker).getNextStartedActivity();
        assertEquals(GraffitiActivity.class.getName(), intent.getComponent().getClassName());
        // The picker passes the chosen picture's path to GraffitiActivity through the static sImg.
        assertEquals(sRows.get(0), GraffitiActivity.sImg);
        return Robolectric.buildActivity(GraffitiActivity.class, intent).setup().get();
    }

    /**
     * Writes a transparent square PNG, size by size pixels, into the temporary folder and returns
     * its path for a MediaStore row.
     */
    private String picture(String name, int size) throws Exception {
        File file = mTmp.newFile(name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getPath();
    }

    /**
     * Polls up to 250 times, 20 ms apart (about 5 seconds), sleeping in real time while the picker
     * loads its items. Each pass idles the main looper so posted results reach the adapter, and a
     * last idle runs anything left over.
     */
    private static void awaitItems(BaseQuickAdapter<?, ?> adapter) throws Exception {
        for (int i = 0; i < 250 && adapter.getItemCount() == 0; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        ShadowLooper.idleMainLooper();
    }

    /**
     * Also asserts that performClick returned true, which means a click listener was attached, so
     * a tap on a dead view fails the test.
     */
    static void tap(View view) {
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        assertTrue(view.performClick());
        ShadowLooper.idleMainLooper();
    }

    // A finger stroke from (100, y) to (200, y).
    static void stroke(View view, float y) {
        // Down, move and up events 10 ms apart. The move passes through x=150, where the pixel
        // checks look.
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 150, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 200, y, 0));
        ShadowLooper.idleMainLooper();
    }

    // utilcodex shows its toasts in a view of its own
    static String toastText() {
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString();
    }

    /**
     * Draws the whole view into a new bitmap on each call and returns that pixel's ARGB value,
     * where 0 means transparent.
     */
    static int pixel(View view, int x, int y) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap.getPixel(x, y);
    }
}
