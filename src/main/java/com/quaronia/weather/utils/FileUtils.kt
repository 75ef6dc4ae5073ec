package com.quaronia.weather.utils

import android.content.Context
import android.content.Intent
import android.os.Environment
import android.webkit.MimeTypeMap
import com.blankj.utilcode.util.IntentUtils
import com.blankj.utilcode.util.UriUtils
import com.blankj.utilcode.util.Utils
import java.io.File

/**
 * The app's download folders, the update apk's name and path, and opening/installing a downloaded file.
 */
object FileUtils {
    private const val APK_SUFFIX = ".apk"

    private fun ensureDir(dir: File): String {
        if (!dir.exists()) {
            dir.mkdirs()
        }
        return dir.absolutePath
    }

    /** The app's download folder (external files when mounted, else internal files). */
    @JvmStatic
    fun getDownloadDir(): String {
        val app = Utils.getApp()
        val dir = app.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) ?: File(app.filesDir, "download")
        return ensureDir(dir)
    }

    /** The folder of the downloaded city list. */
    @JvmStatic
    fun getCityJsonDir(): String = ensureDir(File(Utils.getApp().filesDir, "cityjson"))

    /** The update apk's file name for a version. */
    @JvmStatic
    fun buildFileName(versionName: String?): String = "update_" + (versionName ?: "") + APK_SUFFIX

    /** The update apk's path for a version, in the download folder. */
    @JvmStatic
    fun apkFilePath(versionName: String?): String = File(getDownloadDir(), buildFileName(versionName)).absolutePath

    /** Starts the installer for an apk: a path, or a file name in the download folder. */
    @JvmStatic
    fun installApk(context: Context, apkPath: String?) {
        if (apkPath.isNullOrEmpty()) return
        val file = File(apkPath).let { if (it.isAbsolute) it else File(getDownloadDir(), apkPath) }
        if (!file.exists()) return
        val intent = IntentUtils.getInstallAppIntent(file) ?: return
        context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    /** Opens a file with the app that takes its type (the installer for an apk). */
    @JvmStatic
    fun openFile(context: Context, filePath: String?) {
        if (filePath.isNullOrEmpty()) return
        if (filePath.endsWith(APK_SUFFIX, ignoreCase = true)) {
            installApk(context, filePath)
            return
        }
        val file = File(filePath)
        if (!file.exists()) return
        val mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(file.extension.lowercase()) ?: "*/*"
        val intent = Intent(Intent.ACTION_VIEW)
            .setDataAndType(UriUtils.file2Uri(file), mime)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION)
        context.startActivity(intent)
    }
}
