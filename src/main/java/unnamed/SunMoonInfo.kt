package unnamed

import com.quaronia.weather.module.main.main.bean.YueXiangDto

/** Sunrise, sunset, the day length text and the moon phases of the city page. */
data class SunMoonInfo(
    val sunriseTime: String,
    val sunsetTime: String,
    val dayLength: String,
    val moonPhases: List<YueXiangDto>?
)
