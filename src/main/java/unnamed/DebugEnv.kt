package unnamed

import com.blankj.utilcode.util.AppUtils

/**
 * Whether the app runs as a debuggable build.
 */
object DebugEnv {

    @JvmStatic
    fun isEnabled(): Boolean = AppUtils.isAppDebug()
}
