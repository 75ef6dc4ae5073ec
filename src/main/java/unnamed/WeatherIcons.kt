/*
 * Maps weather and warning descriptions to icon resource IDs, bitmaps and level strings by
 * matching them against decoded strings. Weather text goes through getWeatherKey, which keeps only
 * the part after a separator and picks one of the key fields using substring tests and a day/night
 * flag. getWeatherIconByDesc turns that key into a mipmap ID, and getWeatherIconRes chains the
 * two. loadWeatherBitmaps decodes one bitmap per key field into the shared bitmapCache, and
 * getWeatherBitmap reads from that cache, decoding directly when an entry is absent. The warning,
 * temperature and widget helpers work straight from their input, and every lookup is an ordered
 * when in which the first matching branch wins.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.quaronia.weather.AppContext
import com.quaronia.weather.R

/**
 * 天气图标工具类
 */
object WeatherIcons {
    // 白天晴天
    @JvmField
    val sunnyDay : String = StringDecoder.decode("", "")
    
    // 晚上晴天
    @JvmField
    val sunnyNight : String = StringDecoder.decode("", "")
    
    // 白天多云
    @JvmField
    val cloudyDay : String = StringDecoder.decode("", "")
    
    // 晚上多云
    @JvmField
    val cloudyNight : String = StringDecoder.decode("", "")
    
    // 白天冰雹
    @JvmField
    val hail : String = StringDecoder.decode("", "")
    
    // 晚上冰雹
    @JvmField
    val hailNight : String = StringDecoder.decode("", "")
    
    // 阴天
    @JvmField
    val overcast : String = StringDecoder.decode("", "")
    
    // 白天雾天
    @JvmField
    val foggy : String = StringDecoder.decode("", "")
    
    // 晚上雾天
    @JvmField
    val foggyNight : String = StringDecoder.decode("", "")
    
    // 小雨
    @JvmField
    val rainyLight : String = StringDecoder.decode("", "")
    
    // 中雨
    @JvmField
    val rainyModerate : String = StringDecoder.decode("", "")
    
    // 大雨
    @JvmField
    val rainyHeavy : String = StringDecoder.decode("", "")
    
    // 暴雨
    @JvmField
    val rainstorm : String = StringDecoder.decode("", "")
    
    // 雾
    @JvmField
    val fog : String = StringDecoder.decode("", "")
    
    // 小雪
    @JvmField
    val snowLight : String = StringDecoder.decode("", "")
    
    // 中雪
    @JvmField
    val snowModerate : String = StringDecoder.decode("", "")
    
    // 大雪
    @JvmField
    val snowHeavy : String = StringDecoder.decode("", "")
    
    // 暴雪
    @JvmField
    val blizzard : String = StringDecoder.decode("", "")
    
    // 阵雪
    @JvmField
    val snowShower : String = StringDecoder.decode("", "")
    
    // 浮尘
    @JvmField
    val floatingDust : String = StringDecoder.decode("", "")
    
    // 扬沙
    @JvmField
    val sand : String = StringDecoder.decode("", "")
    
    // 白天风
    @JvmField
    val wind : String = StringDecoder.decode("", "")
    
    // 晚上风
    @JvmField
    val windNight : String = StringDecoder.decode("", "")
    
    // 雨夹雪
    @JvmField
    val sleet : String = StringDecoder.decode("", "")
    
    // 冻雨
    @JvmField
    val iceRain : String = StringDecoder.decode("", "")
    
    // 阵雨
    @JvmField
    val shower : String = StringDecoder.decode("", "")
    
    // 白天雷雨
    @JvmField
    val thunderstorm : String = StringDecoder.decode("", "")
    
    // 晚上雷雨
    @JvmField
    val thunderstormNight : String = StringDecoder.decode("", "")
    
    // 沙尘暴
    @JvmField
    val blowingSand : String = StringDecoder.decode("", "")
    
    // 无数据
    @JvmField
    val na : String = StringDecoder.decode("", "")

