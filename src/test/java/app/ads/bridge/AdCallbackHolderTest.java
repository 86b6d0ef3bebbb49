/*
 * Checks that AdCallbackHolder reaches the right target for each callback interface it implements.
 * The constructor's target object and kind number decide what each callback does. The cases cover
 * an image cache singleton, posting a list of runnables, identifier queries through a content
 * provider, removing a network route, the splash flow, pinch zoom, ad loader events, the app
 * switch cache, and clicks routed to screens. Each case builds a holder around a real or hand-made
 * target and then asserts on the state of that target.
 */
package app.ads.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseArray;
import android.widget.FrameLayout;
import android.widget.ImageView;


import com.blankj.utilcode.util.CacheDiskStaticUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.bytedance.msdk.adapter.gdt.base.proto.Bridge;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.comm.util.AdError;
import com.stark.camera.kit.height.AltimeterDefActivity;
import com.stark.camera.kit.height.AltimeterStep;
import com.stark.imgedit.ImgEditActivity;
import com.stark.picselect.activity.PictureSelectActivity;
import com.stark.picselect.fragment.SelectPhotoFragment;

import flc.ast.QueryProvider;
import flc.ast.R;
import flc.ast.activity.CartoonPaintActivity;
import flc.ast.activity.LineDraftActivity;
import flc.ast.adapter.LineAdapter2;
import gdtads.GdtAd;
import gdtads.GdtAdError;
import gdtads.InterstitialAd;
import gdtads.InterstitialLoader;
import gdtads.NativeAd;
import gdtads.NativeAdLoader;
import gdtads.RewardVideoLoader;
import gdtadapter.GdtFullVideoBridge;
import listener.FilterItemClickListener;
import okhttp3.Address;
import okhttp3.Authenticator;
import okhttp3.ConnectionSpec;
import okhttp3.Dns;
import okhttp3.Protocol;
import okhttp3.Route;
import splash.SplashAdProvider;
import stark.common.apis.stk.AppSwitchApi;
import stark.common.apis.stk.bean.AppSwitchBean;
import stark.common.basic.retrofit.IReqRetCallback;
import stark.common.core.splash.ADBaseSplashActivity;
import tasks.PostedRunnable;
import zoom.ZoomAttacher;

import java.io.File;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import javax.net.SocketFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * Each callback AdCallbackHolder implements reaches its target.
 */
@RunWith(RobolectricTestRunner.class)
public class AdCallbackHolderTest {

