package unnamed

import com.alibaba.android.arouter.launcher.ARouter
import com.quaronia.router.service.IDebugService

/**
 * Looks up the optional debug module (an ARouter provider of [IDebugService]);
 * null when the build carries none.
 */
object DebugServiceHolder {

    @JvmStatic
    fun getService(): IDebugService? {
        return try {
            ARouter.getInstance().navigation(IDebugService::class.java)
        } catch (e: Throwable) {
            null
        }
    }
}
