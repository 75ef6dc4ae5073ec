/*
 * Turns a weather string plus today's sunrise and sunset times into Android drawable resource ids
 * for app widgets: a background for each of four widget sizes and a weather icon. Each background
 * getter first asks isNightTime whether the current clock time falls outside the sunrise to sunset
 * window. It then trims the weather string with extractWeatherCode and runs it through a `when`
 * table whose branch keys come from StringDecoder.decode. The object keeps no state, so every call
 * depends only on its arguments, the system clock and the decoded keys, and the methods can be
 * called in any order.
 */
package unnamed

import com.quaronia.weather.R
import com.quaronia.weather.utils.DateTimeUtils

/**
 * Declared as an object with no fields, so callers use it through its name and concurrent calls
 * cannot interfere through shared data.
 */
object WidgetWeatherImages {
    
    /**
     * Takes sunset before sunrise, and every background getter passes them in that order. If they
     * were swapped at a call site while sunrise comes before sunset, one side of the final test
     * would be true at every hour. Each string is a time of day that gets attached to today's date
     * before it is compared.
     */
    fun isNightTime(sunsetTime: String, sunriseTime: String): Boolean {
        // The clock is read once, so the date string and the final comparison refer to the same
        // instant. If the clock were read a second time just after midnight, a new-day timestamp
        // could be compared against the previous day's times.
        val currentTime = System.currentTimeMillis()
        
        // Keeps only the date part of now, in the format named by yyyyMMdd_en. This anchors both
        // given times to the current day; sunrise and sunset of any other day are never
        // considered.
        val currentDate = DateTimeUtils.formatTime(currentTime, DateTimeUtils.FormatTimeType.yyyyMMdd_en)
        
        // Joins today's date and the sunrise time with one space, then parses the result with the
        // combined format. The parsed value is compared directly with the System.currentTimeMillis
        // value, so it has to be on that same scale.
        val sunrise =
            DateTimeUtils.parseTime(
                "$currentDate $sunriseTime",
                DateTimeUtils.FormatTimeType.yyyyMMddHHmm_en
            )
        // Built the same way as sunrise and on the same date, so the day window always lies inside
        // a single calendar day.
        val sunset =
            DateTimeUtils.parseTime(
                "$currentDate $sunsetTime",
                DateTimeUtils.FormatTimeType.yyyyMMddHHmm_en
            )
        
        // Both comparisons are strict, so the exact sunrise or sunset instant counts as day.
        // Example with sunrise 1000 and sunset 5000 (ms): now 500 gives true, 3000 gives false,
        // 5000 gives false and 5001 gives true. If the parsed sunset is not after sunrise, every
        // instant satisfies one side or the other, and the result is always true.
        return currentTime < sunrise || currentTime > sunset
    }

