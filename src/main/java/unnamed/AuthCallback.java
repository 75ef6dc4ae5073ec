package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

/**
 * The pay app's sign-in and payment (AlipayAuthHelper). Found through ServiceLocator.
 */
public interface AuthCallback {

    void init(Application application);

    void login(Activity activity, boolean login, LoginCallback callback);

    /** Pays an order in the pay app; the callback hears the end. */
    void pay(Activity activity, String orderInfo, String userId, PayCallback callback);

    void openUrl(Context context, String url);

    /** Keeps the token of a quick purchase beside the purchase's expiry time (InnerBuyManager's store). */
    default void saveToken(Application application, String token) {
        MmkvProvider.open(InnerBuyManager.cacheFileName).encode(InnerBuyManager.tokenKey, token);
    }
}
