/*
 * Groups three integer mode constants, 0 to 2, under ModeHolder.Mode.
 */
package unnamed

object ModeHolder {
    object Mode {    // 存放常量
        const val ZERO = 0
        const val ONE = 1
        const val TWO = 2
    }
}
