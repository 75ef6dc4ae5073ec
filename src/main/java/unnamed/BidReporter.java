package unnamed;

public final class BidReporter {
}
