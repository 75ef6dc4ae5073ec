/*
 * Base for the web page's bridge objects: showToastRes and subclasses route UI work through
 * postToBridge and its one Handler bound to the main looper.
 */
package unnamed

import android.os.Handler
import android.os.Looper
import android.webkit.WebView
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.ToastUtils

/**
 * 网页 JS 接口的基类：JS 的调用来自 WebView 的线程，界面操作切回主线程执行
 */
open class WebBridgeBase(val activity: AppCompatActivity, webView: WebView) {

    private val mainHandler = Handler(Looper.getMainLooper())

    /** 在主线程执行（页面已关闭时不再执行） */
    fun postToBridge(action: () -> Unit) {
        val run = Runnable {
            // Checked when the runnable runs, not when it is posted, so a page closed while the
            // post waited drops the action.
            if (!activity.isFinishing && !activity.isDestroyed) {
                action()
            }
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            run.run()
        } else {
            mainHandler.post(run)
        }
    }

    fun showToastRes(@StringRes resId: Int) {
        postToBridge { ToastUtils.showShort(resId) }
    }
}