    /**
     * Returns an id from the 4x3 style3 resource family. Any code that matches no key, including a
     * null weather that has become an empty code, still gets the cloudy pair from the else branch,
     * so a resource id is returned for every weather value.
     */
    fun getBackground4x3(weather: String?, sunsetTime: String, sunriseTime: String): Int {
        // Computed once before matching and shared by whichever branch wins. Every branch, else
        // included, chooses only between a night and a day variant of one resource.
        val isNight = isNightTime(sunsetTime, sunriseTime)
        
        // Matching uses the trimmed code rather than the raw weather string. A null weather
        // arrives here as an empty code.
        val weatherCode = extractWeatherCode(weather)
        
        // The branch conditions are function calls, not constants, so Kotlin evaluates them top to
        // bottom and compares each result with equals. The first equal key wins, and the decode
        // calls below it are skipped. If two branches produce the same key, only the earlier one
        // can ever be chosen.
        return when (weatherCode) {
            // The first position leads to sunny here, and to sunny_day in getWeatherIcon. The five
            // tables list their resource families in the same positional order, which lets them be
            // read against each other line by line.
            StringDecoder.decode("", "") -> if (isNight) R.mipmap.bg_appwidget_4x3_style3_sunny_night else R.mipmap.bg_appwidget_4x3_style3_sunny
            StringDecoder.decode("", "") -> if (isNight) R.mipmap.bg_appwidget_4x3_style3_overcast_night else R.mipmap.bg_appwidget_4x3_style3_overcast
            StringDecoder.decode("", "") -> if (isNight) R.mipmap.bg_appwidget_4x3_style3_fog_night else R.mipmap.bg_appwidget_4x3_style3_fog
            StringDecoder.decode("", "") -> if (isNight) R.mipmap.bg_appwidget_4x3_style3_foggy_night else R.mipmap.bg_appwidget_4x3_style3_foggy
            StringDecoder.decode("", "") -> if (isNight) R.mipmap.bg_appwidget_4x3_style3_rain_night else R.mipmap.bg_appwidget_4x3_style3_rain
            StringDecoder.decode("", "") -> if (isNight) R.mipmap.bg_appwidget_4x3_style3_snow_night else R.mipmap.bg_appwidget_4x3_style3_snow
            // Positions six to eight all give the snow background, while the icon table gives
            // snow_moderate, hail and ice_rain at those positions. The backgrounds group codes
            // into fewer families than the icons do.
            StringDecoder.decode("", "") -> if (isNight) R.mipmap.bg_appwidget_4x3_style3_snow_night else R.mipmap.bg_appwidget_4x3_style3_snow
            StringDecoder.decode("", "") -> if (isNight) R.mipmap.bg_appwidget_4x3_style3_snow_night else R.mipmap.bg_appwidget_4x3_style3_snow
            StringDecoder.decode("", "") -> if (isNight) R.mipmap.bg_appwidget_4x3_style3_cloudy_night else R.mipmap.bg_appwidget_4x3_style3_cloudy
            StringDecoder.decode("", "") -> if (isNight) R.mipmap.bg_appwidget_4x3_style3_rain_night else R.mipmap.bg_appwidget_4x3_style3_rain
            StringDecoder.decode("", "") -> if (isNight) R.mipmap.bg_appwidget_4x3_style3_snow_night else R.mipmap.bg_appwidget_4x3_style3_snow
            // The twelfth position maps to the wind family in every table in this object, icons
            // included.
            StringDecoder.decode("", "") -> if (isNight) R.mipmap.bg_appwidget_4x3_style3_wind_night else R.mipmap.bg_appwidget_4x3_style3_wind
            StringDecoder.decode("", "") -> if (isNight) R.mipmap.bg_appwidget_4x3_style3_cloudy_night else R.mipmap.bg_appwidget_4x3_style3_cloudy
            StringDecoder.decode("", "") -> if (isNight) R.mipmap.bg_appwidget_4x3_style3_rain_night else R.mipmap.bg_appwidget_4x3_style3_rain
            StringDecoder.decode("", "") -> if (isNight) R.mipmap.bg_appwidget_4x3_style3_snow_night else R.mipmap.bg_appwidget_4x3_style3_snow
            StringDecoder.decode("", "") -> if (isNight) R.mipmap.bg_appwidget_4x3_style3_sand_night else R.mipmap.bg_appwidget_4x3_style3_sand
            StringDecoder.decode("", "") -> if (isNight) R.mipmap.bg_appwidget_4x3_style3_rain_night else R.mipmap.bg_appwidget_4x3_style3_rain
            StringDecoder.decode("", "") -> if (isNight) R.mipmap.bg_appwidget_4x3_style3_snow_night else R.mipmap.bg_appwidget_4x3_style3_snow
            StringDecoder.decode("", "") -> if (isNight) R.mipmap.bg_appwidget_4x3_style3_sand_night else R.mipmap.bg_appwidget_4x3_style3_sand
            // At this position the icon table gives floating_dust, but the background falls back
            // to the sand family, as the blowing_sand and sand positions above do.
            StringDecoder.decode("", "") -> if (isNight) R.mipmap.bg_appwidget_4x3_style3_sand_night else R.mipmap.bg_appwidget_4x3_style3_sand
            StringDecoder.decode("", "") -> if (isNight) R.mipmap.bg_appwidget_4x3_style3_overcast_night else R.mipmap.bg_appwidget_4x3_style3_overcast
            StringDecoder.decode("", "") -> if (isNight) R.mipmap.bg_appwidget_4x3_style3_fog_night else R.mipmap.bg_appwidget_4x3_style3_fog
            StringDecoder.decode("", "") -> if (isNight) R.mipmap.bg_appwidget_4x3_style3_rain_night else R.mipmap.bg_appwidget_4x3_style3_rain
            StringDecoder.decode("", "") -> if (isNight) R.mipmap.bg_appwidget_4x3_style3_snow_night else R.mipmap.bg_appwidget_4x3_style3_snow
            StringDecoder.decode("", "") -> if (isNight) R.mipmap.bg_appwidget_4x3_style3_foggy_night else R.mipmap.bg_appwidget_4x3_style3_foggy
            StringDecoder.decode("", "") -> if (isNight) R.mipmap.bg_appwidget_4x3_style3_snow_night else R.mipmap.bg_appwidget_4x3_style3_snow
            // The icon table gives thunderstorm at this position, while every background table
            // uses the rain family here.
            StringDecoder.decode("", "") -> if (isNight) R.mipmap.bg_appwidget_4x3_style3_rain_night else R.mipmap.bg_appwidget_4x3_style3_rain
            StringDecoder.decode("", "") -> if (isNight) R.mipmap.bg_appwidget_4x3_style3_overcast_night else R.mipmap.bg_appwidget_4x3_style3_overcast
            StringDecoder.decode("", "") -> if (isNight) R.mipmap.bg_appwidget_4x3_style3_rain_night else R.mipmap.bg_appwidget_4x3_style3_rain
            StringDecoder.decode("", "") -> if (isNight) R.mipmap.bg_appwidget_4x3_style3_foggy_night else R.mipmap.bg_appwidget_4x3_style3_foggy
            StringDecoder.decode("", "") -> if (isNight) R.mipmap.bg_appwidget_4x3_style3_rain_night else R.mipmap.bg_appwidget_4x3_style3_rain
            StringDecoder.decode("", "") -> if (isNight) R.mipmap.bg_appwidget_4x3_style3_rain_night else R.mipmap.bg_appwidget_4x3_style3_rain
            StringDecoder.decode("", "") -> if (isNight) R.mipmap.bg_appwidget_4x3_style3_rain_night else R.mipmap.bg_appwidget_4x3_style3_rain
            StringDecoder.decode("", "") -> if (isNight) R.mipmap.bg_appwidget_4x3_style3_rain_night else R.mipmap.bg_appwidget_4x3_style3_rain
            StringDecoder.decode("", "") -> if (isNight) R.mipmap.bg_appwidget_4x3_style3_foggy_night else R.mipmap.bg_appwidget_4x3_style3_foggy
            StringDecoder.decode("", "") -> if (isNight) R.mipmap.bg_appwidget_4x3_style3_foggy_night else R.mipmap.bg_appwidget_4x3_style3_foggy
            // The last keyed branch gives the same cloudy pair as the default. A code that matches
            // this key therefore looks the same as an unknown code.
            StringDecoder.decode("", "") -> if (isNight) R.mipmap.bg_appwidget_4x3_style3_cloudy_night else R.mipmap.bg_appwidget_4x3_style3_cloudy
            // Default - 使用多云作为默认背景
            else -> if (isNight) R.mipmap.bg_appwidget_4x3_style3_cloudy_night else R.mipmap.bg_appwidget_4x3_style3_cloudy
        }
    }

