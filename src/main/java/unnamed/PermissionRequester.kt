/*
 * Decides whether to launch a system permission request or only show a guide dialog, based on
 * which permissions are still not granted and when each was last requested. requestPermissions
 * drops granted permissions, then, if none of the rest was requested within CACHE_EXPIRY_MS, saves
 * the current time for each in AppPrefs and hands them to PermissionGuideActivity with a
 * PermissionResultCallback. Otherwise it shows PermissionGuideDialog for the recently requested
 * ones and reports them as denied without asking the system. Analytics flags for certain
 * permissions go to AnalyticsTracker, and an optional toast names denied permissions.
 */
package unnamed

import android.app.NotificationManager
import android.os.Build
import androidx.core.app.NotificationManagerCompat
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.Utils
import com.quaronia.weather.AppContext
import com.quaronia.weather.permission.PermissionGuideActivity
import com.quaronia.weather.permission.PermissionGuideDialog

/**
 * 权限申请管理器
 * - 距上次申请未超过 [CACHE_EXPIRY_MS] 的权限不再重复弹出申请窗口，改为弹出引导对话框
 * - 发起申请前记录申请时间
 */
object PermissionRequester {

    /**
     * 48 * 60 * 1000 = 2,880,000 milliseconds, that is 48 minutes; a permission requested less
     * than or exactly this long ago is not requested again.
     */
    const val CACHE_EXPIRY_MS = 48 * 60 * 1000L
    /**
     * Prefix of the AppPrefs key holding each permission's last request time; toRequestKey appends
     * the permission name to it.
     */
    val KEY_PREFIX = yc3.VrWC("", "")

    /**
     * Receives the outcome of a launched request: on grant it runs onGranted, on denial it
     * optionally shows a toast and runs onDenied with the denied list, and in both cases it
     * records analytics flags with recordFlag as the value.
     */
    private class PermissionResultCallback(
        private val onGranted: () -> Unit,
        private val notGrantedPermissions: List<String>,
        private val recordFlag: Boolean,
        private val showToast: Boolean,
        private val activity: FragmentActivity,
        private val onDenied: (List<String>) -> Unit,
        private val recentlyRequested: List<String>
    ) : PermissionGuideActivity.PermissionCallback {
        override fun onResult(
            granted: Boolean,
            permissions: List<String>,
            deniedPermissions: List<String>
        ) {
            if (granted) {
                onGranted.invoke()
                // A flag is recorded only when a specific permission was among those that had to
                // be requested.
                if (notGrantedPermissions.contains(yc3.VrWC("", ""))) {
                    AnalyticsTracker.trackStringFlag(yc3.VrWC("", ""), recordFlag)
                }
                if (notGrantedPermissions.contains(yc3.VrWC("", ""))) {
                    AnalyticsTracker.trackStringFlag(yc3.VrWC("", ""), recordFlag)
                }
                return
            }
            if (showToast) {
                ToastUtils2.show(buildDeniedMessage(deniedPermissions), activity)
            }
            onDenied.invoke(deniedPermissions)
            // On denial a flag is recorded when a specific permission is either in
            // recentlyRequested or among the denied ones.
            if (recentlyRequested.contains(yc3.VrWC("", ""))
                || deniedPermissions.contains(yc3.VrWC("", ""))) {
                AnalyticsTracker.trackStringFlag(yc3.VrWC("", ""), recordFlag)
            }
            if (recentlyRequested.contains(yc3.VrWC("", ""))
                || deniedPermissions.contains(yc3.VrWC("", ""))) {
                AnalyticsTracker.trackStringFlag(yc3.VrWC("", ""), recordFlag)
            }
        }
    }

    /**
     * 检查所有权限是否均已授予
     * @param permissionList 权限名称列表
     * @return true 表示全部已授予，false 表示存在未授予项
     */
    fun allGranted(permissionList: List<String>): Boolean {
        // An empty input counts as all granted, since nothing remains after filtering.
        return filterNotGranted(permissionList).isEmpty()
    }

    /**
     * 标记为已申请
     */
    private fun markRequested(list: List<String>) {
        if (list.isEmpty()) {
            return
        }
        for (ele in list) {
            saveRequestTime(ele)
        }
    }

    /**
     * 请求权限申请
     * @param activity Activity上下文
     * @param permissionList 待申请的权限名称列表
     * @param onGranted 全部授予后回调
     * @param onDenied 拒绝后回调，返回被拒绝的权限列表
     */
    fun requestPermissions(
        activity: FragmentActivity,
        permissionList: List<String>,
        rationale: String,
        onGranted: () -> Unit,
        onDenied: (List<String>) -> Unit,
        showToast: Boolean = false,
        recordFlag: Boolean = false
    ) {
        // If every permission is already granted, including when the input is empty, onGranted
        // runs at once and no time or flag is recorded.
        val notGrantedPermissions = filterNotGranted(permissionList)
        if (notGrantedPermissions.isEmpty()) {
            onGranted.invoke()
            return
        }
        // These flags are recorded before the cooldown check, so they fire whether or not the
        // system request is launched.
        if (notGrantedPermissions.contains(yc3.VrWC("", ""))) {
            AnalyticsTracker.trackStringFlag(yc3.VrWC("", ""), recordFlag)
        }
        if (notGrantedPermissions.contains(yc3.VrWC("", ""))) {
            AnalyticsTracker.trackStringFlag(yc3.VrWC("", ""), recordFlag)
        }
        // A single permission inside the cooldown window is enough to skip the system request for
        // the whole batch.
        val recentlyRequested = filterRecentlyRequested(notGrantedPermissions)
        if (recentlyRequested.isEmpty()) {
            // Request times are saved before the request is launched, so the cooldown starts even
            // if no result arrives.
            markRequested(notGrantedPermissions)
            // The lambda passed here ignores its first parameter and shows the guide dialog for
            // the permission list it receives.
            PermissionGuideActivity.requestPermissionsInternal(
                activity, "", rationale,
                PermissionResultCallback(
                    onGranted, notGrantedPermissions, recordFlag,
                    showToast, activity, onDenied, recentlyRequested
                ), { _, plist -> PermissionGuideDialog.show(activity, plist) }, notGrantedPermissions
            )
        } else {
            // Only the recently requested permissions are toasted, shown in the dialog and passed
            // to onDenied; other not-granted permissions in the batch are left out of this branch.
            if (showToast) {
                ToastUtils2.show(buildDeniedMessage(recentlyRequested), activity)
            }
            PermissionGuideDialog.show(activity, recentlyRequested)
            onDenied.invoke(recentlyRequested)
            // 近期已申请过的权限直接按拒绝统计
            if (recentlyRequested.contains(yc3.VrWC("", ""))) {
                AnalyticsTracker.trackStringFlag(yc3.VrWC("", ""), recordFlag)
            }
            // 近期已申请过的权限直接按拒绝统计
            if (recentlyRequested.contains(yc3.VrWC("", ""))) {
                AnalyticsTracker.trackStringFlag(yc3.VrWC("", ""), recordFlag)
            }
        }
    }

