/*
 * Runs the tutorial page and MoreActivity against a local HTTP server from ResApiServer, started
 * per test on a free port and named to the app through the stk.res.api.base system property;
 * stk.res.data, when set, points the server at a tab-separated file written by useData. Screens
 * start from static fields such as MoreActivity.sHashId, sTitle and sEnterType. Replies arrive off
 * the main thread, so each check on loaded data goes through await, which sleeps and idles the
 * main looper until the condition holds. pull fakes a finger drag to refresh or load more, and
 * failures are read back as toasts.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sun.net.httpserver.HttpServer;
import com.youth.banner.Banner;

import flc.ast.activity.MoreActivity;
import flc.ast.activity.MyCollActivity;
import flc.ast.activity.WebActivity;
import flc.ast.adapter.LikeAdapter;
import flc.ast.databinding.ActivityHomeBinding;
import flc.ast.databinding.ActivityMoreBinding;
import flc.ast.databinding.FragmentTutorialBinding;
import flc.ast.fragment.TutorialFragment;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import stark.common.basic.adapter.BaseDBRVAdapter;
import stubserver.ResApiServer;

/**
 * The tutorial page and the more list against the resource API stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class TutorialFlowTest {

    /**
     * The running server; stopped after each test, and within a test stopped so that requests
     * fail.
     */
    private HttpServer mServer;
    private String mOrigin;

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system pick a free port, read back on the next line.
        mServer = ResApiServer.start(0);
        mOrigin = "http://127.0.0.1:" + mServer.getAddress().getPort();
        // Set before any screen is built; calling startServer again mid-test binds a new port and
        // rewrites the property.
        System.setProperty("stk.res.api.base", mOrigin);
    }

    @After
    public void stopServer() {
        mServer.stop(0);
        // Points the base at another local address and drops the data file so nothing from this
        // test carries into the next.
        System.setProperty("stk.res.api.base", "http://127.0.0.1:9");
        System.clearProperty("stk.res.data");
    }

    @Test
    public void tutorialPageListsResourcesAndOpensScreens() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        TutorialFragment page = openTutorial(home);
        FragmentTutorialBinding b = page.mDataBinding;
        LikeAdapter likes = TutorialFragment.getLikeAdapter(page);
        // Three items from the server's data; each item URL is the server origin plus
        // /page/<name>.html.
        await(() -> likes.getData().size() == 3);
        assertEquals(mOrigin + "/page/t1.html", likes.getItem(0).getUrl());

        String[] ids = home.getResources().getStringArray(R.array.tag_resource_list_hash_id);
        int[] titles = {R.string.banner_title_1, R.string.banner_title_2};
        // Banner pages 0 and 1 open MoreActivity with the first two hash ids of
        // tag_resource_list_hash_id and their banner titles.
        for (int i = 0; i < 2; i++) {
            tapBanner(b.homeBanner, i);
            assertStarted(home, MoreActivity.class);
            assertEquals(ids[i], MoreActivity.sHashId);
            assertEquals(home.getString(titles[i]), MoreActivity.sTitle);
        }
        tapItem(b.rvLike, 1);
        assertStarted(home, WebActivity.class);
        // WebActivity receives the same bean object as the list item.
        assertSame(likes.getItem(1), WebActivity.mStkResBean);
        b.llCollect.performClick();
        assertStarted(home, MyCollActivity.class);
        b.llMore.performClick();
        assertStarted(home, MoreActivity.class);
        // The more link uses the third hash id and the tutorial title.
        assertEquals(ids[2], MoreActivity.sHashId);
        assertEquals(home.getString(R.string.tutorial), MoreActivity.sTitle);
    }

    @Test
    public void tutorialToastsErrorReplyAndUnreachableServer() throws Exception {
        // The data file lacks the page's hash id: the server's error message is shown.
        useData("Hy3dFj6uTgM", 1);
        // Toasts from earlier screens are cleared so await sees only this one.
        ShadowToast.reset();
        TutorialFragment page = openTutorial(Robolectric.buildActivity(HomeActivity.class).setup().get());
        await(() -> ShadowToast.getLatestToast() != null);
        // The toast carries the server's error text and the list stays empty.
        assertEquals("unknown hash id: 8Cplp2TrdeY", toastText());
        assertEquals(0, TutorialFragment.getLikeAdapter(page).getData().size());

        // With the server stopped the request fails; the toast names the host.
        mServer.stop(0);
        ShadowToast.reset();
        page = openTutorial(Robolectric.buildActivity(HomeActivity.class).setup().get());
        await(() -> ShadowToast.getLatestToast() != null);
        assertTrue(toastText(), toastText().contains("127.0.0.1"));
        assertEquals(0, TutorialFragment.getLikeAdapter(page).getData().size());
    }

    @Test
    public void moreListsPageOneThenAppendsNextPages() throws Exception {
        // Thirteen rows for the id: the first page brings 10, one load more brings the remaining
        // 3.
        useData("Hy3dFj6uTgM", 13);
        ActivityMoreBinding b = openMore("Hy3dFj6uTgM");
        BaseDBRVAdapter<?, ?> list = (BaseDBRVAdapter<?, ?>) b.recycleView.getAdapter();
        await(() -> list.getData().size() == 10);
        // The title comes from MoreActivity.sTitle set in openMore.
        assertEquals("T", b.tvTitle.getText().toString());

        pull(b.refreshLayout, b.recycleView, false);
        await(() -> list.getData().size() == 13);
        assertEquals(mOrigin + "/page/p0.html", urlAt(list, 0));
        assertEquals(mOrigin + "/page/p12.html", urlAt(list, 12));
        // A refresh replaces the list with page one again: 13 rows drop back to 10, ending at p9.
        pull(b.refreshLayout, b.recycleView, true);
        await(() -> list.getData().size() == 10);
        assertEquals(mOrigin + "/page/p9.html", urlAt(list, 9));

        tapItem(b.recycleView, 2);
        // The activity is taken from the binding's root context.
        assertStarted((Activity) b.getRoot().getContext(), WebActivity.class);
        assertSame(list.getItem(2), WebActivity.mStkResBean);
    }

    @Test
    public void moreToastsFailuresKeepsListAndPullsAgain() throws Exception {
        ShadowToast.reset();
        ActivityMoreBinding b = openMore("noSuchId");
        // An unknown id fails with the server's message.
        await(() -> ShadowToast.getLatestToast() != null);
        assertEquals("unknown hash id: noSuchId", toastText());

        b = openMore("Qm7xKp2RvLa");
        BaseDBRVAdapter<?, ?> list = (BaseDBRVAdapter<?, ?>) b.recycleView.getAdapter();
        // stk.res.data is not set here, so the six rows come from the server's own data for this
        // id.
        await(() -> list.getData().size() == 6);
        mServer.stop(0);
        ShadowToast.reset();
        // A load more against the stopped server toasts and leaves the six rows as they were.
        pull(b.refreshLayout, b.recycleView, false);
        await(() -> ShadowToast.getLatestToast() != null);
        assertEquals(6, list.getData().size());

        // The failed load more closed the layout, so the next pull refreshes from the server.
        startServer();
        useData("Qm7xKp2RvLa", 13);
        pull(b.refreshLayout, b.recycleView, true);
        // The refresh loads page one of the new 13 rows, 10 items.
        await(() -> list.getData().size() == 10);
    }

    private static String urlAt(BaseDBRVAdapter<?, ?> list, int i) {
        return ((stark.common.bean.StkResBean) list.getItem(i)).getUrl();
    }

    private void useData(String hashId, int rows) throws Exception {
        // Each row is tab-separated: hash id, p<i>, Item <i>, a timestamp and one more field; row
        // 0 yields the URL /page/p0.html.
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < rows; i++) {
            sb.append(hashId).append("\tp").append(i).append("\tItem ").append(i)
                    .append("\t2024-05-01T10:00:00+08:00\t336699\n");
        }
        File file = File.createTempFile("res", ".tsv");
        // Removed when the JVM exits.
        file.deleteOnExit();
        Files.writeString(file.toPath(), sb);
        // The property is set only after the file is fully written.
        System.setProperty("stk.res.data", file.getPath());
    }

    /** Sets the fields the way TutorialFragment's entries do, then starts the screen. */
    static ActivityMoreBinding openMore(String hashId) {
        // The statics are read when the activity is set up, so they are written first.
        MoreActivity.sEnterType = 2;
        MoreActivity.sHashId = hashId;
        MoreActivity.sTitle = "T";
        MoreActivity more = Robolectric.buildActivity(MoreActivity.class).setup().get();
        return more.mDataBinding;
    }

    private static TutorialFragment openTutorial(HomeActivity home) {
        TabLayout tabs = ((ActivityHomeBinding) home.mDataBinding).tabLayout;
        // Tab 2 holds the tutorial page.
        tabs.getTabAt(2).select();
        ShadowLooper.idleMainLooper();
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof TutorialFragment) {
                return (TutorialFragment) f;
            }
        }
        throw new AssertionError("no tutorial page");
    }

    private static void tapBanner(Banner banner, int real) {
        // The banner's ViewPager2 keeps its pages in an inner RecyclerView, its first child.
        RecyclerView rv = (RecyclerView) banner.getViewPager2().getChildAt(0);
        for (int i = 0; i < rv.getChildCount(); i++) {
            RecyclerView.ViewHolder h = rv.getChildViewHolder(rv.getChildAt(i));
            // A looping banner gives pages adapter positions that differ from their real index;
            // getRealPosition maps back, and the first laid-out match is clicked.
            if (banner.getAdapter().getRealPosition(h.getAdapterPosition()) == real) {
                h.itemView.performClick();
                ShadowLooper.idleMainLooper();
                return;
            }
        }
        fail("no banner page " + real);
    }

    /** Pulls the content down from its top (refresh) or up from its end (load more), as a finger would. */
    static void pull(SmartRefreshLayout layout, RecyclerView rv, boolean down) {
        // Idles one simulated second so earlier refresh or load animations finish before the next
        // drag.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // Scrolls to the edge the drag starts from: the top for a refresh, the last item for load
        // more.
        rv.scrollToPosition(down ? 0 : rv.getAdapter().getItemCount() - 1);
        ShadowLooper.idleMainLooper();
        float x = layout.getWidth() / 2f;
        // On a 1000 px tall layout a refresh drags from y = 100 to 900 and a load more from 900 to
        // 100.
        float from = layout.getHeight() * (down ? .1f : .9f);
        float to = layout.getHeight() * (down ? .9f : .1f);
        long t = SystemClock.uptimeMillis();
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, from, 0));
        // Five moves of a fifth of the distance each, so i = 1 lands at from + 0.2 × (to − from);
        // all events share time t.
        for (int i = 1; i <= 5; i++) {
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, x, from + (to - from) * i / 5, 0));
        }
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x, to, 0));
    }

    static void tapItem(RecyclerView rv, int position) {
        // Idles first so the holder for position exists; findViewHolderForAdapterPosition returns
        // null for one not laid out.
        ShadowLooper.idleMainLooper();
        rv.findViewHolderForAdapterPosition(position).itemView.performClick();
        ShadowLooper.idleMainLooper();
    }

    static Intent assertStarted(Activity from, Class<?> screen) {
        // Consumes the next started intent and returns it.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    // utilcodex shows its toasts in a view of its own
    static String toastText() {
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString();
    }

    /** The API replies on okhttp's thread and posts to the main looper. */
    static void await(BooleanSupplier done) throws InterruptedException {
        // At most 250 turns of 20 ms, about 5 s of real time; each turn idles the main looper so
        // posted replies run.
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        // Asserting after the loop turns a timeout into a test failure.
        assertTrue(done.getAsBoolean());
    }
}