    /**
     * 预警类型图标
     */
    fun getWarnIconRes(warnType: String): Int {
        // The substring tests run top to bottom, so a warning text that contains several patterns
        // gets the icon of the earliest one. No match returns 0 rather than a mipmap ID, so
        // callers must treat 0 as "no icon".
        return when {
            warnType.contains(StringDecoder.decode("", "")) -> R.mipmap.ic_warn_sand_storm
            warnType.contains(StringDecoder.decode("", "")) -> R.mipmap.ic_warn_blizzard
            warnType.contains(StringDecoder.decode("", "")) -> R.mipmap.ic_warn_typhoon
            warnType.contains(StringDecoder.decode("", "")) -> R.mipmap.ic_warn_rain_storm
            warnType.contains(StringDecoder.decode("", "")) -> R.mipmap.ic_warn_hail
            warnType.contains(StringDecoder.decode("", "")) -> R.mipmap.ic_warn_spring_dust
            // Either of two patterns selects the same icon. The OR sits inside one branch, so both
            // are tested before the branches below it.
            warnType.contains(StringDecoder.decode("", "")) || warnType.contains(StringDecoder.decode("", "")) -> R.mipmap.ic_warn_thunder_wind
            warnType.contains(StringDecoder.decode("", "")) -> R.mipmap.ic_warn_lightning
            warnType.contains(StringDecoder.decode("", "")) -> R.mipmap.ic_warn_wind
            warnType.contains(StringDecoder.decode("", "")) -> R.mipmap.ic_warn_foggy
            warnType.contains(StringDecoder.decode("", "")) -> R.mipmap.ic_warn_road_freeze
            warnType.contains(StringDecoder.decode("", "")) -> R.mipmap.ic_warn_dry
            warnType.contains(StringDecoder.decode("", "")) -> R.mipmap.ic_warn_hot
            warnType.contains(StringDecoder.decode("", "")) -> R.mipmap.ic_warn_cold
            warnType.contains(StringDecoder.decode("", "")) -> R.mipmap.ic_warn_haze
            warnType.contains(StringDecoder.decode("", "")) -> R.mipmap.ic_warn_forest_fire
            warnType.contains(StringDecoder.decode("", "")) -> R.mipmap.ic_warn_dust
            warnType.contains(StringDecoder.decode("", "")) -> R.mipmap.ic_warn_frost
            else -> 0
        }
    }

