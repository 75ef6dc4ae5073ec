package unnamed

import kotlin.math.roundToInt

/**
 * Rounding of weather values (temperatures) for display.
 */
object MathHelper {
    @JvmStatic
    fun round(value: Number?): Int {
        val d = value?.toDouble() ?: return 0
        return if (d.isNaN()) 0 else d.roundToInt()
    }

    @JvmStatic
    fun round(value: String?): Int = round(value?.trim()?.toDoubleOrNull())
}
