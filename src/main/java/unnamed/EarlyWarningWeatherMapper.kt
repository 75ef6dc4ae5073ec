/*
 * Turns one warning from the weather response into a warning-table row for the given city code.
 * Fields are copied one to one, except the coordinate list, which is split into text latitude and
 * longitude.
 */
package unnamed

import com.quaronia.weather.model.db.weather.EarlyWarningWeatherDb
import com.quaronia.weather.module.main.main.bean.EarlyWarningWeather

/**
 * Turns a warning of the weather response into a row of the warning table of [cityCode].
 */
object EarlyWarningWeatherMapper {
    @JvmStatic
    fun toDb(warning: EarlyWarningWeather, cityCode: String): EarlyWarningWeatherDb {
        // The coordinate list is read by position: index 0 becomes lat and index 1 becomes lng. A
        // missing index gives an empty string, so a list with one element leaves lng as "".
        val latlon = warning.latlon
        return EarlyWarningWeatherDb(
            cityCode = cityCode,
            adcode = warning.adcode,
            alertId = warning.alertId,
            alertLevel = warning.alertLevel,
            alertType = warning.alertType,
            city = warning.city,
            code = warning.code,
            county = warning.county,
            description = warning.description,
            iconUrl = warning.iconUrl,
            lat = latlon.getOrNull(0)?.toString() ?: "",
            lng = latlon.getOrNull(1)?.toString() ?: "",
            location = warning.location,
            preventData = warning.preventData,
            province = warning.province,
            pubtime = warning.pubtime,
            pubtimestamp = warning.pubtimestamp,
            source = warning.source,
            standard = warning.standard,
            status = warning.status,
            title = warning.title
        )
    }
}
