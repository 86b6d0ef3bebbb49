/*
 * Drives the history screen end to end through Robolectric. picture() writes small files into a
 * folder of the app's files directory with chosen modification times. open() starts HomeActivity,
 * selects a tab, taps the history entry of the visible page and builds HistoryActivity from the
 * intent that page started. tap() clicks a view and then lets queued main-looper work run.
 * Assertions read the screen through its data binding, reaching a day row with row() and a picture
 * inside it with picture(day, position). Files written earlier in a test stay on disk for screens
 * opened later in that test, which is how the second test reopens the same pictures.
 */
package flc.ast;

import static flc.ast.CameraPreviewTest.await;
import static flc.ast.CameraPreviewTest.toasted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.UtilsFileProvider;
import com.king.image.imageviewer.ImageViewerActivity;
import com.king.image.imageviewer.ImageViewerState;

import flc.ast.activity.HistoryActivity;
import flc.ast.bean.PhoneAlbumBean;
import flc.ast.databinding.ActivityHistoryBinding;
import flc.ast.databinding.ActivityHomeBinding;
import flc.ast.util.SortComparator;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/**
 * The saved pictures of the Make and Board pages, by day, with the viewer and the edit mode.
 */
@RunWith(RobolectricTestRunner.class)
public class HistoryTest {
    /**
     * One day in milliseconds, 24 × 3600 × 1000 = 86,400,000; files are back-dated by whole
     * multiples of it so that each lands on a chosen calendar day.
     */
    private static final long DAY = 24 * 3600 * 1000L;

    @Before
    public void setUp() {
        // as at a device's start: utilcode's provider hands it the application
        Robolectric.setupContentProvider(UtilsFileProvider.class);
    }

    @Test
    public void makeHistoryViewsSelectsSharesDeletes() throws Exception {
        long now = noon();
        File newest = picture("/my_pic_dm", "n.png", now);
        // o1 is two days back and o2 a further 60,000 ms (one minute) earlier; since now is near
        // noon both fall on the same day, so the list expects two day rows: today with n.png, and
        // that day with o1 and o2.
        File old1 = picture("/my_pic_dm", "o1.png", now - 2 * DAY);
        File old2 = picture("/my_pic_dm", "o2.png", now - 2 * DAY - 60000);
        // Opens the history reached from tab 3; the three files written above are the ones it
        // lists.
        HistoryActivity ac = open(3, R.id.ivHistory).get();
        ActivityHistoryBinding b = (ActivityHistoryBinding) ac.mDataBinding;
        assertEquals(2, b.recyclerView.getChildCount());
        // Row 0 carries today's date, so the newest day comes first.
        assertEquals(day(now), text(row(b, 0), R.id.tv_title));
        assertEquals(ac.getString(R.string.s_n_child, 2), text(row(b, 1), R.id.tv_child_num));
        // Outside edit mode a day's select control is hidden.
        assertEquals(View.GONE, row(b, 0).findViewById(R.id.ivSelect).getVisibility());

        // Edit mode shows the bottom bar and hides the edit button itself.
        tap(b.editButton);
        assertEquals(View.VISIBLE, b.bottomBar.getVisibility());
        assertEquals(View.GONE, b.editButton.getVisibility());
        // In edit mode a picture tap selects it instead of opening the viewer; with one of the
        // day's two pictures chosen, that day's own select control stays unselected.
        tap(picture(b, 1, 0));
        assertEquals(count(ac, 1), b.tvSelectCount.getText().toString());
        assertFalse(row(b, 1).findViewById(R.id.ivSelect).isSelected());
        // The day control selects every picture of row 0, raising the count from 1 to 2 and
        // checking that picture's box.
        tap(row(b, 0).findViewById(R.id.ivSelect));
        assertEquals(count(ac, 2), b.tvSelectCount.getText().toString());
        assertTrue(picture(b, 0, 0).findViewById(R.id.ivCheckBox).isSelected());
        // The count text also works as select-all: all three pictures become selected.
        tap(b.tvSelectCount);
        assertEquals(count(ac, 3), b.tvSelectCount.getText().toString());
        assertFalse(ac.isFinishing());

        tap(b.shareButton);
        // The send intent arrives inside EXTRA_INTENT of the intent that was started, so the outer
        // one is unwrapped first.
        Intent send = shadowOf(ac).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND_MULTIPLE, send.getAction());
        List<String> names = new ArrayList<>();
        for (Uri uri : send.<Uri>getParcelableArrayListExtra(Intent.EXTRA_STREAM)) {
            names.add(uri.getLastPathSegment());
        }
        // Names are sorted before comparing because the stream order is not part of what is
        // checked.
        Collections.sort(names);
        assertEquals(List.of("n.png", "o1.png", "o2.png"), names);

