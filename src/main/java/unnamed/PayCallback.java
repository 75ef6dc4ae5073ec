package unnamed;

/**
 * The end of a payment in the pay app (AuthCallback.pay).
 */
public interface PayCallback {

    void onSuccess();

    void onFailure(int errorCode, String errorMsg);
}