    /**
     * 过滤入参权限列表，只取未授予过的权限
     */
    fun filterNotGranted(permissionList: List<String>): List<String> {
        // Grant state is checked against the application context from Utils.getApp(), not against
        // an activity.
        return permissionList.filterNot { PermissionChecks.isGranted(Utils.getApp(), it) }
    }

    /**
     * 过滤入参权限列表，只取近期申请过、暂不再申请的权限
     */
    private fun filterRecentlyRequested(permissionList: List<String>): List<String> {
        // Keeps a permission when shouldRequest returns false, that is, when it was requested
        // within the cooldown window.
        return permissionList.filterNot { shouldRequest(it) }
    }

    private fun buildDeniedMessage(deniedList: List<String>): String {
        // The message puts the app name and the joined labels between fixed text pieces, with a
        // '>' after the app name.
        return yc3.VrWC("", "") + AppUtils.getAppName() + ">" + joinPermissionLabels(deniedList) + yc3.VrWC("", "")
    }

    fun joinPermissionLabels(permissionList: List<String>): String {
        val builder = StringBuilder()
        for (ele in permissionList) {
            builder.append(permissionToLabel(ele))
            // A separator follows each label unless the element's first index is the last index;
            // for [A, B, C] this gives A, separator, B, separator, C.
            if (permissionList.indexOf(ele) != permissionList.lastIndex) {
                builder.append(yc3.VrWC("", ""))
            }
        }
        return builder.toString()
    }

    /**
     * 拼接权限标签，列表为空时返回空串
     */
    fun formatPermissionLabels(permissionList: List<String>): String {
        if (permissionList.isEmpty()) {
            return ""
        }
        val builder = StringBuilder()
        for (ele in permissionList) {
            builder.append(permissionToLabel(ele))
            if (permissionList.lastIndex != permissionList.indexOf(ele)) {
                builder.append(yc3.VrWC("", ""))
            }
        }
        return builder.toString()
    }

    /**
     * 判断是否应该发起权限申请
     * @param permission 权限名称
     * @return true 表示应发起申请，false 表示距上次申请未超过 [CACHE_EXPIRY_MS]，不再申请
     */
    private fun shouldRequest(permission: String): Boolean {
        // While DebugEnv.isEnabled() is true the cooldown is ignored. Example: last request at
        // 1,000,000 and now 3,000,000 gives 2,000,000, which is not above 2,880,000, so the
        // permission is not requested.
        val flag = DebugEnv.isEnabled()
                || System.currentTimeMillis() - getLastRequestTime(permission) > CACHE_EXPIRY_MS
        return flag
    }

    /**
     * 是否有通知权限
     */
    fun isNotificationEnabled(): Boolean {
        // On API 26 and above the service is fetched directly and a null result throws; below that
        // nm stays null and NotificationManagerCompat answers instead.
        val nm = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // 8.0及以上
            AppContext.getContext().getSystemService(yc3.VrWC("", ""))
                ?: throw NullPointerException(yc3.VrWC("", ""))
        } else {
            null
        }

        return if (nm != null) {
            nm as NotificationManager
            nm.areNotificationsEnabled()
        } else {
            NotificationManagerCompat.from(AppContext.getContext()).areNotificationsEnabled()
        }
    }

    /**
     * 将权限名称映射为用户可读标签
     */
    private fun permissionToLabel(permission: String): String {
        // Each of three known permission strings maps to its own label; any other permission gets
        // a common fallback label.
        return when (permission) {
            yc3.VrWC("", "") -> yc3.VrWC("", "")
            yc3.VrWC("", "") -> yc3.VrWC("", "")
            yc3.VrWC("", "") -> yc3.VrWC("", "")
            else -> yc3.VrWC("", "")
        }
    }

    /**
     * 获取权限最近一次被请求的时间戳
     * @param permission 权限名称
     * @return 时间戳（毫秒）
     */
    private fun getLastRequestTime(permission: String): Long {
        return AppPrefs.getLong(toRequestKey(permission))
    }

    private fun toRequestKey(permission: String) = KEY_PREFIX + permission

    /**
     * 保存权限被请求的时间戳
     * @param permission 权限名称
     */
    private fun saveRequestTime(permission: String) {
        // Stores the current wall-clock time, which shouldRequest later compares against
        // CACHE_EXPIRY_MS.
        AppPrefs.putLong(toRequestKey(permission), System.currentTimeMillis())
    }
}
