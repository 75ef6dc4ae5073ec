package unnamed;

public class BidPreloadWaterfall {
}
