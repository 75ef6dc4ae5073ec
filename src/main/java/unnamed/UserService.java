/*
 * The base class returns no user info; Impl asks SyncClock, obtained through ServiceLocator.
 */
package unnamed;

import com.talratra.guang.base.beans.UserInfo;

public class UserService {

    /**
     * Returns null here, so callers of the base must handle null.
     */
    public UserInfo getUserInfo() { return null; }

    /** ServiceLocator 创建的默认实现：用户信息来自 SyncClock 的账户 */
    public static class Impl extends UserService {
        @Override
        public UserInfo getUserInfo() { return ServiceLocator.get(SyncClock.class).getUserInfo(); }
    }
}
