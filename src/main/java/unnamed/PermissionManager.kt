package unnamed

import androidx.fragment.app.FragmentActivity
import com.permissionx.guolindev.PermissionX
import com.permissionx.guolindev.request.ChainTask
import com.permissionx.guolindev.request.ExplainScope

/**
 * Runtime permission requests (over PermissionX): `request(activity).permissions(list).onRationale { chain, denied -> }
 * .onComplete { allGranted, granted, denied -> }`; [Request.onComplete] starts the request.
 */
object PermissionManager {

    @JvmStatic
    fun isGranted(activity: FragmentActivity, permission: String): Boolean = PermissionX.isGranted(activity, permission)

    @JvmStatic
    fun request(activity: FragmentActivity): Request = Request(activity)

    class Request internal constructor(private val activity: FragmentActivity) {

        private var permissions: List<String> = emptyList()

        private var rationale: ((PermissionRequestChain, List<String>) -> Unit)? = null

        fun permissions(permissions: List<String>): Request {
            this.permissions = permissions
            return this
        }

        /** Called with the permissions the user denied; [PermissionRequestChain.requestPermissions] asks again. */
        fun onRationale(rationale: (chain: PermissionRequestChain, deniedPermissions: List<String>) -> Unit): Request {
            this.rationale = rationale
            return this
        }

        /** Requests the permissions and reports the result. */
        fun onComplete(callback: (allGranted: Boolean, grantedList: List<String>, deniedList: List<String>) -> Unit) {
            val builder = PermissionX.init(activity).permissions(permissions)
            rationale?.let { onRationale ->
                builder.onExplainRequestReason { scope, deniedList ->
                    onRationale(PermissionRequestChain(builder, scope.chainTask()), deniedList)
                }
            }
            builder.request { allGranted, grantedList, deniedList -> callback(allGranted, grantedList, deniedList) }
        }

        /** The task the scope continues (PermissionX keeps it private in [ExplainScope]). */
        private fun ExplainScope.chainTask(): ChainTask {
            val field = ExplainScope::class.java.getDeclaredField("chainTask")
            field.isAccessible = true
            return field.get(this) as ChainTask
        }
    }
}
