// Stand-in for the GDT adapter's interstitial ad.
package gdtads;

public class InterstitialAd extends GdtAd {
}
