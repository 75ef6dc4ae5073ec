package com.quaronia.weather.utils

import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Exact decimal arithmetic for progress and ratio values.
 */
object ArithHelper {
    private const val DEFAULT_SCALE = 10

    /** [v1] / [v2] to ten decimal places; 0 when [v2] is 0. */
    @JvmStatic
    fun div(v1: Double, v2: Double): Double {
        if (v2 == 0.0) return 0.0
        return BigDecimal.valueOf(v1).divide(BigDecimal.valueOf(v2), DEFAULT_SCALE, RoundingMode.HALF_UP).toDouble()
    }
}
