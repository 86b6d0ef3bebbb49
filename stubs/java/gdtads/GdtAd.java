// Stand-in for the GDT adapter's loaded ad: it hands its events on to its callback.
package gdtads;

import android.util.SparseArray;

import com.bytedance.msdk.adapter.gdt.base.proto.Bridge;
import com.huawei.hms.ads.c;

public class GdtAd {
    public Bridge callback;

    // a click reaches the callback as event 60004, as the listeners report it
    public void notifyClick() {
        if (callback != null) {
            SparseArray<Object> array = new SparseArray<>();
            c.r(60004, array, -99999987, -99999985, Void.class);
            callback.apply(array);
        }
    }
}
