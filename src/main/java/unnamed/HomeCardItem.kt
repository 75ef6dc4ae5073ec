package unnamed

import com.quaronia.weather.module.main.main.bean.GetDailyWeatherListResponse

/**
 * A card of the city weather page. [type]: 0 real-time, 1 minute rain, 2 holiday, 3 daily weather card;
 * only the field of that type is set.
 */
data class HomeCardItem(
    val type: Int,
    val realTime: RealTimeCardInfo?,
    val rain: RainCardInfo?,
    val holiday: HolidayCardInfo?,
    val daily: GetDailyWeatherListResponse?
)
