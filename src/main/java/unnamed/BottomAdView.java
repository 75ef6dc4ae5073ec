package unnamed;

public class BottomAdView {
}
