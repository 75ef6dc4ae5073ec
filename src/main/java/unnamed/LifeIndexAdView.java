package unnamed;

public class LifeIndexAdView {
}
