/*
 * Runs a bound Android service that downloads an update APK described by a
 * CheckVersionResponse.Config, checks its MD5 and hands it to the installer. onBind reads the
 * config from the binding intent and returns a MyBinder, through which callers start or cancel the
 * download and attach an ApkDownloadListener. Each progress callback updates DownloadState,
 * informs the listener, re-arms a three-second network watchdog on serviceScope and posts
 * ProgressTask to a BackgroundWorker that refreshes the notification. The notifier, worker,
 * checkJob and progress task belong to the service and are shared by every binder it returns;
 * release() drops the notifier and worker once a download ends.
 */
package com.quaronia.weather.module.versionupdate

import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.net.Uri
import android.os.Binder
import android.os.Build
import android.os.IBinder

import androidx.core.content.FileProvider

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.Utils
import com.drake.net.Get
import com.drake.net.utils.gGD
import com.quaronia.weather.http.bean.CheckVersionResponse
import com.quaronia.weather.utils.FileUtils

import java.io.File

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import unnamed.BackgroundWorker
import unnamed.ApkDownloadListener
import unnamed.DownloadState
import unnamed.LogUtils
import unnamed.Md5Utils
import unnamed.NotificationHelper
import unnamed.ToastUtils2
import com.drake.net.component.Progress as cl2
import com.drake.net.interfaces.ProgressListener as el2
import unnamed.yc3

/**
 * 版本更新服务类
 * 负责管理APK下载、通知显示、安装流程和网络状态检测
 */
class VersionUpdateService : Service() {

    // 服务范围协程，用于管理服务生命周期内的异步任务
    private val serviceScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    // 下载任务协程范围，支持取消
    private var downloadScope: CoroutineScope? = null

    // 用于在后台线程中更新通知进度的工作器
    private var stateHolder: BackgroundWorker? = null

    // 进度更新任务
    private val progress = ProgressTask()

    // 网络状态检测协程任务
    private var checkJob: Job? = null

    // 通知管理器
    private var notifier: NotificationHelper? = null

    companion object {
        @JvmField
        val LOG_TAG: String = yc3.VrWC("", "")

        @JvmField
        val TEXT_CONSTANT: String = yc3.VrWC("", "")
    }

