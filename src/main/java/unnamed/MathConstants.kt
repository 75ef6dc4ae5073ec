/*
 * Holds double constants computed once: EPSILON is the gap from 1.0 to the next double, 2^-52,
 * with its roots and their reciprocals derived from it.
 */
package unnamed

import kotlin.jvm.JvmField
import kotlin.math.ln
import kotlin.math.sqrt

object MathConstants {
    @JvmField
    val LN_2: Double = ln(2.0)

    @JvmField
    val EPSILON: Double = Math.ulp(1.0)

    @JvmField
    val SQRT_EPSILON: Double = sqrt(EPSILON)

    @JvmField
    val FOURTH_ROOT_EPSILON: Double = sqrt(SQRT_EPSILON)

    @JvmField
    val INV_SQRT_EPSILON: Double = 1.0 / SQRT_EPSILON

    @JvmField
    val INV_FOURTH_ROOT_EPSILON: Double = 1.0 / FOURTH_ROOT_EPSILON
}
