package unnamed

import com.permissionx.guolindev.dialog.RationaleDialog
import com.permissionx.guolindev.dialog.RationaleDialogFragment
import com.permissionx.guolindev.request.ChainTask
import com.permissionx.guolindev.request.PermissionBuilder

/**
 * The class for chained request.
 *
 * @constructor Create an [PermissionRequestChain] object.
 * @param pb the [PermissionBuilder] instance which own the methods for chained request.
 * @param chainTask the current task which need next request.
 */
class PermissionRequestChain internal constructor(pb: PermissionBuilder, chainTask: ChainTask) {

    private val builder = pb

    private val chainTask = chainTask

    /**
     * Continue to request permissions for the current task.
     * @param permissions the permissions to request.
     * @param message the message shows to the user.
     * @param positiveText the text show on the positive button in the dialog.
     * @param negativeText optional text, null by default.
     */
    @JvmOverloads
    fun requestPermissions(permissions: List<String>, message: String, positiveText: String, negativeText: String? = null) {
        builder.showHandlePermissionDialog(chainTask, false, permissions, message, positiveText, negativeText)
    }

    /**
     * A simple version of [requestPermissions] without the optional text.
     */
    fun requestPermissionsSimple(permissions: List<String>, message: String, positiveText: String) {
        requestPermissions(permissions, message, positiveText)
    }

    /**
     * Continue to request permissions for the current task with the given [dialog].
     * @param dialog the dialog to show.
     */
    fun showDialog(dialog: RationaleDialog) {
        builder.showHandlePermissionDialog(chainTask, false, dialog)
    }

    /**
     * Continue to request permissions for the current task with the given [dialogFragment].
     * @param dialogFragment the dialog fragment to show.
     */
    fun showFragment(dialogFragment: RationaleDialogFragment) {
        builder.showHandlePermissionDialog(chainTask, false, dialogFragment)
    }

}