    /**
     * Holds one version's config and the state of its download; apkFileName comes from
     * config.versionName, so an APK already fully downloaded for that version can be reused
     * instead of fetched again.
     */
    inner class MyBinder(private val config: CheckVersionResponse.Config) : Binder() {

        private val apkFileName = FileUtils.apkFilePath(config.versionName)

        // 是否为手动触发：失败时显示Toast，下载完成后直接调起安装
        private var showToast = false

        private var listener: ApkDownloadListener? = null

        private val downloadState = DownloadState()

        /**
         * 是否存在下载信息，如md5，下载链接等
         */
        val hasDownloadInfo: Boolean
            get() {
                // Both the URL and the MD5 are required, because a download that cannot be checked
                // against an expected digest is never started.
                if (config.downUrl.isNullOrEmpty()) {
                    return false
                }
                if (config.apkMd5.isNullOrEmpty()) {
                    return false
                }
                return true
            }

        /**
         * 开始自动下载（仅在WiFi环境）
         */
        fun startAutoDownload() {
            LogUtils.i(yc3.VrWC("", ""), yc3.VrWC("", ""))
            // 自动下载只在WiFi环境
            if (NetworkUtils.isWifiConnected()) {
                LogUtils.d(yc3.VrWC("", ""), yc3.VrWC("", ""))
                startDownload(false)
            } else {
                LogUtils.w(yc3.VrWC("", ""), yc3.VrWC("", ""))
            }
        }

        /**
         * 开始下载
         *
         * @param isManual 是否为手动下载
         */
        fun startDownload(isManual: Boolean = false) {
            // 已下载且md5校验通过，直接完成
            if (VersionUpdateHelper.verifyFileMd5(apkFileName, config.apkMd5)) {
               // This shortcut runs before showToast is assigned, so onDownloadComplete sees the
               // flag left by the previous call and installs only if that call was manual.
               onDownloadComplete()
                return
            }

            showToast = isManual

            // The notifier is prepared before the in-progress check, so a manual request made
            // during an automatic download still gets a notification and a toast for the running
            // job.
            if (isManual){
                prepareNotifier()
            }

            // Rejects a second start while one is running; only the flag in downloadState is
            // consulted.
            if (downloadState.isDownloading()) {
                LogUtils.w(yc3.VrWC("", ""), yc3.VrWC("", ""))
                return
            }

            if (!hasDownloadInfo) {
                LogUtils.w(yc3.VrWC("", ""), yc3.VrWC("", ""))
                return
            }

            // The flag is set before the request is launched, so calls arriving before the first
            // progress event are already rejected.
            downloadState.setDownloading(true)
            listener?.onDownloadStarted()

            // The scope is kept so cancelDownload and the network watchdog can cancel the request;
            // GOF handles errors thrown inside the block.
            downloadScope = gGD {
                LogUtils.i(yc3.VrWC("", ""), yc3.VrWC("", "") + apkFileName)

                val downloadFile = Get<File>(config.downUrl) {
                    AKPxZ(apkFileName)

                    VrWC(object : el2() {
                        override fun onProgress(progressInfo: cl2) {
                            // 更新下载状态
                            downloadState.updateProgress(progressInfo.progress())
                            LogUtils.i(yc3.VrWC("", ""), yc3.VrWC("", "") + downloadState.progress)

                            // 通知外部监听器
                            listener?.onDownloadProgress(downloadState.progress)

                            // 启动网络检测
                            startNetworkCheck()
                            setProgress(downloadState.progress)
                        }
                    })
                }
                // Suspends until the file has been written; a thrown error skips the rest of the
                // block and goes to GOF.
                val response = downloadFile.await()

                // 取消下载中指示
                downloadState.setDownloading(false)

                // 获取文件md5
                val fileMd5 = Md5Utils.md5(response) ?: ""

                // 比较md5
                val isMd5Equal = fileMd5 == config.apkMd5
                LogUtils.i(
                    yc3.VrWC("", ""),
                    yc3.VrWC("", "") + fileMd5 + yc3.VrWC("", "") + config.apkMd5 + yc3.VrWC("", "") + isMd5Equal
                )

                // hasDownloadInfo already required a non-empty apkMd5, so a null digest can never
                // count as a match.
                if (isMd5Equal) {
                    LogUtils.i(yc3.VrWC("", ""), yc3.VrWC("", ""))
                    onDownloadComplete()
                } else {
                    LogUtils.w(yc3.VrWC("", ""), yc3.VrWC("", ""))
                    onFailure(yc3.VrWC("", ""))
                }
                // Runs on both the success and the mismatch path, so the notifier and worker are
                // dropped whatever the result.
                release()

            }.GOF { error ->
                error.printStackTrace()
                // Clears the flag before onFailure, so a retry started from the listener callback
                // is not rejected as a duplicate.
                downloadState.setDownloading(false)
                onFailure(error.message.toString())
                release()

            }
        }

        /**
         * 开始网络检测延时任务，用来检测当前的网络状态
         * 3秒后如果既无WiFi也无移动数据，判定为下载失败，取消下载
         */
        private fun startNetworkCheck() {
            // Each progress event cancels the pending check and starts a new one, so the watchdog
            // fires only after three seconds with no progress and no Wi-Fi or mobile data.
            checkJob?.cancel()

            // After cancelDownload has cleared the flag, late progress events no longer re-arm the
            // check.
            if (!downloadState.isDownloading()) {
                return
            }

            // Runs on serviceScope rather than downloadScope, so it outlives a cancelled request
            // and ends only when the service is destroyed.
            checkJob = serviceScope.launch {
                // 延迟3秒进行网络检测
                delay(3000)

                // 检测Wi-Fi和移动数据状态
                if (!NetworkUtils.isWifiConnected() && !NetworkUtils.isMobileData()) {
                    // 网络断开，取消下载
                    LogUtils.w(yc3.VrWC("", ""), yc3.VrWC("", ""))
                    // Checked again because the download may have finished or been cancelled
                    // during the delay.
                    if (downloadState.isDownloading()) {
                            // The request is cancelled and the flag cleared before listeners hear
                            // of the failure, so they see an idle state.
                            downloadScope?.cancel()
                        downloadState.setDownloading(false)
                            release()
                        onFailure(yc3.VrWC("", ""))
                    }
                }
            }
        }

        /**
         * 准备通知和用于更新进度的后台线程
         */
        private fun prepareNotifier() {
            // Only the first manual start creates them; release() sets both back to null, so the
            // next manual download gets fresh ones.
            if (notifier != null) {
                return
            }

            LogUtils.w(yc3.VrWC("", ""), yc3.VrWC("", ""))
            notifier = NotificationHelper(this@VersionUpdateService)
            notifier?.showLayoutNotification()
            stateHolder = BackgroundWorker.create(yc3.VrWC("", ""))
        }

        /**
         * Skips repeated values, so events at 42, 42, 43 post two updates. The single ProgressTask
         * reads its field when it runs, so a lagging worker shows the newest value.
         */
        private fun setProgress(value: Int) {
            if (progress.progress == value) {
                return
            }

            progress.progress = value
            // stateHolder is only created for manual downloads, so automatic ones post nothing.
            stateHolder?.post(progress)
        }

        private fun onFailure(errorMessage: String) {
            // The toast is sent to the UI thread, since onFailure is reached from download
            // callbacks.
            if (showToast) {
                ThreadUtils.runOnUiThread { this.showToastMessage() }
            }

            listener?.onDownloadFailed(yc3.VrWC("", "") + errorMessage)

            // For a forced update the service keeps running; otherwise it asks to stop itself.
            if (!isForceUpdate()) {
                stopSelf()
            }
        }

        private fun onDownloadComplete() {
            // Tapping the notification opens the installer; for an automatic download notifier is
            // null and nothing is set.
            notifier?.setContentPendingIntent(buildInstallIntent(apkFileName))

            // Only forced updates report completion to the listener.
            if (isForceUpdate()) {
                listener?.onDownloadComplete(apkFileName)
            }

            if (!showToast) {
                // 不是手动触发，等待用户回到前台主动触发
                return
            }

            // 手动触发，检测是否在前台，如果在前台，直接调起安装
            installDownloadedApk()
        }

        private fun showToastMessage() {
            ToastUtils2.show(yc3.VrWC("", ""), Utils.getApp())
        }


        private fun release() {
            // 关闭通知
            notifier?.showDownloadNotification()
            notifier = null

            // 关闭更新进度的线程
            stateHolder?.quit()
            stateHolder = null
        }

        fun setListener(listener: ApkDownloadListener) {
            this.listener = listener
        }

        fun clearListener() {
            this.listener = null
        }

        /**
         * Unlike setListener, accepts null and so doubles as a way to clear the listener.
         */
        fun updateListener(listener: ApkDownloadListener?) {
            this.listener = listener
        }

        fun getConfig(): CheckVersionResponse.Config {
            return config
        }

        fun getListener(): ApkDownloadListener? {
            return listener
        }

        fun getDownloadState(): DownloadState {
            return downloadState
        }

        /**
         * Clearing showToast stops a later completion of this binder from opening the installer on
         * its own. In the background, the path is stored as pending instead.
         */
        fun installDownloadedApk() {
            showToast = false

            // 判断是否在前台
            if (AppUtils.isAppForeground()) {
                LogUtils.i(yc3.VrWC("", ""), yc3.VrWC("", ""))
                // 安装apk
                FileUtils.installApk(this@VersionUpdateService, apkFileName)

            } else {
                LogUtils.w(
                    yc3.VrWC("", ""),
                    yc3.VrWC("", "")
                )
                // 设置待安装标记
                VersionUpdateHelper.setPendingInstall(apkFileName)
            }
        }

        /**
         * The flag is cleared before cancelling, so a watchdog still waiting finds no download and
         * does nothing; notifier and worker are not released here.
         */
        fun cancelDownload() {
            downloadState.setDownloading(false)
            downloadScope?.cancel()
            LogUtils.i(yc3.VrWC("", ""), yc3.VrWC("", ""))
        }

        /**
         * Only the value 1 means forced; any other value is optional.
         */
        fun isForceUpdate() : Boolean {
            return config.forceUpdate == 1
        }

        /**
         * From API 24 the APK is shared through a FileProvider content URI with a read grant;
         * older versions use a plain file URI.
         */
        private fun buildInstallIntent(filePath: String): PendingIntent {
            val file = File(filePath)
            var installIntent = Intent(yc3.VrWC("", ""))

            // 根据Android版本设置不同的安装方式
            if (Build.VERSION.SDK_INT >= 24) {
                val contentUri = FileProvider.getUriForFile(applicationContext, yc3.VrWC("", ""), file)
                installIntent = Intent(yc3.VrWC("", ""))
                installIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                installIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                installIntent.setDataAndType(contentUri, yc3.VrWC("", ""))
            } else {
                installIntent.setDataAndType(Uri.fromFile(file), yc3.VrWC("", ""))
                installIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }

            // 根据Android版本设置不同的PendingIntent标志
            val flags: Int = if (Build.VERSION.SDK_INT >= 31) {
                // From API 31 a mutability flag is required. Request code 0 with
                // FLAG_UPDATE_CURRENT means a later call updates the same pending intent.
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            } else {
                PendingIntent.FLAG_UPDATE_CURRENT
            }

            val pendingIntent = PendingIntent.getActivity(this@VersionUpdateService, 0, installIntent, flags)

            return pendingIntent
        }
    }

    /**
     * A single instance is reused for every post, so the worker always reads the latest progress
     * value.
     */
    inner class ProgressTask : Runnable {
        var progress: Int = 0

        override fun run() {
            // If release() has already nulled notifier, the queued update does nothing.
            notifier?.updateDownloadProgress(progress)
        }
    }

    override fun onBind(intent: Intent?): IBinder {
        val configObj = intent?.getSerializableExtra(yc3.VrWC("", ""))
        // A missing or wrongly typed extra makes the binder work on a default Config().
        val config: CheckVersionResponse.Config = configObj as CheckVersionResponse.Config? ?: CheckVersionResponse.Config()

        return MyBinder(config)
    }

    override fun onUnbind(intent: Intent?): Boolean {
        return super.onUnbind(intent)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling serviceScope also stops any pending network watchdog.
        LogUtils.i(LOG_TAG, yc3.VrWC("", ""))
        // 关闭服务生命周期协程
        serviceScope.cancel()
    }
}