    // Answers the identifier paths with "id-" + the path's name; UDID comes without a value column.
    public static class IdProvider extends QueryProvider {
        /**
         * Registered under the identifier authority in the first test, so the holder's content
         * queries are answered here and not by a device service.
         */
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // The last path segment names the identifier asked for; with an app argument it reads
            // like VAID_app.
            String name = uri.getLastPathSegment();
            // The UDID path gets a column not named value, so a reader that looks for the value
            // column finds none.
            MatrixCursor cursor = new MatrixCursor(new String[]{"UDID".equals(name) ? "other" : "value"});
            cursor.addRow(new Object[]{"id-" + name});
            return cursor;
        }
    }

    /**
     * Builds a cleartext HTTP/1.1 route to host.test with no proxy and an unresolved socket
     * address, so no DNS lookup happens. OkHttp compares Route and Address by value, so two calls
     * with the same port give equal routes.
     */
    private static Route route(int port) {
        Address address = new Address("host.test", port, Dns.SYSTEM, SocketFactory.getDefault(), null, null, null,
                Authenticator.NONE, null, List.of(Protocol.HTTP_1_1), List.of(ConnectionSpec.CLEARTEXT),
                ProxySelector.getDefault());
        return new Route(address, Proxy.NO_PROXY, InetSocketAddress.createUnresolved("host.test", port));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void cachePostingIdsRoutesSplashAndZoom() {
        // getInstance must return the same object on each call; its target is the shared image
        // cache.
        AdCallbackHolder cache = AdCallbackHolder.getInstance();
        assertSame(cache, AdCallbackHolder.getInstance());
        ImageCache images = (ImageCache) cache.mTarget;
        // The cache holds one eighth of the VM's maximum heap: a 536870912-byte heap gives
        // 67108864.
        assertEquals(Runtime.getRuntime().maxMemory() / 8, images.maxSize());
        Bitmap bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        // A put followed by a get on the same key must return the very same bitmap instance.
        images.put("k", bitmap);
        assertSame(bitmap, images.get("k"));

        // A runnable with no handler throws when posted; the ones after it are still posted.
        Handler main = new Handler(Looper.getMainLooper());
        // withHandler gives a holder whose target is a list of runnables, and postAll posts each
        // entry to that entry's own handler.
        AdCallbackHolder posting = AdCallbackHolder.withHandler(main);
        List<PostedRunnable> runnables = (List<PostedRunnable>) posting.mTarget;
        runnables.add(new PostedRunnable());
        PostedRunnable last = new PostedRunnable();
        last.handler = main;
        runnables.add(last);
        posting.postAll();
        // Posted work runs only when the main looper drains, so the run counts are read after
        // idling it.
        ShadowLooper.idleMainLooper();
        assertEquals(1, runnables.get(0).mRunCount);
        assertEquals(0, runnables.get(1).mRunCount);
        assertEquals(1, last.mRunCount);

        // Registers IdProvider under the identifier authority, so the holder's queries resolve to
        // it.
        ProviderInfo info = new ProviderInfo();
        info.authority = "com.vivo.vms.IdProvider";
        Robolectric.buildContentProvider(IdProvider.class).create(info);
        AdCallbackHolder ids = new AdCallbackHolder(RuntimeEnvironment.getApplication(), 0);
        // Index 0 reads the OAID path and index 1 the VAID path with the app name appended.
        // Indices 3, 5 and 6 give null rather than throwing.
        assertEquals("id-OAID", ids.queryVivoId(0, null));
        assertEquals("id-VAID_app", ids.queryVivoId(1, "app"));
        assertNull(ids.queryVivoId(3, null));
        assertNull(ids.queryVivoId(5, null));
        assertNull(ids.queryVivoId(6, "app"));

        // With no arguments, the holder's target is a mutable set of routes.
        AdCallbackHolder routes = new AdCallbackHolder();
        Set<Route> routeSet = (Set<Route>) routes.mTarget;
        routeSet.add(route(80));
        routeSet.add(route(81));
        // removeRoute is given a freshly built route, so removal depends on Route equality, not on
        // identity.
        routes.removeRoute(route(80));
        assertEquals(Set.of(route(81)), routeSet);

        // Ads are off: the provider is not asked to show, the flow goes on at once.
        boolean[] proceeded = {false};
        // The provider reports itself available but fails the test if it is asked to show, so only
        // the holder's decision to skip can pass.
        SplashAdProvider provider = new SplashAdProvider() {
            @Override
            public boolean isAvailable() {
                return true;
            }

            @Override
            public void showSplash(ADBaseSplashActivity a, FrameLayout lay, String id, FilterItemClickListener l) {
                fail("ads are off");
            }
        };
        AdCallbackHolder splash = new AdCallbackHolder(provider, 1);
        assertTrue(splash.isAvailable());
        // FilterItemClickListener.proceed runs a Runnable target, so proceeded turns true once the
        // holder lets the flow go on without showing.
        splash.showSplash(null, null, "splash", new FilterItemClickListener((Runnable) () -> proceeded[0] = true, 0));
        assertTrue(proceeded[0]);

        // The view shows its matrix only with a picture and a frame.
        ImageView image = new ImageView(RuntimeEnvironment.getApplication());
        // The image needs both a drawable and a laid-out frame before its image matrix is used.
        image.setImageBitmap(bitmap);
        image.layout(0, 0, 100, 100);
        // The attacher switches the view to MATRIX scale type, so the view shows the matrix it is
        // given.
        ZoomAttacher attacher = new ZoomAttacher(image);
        AdCallbackHolder zoom = new AdCallbackHolder(attacher, 0);
        // Three doublings from scale 1 end at 4, not 8. The second step, which takes the scale
        // past maxScale 3, is applied; the third is not.
        zoom.onScale(2f, 0f, 0f);
        zoom.onScale(2f, 0f, 0f);
        zoom.onScale(2f, 0f, 0f);
        assertEquals(4f, attacher.currentScale(), 1e-4f);
        // Halving around focus (10, 10) changes the translation but not the scale. currentScale
        // takes the hypotenuse of the scale and skew entries, so 4 becomes 2.
        zoom.onScale(0.5f, 10f, 10f);
        assertEquals(2f, attacher.currentScale(), 1e-4f);
        float[] values = new float[9];
        // The view's own matrix must also show scale 2, which proves the change reached the
        // ImageView and did not stay only in suppMatrix.
        image.getImageMatrix().getValues(values);
        assertEquals(2f, values[Matrix.MSCALE_X], 1e-4f);
    }

    @Test
    public void adEventsReachTheirLoadersCallbacksWithTheirCodes() {
        // Every bridge call appends the SparseArray it receives, so a list index counts events in
        // call order across the whole test.
        List<SparseArray<Object>> events = new ArrayList<>();
        Bridge callback = events::add;

        RewardVideoLoader reward = new RewardVideoLoader();
        // With no callback and no ad set, onADLoad leaves the loader not ready and adds no event.
        new AdCallbackHolder(reward, 12).onADLoad();
        assertFalse(reward.mReady);
        reward.callback = callback;
        reward.ad = new GdtAd();
        reward.ad.callback = callback;
        // Kind 12 routes reward video callbacks. Load, cached and show produce events 0, 1 and 2,
        // each with its code under the same key.
        AdCallbackHolder rewardHolder = new AdCallbackHolder(reward, 12);
        rewardHolder.onADLoad();
        rewardHolder.onVideoCached();
        rewardHolder.onADShow();
        assertTrue(reward.mReady);
        assertEquals(60000, events.get(0).get(-99999987));
        // The load event carries the loader's own ad object.
        assertSame(reward.ad, events.get(0).get(50005));
        assertEquals(60003, events.get(1).get(-99999987));
        assertEquals(60002, events.get(2).get(-99999987));
        assertEquals(Void.class, events.get(2).get(-99999985));

        InterstitialLoader interstitial = new InterstitialLoader();
        interstitial.callback = callback;
        interstitial.ad = new InterstitialAd();
        // Kind 17 routes interstitial callbacks: cached marks the loader ready and adds event 3,
        // which carries the interstitial ad.
        new AdCallbackHolder(interstitial, 17).onVideoCached();
        assertTrue(interstitial.mReady);
        assertEquals(60003, events.get(3).get(-99999987));
        assertSame(interstitial.ad, events.get(3).get(50005));
        AdError error = new AdError(5004, "no fill");
        // Kind 16 reports a failed load; the AdError is wrapped in a GdtAdError that keeps the
        // same instance.
        new AdCallbackHolder(interstitial, 16).onNoAD(error);
        assertEquals(60001, events.get(4).get(-99999987));
        assertSame(error, ((GdtAdError) events.get(4).get(50006)).mError);

        NativeAdLoader natives = new NativeAdLoader();
        natives.callback = callback;
        AdCallbackHolder nativeHolder = new AdCallbackHolder(natives, 13);
        // An empty load result produces no event, so the count stays at 5.
        nativeHolder.onADLoaded(new ArrayList<>());
        assertEquals(5, events.size());
        NativeUnifiedADData data = new NativeUnifiedADData() {
        };
        // A single loaded item becomes a NativeAd that wraps the data. Its event dispatcher
        // targets the ad itself.
        nativeHolder.onADLoaded(new ArrayList<>(List.of(data)));
        NativeAd nativeAd = (NativeAd) events.get(5).get(50005);
        assertEquals(60000, events.get(5).get(-99999987));
        assertSame(data, nativeAd.adData);
        assertSame(nativeAd, nativeAd.eventDispatcher.mTarget);
        nativeHolder.onNoAD(error);
        assertEquals(60001, events.get(6).get(-99999987));

        GdtFullVideoBridge video = new GdtFullVideoBridge();
        video.mGMAd = callback;
        AdCallbackHolder videoHolder = new AdCallbackHolder(video, 11);
        // A null error is ignored, so the count stays at 7.
        videoHolder.onVideoError((AdError) null);
        assertEquals(7, events.size());
        // Kind 11 copies the error's message and its numeric code into separate keys of one event.
        videoHolder.onVideoError(error);
        assertEquals(1021, events.get(7).get(-99999987));
        assertEquals("no fill", events.get(7).get(8015));
        assertEquals(5004, events.get(7).get(8014));
    }

    @Test
    public void appSwitchIsCachedAndReadBack() {
        List<Boolean> results = new ArrayList<>();
        // The target records only the on flag of each reply, in order.
        IReqRetCallback<Boolean> target = (success, msg, on) -> results.add(on);
        AdCallbackHolder holder = new AdCallbackHolder(target, 0);
        // A value of 0 reads as off and a value of 2 as on. Each failure after a success reports
        // the flag last stored, so the results go false, false, true, true.
        holder.onResult(true, "ok", GsonUtils.fromJson("{\"value\":0}", AppSwitchBean.class));
        holder.onResult(false, "offline", null);
        holder.onResult(true, "ok", GsonUtils.fromJson("{\"value\":2}", AppSwitchBean.class));
        holder.onResult(false, "offline", null);
        assertEquals(List.of(false, false, true, true), results);
        // The raw JSON of the last successful reply is cached on disk under the key built for the
        // switch API.
        assertEquals("{\"value\":2}", CacheDiskStaticUtils.getString(AppSwitchApi.buildKey("getFreeNumUseSwitch")));
    }

    @Test
    public void screenCallbacksReachTheirScreens() {
        AltimeterDefActivity altimeter = Robolectric.buildActivity(AltimeterDefActivity.class).setup().get();
        AdCallbackHolder steps = new AdCallbackHolder(altimeter, 0);
        ImageView ivStep = altimeter.mDataBinding.ivStep;
        // The steps are fed in this order. BOTTOM and MIDDLE share step_1; GROUND shows step_3 and
        // TOP shows step_2.
        AltimeterStep[] order = {AltimeterStep.GROUND, AltimeterStep.BOTTOM, AltimeterStep.MIDDLE, AltimeterStep.TOP};
        int[] pictures = {R.drawable.step_3, R.drawable.step_1, R.drawable.step_1, R.drawable.step_2};
        for (int i = 0; i < order.length; i++) {
            steps.onStepChanged(order[i]);
            // The message names the step, so a failure shows which picture was wrong.
            assertEquals(order[i].name(), pictures[i], shadowOf(ivStep.getDrawable()).getCreatedFromResId());
        }

        PictureSelectActivity picker = Robolectric.buildActivity(PictureSelectActivity.class).setup().get();
        SelectPhotoFragment page = new SelectPhotoFragment();
        // commitNow attaches the page at once, so a holder built on it can find its activity.
        picker.getSupportFragmentManager().beginTransaction().add(page, "photos").commitNow();
        // Kind 6 on the picker refreshes it once and leaves the preview position at -1.
        new AdCallbackHolder(picker, 6).onItemSelected(3, null);
        assertEquals(1, picker.mRefreshCount);
        assertEquals(-1, picker.mPreviewPosition);
        // Kind 1 on the page opens a type 2 preview at the selected position, 3.
        new AdCallbackHolder(page, 1).onItemSelected(3, null);
        assertEquals(2, picker.mPreviewType);
        assertEquals(3, picker.mPreviewPosition);

        LineDraftActivity drafts = Robolectric.buildActivity(LineDraftActivity.class).setup().get();
        LineAdapter2 lines = LineDraftActivity.getLineAdapter2(drafts);
        // Kind 0 on the line draft screen treats the call as an item click at position 4.
        new AdCallbackHolder(drafts, 0).onItemClick(lines, drafts.getWindow().getDecorView(), 4);
        // The clicked item's value is put in CartoonPaintActivity.sImg before the paint screen is
        // started.
        assertEquals((int) lines.getItem(4), CartoonPaintActivity.sImg);
        assertStarted(drafts, CartoonPaintActivity.class);

        ImgEditActivity editor = Robolectric.buildActivity(ImgEditActivity.class).setup().get();
        // The editor gets a bitmap and a save path, so a right click has something to write.
        editor.mBitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        File saved = new File(editor.getCacheDir(), "edited.png");
        editor.mSavePath = saved.getPath();
        AdCallbackHolder bar = new AdCallbackHolder(editor, 0);
        // A title click neither saves nor finishes.
        bar.onTitleClick(null);
        assertFalse(editor.isFinishing());
        // A right click writes a non-empty file and then finishes the editor.
        bar.onRightClick(null);
        assertTrue(saved.length() > 0);
        assertTrue(editor.isFinishing());
        ImgEditActivity backEditor = Robolectric.buildActivity(ImgEditActivity.class).setup().get();
        new AdCallbackHolder(backEditor, 0).onLeftClick(null);
        // The left click's finish is checked only after the main looper drains.
        ShadowLooper.idleMainLooper();
        assertTrue(backEditor.isFinishing());
    }

    /**
     * Reads and consumes the next start recorded for that activity, then compares its component
     * class.
     */
    private static void assertStarted(Activity from, Class<?> screen) {
        assertEquals(screen.getName(), shadowOf(from).getNextStartedActivity().getComponent().getClassName());
    }
}
