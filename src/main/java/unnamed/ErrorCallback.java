package unnamed;

/**
 * The failure of a purchase request (FunctionInnerBuy).
 */
public interface ErrorCallback {

    void onError(ApiError error);
}
