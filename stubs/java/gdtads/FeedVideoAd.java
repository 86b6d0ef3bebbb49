// Stand-in for the GDT adapter's feed video ad.
package gdtads;

public class FeedVideoAd extends GdtAd {
}
