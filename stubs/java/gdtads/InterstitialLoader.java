// Stand-in for the GDT adapter's interstitial loader.
package gdtads;

import com.bytedance.msdk.adapter.gdt.base.proto.Bridge;

public class InterstitialLoader {
    public InterstitialAd ad;
    public Bridge callback;
    public boolean mReady;

    public void markReady() {
        mReady = true;
    }
}
