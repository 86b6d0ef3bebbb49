/*
 * Starts HomeActivity in native graphics mode, visits its four tab pages and records the page type
 * of the one shown, then renders the window to target/start-screen.png and collects the texts of
 * visible views so the launcher's title text can be checked.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;

import flc.ast.databinding.ActivityHomeBinding;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import stark.common.basic.base.BaseNoModelFragment;

/**
 * The README's start command: the launcher shows its four pages under a tab bar.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class StartTest {

    @Test
    public void launcherShowsFourPagesAndSwitchesThem() throws Exception {
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        TabLayout tabs = ((ActivityHomeBinding) activity.mDataBinding).tabLayout;
        assertEquals(4, tabs.getTabCount());
        List<Integer> types = new ArrayList<>();
        // Tabs are visited from 3 down to 0 and each type is inserted at the front, so the list
        // ends in tab order (types 1 to 4 for tabs 0 to 3) and the screen is left on tab 0 for the
        // render.
        for (int i = 3; i >= 0; i--) {
            tabs.getTabAt(i).select();
            ShadowLooper.idleMainLooper();
            types.add(0, currentPageType(activity));
        }
        assertEquals(List.of(1, 2, 3, 4), types);

        View decor = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        // The path is relative to the working directory, so the target folder must already exist;
        // compress returns true on success.
        try (FileOutputStream out = new FileOutputStream(new File("target/start-screen.png"))) {
            assertTrue(bitmap.compress(Bitmap.CompressFormat.PNG, 100, out));
        }
        List<String> texts = new ArrayList<>();
        collectTexts(decor, texts);
        System.out.println("Visible texts: " + texts);
        // The text list is the failure message, showing what was visible when home_graffiti was
        // not found.
        assertTrue(texts.toString(), texts.contains(activity.getString(R.string.home_graffiti)));
    }

    private static int currentPageType(HomeActivity activity) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            // Returns the type of the first resumed, shown fragment, or -1 when none is.
            if (f.isResumed() && f.getView() != null && f.getView().isShown()) {
                return ((BaseNoModelFragment<?>) f).getPageType();
            }
        }
        return -1;
    }

    private static void collectTexts(View view, List<String> out) {
        // A hidden view ends the walk for its whole subtree.
        if (!view.isShown()) {
            return;
        }
        // Empty texts are skipped.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
