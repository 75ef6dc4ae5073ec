package unnamed;

public class GdtNativeAdView {
}
