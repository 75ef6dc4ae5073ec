package unnamed

import android.app.Activity
import androidx.appcompat.app.AlertDialog
import com.quaronia.weather.R
import com.tencent.mmkv.MMKV

/**
 * "Clear personal data" in the about page: asks first, then deletes the app's settings, databases and cached
 * files and closes the app's screens.
 */
object ClearInfoHelper {

    @JvmStatic
    fun showClearInfoOption(activity: Activity) {
        AlertDialog.Builder(activity)
            .setTitle(R.string.clear_info)
            .setNegativeButton(R.string.cancel, null)
            .setPositiveButton(R.string.confirm) { _, _ ->
                clearInfo(activity)
                activity.finishAffinity()
            }
            .show()
    }

    @JvmStatic
    fun clearInfo(activity: Activity) {
        MMKV.defaultMMKV().clearAll()
        val app = activity.applicationContext
        for (name in app.databaseList()) {
            app.deleteDatabase(name)
        }
        app.cacheDir.listFiles()?.forEach { it.deleteRecursively() }
    }
}