    /**
     * Same matching order and night rule as getBackground4x3, but it draws from the 4x1 style1
     * family. Example: if isNight is false and the code equals the fifth key, the result is
     * bg_appwidget_4x1_style1_rain.
     */
    fun getBackground4x1(weather: String?, sunsetTime: String, sunriseTime: String): Int {
        // Reads the clock once per call through isNightTime, even though the clock only matters
        // for picking the variant.
        val isNight = isNightTime(sunsetTime, sunriseTime)
        
        val weatherCode = extractWeatherCode(weather)
        
        // Positions line up with the 4x3 table; only the resource prefix differs. An edit at one
        // position has a matching place in each of the other tables.
        return when (weatherCode) {
            StringDecoder.decode("", "") -> if (isNight) R.mipmap.bg_appwidget_4x1_style1_sunny_night else R.mipmap.bg_appwidget_4x1_style1_sunny
            StringDecoder.decode("", "") -> if (isNight) R.mipmap.bg_appwidget_4x1_style1_overcast_night else R.mipmap.bg_appwidget_4x1_style1_overcast
            StringDecoder.decode("", "") -> if (isNight) R.mipmap.bg_appwidget_4x1_style1_fog_night else R.mipmap.bg_appwidget_4x1_style1_fog
            StringDecoder.decode("", "") -> if (isNight) R.mipmap.bg_appwidget_4x1_style1_foggy_night else R.mipmap.bg_appwidget_4x1_style1_foggy
            StringDecoder.decode("", "") -> if (isNight) R.mipmap.bg_appwidget_4x1_style1_rain_night else R.mipmap.bg_appwidget_4x1_style1_rain
            StringDecoder.decode("", "") -> if (isNight) R.mipmap.bg_appwidget_4x1_style1_snow_night else R.mipmap.bg_appwidget_4x1_style1_snow
            StringDecoder.decode("", "") -> if (isNight) R.mipmap.bg_appwidget_4x1_style1_snow_night else R.mipmap.bg_appwidget_4x1_style1_snow
            StringDecoder.decode("", "") -> if (isNight) R.mipmap.bg_appwidget_4x1_style1_snow_night else R.mipmap.bg_appwidget_4x1_style1_snow
            StringDecoder.decode("", "") -> if (isNight) R.mipmap.bg_appwidget_4x1_style1_cloudy_night else R.mipmap.bg_appwidget_4x1_style1_cloudy
            StringDecoder.decode("", "") -> if (isNight) R.mipmap.bg_appwidget_4x1_style1_rain_night else R.mipmap.bg_appwidget_4x1_style1_rain
            StringDecoder.decode("", "") -> if (isNight) R.mipmap.bg_appwidget_4x1_style1_snow_night else R.mipmap.bg_appwidget_4x1_style1_snow
            StringDecoder.decode("", "") -> if (isNight) R.mipmap.bg_appwidget_4x1_style1_wind_night else R.mipmap.bg_appwidget_4x1_style1_wind
            StringDecoder.decode("", "") -> if (isNight) R.mipmap.bg_appwidget_4x1_style1_cloudy_night else R.mipmap.bg_appwidget_4x1_style1_cloudy
            StringDecoder.decode("", "") -> if (isNight) R.mipmap.bg_appwidget_4x1_style1_rain_night else R.mipmap.bg_appwidget_4x1_style1_rain
            StringDecoder.decode("", "") -> if (isNight) R.mipmap.bg_appwidget_4x1_style1_snow_night else R.mipmap.bg_appwidget_4x1_style1_snow
            StringDecoder.decode("", "") -> if (isNight) R.mipmap.bg_appwidget_4x1_style1_sand_night else R.mipmap.bg_appwidget_4x1_style1_sand
            StringDecoder.decode("", "") -> if (isNight) R.mipmap.bg_appwidget_4x1_style1_rain_night else R.mipmap.bg_appwidget_4x1_style1_rain
            StringDecoder.decode("", "") -> if (isNight) R.mipmap.bg_appwidget_4x1_style1_snow_night else R.mipmap.bg_appwidget_4x1_style1_snow
            StringDecoder.decode("", "") -> if (isNight) R.mipmap.bg_appwidget_4x1_style1_sand_night else R.mipmap.bg_appwidget_4x1_style1_sand
            StringDecoder.decode("", "") -> if (isNight) R.mipmap.bg_appwidget_4x1_style1_sand_night else R.mipmap.bg_appwidget_4x1_style1_sand
            StringDecoder.decode("", "") -> if (isNight) R.mipmap.bg_appwidget_4x1_style1_overcast_night else R.mipmap.bg_appwidget_4x1_style1_overcast
            StringDecoder.decode("", "") -> if (isNight) R.mipmap.bg_appwidget_4x1_style1_fog_night else R.mipmap.bg_appwidget_4x1_style1_fog
            StringDecoder.decode("", "") -> if (isNight) R.mipmap.bg_appwidget_4x1_style1_rain_night else R.mipmap.bg_appwidget_4x1_style1_rain
            StringDecoder.decode("", "") -> if (isNight) R.mipmap.bg_appwidget_4x1_style1_snow_night else R.mipmap.bg_appwidget_4x1_style1_snow
            StringDecoder.decode("", "") -> if (isNight) R.mipmap.bg_appwidget_4x1_style1_foggy_night else R.mipmap.bg_appwidget_4x1_style1_foggy
            StringDecoder.decode("", "") -> if (isNight) R.mipmap.bg_appwidget_4x1_style1_snow_night else R.mipmap.bg_appwidget_4x1_style1_snow
            StringDecoder.decode("", "") -> if (isNight) R.mipmap.bg_appwidget_4x1_style1_rain_night else R.mipmap.bg_appwidget_4x1_style1_rain
            StringDecoder.decode("", "") -> if (isNight) R.mipmap.bg_appwidget_4x1_style1_overcast_night else R.mipmap.bg_appwidget_4x1_style1_overcast
            StringDecoder.decode("", "") -> if (isNight) R.mipmap.bg_appwidget_4x1_style1_rain_night else R.mipmap.bg_appwidget_4x1_style1_rain
            StringDecoder.decode("", "") -> if (isNight) R.mipmap.bg_appwidget_4x1_style1_foggy_night else R.mipmap.bg_appwidget_4x1_style1_foggy
            StringDecoder.decode("", "") -> if (isNight) R.mipmap.bg_appwidget_4x1_style1_rain_night else R.mipmap.bg_appwidget_4x1_style1_rain
            StringDecoder.decode("", "") -> if (isNight) R.mipmap.bg_appwidget_4x1_style1_rain_night else R.mipmap.bg_appwidget_4x1_style1_rain
            StringDecoder.decode("", "") -> if (isNight) R.mipmap.bg_appwidget_4x1_style1_rain_night else R.mipmap.bg_appwidget_4x1_style1_rain
            StringDecoder.decode("", "") -> if (isNight) R.mipmap.bg_appwidget_4x1_style1_rain_night else R.mipmap.bg_appwidget_4x1_style1_rain
            StringDecoder.decode("", "") -> if (isNight) R.mipmap.bg_appwidget_4x1_style1_foggy_night else R.mipmap.bg_appwidget_4x1_style1_foggy
            StringDecoder.decode("", "") -> if (isNight) R.mipmap.bg_appwidget_4x1_style1_foggy_night else R.mipmap.bg_appwidget_4x1_style1_foggy
            // As in the 4x3 table, the last key and the else branch give the same cloudy pair.
            StringDecoder.decode("", "") -> if (isNight) R.mipmap.bg_appwidget_4x1_style1_cloudy_night else R.mipmap.bg_appwidget_4x1_style1_cloudy
            // Default - 使用多云作为默认背景
            else -> if (isNight) R.mipmap.bg_appwidget_4x1_style1_cloudy_night else R.mipmap.bg_appwidget_4x1_style1_cloudy
        }
    }

