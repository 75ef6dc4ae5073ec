package unnamed

/** The real-time card: forecast key point, humidity, wind and the air-quality word. */
data class RealTimeCardInfo(
    val forecastKeypoint: String,
    val humidity: String,
    val windLevel: String,
    val windDirection: String,
    val aqiType: String
)
