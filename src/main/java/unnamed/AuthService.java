package unnamed;

import android.app.Application;

/**
 * Signs a purchase through the pay service with the token the server made for the order
 * (InnerBuyManager, action 1). Found through ServiceLocator.
 */
public interface AuthService {

    void requestAuth(Application application, String token, SuccessAction callback);

    /**
     * No pay service is part of this build: every signing answers not paid.
     */
    class Impl implements AuthService {
        public static final int CODE_NO_PAY_SERVICE = 501;

        @Override
        public void requestAuth(Application application, String token, SuccessAction callback) {
            if (callback != null) {
                callback.onFailure(CODE_NO_PAY_SERVICE, "no pay service");
            }
        }
    }
}