        // select all again selects none; then one picture goes
        tap(b.tvSelectCount);
        // With everything selected, the same tap clears every selection, count 0.
        assertEquals(count(ac, 0), b.tvSelectCount.getText().toString());
        // Within a day the later file comes first: o1 at noon minus two days sits at position 0
        // and o2, a minute earlier, at position 1, so deleting this selection removes o2 only.
        tap(picture(b, 1, 1));
        tap(b.deleteButton);
        // toasted() comes from CameraPreviewTest and checks that this message was shown.
        assertTrue(toasted(ac.getString(R.string.delete_success)));
        assertFalse(old2.exists());
        assertTrue(newest.exists() && old1.exists());
        // The day row's child count falls from 2 to 1 once the file is gone.
        assertEquals(ac.getString(R.string.s_n_child, 1), text(row(b, 1), R.id.tv_child_num));

        // leaving edit mode clears the selection
        tap(picture(b, 0, 0));
        // Cancel closes edit mode while one picture is selected; the count must go back to 0.
        tap(b.cancelButton);
        assertEquals(View.GONE, b.bottomBar.getVisibility());
        assertEquals(View.VISIBLE, b.editButton.getVisibility());
        assertEquals(count(ac, 0), b.tvSelectCount.getText().toString());

        // last: the scene transition to the viewer never ends here and holds the layout
        tap(picture(b, 0, 0));
        Intent viewer = shadowOf(ac).getNextStartedActivity();
        assertEquals(ImageViewerActivity.class.getName(), viewer.getComponent().getClassName());
        // The viewer's shared state holds newest's path, the only picture of today's row.
        assertEquals(List.of(newest.getPath()), ImageViewerState.INSTANCE.images);
    }

    @Test
    public void boardHistoryNewestDayFirstNothingSelectedAndEmpty() throws Exception {
        // no saved picture: the empty view, and edit mode stays closed
        ActivityHistoryBinding e = (ActivityHistoryBinding) open(3, R.id.ivHistory).get().mDataBinding;
        // With no file in the folder the screen settles on the empty view, which also ends
        // open()'s wait.
        assertEquals(View.VISIBLE, e.emptyView.getVisibility());
        // Edit is refused while there is nothing to edit: the bottom bar stays hidden.
        tap(e.editButton);
        assertEquals(View.GONE, e.bottomBar.getVisibility());

        long now = noon();
        picture("/my_pic_draw", "b.png", now - 3 * DAY);
        picture("/my_pic_draw", "a.png", now - DAY);
        picture("/my_pic_draw", "c.png", now - 5 * DAY);
        // camera.png lies in the other folder, so it must not show up in tab 1's history below.
        picture("/my_pic_dm", "camera.png", now);
        ActivityController<HistoryActivity> first = open(1, R.id.ivHistory);
        ActivityHistoryBinding b = (ActivityHistoryBinding) first.get().mDataBinding;
        // Three rows, one per day of the three /my_pic_draw files, none for camera.png.
        assertEquals(3, b.recyclerView.getChildCount());
        for (int i = 0; i < 3; i++) {
            // Rows run newest day first whatever the write order: i = 0 gives now − 1 day (a.png),
            // i = 1 gives now − 3 days (b.png), i = 2 gives now − 5 days (c.png).
            assertEquals(day(now - (2 * i + 1) * DAY), text(row(b, i), R.id.tv_title));
        }
        // a selection left behind by a closed screen is not the next one's
        tap(b.editButton);
        tap(picture(b, 0, 0));
        // The first screen is fully torn down with one picture still selected, before a second one
        // is opened on the same files.
        first.pause().stop().destroy();

        HistoryActivity ac = open(1, R.id.ivHistory).get();
        b = (ActivityHistoryBinding) ac.mDataBinding;
        // Nothing is selected in the new screen, so share and delete only show their tips and no
        // file goes.
        tap(b.editButton);
        tap(b.shareButton);
        assertTrue(toasted(ac.getString(R.string.share_tip)));
        tap(b.deleteButton);
        assertTrue(toasted(ac.getString(R.string.delete_tip)));
        // All three drawings are still on disk after the refused delete.
        assertEquals(3, new File(ac.getFilesDir(), "my_pic_draw").list().length);

        // the last pictures gone: the empty view and the browse bar
        tap(b.tvSelectCount);
        tap(b.deleteButton);
        // Select-all then delete empties the folder: list() returns no names.
        assertEquals(0, new File(ac.getFilesDir(), "my_pic_draw").list().length);
        // With the last day gone the screen swaps the list for the empty view and leaves edit mode
        // on its own.
        assertEquals(View.VISIBLE, b.emptyView.getVisibility());
        assertEquals(View.GONE, b.recyclerView.getVisibility());
        assertEquals(View.GONE, b.bottomBar.getVisibility());
        assertEquals(View.VISIBLE, b.editButton.getVisibility());
        tap(b.backButton);
        // The back button finishes the activity.
        assertTrue(ac.isFinishing());
    }

    /**
     * Two albums with the same day title compare as 0 under SortComparator(0), whether they are
     * distinct objects or one object compared with itself.
     */
    @Test
    public void albumsOfOneDayCompareEqual() {
        SortComparator byDay = new SortComparator(0);
        PhoneAlbumBean day = new PhoneAlbumBean("2026/12/02", new ArrayList<>());
        assertEquals(0, byDay.compare(day, new PhoneAlbumBean("2026/12/02", new ArrayList<>())));
        assertEquals(0, byDay.compare(day, day));
    }

    // today at noon, so that a minute earlier is still the same day
    private static long noon() {
        Calendar calendar = Calendar.getInstance();
        // Only HOUR_OF_DAY is set, so minutes, seconds and milliseconds keep the current clock's
        // values and the result lies within the noon hour, far enough from either midnight that
        // one minute or a whole number of DAYs back stays on the intended day.
        calendar.set(Calendar.HOUR_OF_DAY, 12);
        return calendar.getTimeInMillis();
    }

    private static File picture(String folder, String name, long time) throws Exception {
        // folder begins with a slash, yet File(File, String) still joins it under the files
        // directory; the tests later find these files with new File(getFilesDir(), "my_pic_draw").
        File dir = new File(RuntimeEnvironment.getApplication().getFilesDir(), folder);
        // mkdirs() returns false without failing when the folder already exists, so each picture
        // of a folder may call it.
        dir.mkdirs();
        File file = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[]{1, 2, 3});
        }
        // The time is set after the stream is closed, since writing would move it to the present;
        // the screen's day grouping follows this value.
        file.setLastModified(time);
        return file;
    }

    // Taps the page's history entry and opens the screen it starts.
    private static ActivityController<HistoryActivity> open(int page, int entry) throws Exception {
        // A new HomeActivity is built on every call, so each history screen is reached from a
        // freshly set-up launcher.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ((ActivityHomeBinding) home.mDataBinding).tabLayout.getTabAt(page).select();
        // Lets the tab switch's fragment work run before the pages are searched.
        ShadowLooper.idleMainLooper();
        // Several pages may hold a view with this id; only the resumed, shown one is tapped.
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f.isResumed() && f.getView() != null && f.getView().isShown()) {
                tap(f.getView().findViewById(entry));
            }
        }
        Intent intent = shadowOf(home).getNextStartedActivity();
        // The history screen is built from the very intent the page started, so whatever the page
        // put into it reaches the activity.
        ActivityController<HistoryActivity> controller = Robolectric.buildActivity(HistoryActivity.class, intent).setup();
        ActivityHistoryBinding b = (ActivityHistoryBinding) controller.get().mDataBinding;
        // Loading ends either with rows in the adapter or with the empty view, so the wait accepts
        // both.
        await(() -> b.recyclerView.getAdapter().getItemCount() > 0 || b.emptyView.getVisibility() == View.VISIBLE);
        settle();
        return controller;
    }

    private static View row(ActivityHistoryBinding b, int position) {
        // Returns null for a position that is not laid out; callers only ask for rows on screen.
        return b.recyclerView.getLayoutManager().findViewByPosition(position);
    }

    private static View picture(ActivityHistoryBinding b, int day, int position) {
        // A day row holds its pictures in a nested rv_child list.
        return ((RecyclerView) row(b, day).findViewById(R.id.rv_child)).getLayoutManager().findViewByPosition(position);
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private static String count(HistoryActivity ac, int count) {
        return ac.getString(R.string.his_select_pic, count);
    }

    private static String day(long time) {
        // Formats in the default time zone and locale with the same yyyy/MM/dd pattern the day
        // titles are compared against.
        return new SimpleDateFormat("yyyy/MM/dd").format(new Date(time));
    }

    private static void tap(View view) {
        view.performClick();
        // Each click is followed by settle() so the lists redraw before the next assertion.
        settle();
    }

    // lets the lists lay out their new rows
    private static void settle() {
        // Advances the main looper by 100 ms of simulated time, running tasks posted with delays
        // inside that span.
        ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
    }
}
