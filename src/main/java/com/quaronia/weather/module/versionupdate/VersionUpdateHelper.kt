/*
 * Tracks a per-version counter in AppPrefs, checks a downloaded APK against an expected MD5, and
 * starts its install, either at once or deferred until the next ON_START. Counters are keyed by
 * versionKey: incrementVersionCount adds one, markSatisfied jumps straight to retryLimit,
 * resetVersionCount sets zero, and isVersionSatisfied compares the stored value to retryLimit. For
 * a deferred install, setPendingInstall stores an install Runnable, and onStateChanged runs it
 * once when an observed lifecycle starts. The pending action and config are shared mutable state
 * on this singleton object.
 */
package com.quaronia.weather.module.versionupdate

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.Utils
import com.quaronia.weather.http.bean.CheckVersionResponse
import com.quaronia.weather.utils.FileUtils
import java.io.File
import unnamed.AppChannel
import unnamed.AppPrefs
import unnamed.FileHasher
import unnamed.LogUtils
import unnamed.StringDecoder

/**
 * 版本更新工具类：处理更新相关的业务逻辑，包括版本满足检测、MD5 校验与安装流程。
 */
object VersionUpdateHelper : LifecycleEventObserver {

    /**
     * 版本满足的阈值：当该版本的计数达到该值时，认为该版本已满足。
     */
    const val retryLimit: Int = 3

    /**
     * 待执行的任务，在 ON_START 时执行一次后清空
     */
    @JvmField
    var pendingAction: Runnable? = null

    /** The last update configuration the server answered (set by the main page's version check). */
    var config: CheckVersionResponse.Config? = null

    /**
     * Single tag shared by every log call in this object.
     */
    @JvmField
    val logTag: String = StringDecoder.decode("", "")

    /**
     * 标记指定版本的更新状态为"已满足"（计数设置为阈值）。
     *
     * @param version 应用版本号
     */
    fun markSatisfied(version: Int) {
        // Writes the threshold directly, so the next isVersionSatisfied returns true whatever
        // count was stored before.
        AppPrefs.putInt(versionKey(version), retryLimit)
        LogUtils.i(logTag, StringDecoder.decode("", "") + version + StringDecoder.decode("", ""))
    }

    /**
     * 判断指定版本号的计数是否已达到阈值。
     *
     * @param version 应用版本号
     */
    fun isVersionSatisfied(version: Int): Boolean {
        // An absent key reads as 0, so a new version stays unsatisfied until it is counted up;
        // after three increments, 3 >= 3 gives true.
        val cnt = AppPrefs.getInt(versionKey(version), 0)
        val satisfied = cnt >= retryLimit
        LogUtils.d(logTag, StringDecoder.decode("", "") + version +
                StringDecoder.decode("", "") + cnt +
                StringDecoder.decode("", "") + satisfied)
        return satisfied
    }

    /**
     * 递增该版本的计数。
     *
     * @param version 应用版本号
     */
    fun incrementVersionCount(version: Int) {
        // Read, add one, write back; a stored 2 becomes 3, which reaches retryLimit.
        val currentCount = AppPrefs.getInt(versionKey(version), 0) + 1
        AppPrefs.putInt(versionKey(version), currentCount)
        LogUtils.d(logTag, StringDecoder.decode("", "") + version + StringDecoder.decode("", "") + currentCount)
    }

    /**
     * 生成版本键名
     * 用于在 [AppPrefs] 中分别存储不同版本的计数。
     *
     * @param version 应用版本号
     * @return 该版本的键名
     */
    fun versionKey(version: Int): String = "${StringDecoder.decode("", "")}$version"

    /**
     * 获取下载 APK 的本地文件路径
     * 根据更新配置中的版本名称生成 APK 文件的存储路径。
     *
     * @param config 版本更新配置信息
     * @return APK 文件的本地存储路径
     */
    fun getApkPath(config: CheckVersionResponse.Config): String {
        // Only versionName feeds the path, so two configs with the same versionName resolve to the
        // same file.
        return FileUtils.apkFilePath(config.versionName)
    }

    /**
     * 记录版本更新配置信息到日志
     *
     * @param config 版本更新配置信息
     */
    fun logConfig(config: CheckVersionResponse.Config?) {
        LogUtils.i(logTag, "${StringDecoder.decode("", "")}${AppChannel.getChannel()}")
        // The channel line is logged even when there is no config; a null config then ends with an
        // error log and no field dump.
        if (null == config) {
            LogUtils.e(logTag, StringDecoder.decode("", ""))
            return
        }
        LogUtils.i(logTag, StringDecoder.decode("", "") + config.versionCode +
                StringDecoder.decode("", "") + config.versionName +
                StringDecoder.decode("", "") + config.downUrl +
                StringDecoder.decode("", "") + config.size +
                StringDecoder.decode("", "") + config.apkMd5 +
                StringDecoder.decode("", "") + config.forceUpdate +
                StringDecoder.decode("", "") + config.description)
    }

    /**
     * 打开 APK 文件
     *
     * @param filePath APK 文件的本地存储路径
     */
    @JvmStatic
    fun installApk(filePath: String) {
        FileUtils.openFile(Utils.getApp(), filePath)
    }

    /**
     * 校验 MD5 是否一致
     *
     * @param filePath APK 文件路径
     * @param verifyMd5 期望的 md5 值
     * @return true 校验通过，false 校验失败或文件不存在
     */
    fun verifyFileMd5(filePath: String, verifyMd5: String): Boolean {
        LogUtils.d(logTag, StringDecoder.decode("", ""))
        val file = File(filePath)
        // A missing file returns false before any hashing is attempted.
        if (!file.exists()) {
            return false
        }
        // Newlines are stripped before the exact, case-sensitive comparison; a null hash is
        // replaced with "" instead of reaching the comparison as null.
        val d = FileHasher.md5(file)?.replace("\n", "") ?: ""
        if (d == verifyMd5) {
            LogUtils.d(logTag, StringDecoder.decode("", ""))
            return true
        }
        LogUtils.e(logTag, StringDecoder.decode("", ""))
        return false
    }

    /**
     * 以包名拼出 Uri 并启动对应页面
     *
     * @param context Context 对象，用于启动 Activity
     */
    fun openPackageUri(context: Context) {
        val packageName = context.packageName
        try {
            val uri: Uri = Uri.parse("${StringDecoder.decode("", "")}$packageName")
            val intent = Intent(StringDecoder.decode("", ""), uri)
            // NEW_TASK lets this start from a Context that is not an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        } catch (e: Exception) {
            // Any failure, such as no activity handling the intent, is printed and swallowed, so
            // callers get no signal.
            e.printStackTrace()
        }
    }

    /**
     * Replaces any earlier pending action, so only the last path given is installed on the next
     * start.
     */
    fun setPendingInstall(filePath: String){
        pendingAction = Runnable { installApk(filePath) }
    }

    /**
     * 监听生命周期事件，在 ON_START 时执行待安装逻辑
     */
    override fun onStateChanged(owner: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_START -> {
                // The action runs only if one is set; the field is then cleared, so each stored
                // install fires at most once.
                pendingAction?.let {
                    LogUtils.i(logTag, StringDecoder.decode("", ""))
                    it.run()
                }
                pendingAction = null
            }

            else -> {}
        }
    }

    /**
     * 重置指定版本的计数
     *
     * @param version 应用版本号
     */
    fun resetVersionCount(version: Int){
        // Zeroing makes isVersionSatisfied false again until the count climbs back to retryLimit.
        AppPrefs.putInt(versionKey(version), 0)
    }
}
