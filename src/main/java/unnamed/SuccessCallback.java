package unnamed;

/**
 * The answer of a purchase request (FunctionInnerBuy).
 */
public interface SuccessCallback<T> {

    void onSuccess(T result);
}
