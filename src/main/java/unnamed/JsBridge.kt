/*
 * Exposes app actions to the page in a WebView: methods marked @JavascriptInterface are called
 * from page script, and runJavascript sends script back into the page. Closing with a result and
 * reloading are handed to postToBridge from the base class. Toasts, clipboard copies, analytics
 * and package queries run directly on the thread that delivered the call.
 */
package unnamed

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.text.TextUtils
import android.webkit.JavascriptInterface
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.quaronia.weather.R
import com.quaronia.weather.http.header.BaseRequestData
import java.net.URISyntaxException
import org.json.JSONObject

class JsBridge(context: AppCompatActivity, private val webView: WebView) : WebBridgeBase(context, webView) {
    var finishCallback: FinishCallback? = null

    companion object {
        const val ACTION_CLOSE: Int = 1
        const val ACTION_RELOAD: Int = 2
        const val ACTION_SHARE: Int = 3
        const val ACTION_TOAST: Int = 4
    }

    /**
     * As a fun interface, a lambda can be assigned to finishCallback.
     */
    fun interface FinishCallback {
        fun onFinish(event: BusEvent<*>)
    }

    // Wraps the given text in a script and runs it in the page
    fun runJavascript(script: String) {
        // The null callback discards whatever value the script evaluates to.
        webView.evaluateJavascript(StringDecoder.decode("", "") + script + StringDecoder.decode("", ""), null)
    }

    @JavascriptInterface
    fun doShare(title: String, text: String, link: String, imagePath: String) {
    }

    @JavascriptInterface
    fun doClose() {
        this.postToBridge {
            // RESULT_OK is set only when the launching intent carries this extra as true;
            // otherwise the activity finishes without setting a result.
            if (activity.intent.getBooleanExtra(StringDecoder.decode("", ""), false)) {
                activity.setResult(Activity.RESULT_OK)
            }
            activity.finish()
        }
    }

    @JavascriptInterface
    fun finishSelf() {
        // Unlike doClose, this finishes on the calling thread and sets no result.
        if (activity != null) {
            activity.finish()
        }
    }

    @JavascriptInterface
    fun close(jsonObject: JSONObject?) {
        if (activity != null) {
            activity.finish()
        }
    }

    @JavascriptInterface
    fun reload(jsonObject: JSONObject?) {
        // The JSON argument is ignored; only the reload is posted.
        this.postToBridge { webView.reload() }
    }

    fun copyToClipboard(text: String) {
        if (activity != null) {
            // getSystemService returns null when the service is unavailable, which becomes an
            // explicit exception here; the new plain-text clip replaces the current primary clip.
            val clipboard = activity.getSystemService(StringDecoder.decode("", ""))
                ?: throw NullPointerException(StringDecoder.decode("", ""))
            (clipboard as ClipboardManager).setPrimaryClip(ClipData.newPlainText(StringDecoder.decode("", ""), text))
        }
    }

    @JavascriptInterface
    fun copyEmailAddress(email: String): Boolean {
        if (!TextUtils.isEmpty(email)) {
            copyToClipboard(email)
            showToastRes(R.string.toast_copy_success)
            return true
        }
        return false
    }

    @JavascriptInterface
    fun launchUserFeedBack() {
        if (activity != null) {
            DeviceInfoReporter.reportBaseOnly(activity)
        }
    }

    @JavascriptInterface
    fun trackEvent(event: String, params: String) {
        try {
            // params must parse as a JSON object, so "" or "[1]" throws; that, or any failure in
            // trackRaw, runs a script back in the page instead.
            val event2 = JSONObject(params)
            AnalyticsTracker.trackRaw(event, event2)
        } catch (e: Exception) {
            runJavascript(StringDecoder.decode("", ""))
        }
    }

    @JavascriptInterface
    fun getRequestPayload(): String {
        // A fresh BaseRequestData is built on each call and handed to the page as a JSON string.
        val baseRequestData = BaseRequestData()
        return Gson().toJson(baseRequestData)
    }

    @JavascriptInterface
    fun isAppInstalled(packageName: String): Boolean {
        return AppUtils.isAppInstalled(packageName)
    }

    @JavascriptInterface
    fun showToast(message: String, isLong: Boolean) {
        if (isLong) {
            ToastUtils.showLong(message)
        } else {
            ToastUtils.showShort(message)
        }
    }

    @JavascriptInterface
    fun getAppVersionCode(packageName: String): Int {
        // Any exception from the lookup maps to -1.
        return try {
            AppUtils.getAppVersionCode(packageName)
        } catch (e: Exception) {
            -1
        }
    }

    fun openSchemeUrl(context: Context, schemeUrl: String, packageName: String?): Boolean {
        try {
            // URI_INTENT_SCHEME accepts both intent: URIs and plain scheme URIs.
            val intent = Intent.parseUri(schemeUrl, Intent.URI_INTENT_SCHEME)
            // FLAG_ACTIVITY_NEW_TASK lets this start from a context that is not an Activity.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED)
            if (!TextUtils.isEmpty(packageName)) {
                intent.setPackage(packageName)
            }
            // Checking for a handler first turns a missing target into false instead of an
            // ActivityNotFoundException.
            if (context.packageManager.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) == null) {
                return false
            }
            context.startActivity(intent)
            return true
        } catch (e: URISyntaxException) {
            e.printStackTrace()
            return false
        } catch (e2: Exception) {
            e2.printStackTrace()
            return false
        }
    }
}
