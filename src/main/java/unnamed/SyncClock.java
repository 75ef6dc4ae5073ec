/*
 * Base type whose methods return zero, null or false, or do nothing. Impl overrides every one of
 * them to read from or write to a UserAccountManager built for the running application.
 */
package unnamed;

import com.android.volley.Response;
import com.talratra.guang.base.beans.UserInfo;

public class SyncClock {

    public long getLastSyncTime() { return 0L; }
    public long getTimestamp() { return 0L; }
    public UserInfo getUserInfo() { return null; }
    public boolean isLoggedIn() { return false; }
    public Object requestUserInfo(Object arg0, Object arg1) { return null; }
    public void setUserId(String arg0) { }

    /** ServiceLocator 创建的默认实现：这台设备的用户账户（UserAccountManager） */
    public static class Impl extends SyncClock {
        /**
         * Created together with the Impl object, so AppBootstrap.getApplication() must already be
         * available when Impl is built.
         */
        private final UserAccountManager account = new UserAccountManager(AppBootstrap.getApplication());

        @Override
        public long getLastSyncTime() { return account.getCtime(); }

        @Override
        public long getTimestamp() { return account.getEffectiveTime(); }

        @Override
        public UserInfo getUserInfo() { return account.getUserInfo(); }

        @Override
        public boolean isLoggedIn() { return account.isAliBound(); }

        @Override
        @SuppressWarnings("unchecked")
        public Object requestUserInfo(Object listener, Object errorListener) {
            // The untyped arguments are cast to Volley listeners, so anything else fails with a
            // ClassCastException. The answer arrives through those listeners, which is why this
            // always returns null.
            account.getUserInfoAsync((Response.Listener<UserInfo>) listener, (Response.ErrorListener) errorListener);
            return null;
        }

        @Override
        public void setUserId(String aliUserId) { account.bindAliUser(aliUserId); }
    }
}
