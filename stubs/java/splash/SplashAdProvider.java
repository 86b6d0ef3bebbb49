// Stand-in for the ad SDK's splash ad provider; ads stay off here.
package splash;

import android.widget.FrameLayout;

import listener.FilterItemClickListener;

import stark.common.core.splash.ADBaseSplashActivity;

public interface SplashAdProvider {
    boolean isAvailable();

    void showSplash(ADBaseSplashActivity activity, FrameLayout adLay, String adId, FilterItemClickListener listener);
}