    /**
     * 获取天气类型的Key（用于图标映射）
     */
    fun getWeatherKey(weather: String?, isNight: Boolean = false): String {
        // Null and empty input return the `na` key at once, before any decoding or splitting, so
        // every later step can treat weather as a non-null, non-empty string.
        if (weather.isNullOrEmpty()) return na
        
        // 只取分隔符后的部分
        val realWeather = if (weather.contains(StringDecoder.decode("", ""))) {
            // Only element 1 of the split is kept. For example, "A<sep>B<sep>C" yields "B" and
            // drops the rest. A string with no text after the single separator still has two
            // parts, so parts[1] is used even though it is empty.
            val parts = weather.split(StringDecoder.decode("", ""))
            if (parts.size > 1) parts[1] else weather
        } else {
            weather
        }
        
        // Branch order decides the key whenever a description matches more than one pattern.
        // Day/night pairs are tested with the day branch first, but the `&& !isNight` / `&&
        // isNight` guards make exactly one of each pair able to fire. For example, a sunny match
        // with isNight true skips the first branch and returns sunnyNight. Conditions without a
        // pair, such as overcast, ignore isNight. Anything unmatched falls through to `na`.
        return when {
            realWeather.contains(StringDecoder.decode("", "")) && !isNight -> sunnyDay
            realWeather.contains(StringDecoder.decode("", "")) && isNight -> sunnyNight
            realWeather.contains(StringDecoder.decode("", "")) && !isNight -> cloudyDay
            realWeather.contains(StringDecoder.decode("", "")) && isNight -> cloudyNight
            realWeather.contains(StringDecoder.decode("", "")) && !isNight -> hail
            realWeather.contains(StringDecoder.decode("", "")) && isNight -> hailNight
            realWeather.contains(StringDecoder.decode("", "")) -> overcast
            realWeather.contains(StringDecoder.decode("", "")) && !isNight -> foggy
            realWeather.contains(StringDecoder.decode("", "")) && isNight -> foggyNight
            // The rain patterns from here to rainstorm are tested in sequence. A text containing
            // both this pattern and a later one resolves to rainyLight, because containment is
            // checked, not equality.
            realWeather.contains(StringDecoder.decode("", "")) -> rainyLight
            realWeather.contains(StringDecoder.decode("", "")) -> rainyModerate
            realWeather.contains(StringDecoder.decode("", "")) -> rainyHeavy
            realWeather.contains(StringDecoder.decode("", "")) -> rainstorm
            realWeather.contains(StringDecoder.decode("", "")) -> fog
            realWeather.contains(StringDecoder.decode("", "")) -> snowLight
            realWeather.contains(StringDecoder.decode("", "")) -> snowModerate
            realWeather.contains(StringDecoder.decode("", "")) -> snowHeavy
            realWeather.contains(StringDecoder.decode("", "")) -> blizzard
            realWeather.contains(StringDecoder.decode("", "")) -> snowShower
            realWeather.contains(StringDecoder.decode("", "")) -> floatingDust
            realWeather.contains(StringDecoder.decode("", "")) -> sand
            realWeather.contains(StringDecoder.decode("", "")) && !isNight -> wind
            realWeather.contains(StringDecoder.decode("", "")) && isNight -> windNight
            realWeather.contains(StringDecoder.decode("", "")) -> sleet
            realWeather.contains(StringDecoder.decode("", "")) -> iceRain
            // The thunderstorm pair comes before the shower branch, so a text matching both the
            // thunderstorm and shower patterns resolves to a thunderstorm key.
            realWeather.contains(StringDecoder.decode("", "")) && !isNight -> thunderstorm
            realWeather.contains(StringDecoder.decode("", "")) && isNight -> thunderstormNight
            realWeather.contains(StringDecoder.decode("", "")) -> shower
            realWeather.contains(StringDecoder.decode("", "")) -> blowingSand
            else -> na
        }
    }

    /**
     * 获取预警等级文本
     */
    fun getSeverityText(desc: String): String {
        // Each branch pairs a substring test with the level text it returns. The first substring
        // found decides the result, and the else branch supplies the text for descriptions
        // matching none of them.
        return when {
            desc.contains(StringDecoder.decode("", "")) -> StringDecoder.decode("", "")
            desc.contains(StringDecoder.decode("", "")) -> StringDecoder.decode("", "")
            desc.contains(StringDecoder.decode("", "")) -> StringDecoder.decode("", "")
            desc.contains(StringDecoder.decode("", "")) -> StringDecoder.decode("", "")
            desc.contains(StringDecoder.decode("", "")) -> StringDecoder.decode("", "")
            desc.contains(StringDecoder.decode("", "")) -> StringDecoder.decode("", "")
            else -> StringDecoder.decode("", "")
        }
    }

    /**
     * 获取预警等级颜色
     */
    fun getSeverityColor(desc: String): String {
        // Runs the same kind of ordered substring scan as getSeverityText but returns a String
        // rather than a color int. Any conversion to a color is up to the caller.
        return when {
            desc.contains(StringDecoder.decode("", "")) -> StringDecoder.decode("", "")
            desc.contains(StringDecoder.decode("", "")) -> StringDecoder.decode("", "")
            desc.contains(StringDecoder.decode("", "")) -> StringDecoder.decode("", "")
            desc.contains(StringDecoder.decode("", "")) -> StringDecoder.decode("", "")
            desc.contains(StringDecoder.decode("", "")) -> StringDecoder.decode("", "")
            desc.contains(StringDecoder.decode("", "")) -> StringDecoder.decode("", "")
            else -> StringDecoder.decode("", "")
        }
    }

    // 天气图标缓存
    @JvmField
    val bitmapCache = LinkedHashMap<String, Bitmap>()

