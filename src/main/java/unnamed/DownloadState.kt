package unnamed

/**
 * Whether the update apk is being downloaded, and how far (percent).
 */
class DownloadState {

    @Volatile
    private var downloading = false

    @Volatile
    var progress: Int = 0
        private set

    fun isDownloading(): Boolean = downloading

    fun setDownloading(downloading: Boolean) {
        this.downloading = downloading
        if (downloading) {
            progress = 0
        }
    }

    fun updateProgress(progress: Int) {
        this.progress = progress.coerceIn(0, 100)
    }
}
