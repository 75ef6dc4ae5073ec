package unnamed

/**
 * Shows why permissions are needed after the user denied them; [PermissionRequestChain.requestPermissions] asks again.
 */
fun interface RationaleHandler {
    fun showRationale(chain: PermissionRequestChain, deniedPermissions: List<String>)
}
