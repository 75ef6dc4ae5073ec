package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * Opens a web address in the app's web page (CommonWebActivity, named here by its class name); the address
 * travels as the intent's data.
 */
object WebRouter {

    const val WEB_ACTIVITY = "com.quaronia.weather.ui.activity.CommonWebActivity"

    @JvmStatic
    fun open(url: String?, context: Context) {
        val intent = Intent()
            .setClassName(context.packageName, WEB_ACTIVITY)
            .setData(if (url.isNullOrBlank()) null else Uri.parse(url))
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
    }
}
