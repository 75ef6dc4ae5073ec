package unnamed;

public class RankBottomAdNativeView {
}
