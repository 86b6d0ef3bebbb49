/*
 * Routes callbacks from ad SDKs, camera, image-editing, picture-picking and UI libraries through
 * one class: each instance holds an integer kind and an untyped target, and each callback casts
 * the target to the type it needs, branching on the kind where several uses share one callback. Ad
 * events become a SparseArray of keyed values handed to the apply method of a callback owned by
 * the target loader or ad, and load events mark the loader ready first. UI events set static
 * fields on an activity class before starting it, or forward to the target screen. The companion
 * holds a lazily built kind-0 singleton wrapping an ImageCache and a kind-2 factory wrapping
 * PostedRunnables that postAll dispatches. A target whose type does not match what a callback
 * casts to raises ClassCastException at that callback, not at construction.
 */
package app.ads.bridge

import android.content.Context
import android.database.Cursor
import android.graphics.Bitmap
import android.net.Uri
import android.os.Handler
import android.text.TextUtils
import android.util.Log
import android.util.SparseArray
import android.view.View
import android.widget.FrameLayout
import callbacks.PaintColorListener
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.CacheDiskStaticUtils
import com.bytedance.msdk.adapter.gdt.base.config.MediationInitConfig
import com.bytedance.msdk.adapter.gdt.base.proto.MediationBaseAdBridge
import com.bytedance.msdk.adapter.gdt.base.utils.MediationApiLog
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.otaliastudios.cameraview.BitmapCallback
import com.qq.e.ads.dfa.GDTAppDialogClickListener
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener
import com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener
import com.qq.e.ads.nativ.NativeADEventListener
import com.qq.e.ads.nativ.NativeADMediaListener
import com.qq.e.ads.nativ.NativeADUnifiedListener
import com.qq.e.ads.nativ.NativeExpressADView
import com.qq.e.ads.nativ.NativeExpressMediaListener
import com.qq.e.ads.nativ.NativeUnifiedADData
import com.qq.e.ads.rewardvideo.RewardVideoADListener
import com.qq.e.comm.util.AdError
import com.stark.camera.kit.base.CameraActivityHolder
import com.stark.camera.kit.filter.CameraActivity
import com.stark.camera.kit.height.AltimeterCallback
import com.stark.camera.kit.height.AltimeterDefActivity
import com.stark.camera.kit.height.AltimeterStep
import com.stark.imgedit.ImgEditActivity
import com.stark.picselect.activity.PictureSelectActivity
import com.stark.picselect.entity.SelectMediaEntity
import com.stark.picselect.fragment.SelectPhotoFragment
import com.youth.banner.listener.OnBannerListener
import common.AdLog
import listener.FilterItemClickListener
import flc.ast.R
import flc.ast.activity.CartoonCameraActivity
import flc.ast.activity.CartoonPaintActivity
import flc.ast.activity.LineDraftActivity
import flc.ast.activity.MoreActivity
import flc.ast.activity.PreviewActivity
import flc.ast.fragment.TutorialFragment
import gdtadapter.GdtAppDialogHandler
import gdtadapter.GdtFullVideoBridge
import gdtadapter.GdtNativeAdBridge
import gdtadapter.GdtNotifyBridge
import gdtads.ExpressAd
import gdtads.FeedVideoAd
import gdtads.GdtAdError
import gdtads.InterstitialAd
import gdtads.InterstitialLoader
import gdtads.NativeAd
import gdtads.NativeAdLoader
import gdtads.NativeVideoAd
import gdtads.RewardVideoLoader
import gesture.OnScaleListener
import logs.LogUtil
import okhttp3.Route
import slider.OnSlideChangeListener
import slider.RangeSlider
import splash.SplashAdProvider
import stark.common.apis.stk.AppSwitchApi
import stark.common.apis.stk.bean.AppSwitchBean
import stark.common.basic.device.DeviceCheckUtil
import stark.common.basic.retrofit.IReqRetCallback
import stark.common.basic.utils.ProgressConvertUtil
import stark.common.core.appconfig.AppConfigManager
import stark.common.core.splash.ADBaseSplashActivity
import tasks.PostedRunnable
import titlebar.TitleBarListener
import zoom.ZoomAttacher
import java.util.ArrayList
import java.util.LinkedHashSet

/**
 * Shared callback implementation: [mKind] selects the behaviour of each callback
 * and decides what kind of object [mTarget] is.
 */
