/*
 * Callback base whose error and success hooks do nothing unless overridden.
 */
package unnamed;

import com.talratra.guang.base.beans.UserInfo;

public class UserCallback {

    public void onError(String arg0) { }
    public void onSuccess(UserInfo arg0) { }
}
