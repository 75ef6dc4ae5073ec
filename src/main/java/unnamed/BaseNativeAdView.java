package unnamed;

public class BaseNativeAdView {
}