    /**
     * 加载天气图标Bitmap
     */
    fun loadWeatherBitmaps() {
        // Reads resources from AppContext.instance, so this method can only run once that instance
        // is available.
        val resources = AppContext.instance.resources
        // Each entry is keyed by a weather key field and decoded from the mipmap that
        // getWeatherIconByDesc gives for that same key. This keeps the cache consistent with
        // getWeatherIconRes. Calling the method again replaces existing entries instead of adding
        // new ones.
        bitmapCache[sunnyDay] =
            BitmapFactory.decodeResource(resources, getWeatherIconByDesc(sunnyDay))
        bitmapCache[sunnyNight] =
            BitmapFactory.decodeResource(resources, getWeatherIconByDesc(sunnyNight))
        bitmapCache[cloudyDay] =
            BitmapFactory.decodeResource(resources, getWeatherIconByDesc(cloudyDay))
        bitmapCache[cloudyNight] =
            BitmapFactory.decodeResource(resources, getWeatherIconByDesc(cloudyNight))
        // Day and night variants get separate entries, because getWeatherKey can return either one
        // as a key.
        bitmapCache[hail] = BitmapFactory.decodeResource(resources, getWeatherIconByDesc(hail))
        bitmapCache[hailNight] =
            BitmapFactory.decodeResource(resources, getWeatherIconByDesc(hailNight))
        bitmapCache[overcast] =
            BitmapFactory.decodeResource(resources, getWeatherIconByDesc(overcast))
        bitmapCache[foggy] = BitmapFactory.decodeResource(resources, getWeatherIconByDesc(foggy))
        bitmapCache[foggyNight] =
            BitmapFactory.decodeResource(resources, getWeatherIconByDesc(foggyNight))
        bitmapCache[rainyLight] =
            BitmapFactory.decodeResource(resources, getWeatherIconByDesc(rainyLight))
        bitmapCache[rainyModerate] =
            BitmapFactory.decodeResource(resources, getWeatherIconByDesc(rainyModerate))
        bitmapCache[rainyHeavy] =
            BitmapFactory.decodeResource(resources, getWeatherIconByDesc(rainyHeavy))
        bitmapCache[rainstorm] =
            BitmapFactory.decodeResource(resources, getWeatherIconByDesc(rainstorm))
        bitmapCache[fog] = BitmapFactory.decodeResource(resources, getWeatherIconByDesc(fog))
        bitmapCache[snowLight] =
            BitmapFactory.decodeResource(resources, getWeatherIconByDesc(snowLight))
        bitmapCache[snowModerate] =
            BitmapFactory.decodeResource(resources, getWeatherIconByDesc(snowModerate))
        bitmapCache[snowHeavy] =
            BitmapFactory.decodeResource(resources, getWeatherIconByDesc(snowHeavy))
        bitmapCache[blizzard] =
            BitmapFactory.decodeResource(resources, getWeatherIconByDesc(blizzard))
        bitmapCache[snowShower] =
            BitmapFactory.decodeResource(resources, getWeatherIconByDesc(snowShower))
        bitmapCache[floatingDust] =
            BitmapFactory.decodeResource(resources, getWeatherIconByDesc(floatingDust))
        bitmapCache[sand] = BitmapFactory.decodeResource(resources, getWeatherIconByDesc(sand))
        bitmapCache[wind] = BitmapFactory.decodeResource(resources, getWeatherIconByDesc(wind))
        bitmapCache[windNight] =
            BitmapFactory.decodeResource(resources, getWeatherIconByDesc(windNight))
        bitmapCache[sleet] = BitmapFactory.decodeResource(resources, getWeatherIconByDesc(sleet))
        bitmapCache[iceRain] =
            BitmapFactory.decodeResource(resources, getWeatherIconByDesc(iceRain))
        bitmapCache[shower] = BitmapFactory.decodeResource(resources, getWeatherIconByDesc(shower))
        bitmapCache[thunderstorm] =
            BitmapFactory.decodeResource(resources, getWeatherIconByDesc(thunderstorm))
        bitmapCache[thunderstormNight] =
            BitmapFactory.decodeResource(resources, getWeatherIconByDesc(thunderstormNight))
        bitmapCache[blowingSand] =
            BitmapFactory.decodeResource(resources, getWeatherIconByDesc(blowingSand))
        // The `na` entry is filled too, so a lookup for an unrecognised description can still be
        // served from the cache once loading has run.
        bitmapCache[na] = BitmapFactory.decodeResource(resources, getWeatherIconByDesc(na))
    }

