package unnamed

/**
 * Hears how the update apk's download goes (VersionUpdateService tells the update dialog).
 */
interface ApkDownloadListener {

    fun onDownloadStarted()

    /** [progress] in percent, 0..100. */
    fun onDownloadProgress(progress: Int)

    /** [path] is the downloaded apk, its md5 checked. */
    fun onDownloadComplete(path: String)

    fun onDownloadFailed(summary: String)
}
