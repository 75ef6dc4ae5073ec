package unnamed;

/**
 * Whether the user's account is signed in and ready: UserAccountManager sets it when the user info arrives (true) or
 * the login fails (false); the ad loaders and the home page ask it.
 */
public class LoginManager {

    private static final LoginManager INSTANCE = new LoginManager();

    private volatile boolean accountReady;
    private volatile int adCallbackType;

    public static LoginManager getInstance() { return INSTANCE; }

    public static boolean isLoggedIn() { return INSTANCE.accountReady; }

    public void setAccountReady(boolean ready) { accountReady = ready; }

    /** Records the kind of ad callback the permission flow registers (PermissionHelper passes 2). */
    public void registerAdCallback(int type) { adCallbackType = type; }
}
