/*
 * Tests the web page's star button and the collection screen under Robolectric, with a local HTTP
 * server feeding the More lists. setUp starts the server on a free port, points the
 * "stk.res.api.base" property at it and wipes the stored collection, so every test starts with
 * nothing starred. tearDown stops the server and points the property at a different port. The
 * tests read the collection back through SubjectWebUtils.getSubjectWebList, which storedUrls and
 * urlsOf turn into URL lists. The tap helper moves the clock on a second before each click so the
 * fast-click guard lets it through.
 */
package flc.ast;

import static flc.ast.TutorialFlowTest.assertStarted;
import static flc.ast.TutorialFlowTest.await;
import static flc.ast.TutorialFlowTest.tapItem;
import static flc.ast.TutorialFlowTest.toastText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.sun.net.httpserver.HttpServer;

import flc.ast.activity.MyCollActivity;
import flc.ast.activity.WebActivity;
import flc.ast.adapter.LikeAdapter;
import flc.ast.databinding.ActivityMoreBinding;
import flc.ast.databinding.ActivityMyCollBinding;
import flc.ast.databinding.ActivityWebBinding;
import flc.ast.util.SubjectWebUtils;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import stark.common.basic.adapter.BaseDBRVAdapter;
import stark.common.bean.StkResBean;
import stubserver.ResApiServer;

