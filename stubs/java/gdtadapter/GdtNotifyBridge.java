// Stand-in for the GDT adapter's bridge that tells the mediation ad of clicks and shows.
package gdtadapter;

import android.util.SparseArray;

import com.bytedance.msdk.adapter.gdt.base.proto.MediationBaseAdBridge;
import com.huawei.hms.ads.c;

public class GdtNotifyBridge extends MediationBaseAdBridge {
    public void notifyOnClickAd() {
        notifyAd(1009);
    }

    public void notifyOnShowAd() {
        notifyAd(1008);
    }

    // with no mediation ad attached the event is dropped
    private void notifyAd(int code) {
        if (mGMAd != null) {
            SparseArray<Object> array = new SparseArray<>();
            c.r(code, array, -99999987, -99999985, Void.class);
            mGMAd.apply(array);
        }
    }
}
