// Stand-in for the GDT adapter's express ad.
package gdtads;

public class ExpressAd extends GdtAd {
}
