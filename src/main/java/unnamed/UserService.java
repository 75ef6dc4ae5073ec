package unnamed;

import com.talratra.guang.base.beans.UserInfo;

public class UserService {

    public UserInfo getUserInfo() { return null; }
}
