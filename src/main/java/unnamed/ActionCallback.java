/*
 * Callback whose onContinue does nothing until a subclass overrides it.
 */
package unnamed;

import android.app.Activity;

/**
 * 登录提示关掉后，在原来的页面上接着做被拦下的事（SessionGuard.attachActivity 记下，ConfigHolder.resume 调用）
 */
public class ActionCallback {

    public void onContinue(Activity activity) { }
}
