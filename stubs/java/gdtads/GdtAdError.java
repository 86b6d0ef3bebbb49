// Stand-in for the GDT adapter's error as the mediation SDK receives it.
package gdtads;

import com.qq.e.comm.util.AdError;

public class GdtAdError {
    // may be null: the listeners wrap whatever error they get
    public final AdError mError;

    public GdtAdError(AdError error) {
        mError = error;
    }
}