    /**
     * Mirrors the other background getters, using the 1x1 style1 family. Example: if isNight is
     * true and the code equals the twelfth key, the result is bg_appwidget_1x1_style1_wind_night.
     */
    fun getBackground1x1(weather: String?, sunsetTime: String, sunriseTime: String): Int {
        val isNight = isNightTime(sunsetTime, sunriseTime)
        
        val weatherCode = extractWeatherCode(weather)
        
        // First equal key wins, with the same top-to-bottom evaluation as in the other background
        // tables.
        return when (weatherCode) {
            StringDecoder.decode("", "") -> if (isNight) R.mipmap.bg_appwidget_1x1_style1_sunny_night else R.mipmap.bg_appwidget_1x1_style1_sunny
            StringDecoder.decode("", "") -> if (isNight) R.mipmap.bg_appwidget_1x1_style1_overcast_night else R.mipmap.bg_appwidget_1x1_style1_overcast
            StringDecoder.decode("", "") -> if (isNight) R.mipmap.bg_appwidget_1x1_style1_fog_night else R.mipmap.bg_appwidget_1x1_style1_fog
            StringDecoder.decode("", "") -> if (isNight) R.mipmap.bg_appwidget_1x1_style1_foggy_night else R.mipmap.bg_appwidget_1x1_style1_foggy
            StringDecoder.decode("", "") -> if (isNight) R.mipmap.bg_appwidget_1x1_style1_rain_night else R.mipmap.bg_appwidget_1x1_style1_rain
            StringDecoder.decode("", "") -> if (isNight) R.mipmap.bg_appwidget_1x1_style1_snow_night else R.mipmap.bg_appwidget_1x1_style1_snow
            StringDecoder.decode("", "") -> if (isNight) R.mipmap.bg_appwidget_1x1_style1_snow_night else R.mipmap.bg_appwidget_1x1_style1_snow
            StringDecoder.decode("", "") -> if (isNight) R.mipmap.bg_appwidget_1x1_style1_snow_night else R.mipmap.bg_appwidget_1x1_style1_snow
            StringDecoder.decode("", "") -> if (isNight) R.mipmap.bg_appwidget_1x1_style1_cloudy_night else R.mipmap.bg_appwidget_1x1_style1_cloudy
            StringDecoder.decode("", "") -> if (isNight) R.mipmap.bg_appwidget_1x1_style1_rain_night else R.mipmap.bg_appwidget_1x1_style1_rain
            StringDecoder.decode("", "") -> if (isNight) R.mipmap.bg_appwidget_1x1_style1_snow_night else R.mipmap.bg_appwidget_1x1_style1_snow
            StringDecoder.decode("", "") -> if (isNight) R.mipmap.bg_appwidget_1x1_style1_wind_night else R.mipmap.bg_appwidget_1x1_style1_wind
            StringDecoder.decode("", "") -> if (isNight) R.mipmap.bg_appwidget_1x1_style1_cloudy_night else R.mipmap.bg_appwidget_1x1_style1_cloudy
            StringDecoder.decode("", "") -> if (isNight) R.mipmap.bg_appwidget_1x1_style1_rain_night else R.mipmap.bg_appwidget_1x1_style1_rain
            StringDecoder.decode("", "") -> if (isNight) R.mipmap.bg_appwidget_1x1_style1_snow_night else R.mipmap.bg_appwidget_1x1_style1_snow
            StringDecoder.decode("", "") -> if (isNight) R.mipmap.bg_appwidget_1x1_style1_sand_night else R.mipmap.bg_appwidget_1x1_style1_sand
            StringDecoder.decode("", "") -> if (isNight) R.mipmap.bg_appwidget_1x1_style1_rain_night else R.mipmap.bg_appwidget_1x1_style1_rain
            StringDecoder.decode("", "") -> if (isNight) R.mipmap.bg_appwidget_1x1_style1_snow_night else R.mipmap.bg_appwidget_1x1_style1_snow
            StringDecoder.decode("", "") -> if (isNight) R.mipmap.bg_appwidget_1x1_style1_sand_night else R.mipmap.bg_appwidget_1x1_style1_sand
            StringDecoder.decode("", "") -> if (isNight) R.mipmap.bg_appwidget_1x1_style1_sand_night else R.mipmap.bg_appwidget_1x1_style1_sand
            StringDecoder.decode("", "") -> if (isNight) R.mipmap.bg_appwidget_1x1_style1_overcast_night else R.mipmap.bg_appwidget_1x1_style1_overcast
            StringDecoder.decode("", "") -> if (isNight) R.mipmap.bg_appwidget_1x1_style1_fog_night else R.mipmap.bg_appwidget_1x1_style1_fog
            StringDecoder.decode("", "") -> if (isNight) R.mipmap.bg_appwidget_1x1_style1_rain_night else R.mipmap.bg_appwidget_1x1_style1_rain
            StringDecoder.decode("", "") -> if (isNight) R.mipmap.bg_appwidget_1x1_style1_snow_night else R.mipmap.bg_appwidget_1x1_style1_snow
            StringDecoder.decode("", "") -> if (isNight) R.mipmap.bg_appwidget_1x1_style1_foggy_night else R.mipmap.bg_appwidget_1x1_style1_foggy
            StringDecoder.decode("", "") -> if (isNight) R.mipmap.bg_appwidget_1x1_style1_snow_night else R.mipmap.bg_appwidget_1x1_style1_snow
            StringDecoder.decode("", "") -> if (isNight) R.mipmap.bg_appwidget_1x1_style1_rain_night else R.mipmap.bg_appwidget_1x1_style1_rain
            StringDecoder.decode("", "") -> if (isNight) R.mipmap.bg_appwidget_1x1_style1_overcast_night else R.mipmap.bg_appwidget_1x1_style1_overcast
            StringDecoder.decode("", "") -> if (isNight) R.mipmap.bg_appwidget_1x1_style1_rain_night else R.mipmap.bg_appwidget_1x1_style1_rain
            StringDecoder.decode("", "") -> if (isNight) R.mipmap.bg_appwidget_1x1_style1_foggy_night else R.mipmap.bg_appwidget_1x1_style1_foggy
            StringDecoder.decode("", "") -> if (isNight) R.mipmap.bg_appwidget_1x1_style1_rain_night else R.mipmap.bg_appwidget_1x1_style1_rain
            StringDecoder.decode("", "") -> if (isNight) R.mipmap.bg_appwidget_1x1_style1_rain_night else R.mipmap.bg_appwidget_1x1_style1_rain
            StringDecoder.decode("", "") -> if (isNight) R.mipmap.bg_appwidget_1x1_style1_rain_night else R.mipmap.bg_appwidget_1x1_style1_rain
            StringDecoder.decode("", "") -> if (isNight) R.mipmap.bg_appwidget_1x1_style1_rain_night else R.mipmap.bg_appwidget_1x1_style1_rain
            StringDecoder.decode("", "") -> if (isNight) R.mipmap.bg_appwidget_1x1_style1_foggy_night else R.mipmap.bg_appwidget_1x1_style1_foggy
            StringDecoder.decode("", "") -> if (isNight) R.mipmap.bg_appwidget_1x1_style1_foggy_night else R.mipmap.bg_appwidget_1x1_style1_foggy
            // The last key and the default both give the cloudy pair.
            StringDecoder.decode("", "") -> if (isNight) R.mipmap.bg_appwidget_1x1_style1_cloudy_night else R.mipmap.bg_appwidget_1x1_style1_cloudy
            // Default - 使用多云作为默认背景
            else -> if (isNight) R.mipmap.bg_appwidget_1x1_style1_cloudy_night else R.mipmap.bg_appwidget_1x1_style1_cloudy
        }
    }

