package unnamed;

public class NativeAdView {
}
