package unnamed

import kotlin.math.roundToInt

/**
 * Temperatures of the server (numbers, or text such as "21.6") as whole degrees for display and charts.
 * Every variant rounds to the nearest whole number; a value that is no number gives 0.
 */
object TemperatureFormatter {
    @JvmStatic
    fun round(value: Number?): Int {
        val d = value?.toDouble() ?: return 0
        return if (d.isNaN() || d.isInfinite()) 0 else d.roundToInt()
    }

    @JvmStatic
    fun round(value: String?): Int = round(value?.trim()?.toDoubleOrNull())

    @JvmStatic fun format(value: Number?): Int = round(value)
    @JvmStatic fun format(value: String?): Int = round(value)
    @JvmStatic fun formatTemperature(value: Number?): Int = round(value)
    @JvmStatic fun formatTemperature(value: String?): Int = round(value)
    @JvmStatic fun parseTemperature(value: Number?): Int = round(value)
    @JvmStatic fun parseTemperature(value: String?): Int = round(value)
    @JvmStatic fun roundTemp(value: Number?): Int = round(value)
    @JvmStatic fun roundTemp(value: String?): Int = round(value)
    @JvmStatic fun roundTemperature(value: Number?): Int = round(value)
    @JvmStatic fun roundTemperature(value: String?): Int = round(value)
    @JvmStatic fun roundDailyTemperature(value: Number?): Int = round(value)
    @JvmStatic fun roundDailyTemperature(value: String?): Int = round(value)
    @JvmStatic fun toIntTemperature(value: Number?): Int = round(value)
    @JvmStatic fun toIntTemperature(value: String?): Int = round(value)
    @JvmStatic fun toChartTemperature(value: Number?): Int = round(value)
    @JvmStatic fun toChartTemperature(value: String?): Int = round(value)

    /** A touch position (px) as a whole number, to be divided by an item width. */
    @JvmStatic fun toIndex(value: Float): Int = value.toInt()
}