    /**
     * Mirrors the other background getters, using the 2x2 style1 family. Each call reads the clock
     * again through isNightTime, so two calls made on either side of sunset can return different
     * variants.
     */
    fun getBackground2x2(weather: String?, sunsetTime: String, sunriseTime: String): Int {
        val isNight = isNightTime(sunsetTime, sunriseTime)
        
        val weatherCode = extractWeatherCode(weather)
        
        // First equal key wins, with the same positional layout as the other three background
        // tables.
        return when (weatherCode) {
            StringDecoder.decode("", "") -> if (isNight) R.mipmap.bg_appwidget_2x2_style1_sunny_night else R.mipmap.bg_appwidget_2x2_style1_sunny
            StringDecoder.decode("", "") -> if (isNight) R.mipmap.bg_appwidget_2x2_style1_overcast_night else R.mipmap.bg_appwidget_2x2_style1_overcast
            StringDecoder.decode("", "") -> if (isNight) R.mipmap.bg_appwidget_2x2_style1_fog_night else R.mipmap.bg_appwidget_2x2_style1_fog
            StringDecoder.decode("", "") -> if (isNight) R.mipmap.bg_appwidget_2x2_style1_foggy_night else R.mipmap.bg_appwidget_2x2_style1_foggy
            StringDecoder.decode("", "") -> if (isNight) R.mipmap.bg_appwidget_2x2_style1_rain_night else R.mipmap.bg_appwidget_2x2_style1_rain
            StringDecoder.decode("", "") -> if (isNight) R.mipmap.bg_appwidget_2x2_style1_snow_night else R.mipmap.bg_appwidget_2x2_style1_snow
            StringDecoder.decode("", "") -> if (isNight) R.mipmap.bg_appwidget_2x2_style1_snow_night else R.mipmap.bg_appwidget_2x2_style1_snow
            StringDecoder.decode("", "") -> if (isNight) R.mipmap.bg_appwidget_2x2_style1_snow_night else R.mipmap.bg_appwidget_2x2_style1_snow
            StringDecoder.decode("", "") -> if (isNight) R.mipmap.bg_appwidget_2x2_style1_cloudy_night else R.mipmap.bg_appwidget_2x2_style1_cloudy
            StringDecoder.decode("", "") -> if (isNight) R.mipmap.bg_appwidget_2x2_style1_rain_night else R.mipmap.bg_appwidget_2x2_style1_rain
            StringDecoder.decode("", "") -> if (isNight) R.mipmap.bg_appwidget_2x2_style1_snow_night else R.mipmap.bg_appwidget_2x2_style1_snow
            StringDecoder.decode("", "") -> if (isNight) R.mipmap.bg_appwidget_2x2_style1_wind_night else R.mipmap.bg_appwidget_2x2_style1_wind
            StringDecoder.decode("", "") -> if (isNight) R.mipmap.bg_appwidget_2x2_style1_cloudy_night else R.mipmap.bg_appwidget_2x2_style1_cloudy
            StringDecoder.decode("", "") -> if (isNight) R.mipmap.bg_appwidget_2x2_style1_rain_night else R.mipmap.bg_appwidget_2x2_style1_rain
            StringDecoder.decode("", "") -> if (isNight) R.mipmap.bg_appwidget_2x2_style1_snow_night else R.mipmap.bg_appwidget_2x2_style1_snow
            StringDecoder.decode("", "") -> if (isNight) R.mipmap.bg_appwidget_2x2_style1_sand_night else R.mipmap.bg_appwidget_2x2_style1_sand
            StringDecoder.decode("", "") -> if (isNight) R.mipmap.bg_appwidget_2x2_style1_rain_night else R.mipmap.bg_appwidget_2x2_style1_rain
            StringDecoder.decode("", "") -> if (isNight) R.mipmap.bg_appwidget_2x2_style1_snow_night else R.mipmap.bg_appwidget_2x2_style1_snow
            StringDecoder.decode("", "") -> if (isNight) R.mipmap.bg_appwidget_2x2_style1_sand_night else R.mipmap.bg_appwidget_2x2_style1_sand
            StringDecoder.decode("", "") -> if (isNight) R.mipmap.bg_appwidget_2x2_style1_sand_night else R.mipmap.bg_appwidget_2x2_style1_sand
            StringDecoder.decode("", "") -> if (isNight) R.mipmap.bg_appwidget_2x2_style1_overcast_night else R.mipmap.bg_appwidget_2x2_style1_overcast
            StringDecoder.decode("", "") -> if (isNight) R.mipmap.bg_appwidget_2x2_style1_fog_night else R.mipmap.bg_appwidget_2x2_style1_fog
            StringDecoder.decode("", "") -> if (isNight) R.mipmap.bg_appwidget_2x2_style1_rain_night else R.mipmap.bg_appwidget_2x2_style1_rain
            StringDecoder.decode("", "") -> if (isNight) R.mipmap.bg_appwidget_2x2_style1_snow_night else R.mipmap.bg_appwidget_2x2_style1_snow
            StringDecoder.decode("", "") -> if (isNight) R.mipmap.bg_appwidget_2x2_style1_foggy_night else R.mipmap.bg_appwidget_2x2_style1_foggy
            StringDecoder.decode("", "") -> if (isNight) R.mipmap.bg_appwidget_2x2_style1_snow_night else R.mipmap.bg_appwidget_2x2_style1_snow
            StringDecoder.decode("", "") -> if (isNight) R.mipmap.bg_appwidget_2x2_style1_rain_night else R.mipmap.bg_appwidget_2x2_style1_rain
            StringDecoder.decode("", "") -> if (isNight) R.mipmap.bg_appwidget_2x2_style1_overcast_night else R.mipmap.bg_appwidget_2x2_style1_overcast
            StringDecoder.decode("", "") -> if (isNight) R.mipmap.bg_appwidget_2x2_style1_rain_night else R.mipmap.bg_appwidget_2x2_style1_rain
            StringDecoder.decode("", "") -> if (isNight) R.mipmap.bg_appwidget_2x2_style1_foggy_night else R.mipmap.bg_appwidget_2x2_style1_foggy
            StringDecoder.decode("", "") -> if (isNight) R.mipmap.bg_appwidget_2x2_style1_rain_night else R.mipmap.bg_appwidget_2x2_style1_rain
            StringDecoder.decode("", "") -> if (isNight) R.mipmap.bg_appwidget_2x2_style1_rain_night else R.mipmap.bg_appwidget_2x2_style1_rain
            StringDecoder.decode("", "") -> if (isNight) R.mipmap.bg_appwidget_2x2_style1_rain_night else R.mipmap.bg_appwidget_2x2_style1_rain
            StringDecoder.decode("", "") -> if (isNight) R.mipmap.bg_appwidget_2x2_style1_rain_night else R.mipmap.bg_appwidget_2x2_style1_rain
            StringDecoder.decode("", "") -> if (isNight) R.mipmap.bg_appwidget_2x2_style1_foggy_night else R.mipmap.bg_appwidget_2x2_style1_foggy
            StringDecoder.decode("", "") -> if (isNight) R.mipmap.bg_appwidget_2x2_style1_foggy_night else R.mipmap.bg_appwidget_2x2_style1_foggy
            // The last key and the default both give the cloudy pair.
            StringDecoder.decode("", "") -> if (isNight) R.mipmap.bg_appwidget_2x2_style1_cloudy_night else R.mipmap.bg_appwidget_2x2_style1_cloudy
            // Default - 使用多云作为默认背景
            else -> if (isNight) R.mipmap.bg_appwidget_2x2_style1_cloudy_night else R.mipmap.bg_appwidget_2x2_style1_cloudy
        }
    }
    
