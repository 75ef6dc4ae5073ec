/*
 * Shares one HashMap of solar term responses by string key, and getCache returns that same
 * instance.
 */
package unnamed

import com.quaronia.weather.http.bean.SolarTermResponse

object SolarTermCache {
    @JvmField
    val CACHE = HashMap<String, SolarTermResponse>()
    fun getCache() = CACHE
}