    /**
     * 获取桌面小部件用的天气图标
     */
    fun getAppWidgetIconRes(weather: String?): Int {
        // Uses the same keep-the-part-after-the-separator rule as getWeatherKey, but without the
        // null-or-empty early return. A null weather stays null here and reaches the else branch
        // below.
        var realKey = weather
        if (realKey != null && realKey.contains(StringDecoder.decode("", ""))) {
            val parts = realKey.split(StringDecoder.decode("", ""))
            if (parts.size > 1) {
                realKey = parts[1]
            }
        }
        // Unlike getWeatherKey, this compares the whole remaining string for equality instead of
        // testing substrings, and it takes no day/night flag. Only widget mipmaps are returned,
        // and several branches share one resource. Anything that equals none of the branches,
        // including null, gets ic_appwidget_weather_na.
        return when (realKey) {
            // Kotlin checks these branch conditions in order and stops at the first equal one. If
            // two branch strings were equal, only the earlier mapping would ever be used.
            StringDecoder.decode("", "") -> R.mipmap.ic_appwidget_weather_sunny_day
            StringDecoder.decode("", "") -> R.mipmap.ic_appwidget_weather_overcast
            StringDecoder.decode("", "") -> R.mipmap.ic_appwidget_weather_fog
            StringDecoder.decode("", "") -> R.mipmap.ic_appwidget_weather_foggy
            StringDecoder.decode("", "") -> R.mipmap.ic_appwidget_weather_rainy_moderate
            StringDecoder.decode("", "") -> R.mipmap.ic_appwidget_weather_snow_moderate
            StringDecoder.decode("", "") -> R.mipmap.ic_appwidget_weather_hail
            StringDecoder.decode("", "") -> R.mipmap.ic_appwidget_weather_ice_rain
            StringDecoder.decode("", "") -> R.mipmap.ic_appwidget_weather_cloudy_day
            StringDecoder.decode("", "") -> R.mipmap.ic_appwidget_weather_rainy_heavy
            StringDecoder.decode("", "") -> R.mipmap.ic_appwidget_weather_snow_heavy
            StringDecoder.decode("", "") -> R.mipmap.ic_appwidget_weather_wind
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
            StringDecoder.decode("", "") -> R.mipmap.ic_appwidget_weather_cloudy_day
            else -> R.mipmap.ic_appwidget_weather_na
        }
    }

    /**
     * 获取天气图标Bitmap
     */
    fun getWeatherBitmap(weatherDesc: String): Bitmap {
        // Calls getWeatherKey with the default isNight of false, so this method only ever resolves
        // day variants, never the night keys.
        val item = getWeatherKey(weatherDesc)
        // Checks both key presence and a non-null value before using `!!`, so the forced unwrap
        // only happens on a confirmed non-null entry.
        return if (bitmapCache.containsKey(item) && bitmapCache[item] != null) {
            bitmapCache[item]!!
        } else {
            // This fallback covers calls made before loadWeatherBitmaps has filled the entry. The
            // decoded bitmap is returned without being stored, so repeated calls for the same key
            // decode it again each time.
            BitmapFactory.decodeResource(
                AppContext.instance.resources,
                getWeatherIconByDesc(item)
            )
        }
    }

    /**
     * Resolves the description and day/night flag to a key with getWeatherKey, then maps that key
     * to a mipmap with getWeatherIconByDesc. For example, null input becomes `na` and then
     * ic_weather_na.
     */
    fun getWeatherIconRes(weather: String?, isNight: Boolean = false): Int {
        val desc = getWeatherKey(weather, isNight)
        return getWeatherIconByDesc(desc)
    }