    // Keeps the part after the separator when there is one
    fun extractWeatherCode(weather: String?): String {
        // A null weather becomes an empty code, and the separator logic is skipped. Callers then
        // match that empty code against their keys like any other value.
        if (weather == null) {
            return ""
        }
        
        // The contains check lets a string without the separator pass through unchanged, without
        // calling split.
        return if (weather.contains(StringDecoder.decode("", ""))) {
            // Splits at every occurrence of the separator, not only the first one.
            val parts = weather.split(StringDecoder.decode("", ""))
            // Takes only the second piece. For pieces A, B and C joined by the separator, the
            // result is B, and C is dropped. If the separator ends the string, the second piece is
            // empty, and that empty code is what gets matched.
            if (parts.size > 1) parts[1] else weather
        } else {
            // The whole string is used as the code when it has no separator.
            weather
        }
    }
    
    /**
     * Takes no sunrise or sunset arguments and never reads the clock, so the same weather always
     * gives the same icon. Unlike the background getters, an unknown code falls to the _na icon
     * rather than to a cloudy resource.
     */
    fun getWeatherIcon(weather: String?): Int {
        val weatherCode = extractWeatherCode(weather)
        
        // Same first-match rule as the background tables. The trimmed code goes through the same
        // extractWeatherCode step, so a given weather string is matched identically here and in
        // the backgrounds.
        return when (weatherCode) {
            StringDecoder.decode("", "") -> R.mipmap.ic_appwidget_weather_sunny_day
            StringDecoder.decode("", "") -> R.mipmap.ic_appwidget_weather_overcast
            StringDecoder.decode("", "") -> R.mipmap.ic_appwidget_weather_fog
            StringDecoder.decode("", "") -> R.mipmap.ic_appwidget_weather_foggy
            StringDecoder.decode("", "") -> R.mipmap.ic_appwidget_weather_rainy_moderate
            StringDecoder.decode("", "") -> R.mipmap.ic_appwidget_weather_snow_moderate
            // Hail and ice rain get their own icons here, although both share the snow background
            // in every background table.
            StringDecoder.decode("", "") -> R.mipmap.ic_appwidget_weather_hail
            StringDecoder.decode("", "") -> R.mipmap.ic_appwidget_weather_ice_rain
            StringDecoder.decode("", "") -> R.mipmap.ic_appwidget_weather_cloudy_day
            StringDecoder.decode("", "") -> R.mipmap.ic_appwidget_weather_rainy_heavy
            StringDecoder.decode("", "") -> R.mipmap.ic_appwidget_weather_snow_heavy
            StringDecoder.decode("", "") -> R.mipmap.ic_appwidget_weather_wind
            // cloudy_day is returned at three positions (the ninth, thirteenth and last), so
            // several codes share one icon. The same is true of overcast, foggy, rainstorm and
            // others below.
            StringDecoder.decode("", "") -> R.mipmap.ic_appwidget_weather_cloudy_day
            StringDecoder.decode("", "") -> R.mipmap.ic_appwidget_weather_rainy_light
            StringDecoder.decode("", "") -> R.mipmap.ic_appwidget_weather_snow_light
            StringDecoder.decode("", "") -> R.mipmap.ic_appwidget_weather_blowing_sand
            StringDecoder.decode("", "") -> R.mipmap.ic_appwidget_weather_rainstorm
            StringDecoder.decode("", "") -> R.mipmap.ic_appwidget_weather_blizzard
            StringDecoder.decode("", "") -> R.mipmap.ic_appwidget_weather_sand
            StringDecoder.decode("", "") -> R.mipmap.ic_appwidget_weather_floating_dust
            StringDecoder.decode("", "") -> R.mipmap.ic_appwidget_weather_overcast
            StringDecoder.decode("", "") -> R.mipmap.ic_appwidget_weather_fog
            StringDecoder.decode("", "") -> R.mipmap.ic_appwidget_weather_shower
            StringDecoder.decode("", "") -> R.mipmap.ic_appwidget_weather_snow_shower
            StringDecoder.decode("", "") -> R.mipmap.ic_appwidget_weather_foggy
            StringDecoder.decode("", "") -> R.mipmap.ic_appwidget_weather_sleet
            // Thunderstorm has its own icon, while the background tables give the rain family at
            // this position.
            StringDecoder.decode("", "") -> R.mipmap.ic_appwidget_weather_thunderstorm
            StringDecoder.decode("", "") -> R.mipmap.ic_appwidget_weather_overcast
            StringDecoder.decode("", "") -> R.mipmap.ic_appwidget_weather_rainy_heavy
            StringDecoder.decode("", "") -> R.mipmap.ic_appwidget_weather_foggy
            StringDecoder.decode("", "") -> R.mipmap.ic_appwidget_weather_rainstorm
            StringDecoder.decode("", "") -> R.mipmap.ic_appwidget_weather_rainy_moderate
            StringDecoder.decode("", "") -> R.mipmap.ic_appwidget_weather_shower
            StringDecoder.decode("", "") -> R.mipmap.ic_appwidget_weather_rainstorm
            StringDecoder.decode("", "") -> R.mipmap.ic_appwidget_weather_foggy
            StringDecoder.decode("", "") -> R.mipmap.ic_appwidget_weather_foggy
            // The last keyed branch gives cloudy_day, but an unmatched code gives the _na icon. So
            // here, unlike in the background tables, the last key and the default can be told
            // apart.
            StringDecoder.decode("", "") -> R.mipmap.ic_appwidget_weather_cloudy_day
            else -> R.mipmap.ic_appwidget_weather_na
        }
    }
}
