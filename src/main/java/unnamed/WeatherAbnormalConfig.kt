package unnamed

/**
 * The "abnormal weather" feedback switch: the A/B value the server sends (MainVM.getABValue) is its state.
 */
object WeatherAbnormalConfig {

    @JvmStatic
    var weatherAbnormalAbValue: Int = 0

    @JvmStatic
    fun getState(): Int = weatherAbnormalAbValue

    @JvmStatic
    fun getAbnormalType(): Int = weatherAbnormalAbValue

    val abnormalState: Int
        get() = weatherAbnormalAbValue
}
