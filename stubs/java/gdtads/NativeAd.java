// Stand-in for the GDT adapter's native ad: the loaded data and its event dispatcher.
package gdtads;

import com.qq.e.ads.nativ.NativeUnifiedADData;

import listener.FilterItemClickListener;

public class NativeAd extends GdtAd {
    public boolean released;
    public FilterItemClickListener eventDispatcher;
    public NativeUnifiedADData adData;
}
