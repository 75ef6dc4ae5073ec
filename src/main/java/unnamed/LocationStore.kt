package unnamed

import android.os.Build
import com.quaronia.weather.common.LocationMgr

/**
 * What the request headers and reports say about this install: the app version, the device model and the place of
 * the automatically located city.
 */
object LocationStore {

    @JvmStatic
    fun getInstance(): LocationStore = this

    /** The installed version name. */
    val versionName: String
        get() = getAppVersion()

    @JvmStatic
    fun getAppVersion(): String {
        val context = AppBootstrap.getContext() ?: return ""
        return try {
            context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
        } catch (e: Exception) {
            ""
        }
    }

    @JvmStatic
    fun getDeviceModel(): String = Build.MODEL ?: ""

    /** The city code of the automatically located city, empty when there is none. */
    @JvmStatic
    fun getLocationKey(): String = LocationMgr.findAutoCity()?.cityCode ?: ""

    /** The city name of the automatically located city, empty when there is none. */
    val city: String
        get() = LocationMgr.findAutoCity()?.cityName ?: ""

    /** The place of the automatically located city, empty when there is none or the city store can't be read. */
    fun getLocationText(): String = runCatching { LocationMgr.findAutoCity() }.getOrNull()?.getDetailPlace() ?: ""
}