/**
 * The web page's star and the collection screen, with pages from the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class CollectionTest {

    private HttpServer mServer;

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the system choose a free port, which getAddress then reports for the
        // property.
        mServer = ResApiServer.start(0);
        System.setProperty("stk.res.api.base", "http://127.0.0.1:" + mServer.getAddress().getPort());
        // Removing the stored list makes storedUrls start from an empty collection, so counts such
        // as the three in starThree hold whatever order the tests run in.
        SubjectWebUtils.sp.remove("key_subject_web_list");
    }

    @After
    public void tearDown() {
        mServer.stop(0);
        // Points the base away from the stopped server, so later code does not reach this server's
        // port.
        System.setProperty("stk.res.api.base", "http://127.0.0.1:9");
    }

    @Test
    public void webPageLoadsAndStarTogglesCollection() throws Exception {
        // The list for this id holds six items once loaded, and await polls until the load has
        // filled the adapter.
        ActivityMoreBinding more = TutorialFlowTest.openMore("Qm7xKp2RvLa");
        BaseDBRVAdapter<?, ?> list = (BaseDBRVAdapter<?, ?>) more.recycleView.getAdapter();
        await(() -> list.getData().size() == 6);
        tapItem(more.recycleView, 0);
        // assertStarted checks that the next started activity is WebActivity and returns its
        // intent. The activity is then built from that intent so it gets the same extras.
        Intent intent = assertStarted((Activity) more.getRoot().getContext(), WebActivity.class);
        String url = ((StkResBean) list.getItem(0)).getUrl();
        WebActivity web = Robolectric.buildActivity(WebActivity.class, intent).setup().get();
        ActivityWebBinding b = web.mDataBinding;
        // The shadow WebView records the last URL it was asked to load, which must be the tapped
        // item's URL.
        assertEquals(url, shadowOf(b.webView).getLastLoadedUrl());
        assertFalse(b.rightImage.isSelected());

        // tap moves the clock a second first, so this first star falls outside any click window;
        // it selects the star and stores the URL.
        tap(b.rightImage);
        assertTrue(b.rightImage.isSelected());
        assertEquals(List.of(url), storedUrls());
        // A second tap inside the fast-click window is dropped.
        ShadowSystemClock.advanceBy(Duration.ofMillis(100));
        // Clicked directly, without tap's one-second advance, so the click lands 100 ms after the
        // last one.
        b.rightImage.performClick();
        assertEquals(List.of(url), storedUrls());
        // A full tap after the window toggles the star off and removes the URL, leaving the stored
        // list empty.
        tap(b.rightImage);
        assertFalse(b.rightImage.isSelected());
        assertEquals(List.of(), storedUrls());
        // The left image acts as back and finishes the page.
        tap(b.leftImage);
        assertTrue(web.isFinishing());
    }

    @Test
    public void collectionOpensPageAndRemovesSelected() throws Exception {
        // starThree returns the three URLs in the order they were starred, and the collection must
        // list them in that same order.
        List<String> urls = starThree();
        MyCollActivity coll = Robolectric.buildActivity(MyCollActivity.class).setup().get();
        ActivityMyCollBinding b = coll.mDataBinding;
        LikeAdapter likes = (LikeAdapter) b.ivAlbum.getAdapter();
        assertEquals(urls, urlsOf(likes.getData()));

        // Opened from the collection, the page shows as collected (matched by its URL).
        tapItem(b.ivAlbum, 1);
        // In normal mode a tap on the second entry opens WebActivity instead of selecting it.
        Intent intent = assertStarted(coll, WebActivity.class);
        ActivityWebBinding web = Robolectric.buildActivity(WebActivity.class, intent).setup().get().mDataBinding;
        assertEquals(urls.get(1), shadowOf(web.webView).getLastLoadedUrl());
        assertTrue(web.rightImage.isSelected());

        // tvAllPlay turns on edit mode and shows tvCollect as the remove control.
        b.tvAllPlay.performClick();
        assertTrue(likes.editMode);
        assertEquals(View.VISIBLE, b.tvCollect.getVisibility());
        // In edit mode a tap selects the entry, so the count reads one of three.
        tapItem(b.ivAlbum, 1);
        assertEquals(coll.getString(R.string.sel) + "(1/3)", b.tvCount.getText().toString());
        b.tvCollect.performClick();
        // Runs the work the removal posted before the adapter and the store are checked.
        ShadowLooper.idleMainLooper();
        // Removing the middle entry of three leaves entries 0 and 2, both in the adapter and in
        // the store, and ends edit mode.
        assertEquals(List.of(urls.get(0), urls.get(2)), urlsOf(likes.getData()));
        assertEquals(List.of(urls.get(0), urls.get(2)), storedUrls());
        assertFalse(likes.editMode);
        assertEquals(View.GONE, b.tvCollect.getVisibility());
    }

    @Test
    public void collectionSelectAllNoneCancelAndEmptyState() throws Exception {
        starThree();
        MyCollActivity coll = Robolectric.buildActivity(MyCollActivity.class).setup().get();
        ActivityMyCollBinding b = coll.mDataBinding;
        LikeAdapter likes = (LikeAdapter) b.ivAlbum.getAdapter();
        String sel = coll.getString(R.string.sel);

        b.tvAllPlay.performClick();
        // After this tap the count is (1/3). The first tvCount click then selects all (3/3), and
        // the second clears all (0/3).
        tapItem(b.ivAlbum, 0);
        b.tvCount.performClick();
        assertEquals(sel + "(3/3)", b.tvCount.getText().toString());
        b.tvCount.performClick();
        assertEquals(sel + "(0/3)", b.tvCount.getText().toString());
        // Removing with nothing selected only toasts.
        b.tvCollect.performClick();
        assertEquals(coll.getString(R.string.current_collection_empty), toastText());
        assertEquals(3, storedUrls().size());

        // Cancel leaves edit mode and clears the selection.
        tapItem(b.ivAlbum, 2);
        b.tvCancel.performClick();
        assertFalse(likes.editMode);
        assertEquals(View.VISIBLE, b.ivBack.getVisibility());
        assertFalse(likes.getItem(2).isSelected());

        // Edit mode, select all, then remove: every starred page goes, the empty layout shows and
        // the list hides.
        b.tvAllPlay.performClick();
        b.tvCount.performClick();
        b.tvCollect.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(List.of(), storedUrls());
        assertEquals(View.VISIBLE, b.nullLayout.getVisibility());
        assertEquals(View.GONE, b.ivAlbum.getVisibility());
        // An empty collection has no edit mode.
        ShadowToast.reset();
        b.tvAllPlay.performClick();
        assertFalse(likes.editMode);
        assertEquals(coll.getString(R.string.current_collection_empty), toastText());
    }

    /** Stars the first three pages of a More list, one WebActivity each, as a user would. */
    private static List<String> starThree() throws Exception {
        // This id gives a five-item list, more than the three starred.
        ActivityMoreBinding more = TutorialFlowTest.openMore("Zt4hWn9sEcB");
        BaseDBRVAdapter<?, ?> list = (BaseDBRVAdapter<?, ?>) more.recycleView.getAdapter();
        await(() -> list.getData().size() == 5);
        for (int i = 0; i < 3; i++) {
            // WebActivity reads the static mStkResBean, so setting it before building the activity
            // stands in for a tap in the list.
            WebActivity.mStkResBean = (StkResBean) list.getItem(i);
            // Each star is a full tap with its one-second advance, so no star falls inside the
            // previous one's click window.
            tap(Robolectric.buildActivity(WebActivity.class).setup().get().mDataBinding.rightImage);
        }
        assertEquals(3, storedUrls().size());
        return storedUrls();
    }

    /**
     * A one-second advance puts every click past the fast-click window, and idling the main looper
     * runs whatever the click posted.
     */
    private static void tap(View view) {
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    /**
     * A missing stored list maps to an empty one, so the tests can compare it with List.of().
     */
    @SuppressWarnings("unchecked")
    private static List<String> storedUrls() {
        List<StkResBean> stored = SubjectWebUtils.getSubjectWebList();
        return stored == null ? List.of() : urlsOf(stored);
    }

    /**
     * Keeps the beans' order, so comparisons also check the order of the collection.
     */
    private static List<String> urlsOf(List<StkResBean> beans) {
        List<String> urls = new ArrayList<>();
        for (StkResBean bean : beans) {
            urls.add(bean.getUrl());
        }
        return urls;
    }
}
