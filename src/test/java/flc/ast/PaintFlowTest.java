/*
 * Exercises the drawing side of the app through Robolectric in native graphics mode on a fixed
 * 360×720 dp screen, so views get real sizes and pixels can be read back. The first two tests
 * follow taps from the Board page and the line-draft list into the screens they start. The last
 * two drive CartoonPaintActivity's tabs, drawing view, undo, redo and save, checking pixels after
 * strokes. Screens exchange state through static fields such as CartoonPaintActivity.sImg, so a
 * test sets them before building an activity; stroke, pixel, tap and toastText are the helpers
 * imported from GraffitiFlowTest.
 */
package flc.ast;

import static flc.ast.GraffitiFlowTest.pixel;
import static flc.ast.GraffitiFlowTest.stroke;
import static flc.ast.GraffitiFlowTest.tap;
import static flc.ast.GraffitiFlowTest.toastText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.EditText;
import android.widget.SeekBar;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.vilyever.drawingview.brush.drawing.PenBrush;

import flc.ast.activity.CartoonPaintActivity;
import flc.ast.activity.HistoryActivity;
import flc.ast.activity.LineDraftActivity;
import flc.ast.activity.PreviewActivity;
import flc.ast.activity.PreviewLineActivity;
import flc.ast.databinding.ActivityCartoonPaintBinding;
import flc.ast.databinding.ActivityHomeBinding;
import flc.ast.databinding.ActivityLineDraftBinding;
import flc.ast.databinding.FragmentBoardBinding;
import flc.ast.fragment.BoardFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * The Board page, the line drafts and the cartoon paint screen.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class PaintFlowTest {

    @Test
    public void boardOpensPaintLineDraftsAndHistory() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ((ActivityHomeBinding) home.mDataBinding).tabLayout.getTabAt(1).select();
        // Runs the tab switch so the Board fragment exists before the search.
        ShadowLooper.idleMainLooper();
        BoardFragment board = null;
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            // Keeps the last BoardFragment in the manager's list.
            board = f instanceof BoardFragment ? (BoardFragment) f : board;
        }
        FragmentBoardBinding b = board.mDataBinding;
        assertEquals(4, b.recycleView.getAdapter().getItemCount());
        // The third item (position 2) starts the paint screen with the drawing line_3.
        tap(b.recycleView.getChildAt(2));
        assertStarted(home, CartoonPaintActivity.class);
        assertEquals(R.drawable.line_3, CartoonPaintActivity.sImg);
        // The paint, line-draft and history buttons each start one screen; assertStarted consumes
        // the intent so the next check sees the next start.
        tap(b.paintButton);
        assertStarted(home, CartoonPaintActivity.class);
        tap(b.lineDraftButton);
        assertStarted(home, LineDraftActivity.class);
        tap(b.historyButton);
        assertStarted(home, HistoryActivity.class);
        // Board's history points HistoryActivity at the /my_pic_draw folder, the one HistoryTest
        // fills for tab 1.
        assertEquals("/my_pic_draw", HistoryActivity.mFilePath);
    }

    @Test
    public void lineDraftPreviewPaintsTheTappedDraft() {
        LineDraftActivity drafts = Robolectric.buildActivity(LineDraftActivity.class).setup().get();
        RecyclerView list = drafts.findViewById(R.id.recycleView);
        // Twelve drafts; child 3 is the fourth item, whose preview paints line_4.
        assertEquals(12, list.getAdapter().getItemCount());
        tap(list.getChildAt(3));
        // The preview is built from the intent the draft list started.
        PreviewLineActivity preview = Robolectric.buildActivity(PreviewLineActivity.class,
                assertStarted(drafts, PreviewLineActivity.class)).setup().get();
        assertEquals(View.VISIBLE, preview.findViewById(R.id.ivLine).getVisibility());
        tap(preview.findViewById(R.id.tvPaint));
        assertStarted(preview, CartoonPaintActivity.class);
        assertEquals(R.drawable.line_4, CartoonPaintActivity.sImg);
        // The binding's imageView acts as back and finishes the draft list.
        tap(((ActivityLineDraftBinding) drafts.mDataBinding).imageView);
        assertTrue(drafts.isFinishing());
    }

    @Test
    public void paintDrawsErasesColoursTypesTextAndSaves() {
        CartoonPaintActivity.sImg = R.drawable.line_1;
        CartoonPaintActivity ac = Robolectric.buildActivity(CartoonPaintActivity.class).setup().get();
        ActivityCartoonPaintBinding b = (ActivityCartoonPaintBinding) ac.mDataBinding;
        // Five tool tabs.
        assertEquals(5, b.tabLayout.getTabCount());
        // Saving an untouched canvas only toasts no_draw_tip and starts nothing.
        tap(b.ivSave);
        assertEquals(ac.getString(R.string.no_draw_tip), toastText());
        assertNull(shadowOf(ac).getNextStartedActivity());

        int red = Color.parseColor("#F44336");
        // Palette position 1 on that tab is the red checked below; the stroke at y = 100 then
        // paints pixel (150, 100) in it.
        tap(colors(select(ac, "画笔颜色"), 1));
        stroke(b.drawingView, 100);
        assertEquals(red, pixel(b.drawingView, 150, 100));
        // One stroke enables undo; nothing is undone yet, so redo stays off.
        assertTrue(b.ivUndo.isEnabled());
        assertFalse(b.ivRedo.isEnabled());
        select(ac, "橡皮擦");
        stroke(b.drawingView, 100);
        // After that tab's selection the stroke clears the pixel to 0, fully transparent.
        assertEquals(0, pixel(b.drawingView, 150, 100));
        tap(b.ivUndo);
        // Undo brings back the red stroke and enables redo; redo then clears it again.
        assertEquals(red, pixel(b.drawingView, 150, 100));
        assertTrue(b.ivRedo.isEnabled());
        tap(b.ivRedo);
        assertEquals(0, pixel(b.drawingView, 150, 100));

        tap(colors(select(ac, "背景色"), 2));
        // Palette position 2 on that tab becomes the canvas background colour.
        assertEquals(Color.parseColor("#F88989"), ((ColorDrawable) b.canvasBackground.getBackground()).getColor());

        Fragment text = select(ac, "文字");
        ((EditText) text.getView().findViewById(R.id.editText)).setText("Hi");
        // Lets the text change reach the text view before it is rendered.
        ShadowLooper.idleMainLooper();
        // Typed text starts in #404040 with no red pixels; palette position 1 of the text tab
        // turns it red.
        assertTrue(count(b.textView, Color.parseColor("#404040")) > 0);
        assertEquals(0, count(b.textView, red));
        tap(colors(text, 1));
        assertTrue(count(b.textView, red) > 0);

        tap(b.ivSave);
        // A drawn canvas starts PreviewActivity with sType 4 and a bitmap as wide as
        // canvasBackground.
        assertStarted(ac, PreviewActivity.class);
        assertEquals(4, PreviewActivity.sType);
        assertEquals(b.canvasBackground.getWidth(), PreviewActivity.bitmap.getWidth());
    }

    @Test
    public void tabsKeepPenAndEraserSizesAndAnUndoneCanvasIsEmpty() {
        CartoonPaintActivity.sImg = R.drawable.line_1;
        ActivityController<CartoonPaintActivity> controller = Robolectric.buildActivity(CartoonPaintActivity.class).setup();
        CartoonPaintActivity ac = controller.get();
        ActivityCartoonPaintBinding b = (ActivityCartoonPaintBinding) ac.mDataBinding;
        // The brush is read once; the checks below see tab changes through this same object.
        PenBrush brush = CartoonPaintActivity.getPenBrush(ac);
        ((SeekBar) page(ac, 0).getView().findViewById(R.id.seekBar)).setProgress(40);
        // Tab 2 is selected before its seek bar is used, and that page's value 25 becomes the
        // eraser size.
        b.tabLayout.getTabAt(2).select();
        ((SeekBar) page(ac, 2).getView().findViewById(R.id.seekBar)).setProgress(25);
        // tab 2 is the eraser, every other tab draws with the pen's size
        int[] tabs = {3, 2, 0, 2, 1, 2, 4};
        // The order returns to tab 2 between other tabs: tab 3 must give pen size 40, tab 2 eraser
        // 25, tab 0 back to 40, and so on, so neither size overwrites the other.
        for (int tab : tabs) {
            b.tabLayout.getTabAt(tab).select();
            assertEquals(tab == 2, brush.isEraser());
            assertEquals(tab == 2 ? 25f : 40f, brush.getSize(), 0f);
        }

        // a stroke undone leaves nothing to save
        stroke(b.drawingView, 100);
        // Undoing the only stroke leaves the canvas counted as empty: save starts nothing and
        // toasts no_draw_tip.
        tap(b.ivUndo);
        tap(b.ivSave);
        assertNull(shadowOf(ac).getNextStartedActivity());
        assertEquals(ac.getString(R.string.no_draw_tip), toastText());

        // the next paint screen opened without a draft starts blank
        controller.destroy();
        // Destroying the screen resets sImg to 0.
        assertEquals(0, CartoonPaintActivity.sImg);
    }

    private static Intent assertStarted(Activity from, Class<?> cls) {
        // Takes the next started intent off the shadow and returns it, so a caller can build that
        // screen from it.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private static Fragment page(CartoonPaintActivity ac, int i) {
        // Fragment index i matches tab index i; select() relies on this.
        return (Fragment) CartoonPaintActivity.getFragmentList(ac).get(i);
    }

    // Selects the tab with this title and returns its page.
    private static Fragment select(CartoonPaintActivity ac, String title) {
        TabLayout tabs = ((ActivityCartoonPaintBinding) ac.mDataBinding).tabLayout;
        for (int i = 0; i < tabs.getTabCount(); i++) {
            // getText() gives a CharSequence, hence contentEquals.
            if (title.contentEquals(tabs.getTabAt(i).getText())) {
                tabs.getTabAt(i).select();
                ShadowLooper.idleMainLooper();
                return page(ac, i);
            }
        }
        // A title that no tab carries fails the test here rather than returning null.
        throw new AssertionError("no tab " + title);
    }

    private static View colors(Fragment page, int position) {
        // getChildAt counts laid-out children, which equals the adapter position while the palette
        // is scrolled to its start.
        return ((RecyclerView) page.getView().findViewById(R.id.rvColor)).getChildAt(position);
    }

    private static int count(View view, int color) {
        // Renders the view into an ARGB_8888 bitmap and counts pixels exactly equal to color;
        // anti-aliased edge pixels with blended values are not counted, so callers test for > 0
        // rather than an exact number.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        int n = 0;
        for (int p : pixels) {
            n += p == color ? 1 : 0;
        }
        return n;
    }
}
