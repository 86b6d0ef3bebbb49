// Stand-in for the GDT adapter's reward video loader.
package gdtads;

import com.bytedance.msdk.adapter.gdt.base.proto.Bridge;

public class RewardVideoLoader {
    public GdtAd ad;
    public Bridge callback;
    public boolean mReady;

    public void markReady() {
        mReady = true;
    }
}