    /**
     * 通过天气描述获取图标资源ID
     */
    fun getWeatherIconByDesc(weatherDesc: String): Int {
        // Matches by equality against the key fields, so input should be a key produced by
        // getWeatherKey rather than raw weather text. Anything unrecognised maps to ic_weather_na.
        // Adding a key field needs a branch here as well as in getWeatherKey and
        // loadWeatherBitmaps.
        return when (weatherDesc) {
            sunnyDay -> R.mipmap.ic_weather_sunny_day
            sunnyNight -> R.mipmap.ic_weather_sunny_night
            cloudyDay -> R.mipmap.ic_weather_cloudy_day
            cloudyNight -> R.mipmap.ic_weather_cloudy_night
            hail -> R.mipmap.ic_weather_hail
            hailNight -> R.mipmap.ic_weather_hail_night
            overcast -> R.mipmap.ic_weather_overcast
            foggy -> R.mipmap.ic_weather_foggy
            foggyNight -> R.mipmap.ic_weather_foggy_night
            rainyLight -> R.mipmap.ic_weather_rainy_light
            rainyModerate -> R.mipmap.ic_weather_rainy_moderate
            rainyHeavy -> R.mipmap.ic_weather_rainy_heavy
            rainstorm -> R.mipmap.ic_weather_rainstorm
            fog -> R.mipmap.ic_weather_fog
            snowLight -> R.mipmap.ic_weather_snow_light
            snowModerate -> R.mipmap.ic_weather_snow_moderate
            snowHeavy -> R.mipmap.ic_weather_snow_heavy
            blizzard -> R.mipmap.ic_weather_blizzard
            snowShower -> R.mipmap.ic_weather_snow_shower
            floatingDust -> R.mipmap.ic_weather_floating_dust
            sand -> R.mipmap.ic_weather_sand
            wind -> R.mipmap.ic_weather_wind
            windNight -> R.mipmap.ic_weather_wind_night
            sleet -> R.mipmap.ic_weather_sleet
            iceRain -> R.mipmap.ic_weather_ice_rain
            thunderstorm -> R.mipmap.ic_weather_thunderstorm
            thunderstormNight -> R.mipmap.ic_weather_thunderstorm_night
            shower -> R.mipmap.ic_weather_shower
            blowingSand -> R.mipmap.ic_weather_blowing_sand
            else -> R.mipmap.ic_weather_na
        }
    }

    /**
     * 获取温度等级描述
     */
    fun getTemperatureLevel(temperature: Int): String {
        // The ranges are inclusive and share their end points, so the earlier branch claims each
        // boundary value. Traced through: -16 takes the first branch, -15 and 5 both land in
        // -15..5, 15 lands in 5..15, 20 in 15..20, 25 in 20..25, 28 in 25..28, and 33 in 28..33.
        // Only values of 34 and above reach the else branch.
        return when {
            temperature < -15 -> StringDecoder.decode("", "")
            temperature in -15..5 -> StringDecoder.decode("", "")
            temperature in 5..15 -> StringDecoder.decode("", "")
            temperature in 15..20 -> StringDecoder.decode("", "")
            temperature in 20..25 -> StringDecoder.decode("", "")
            temperature in 25..28 -> StringDecoder.decode("", "")
            temperature in 28..33 -> StringDecoder.decode("", "")
            else -> StringDecoder.decode("", "")
        }
    }

    /**
     * 获取预警背景资源
     */
    fun getAlertBackgroundRes(alertLevel: String): Int {
        // Tests the four level patterns in order, and the first one contained in alertLevel picks
        // the background drawable. A string matching none returns 0 instead of a drawable ID, the
        // same convention as getWarnIconRes.
        return when {
            alertLevel.contains(StringDecoder.decode("", "")) -> R.drawable.bg_warn_icon_blue
            alertLevel.contains(StringDecoder.decode("", "")) -> R.drawable.bg_warn_icon_yellow
            alertLevel.contains(StringDecoder.decode("", "")) -> R.drawable.bg_warn_icon_orange
            alertLevel.contains(StringDecoder.decode("", "")) -> R.drawable.bg_warn_icon_red
            else -> 0
        }
    }
}
