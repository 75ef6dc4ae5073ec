package unnamed;

import com.talratra.guang.base.beans.UserInfo;

public class SyncClock {

    public long getLastSyncTime() { return 0L; }
    public long getTimestamp() { return 0L; }
    public UserInfo getUserInfo() { return null; }
    public boolean isLoggedIn() { return false; }
    public Object requestUserInfo(Object arg0, Object arg1) { return null; }
    public void setUserId(String arg0) { }
}
