package unnamed;

public interface BiddingCallbackHandler {

    public static class PriceCallback {
    }
}
