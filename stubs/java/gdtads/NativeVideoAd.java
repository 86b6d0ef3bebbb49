// Stand-in for the GDT adapter's native video ad.
package gdtads;

public class NativeVideoAd extends GdtAd {
}
