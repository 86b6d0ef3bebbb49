// Stand-in for the GDT adapter's native ad loader.
package gdtads;

import android.util.SparseArray;

import com.bytedance.msdk.adapter.gdt.base.proto.Bridge;
import com.qq.e.comm.util.AdError;

public class NativeAdLoader {
    public Bridge callback;

    // no ad reaches the callback as load failure 60001 with the wrapped error
    public static void handleNoAd(NativeAdLoader loader, AdError error) {
        if (loader.callback != null) {
            SparseArray<Object> array = new SparseArray<>();
            array.put(-99999987, 60001);
            array.put(-99999985, null);
            array.put(50006, new GdtAdError(error));
            loader.callback.apply(array);
        }
    }
}
