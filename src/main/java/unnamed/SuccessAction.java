package unnamed;

/**
 * The end of a signing through the pay service (AuthService.requestAuth).
 */
public interface SuccessAction {

    void onSuccess();

    void onFailure(int errorCode, String errorMsg);
}
