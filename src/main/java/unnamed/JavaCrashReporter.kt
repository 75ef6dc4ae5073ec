/*
 * Keeps Java crash files in a java_crash folder under the app's external files directory. init
 * passes the application to ActivityManager and the folder path to CrashFileWriter, and the other
 * calls list or empty the same folder. Each method reads ApplicationHolder with !!, so it throws
 * if no application is registered.
 */
package unnamed

import android.app.Application
import com.quaronia.crash.util.ActivityManager
import java.io.File

object JavaCrashReporter {

    const val JAVA_CRASH_DIR_NAME = "java_crash"

    fun init() {
        val manager = ActivityManager.getInstance()
        val application: Application = ApplicationHolder.getApplication()!!
        manager.init(application)
        val javaCrashDir = getJavaCrashDir2()
        CrashFileWriter.setCrashDir(javaCrashDir.absolutePath)
    }

    /**
     * 获取 java crash 目录（外部文件目录下的 java_crash），不存在时创建
     */
    fun getJavaCrashDir2(): File {
        val context = ApplicationHolder.getApplication()!!
        val file2 = context.getExternalFilesDir(null)
        val file = File(file2, JAVA_CRASH_DIR_NAME)
        if (!file.exists()) {
            file.mkdirs()
        }
        return file
    }

    /**
     * 清除java crash目录下的文件
     */
    fun clearJavaCrashDir() {
        val context = ApplicationHolder.getApplication()!!
        val file2 = context.getExternalFilesDir(null)
        val file = File(file2, JAVA_CRASH_DIR_NAME)
        if (!file.exists()) {
            return
        }
        if (file.isDirectory) {
            // Only direct entries are deleted. A non-empty subfolder is not removed, the results
            // are ignored, and the folder itself stays.
            file.listFiles().forEach {
                it.delete()
            }
        } else {
            file.delete()
        }
    }

    /**
     * 列出 java crash 目录下的所有文件
     */
    fun listJavaCrashFiles(): Array<File> {
        // Goes through getJavaCrashDir2, so listing also creates the folder when it is missing.
        return getJavaCrashDir2().listFiles()
    }

}