class AdCallbackHolder(@JvmField val mKind: Int) :
    IReqRetCallback<AppSwitchBean>,
    OnScaleListener,
    SplashAdProvider,
    TitleBarListener,
    NativeADEventListener,
    UnifiedInterstitialMediaListener,
    GDTAppDialogClickListener,
    NativeADUnifiedListener,
    NativeADMediaListener,
    UnifiedInterstitialADListener,
    NativeExpressMediaListener,
    RewardVideoADListener,
    AltimeterCallback,
    OnSlideChangeListener,
    BitmapCallback,
    PaintColorListener<SelectMediaEntity>,
    OnItemClickListener,
    OnBannerListener<Int> {

    /**
     * Untyped target that every callback casts; its runtime type must match the callbacks wired to
     * this instance, for example a RewardVideoLoader for reward-video events or an ImgEditActivity
     * for title-bar clicks.
     */
    @JvmField
    var mTarget: Any? = null

    /**
     * Pairs a target with a kind; the kind is read only by callbacks that branch on mKind, and the
     * others ignore it.
     */
    constructor(target: Any?, kind: Int) : this(kind) {
        mTarget = target
    }

    // Kind 7 keeps a set of routes.
    constructor() : this(7) {
        // LinkedHashSet keeps insertion order and drops duplicate routes; removeRoute changes this
        // set under the instance lock.
        mTarget = LinkedHashSet<Route>()
    }

    companion object {
        /**
         * Volatile so a thread that sees a non-null value in the unlocked check also sees the
         * holder fully built, mTarget included.
         */
        @JvmField
        @Volatile
        var sInstance: AdCallbackHolder? = null

        @JvmStatic
        fun withHandler(handler: Handler) = AdCallbackHolder(2).also {
            it.mTarget = ArrayList<PostedRunnable>(3).also { l -> l.add(PostedRunnable().also { r -> r.handler = handler }) }
        }

        @JvmStatic
        fun getInstance(): AdCallbackHolder {
            // The outer check skips the lock once the singleton exists; the inner check stops a
            // second thread that waited on the lock from building another one.
            if (sInstance == null) {
                synchronized(AdCallbackHolder::class.java) {
                    if (sInstance == null) {
                        val holder = AdCallbackHolder(0)
                        // an eighth of the available heap
                        val maxSize = (Runtime.getRuntime().maxMemory() / 8L).toInt()
                        holder.mTarget = ImageCache(maxSize)
                        // Published only after mTarget is set, so no thread can get the singleton
                        // without its cache.
                        sInstance = holder
                    }
                }
            }
            // Non-null here because either a check found it set or this call assigned it, and
            // nothing shown clears it.
            return sInstance!!
        }
    }

    /**
     * Needs a target that is an ArrayList of PostedRunnable, as withHandler builds; a kind-2
     * holder made another way fails at the cast.
     */
    fun postAll() {
        val list = mTarget as ArrayList<*>
        // The size is read once, so entries added while posting are not posted in this pass.
        val size = list.size
        for (i in 0 until size) {
            val runnable = list[i] as PostedRunnable
            // Each runnable goes to its own handler; any Throwable from posting is swallowed so
            // one failing entry does not stop the rest.
            try {
                runnable.handler.post(runnable)
            } catch (e: Throwable) {
            }
        }
    }

    /**
     * The target is a TutorialFragment; banner data is ignored and only the position picks the
     * values.
     */
    override fun OnBannerClick(data: Int?, position: Int) {
        val fragment = mTarget as TutorialFragment
        // Positions 0 and 1 set the entry type, the fragment's hash id at that position and a
        // title; any other position leaves the statics from the previous click but still starts
        // MoreActivity.
        if (position != 0) {
            if (position == 1) {
                MoreActivity.sEnterType = 1
                MoreActivity.sHashId = TutorialFragment.getHashId(fragment)[position]
                MoreActivity.sTitle = fragment.getString(R.string.banner_title_2)
            }
        } else {
            MoreActivity.sEnterType = 0
            MoreActivity.sHashId = TutorialFragment.getHashId(fragment)[position]
            MoreActivity.sTitle = fragment.getString(R.string.banner_title_1)
        }
        // The statics are written before this start call.
        fragment.startActivity(MoreActivity::class.java)
    }

    /**
     * Turns slider progress into an exposure correction within the camera's min and max, scaled
     * over the slider's maxProgress; kind 22 targets CartoonCameraActivity and also shows the
     * value, any other kind targets CameraActivity.
     */
    override fun onValueChange(slider: RangeSlider, value: Float, fromUser: Boolean) {
        when (mKind) {
            22 -> {
                // Changes not made by the user are ignored, so setting the slider from code does
                // not change exposure.
                if (fromUser) {
                    val activity = mTarget as CartoonCameraActivity
                    // No change is applied while the options are null.
                    if (CartoonCameraActivity.getCameraOptions(activity) != null) {
                        val exposure = ProgressConvertUtil.progress2value(
                            value.toInt(),
                            CartoonCameraActivity.getCameraOptions(activity).exposureCorrectionMinValue,
                            CartoonCameraActivity.getCameraOptions(activity).exposureCorrectionMaxValue,
                            slider.maxProgress.toInt()
                        )
                        activity.mDataBinding.cameraView.setExposureCorrection(exposure)
                        activity.mDataBinding.tvExposure.setText(exposure.toString())
                    }
                }
            }
            else -> {
                if (fromUser) {
                    val activity = mTarget as CameraActivity
                    if (activity.mCameraOptions != null) {
                        val exposure = ProgressConvertUtil.progress2value(
                            value.toInt(),
                            activity.mCameraOptions.exposureCorrectionMinValue,
                            activity.mCameraOptions.exposureCorrectionMaxValue,
                            slider.maxProgress.toInt()
                        )
                        activity.mDataBinding.cameraView.setExposureCorrection(exposure)
                    }
                }
            }
        }
    }

    // Reads an identifier from the vivo identifier content providers.
    fun queryVivoId(type: Int, appId: String?): String? {
        // Types 0 to 5 each map to one provider URI and any other type returns null without a
        // query; a null appId is written into the path as the text null by the string template.
        val uri: Uri = when (type) {
            0 -> Uri.parse("content://com.vivo.vms.IdProvider/IdentifierId/OAID")
            1 -> Uri.parse("content://com.vivo.vms.IdProvider/IdentifierId/VAID_$appId")
            2 -> Uri.parse("content://com.vivo.vms.IdProvider/IdentifierId/AAID_$appId")
            3 -> Uri.parse("content://com.vivo.vms.IdProvider/IdentifierId/UDID")
            4 -> Uri.parse("content://com.vivo.vms.IdProvider/IdentifierId/OAIDSTATUS_$appId")
            5 -> Uri.parse("content://com.vivo.abe.exidentifier/guid")
            else -> return null
        }
        var result: String? = null
        var cursor: Cursor? = null
        try {
            // The target must be a Context; its content resolver runs the query.
            cursor = (mTarget as Context).contentResolver.query(uri, null, null, null, null)
            if (cursor != null) {
                // Only the first row is read, from the column named value; if that column is
                // missing, getColumnIndex gives -1 and getString throws, which the catch turns
                // into null.
                if (cursor.moveToNext()) {
                    result = cursor.getString(cursor.getColumnIndex("value"))
                }
            } else {
                Log.d("VMS_SDK_DB", "return cursor is null,return")
            }
        } catch (e: Exception) {
            Log.e("VMS_SDK_DB", "return cursor is error")
            // Any query or read failure yields null; the finally block still closes the cursor.
            return null
        } finally {
            // Runs on every path, including the early return from the catch, so the cursor is
            // never left open.
            cursor?.close()
        }
        return result
    }

    /**
     * Synchronized on this holder, so removals are serialised with other synchronized calls on it;
     * the target must be the kind-7 route set.
     */
    @Suppress("UNCHECKED_CAST")
    @Synchronized
    fun removeRoute(route: Route) {
        (mTarget as LinkedHashSet<Route>).remove(route)
    }

    /**
     * Forwards to the wrapped provider, which showSplash also uses.
     */
    override fun isAvailable(): Boolean = (mTarget as SplashAdProvider).isAvailable()

    /**
     * Kind 6 targets PictureSelectActivity and refreshes every position; other kinds target
     * SelectPhotoFragment, whose host must be a PictureSelectActivity, and open preview mode 2 at
     * the position. The item itself is unused.
     */
    override fun onItemSelected(position: Int, item: SelectMediaEntity?) {
        when (mKind) {
            6 -> {
                (mTarget as PictureSelectActivity).refreshAllPosition()
            }
            else -> {
                ((mTarget as SelectPhotoFragment).activity as PictureSelectActivity).goPreview(2, position)
            }
        }
    }

    /**
     * Shows the wrapped provider's splash only when ads are not blocked for the activity, the
     * splash is enabled and the device counts as a real user device; otherwise the listener
     * proceeds at once without an ad.
     */
    override fun showSplash(activity: ADBaseSplashActivity?, adLay: FrameLayout?, adId: String?, listener: FilterItemClickListener) {
        val appCfg = AppConfigManager.getInstance()
        if (!appCfg.isAdBlocked(activity) && appCfg.isSplashAdEnabled() && DeviceCheckUtil.isRealUserDevice()) {
            (mTarget as SplashAdProvider).showSplash(activity, adLay, adId, listener)
            // Returning here leaves proceeding to the wrapped provider, so the listener is not
            // told twice.
            return
        }
        listener.proceed()
    }

    override fun onScale(scaleFactor: Float, focusX: Float, focusY: Float) {
        val attacher = mTarget as ZoomAttacher
        // only zoom in while below the maximum scale, zooming out is always allowed
        if (!(attacher.currentScale() < attacher.maxScale) && !(scaleFactor < 1.0f)) {
            // Example: current scale 3.0 with max 3.0 and factor 1.1 returns here; factor 0.9 at
            // the same scale passes on.
            return
        }
        // postScale about the focus point keeps that point fixed on screen; applyMatrix then
        // applies the changed matrix.
        attacher.suppMatrix.postScale(scaleFactor, scaleFactor, focusX, focusY)
        attacher.applyMatrix()
    }

    /**
     * The images do not follow the enum order: GROUND shows step_3, BOTTOM step_1 and TOP step_2;
     * any other step leaves the image unchanged.
     */
    override fun onStepChanged(step: AltimeterStep) {
        val activity = mTarget as AltimeterDefActivity
        when (step) {
            AltimeterStep.GROUND -> activity.mDataBinding.ivStep.setImageResource(R.drawable.step_3)
            AltimeterStep.BOTTOM -> activity.mDataBinding.ivStep.setImageResource(R.drawable.step_1)
            AltimeterStep.TOP -> activity.mDataBinding.ivStep.setImageResource(R.drawable.step_2)
            else -> {
            }
        }
    }

    /**
     * Reward-video click: forwards only when the loader has an ad and that ad has a callback. The
     * array goes to c.r with code 60004 and the same two keys that onADLoad fills directly.
     */
    override fun onADClick() {
        AdLog.log("adn onADClick")
        val ad = (mTarget as RewardVideoLoader).ad
        if (ad != null && ad.callback != null) {
            val array = SparseArray<Any?>()
            com.huawei.hms.ads.c.r(60004, array, -99999987, -99999985, Void::class.java)
            ad.callback.apply(array)
        }
    }

    /**
     * Kind 9 notifies the bridge, kind 10 sends code 1009 to the bridge's mGMAd, kind 14 lets the
     * NativeAd notify, and any other kind forwards code 60004 to the interstitial ad's callback.
     */
    override fun onADClicked() {
        when (mKind) {
            9 -> (mTarget as GdtNotifyBridge).notifyOnClickAd()
            10 -> {
                val bridge: MediationBaseAdBridge = mTarget as GdtNativeAdBridge
                if (bridge.mGMAd != null) {
                    val array = SparseArray<Any?>()
                    com.huawei.hms.ads.c.r(1009, array, -99999987, -99999985, Void::class.java)
                    bridge.mGMAd.apply(array)
                }
            }
            14 -> {
                AdLog.log("onADClicked")
                (mTarget as NativeAd).notifyClick()
            }
            else -> {
                AdLog.log("onADClicked")
                val ad = (mTarget as InterstitialLoader).ad
                if (ad != null && ad.callback != null) {
                    val array = SparseArray<Any?>()
                    com.huawei.hms.ads.c.r(60004, array, -99999987, -99999985, Void::class.java)
                    ad.callback.apply(array)
                }
            }
        }
    }

    /**
     * Reward-video close, sent with code 60006, the same code onADClosed uses for interstitials.
     */
    override fun onADClose() {
        AdLog.log("adn onADClose")
        val ad = (mTarget as RewardVideoLoader).ad
        if (ad != null && ad.callback != null) {
            val array = SparseArray<Any?>()
            com.huawei.hms.ads.c.r(60006, array, -99999987, -99999985, Void::class.java)
            ad.callback.apply(array)
        }
    }

    override fun onADClosed() {
        AdLog.log("onADClose")
        val ad = (mTarget as InterstitialLoader).ad
        if (ad != null && ad.callback != null) {
            val array = SparseArray<Any?>()
            com.huawei.hms.ads.c.r(60006, array, -99999987, -99999985, Void::class.java)
            ad.callback.apply(array)
        }
    }

    /**
     * Errors through this overload are dropped; load failures reach callers through onError and
     * onNoAD.
     */
    override fun onADError(error: AdError?) {
    }

    override fun onADExpose() {
    }

    /**
     * Kind 9 notifies the bridge, kind 10 sends code 1008 to mGMAd, and other kinds send code
     * 60009 to the NativeAd's callback, the same code onADExposure uses for interstitials.
     */
    override fun onADExposed() {
        when (mKind) {
            9 -> (mTarget as GdtNotifyBridge).notifyOnShowAd()
            10 -> {
                val bridge: MediationBaseAdBridge = mTarget as GdtNativeAdBridge
                if (bridge.mGMAd != null) {
                    val array = SparseArray<Any?>()
                    com.huawei.hms.ads.c.r(1008, array, -99999987, -99999985, Void::class.java)
                    bridge.mGMAd.apply(array)
                }
            }
            else -> {
                AdLog.log("onADExposed")
                val nativeAd = mTarget as NativeAd
                if (nativeAd.callback != null) {
                    val array = SparseArray<Any?>()
                    com.huawei.hms.ads.c.r(60009, array, -99999987, -99999985, Void::class.java)
                    nativeAd.callback.apply(array)
                }
            }
        }
    }

    override fun onADExposure() {
        AdLog.log("onADExposure")
        val ad = (mTarget as InterstitialLoader).ad
        if (ad != null && ad.callback != null) {
            val array = SparseArray<Any?>()
            com.huawei.hms.ads.c.r(60009, array, -99999987, -99999985, Void::class.java)
            ad.callback.apply(array)
        }
    }

    override fun onADLeftApplication() {
    }

    /**
     * Nothing happens when the loader has no callback, so markReady is skipped too. markReady runs
     * before the callback, so whatever it records is in place when the callback runs.
     */
    override fun onADLoad() {
        AdLog.log("adn onADLoad")
        val loader = mTarget as RewardVideoLoader
        if (loader.callback != null) {
            loader.markReady()
            val array = SparseArray<Any?>()
            // Values are put directly: 60000 under -99999987, null under -99999985 and the
            // loader's ad under 50005.
            array.put(-99999987, 60000)
            array.put(-99999985, null)
            array.put(50005, loader.ad)
            loader.callback.apply(array)
        }
    }

    /**
     * Only the first item of the list is wrapped and the rest are dropped; a null or empty list,
     * or a missing callback, sends nothing to the loader.
     */
    override fun onADLoaded(list: MutableList<NativeUnifiedADData>?) {
        AdLog.log("onADLoaded native list = " + list + " list.size = " + (list?.size ?: 0))
        val loader = mTarget as NativeAdLoader
        if (loader.callback != null && list != null && list.size > 0) {
            val array = SparseArray<Any?>()
            array.put(-99999987, 60000)
            array.put(-99999985, null)
            val data = list[0]
            // Each load builds a new NativeAd with released false, the first data item and a
            // FilterItemClickListener of kind 14 as its dispatcher.
            val nativeAd = NativeAd()
            nativeAd.released = false
            nativeAd.eventDispatcher = FilterItemClickListener(nativeAd, 14)
            nativeAd.adData = data
            array.put(50005, nativeAd)
            loader.callback.apply(array)
        }
    }

    override fun onADOpened() {
    }

    /**
     * Same shape as onADLoad for an interstitial loader, but with code 60008.
     */
    override fun onADReceive() {
        AdLog.log("adn onADReceive")
        val loader = mTarget as InterstitialLoader
        if (loader.callback != null) {
            loader.markReady()
            val array = SparseArray<Any?>()
            array.put(-99999987, 60008)
            array.put(-99999985, null)
            array.put(50005, loader.ad)
            loader.callback.apply(array)
        }
    }

    /**
     * Reward-video show, sent with code 60002 when the ad and its callback exist.
     */
    override fun onADShow() {
        AdLog.log("adn onADShow")
        val ad = (mTarget as RewardVideoLoader).ad
        if (ad != null && ad.callback != null) {
            val array = SparseArray<Any?>()
            com.huawei.hms.ads.c.r(60002, array, -99999987, -99999985, Void::class.java)
            ad.callback.apply(array)
        }
    }

    override fun onADStatusChanged() {
    }

    /**
     * The bitmap, null included, and type 3 are stored in PreviewActivity's statics before the
     * holder's CartoonCameraActivity starts it.
     */
    override fun onBitmapReady(bitmap: Bitmap?) {
        PreviewActivity.bitmap = bitmap
        PreviewActivity.sType = 3
        ((mTarget as CameraActivityHolder).activity as CartoonCameraActivity).startActivity(PreviewActivity::class.java)
    }

    /**
     * Forwards a dialog button press only when the handler has an init config with an init
     * callback: code 8212 goes through c.r and the button id is put under 8095.
     */
    override fun onButtonClick(buttonId: Int) {
        val handler = mTarget as GdtAppDialogHandler
        val initConfig: MediationInitConfig? = handler.initConfig
        if (initConfig != null && initConfig.initCallback != null) {
            val array = SparseArray<Any?>()
            com.huawei.hms.ads.c.r(8212, array, -99999987, -99999985, Void::class.java)
            array.put(8095, buttonId)
            handler.initConfig.initCallback.apply(array)
        }
    }

    /**
     * Reward load failure: code 60001, null under -99999985, and the SDK error wrapped in
     * GdtAdError under 50006.
     */
    override fun onError(adError: AdError?) {
        AdLog.log("adnOnError adError = $adError")
        val loader = mTarget as RewardVideoLoader
        if (loader.callback != null) {
            val array = SparseArray<Any?>()
            array.put(-99999987, 60001)
            array.put(-99999985, null)
            array.put(50006, GdtAdError(adError))
            loader.callback.apply(array)
        }
    }

    /**
     * The line adapter's item at the clicked position becomes CartoonPaintActivity.sImg before the
     * activity starts.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val activity = mTarget as LineDraftActivity
        CartoonPaintActivity.sImg = LineDraftActivity.getLineAdapter2(activity).getItem(position)
        activity.startActivity(CartoonPaintActivity::class.java)
    }

    /**
     * The left title-bar button acts as back on ImgEditActivity, the right one saves, and a title
     * click does nothing.
     */
    override fun onLeftClick(v: View?) {
        (mTarget as ImgEditActivity).onBackPressed()
    }

    /**
     * Kind 13 hands the failure to NativeAdLoader.handleNoAd; any other kind sends an interstitial
     * load failure shaped like onError's.
     */
    override fun onNoAD(error: AdError?) {
        when (mKind) {
            13 -> {
                AdLog.log("onNoAD adError = $error")
                NativeAdLoader.handleNoAd(mTarget as NativeAdLoader, error)
            }
            else -> {
                AdLog.log("adnOnError adError = $error")
                val loader = mTarget as InterstitialLoader
                if (loader.callback != null) {
                    val array = SparseArray<Any?>()
                    array.put(-99999987, 60001)
                    array.put(-99999985, null)
                    array.put(50006, GdtAdError(error))
                    loader.callback.apply(array)
                }
            }
        }
    }

    /**
     * Render outcomes are not forwarded.
     */
    override fun onRenderFail() {
    }

    override fun onRenderSuccess() {
    }

    @Suppress("UNCHECKED_CAST")
    override fun onResult(success: Boolean, msg: String?, data: AppSwitchBean?) {
        val key = AppSwitchApi.buildKey("getFreeNumUseSwitch")
        // the switch counts as on when nothing is known about it
        var freeNumUseSwitchOn = true
        if (data != null) {
            // Cached as JSON under the built key, so a later call that gets no data falls back to
            // it.
            CacheDiskStaticUtils.put(key, GsonUtils.toJson(data))
            // A value of 0 turns the switch off and any other value turns it on: fresh value 0
            // gives false, cached value 1 gives true.
            freeNumUseSwitchOn = data.value != 0
        } else {
            val json = CacheDiskStaticUtils.getString(key)
            if (!TextUtils.isEmpty(json)) {
                freeNumUseSwitchOn = GsonUtils.fromJson(json, AppSwitchBean::class.java).value != 0
            }
        }
        (mTarget as IReqRetCallback<Boolean>?)?.onResult(success, msg, freeNumUseSwitchOn)
    }

    /**
     * Reward earned: code 60007 through c.r, with the SDK's reward map put under 50010.
     */
    override fun onReward(map: MutableMap<String, Any>?) {
        LogUtil.logValue("adn onReward map = ", map)
        val ad = (mTarget as RewardVideoLoader).ad
        if (ad != null && ad.callback != null) {
            val array = SparseArray<Any?>()
            com.huawei.hms.ads.c.r(60007, array, -99999987, -99999985, Void::class.java)
            array.put(50010, map)
            ad.callback.apply(array)
        }
    }

    override fun onRightClick(v: View?) {
        (mTarget as ImgEditActivity).save()
    }

    override fun onTitleClick(v: View?) {
    }

    /**
     * Kind 17 treats the target as an InterstitialLoader and other kinds as a RewardVideoLoader;
     * both mark ready and send code 60003 with the loader's ad under 50005.
     */
    override fun onVideoCached() {
        when (mKind) {
            17 -> {
                AdLog.log("adn onVideoCached")
                val loader = mTarget as InterstitialLoader
                if (loader.callback != null) {
                    loader.markReady()
                    val array = SparseArray<Any?>()
                    array.put(-99999987, 60003)
                    array.put(-99999985, null)
                    array.put(50005, loader.ad)
                    loader.callback.apply(array)
                }
            }
            else -> {
                AdLog.log("adn onVideoCached")
                val loader = mTarget as RewardVideoLoader
                if (loader.callback != null) {
                    loader.markReady()
                    val array = SparseArray<Any?>()
                    array.put(-99999987, 60003)
                    array.put(-99999985, null)
                    array.put(50005, loader.ad)
                    loader.callback.apply(array)
                }
            }
        }
    }

    /**
     * Kind 15 lets the NativeVideoAd notify a click, and any other kind the FeedVideoAd.
     */
    override fun onVideoClicked() {
        when (mKind) {
            15 -> {
                AdLog.log("onVideoCompleted")
                (mTarget as NativeVideoAd).notifyClick()
            }
            else -> {
                AdLog.log("onVideoCompleted")
                (mTarget as FeedVideoAd).notifyClick()
            }
        }
    }

    /**
     * Kind 11 sends code 1026 to the full-video bridge's mGMAd, kind 16 sends 60005 to the
     * InterstitialAd's callback, and other kinds send 60005 to the reward ad's callback.
     */
    override fun onVideoComplete() {
        when (mKind) {
            11 -> {
                MediationApiLog.i("TMe", "GdtFullVideoLoader onVideoComplete")
                val bridge: MediationBaseAdBridge = mTarget as GdtFullVideoBridge
                if (bridge.mGMAd != null) {
                    val array = SparseArray<Any?>()
                    com.huawei.hms.ads.c.r(1026, array, -99999987, -99999985, Void::class.java)
                    bridge.mGMAd.apply(array)
                }
            }
            16 -> {
                AdLog.log("onVideoComplete")
                val ad = mTarget as InterstitialAd
                if (ad.callback != null) {
                    val array = SparseArray<Any?>()
                    com.huawei.hms.ads.c.r(60005, array, -99999987, -99999985, Void::class.java)
                    ad.callback.apply(array)
                }
            }
            else -> {
                AdLog.log("adn onVideoComplete")
                val ad = (mTarget as RewardVideoLoader).ad
                if (ad != null && ad.callback != null) {
                    val array = SparseArray<Any?>()
                    com.huawei.hms.ads.c.r(60005, array, -99999987, -99999985, Void::class.java)
                    ad.callback.apply(array)
                }
            }
        }
    }

    /**
     * Kind 15 sends code 60005 to the NativeVideoAd's callback, and any other kind to the
     * FeedVideoAd's.
     */
    override fun onVideoCompleted() {
        when (mKind) {
            15 -> {
                AdLog.log("onVideoCompleted")
                val ad = mTarget as NativeVideoAd
                if (ad.callback != null) {
                    val array = SparseArray<Any?>()
                    com.huawei.hms.ads.c.r(60005, array, -99999987, -99999985, Void::class.java)
                    ad.callback.apply(array)
                }
            }
            else -> {
                AdLog.log("onVideoCompleted")
                val ad = mTarget as FeedVideoAd
                if (ad.callback != null) {
                    val array = SparseArray<Any?>()
                    com.huawei.hms.ads.c.r(60005, array, -99999987, -99999985, Void::class.java)
                    ad.callback.apply(array)
                }
            }
        }
    }

    /**
     * Express video failure: code 60010, with Void::class.java under -99999985 where load failures
     * put null, and the wrapped error under 50006.
     */
    override fun onVideoError(view: NativeExpressADView?, error: AdError?) {
        AdLog.log("onVideoError nativeExpressADView = $view adError = $error")
        val ad = mTarget as ExpressAd
        if (ad.callback != null) {
            val array = SparseArray<Any?>()
            array.put(-99999987, 60010)
            array.put(-99999985, Void::class.java)
            array.put(50006, GdtAdError(error))
            ad.callback.apply(array)
        }
    }

    /**
     * Kind 11 forwards only when an error is given, with code 1021 plus its message under 8015 and
     * code under 8014; kinds 15, 16 and the rest send the express-style 60010 failure to their own
     * ad type.
     */
    override fun onVideoError(error: AdError?) {
        when (mKind) {
            11 -> {
                MediationApiLog.i("TMe", "GdtFullVideoLoader onVideoError")
                val bridge: MediationBaseAdBridge = mTarget as GdtFullVideoBridge
                if (bridge.mGMAd != null && error != null) {
                    val array = SparseArray<Any?>()
                    com.huawei.hms.ads.c.r(1021, array, -99999987, -99999985, Void::class.java)
                    array.put(8015, error.errorMsg)
                    array.put(8014, error.errorCode)
                    bridge.mGMAd.apply(array)
                }
            }
            15 -> {
                AdLog.log("onVideoError adError = $error")
                val ad = mTarget as NativeVideoAd
                if (ad.callback != null) {
                    val array = SparseArray<Any?>()
                    array.put(-99999987, 60010)
                    array.put(-99999985, Void::class.java)
                    array.put(50006, GdtAdError(error))
                    ad.callback.apply(array)
                }
            }
            16 -> {
                AdLog.log("onVideoError adError = $error")
                val ad = mTarget as InterstitialAd
                if (ad.callback != null) {
                    val array = SparseArray<Any?>()
                    array.put(-99999987, 60010)
                    array.put(-99999985, Void::class.java)
                    array.put(50006, GdtAdError(error))
                    ad.callback.apply(array)
                }
            }
            else -> {
                AdLog.log("onVideoError adError = $error")
                val ad = mTarget as FeedVideoAd
                if (ad.callback != null) {
                    val array = SparseArray<Any?>()
                    array.put(-99999987, 60010)
                    array.put(-99999985, Void::class.java)
                    array.put(50006, GdtAdError(error))
                    ad.callback.apply(array)
                }
            }
        }
    }

    /**
     * These init, loading, page and ready overloads are no-ops and nothing they report is
     * forwarded.
     */
    override fun onVideoInit() {
    }

    override fun onVideoInit(view: NativeExpressADView?) {
    }

    override fun onVideoLoaded(videoDuration: Int) {
    }

    override fun onVideoLoading() {
    }

    override fun onVideoLoading(view: NativeExpressADView?) {
    }

    override fun onVideoPageClose() {
    }

    override fun onVideoPageClose(view: NativeExpressADView?) {
    }

    override fun onVideoPageOpen() {
    }

    override fun onVideoPageOpen(view: NativeExpressADView?) {
    }

    /**
     * Kinds 11 and 16 are listed as no-ops so they never reach the else branch, which casts the
     * target to FeedVideoAd; kind 15 and the rest send code 60019.
     */
    override fun onVideoPause() {
        when (mKind) {
            11 -> {}
            15 -> {
                AdLog.log("onVideoPause")
                val ad = mTarget as NativeVideoAd
                if (ad.callback != null) {
                    val array = SparseArray<Any?>()
                    com.huawei.hms.ads.c.r(60019, array, -99999987, -99999985, Void::class.java)
                    ad.callback.apply(array)
                }
            }
            16 -> {}
            else -> {
                AdLog.log("onVideoPause")
                val ad = mTarget as FeedVideoAd
                if (ad.callback != null) {
                    val array = SparseArray<Any?>()
                    com.huawei.hms.ads.c.r(60019, array, -99999987, -99999985, Void::class.java)
                    ad.callback.apply(array)
                }
            }
        }
    }

    override fun onVideoPause(view: NativeExpressADView?) {
    }

    override fun onVideoReady() {
    }

    override fun onVideoReady(view: NativeExpressADView?, videoDuration: Long) {
    }

    override fun onVideoReady(videoDuration: Long) {
    }

    /**
     * Kind 15 sends code 60020 to the NativeVideoAd's callback, and any other kind to the
     * FeedVideoAd's.
     */
    override fun onVideoResume() {
        when (mKind) {
            15 -> {
                AdLog.log("onVideoResume")
                val ad = mTarget as NativeVideoAd
                if (ad.callback != null) {
                    val array = SparseArray<Any?>()
                    com.huawei.hms.ads.c.r(60020, array, -99999987, -99999985, Void::class.java)
                    ad.callback.apply(array)
                }
            }
            else -> {
                AdLog.log("onVideoResume")
                val ad = mTarget as FeedVideoAd
                if (ad.callback != null) {
                    val array = SparseArray<Any?>()
                    com.huawei.hms.ads.c.r(60020, array, -99999987, -99999985, Void::class.java)
                    ad.callback.apply(array)
                }
            }
        }
    }

    /**
     * Same branch layout as onVideoPause, with code 60018; kinds 11 and 16 do nothing.
     */
    override fun onVideoStart() {
        when (mKind) {
            11 -> {}
            15 -> {
                AdLog.log("onVideoStart")
                val ad = mTarget as NativeVideoAd
                if (ad.callback != null) {
                    val array = SparseArray<Any?>()
                    com.huawei.hms.ads.c.r(60018, array, -99999987, -99999985, Void::class.java)
                    ad.callback.apply(array)
                }
            }
            16 -> {}
            else -> {
                AdLog.log("onVideoStart")
                val ad = mTarget as FeedVideoAd
                if (ad.callback != null) {
                    val array = SparseArray<Any?>()
                    com.huawei.hms.ads.c.r(60018, array, -99999987, -99999985, Void::class.java)
                    ad.callback.apply(array)
                }
            }
        }
    }

    override fun onVideoStart(view: NativeExpressADView?) {
    }

    override fun onVideoStop() {
    }

    override fun onVideoCached(view: NativeExpressADView?) {
    }

    /**
     * Express video completion, sent as code 60005 to the ExpressAd's callback when one is set.
     */
    override fun onVideoComplete(view: NativeExpressADView?) {
        AdLog.log("onVideoComplete nativeExpressADView = $view")
        val ad = mTarget as ExpressAd
        if (ad.callback != null) {
            val array = SparseArray<Any?>()
            com.huawei.hms.ads.c.r(60005, array, -99999987, -99999985, Void::class.java)
            ad.callback.apply(array)
        }
    }
}
