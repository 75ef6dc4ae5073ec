package unnamed

import okhttp3.ResponseBody
import java.io.File
import java.io.FileOutputStream

/**
 * Observer of RetrofitHelper.downloadFile: [saveFile] writes the downloaded body to
 * destDir/fileName (on the io thread), then [onSuccess] or [onError] is called on the main thread.
 */
abstract class FileDownloadObserver<T> {

    abstract fun onSuccess(t: T)

    abstract fun onError(e: Throwable)

    fun saveFile(responseBody: ResponseBody, destDir: String, fileName: String): File {
        val dir = File(destDir)
        if (!dir.exists()) {
            dir.mkdirs()
        }
        val file = File(dir, fileName)
        responseBody.byteStream().use { input ->
            FileOutputStream(file).use { output ->
                input.copyTo(output)
            }
        }
        return file
    }
}
