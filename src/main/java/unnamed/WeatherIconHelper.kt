package unnamed

/**
 * Weather icons of the home page's cover header.
 */
class WeatherIconHelper private constructor() {

    /** The icon resource of a weather description. */
    fun getWeatherKey(weatherDesc: String?): Int = WeatherIcons.getWeatherIconRes(weatherDesc)

    companion object {
        @JvmStatic
        val instance: WeatherIconHelper by lazy { WeatherIconHelper() }
    }
}
