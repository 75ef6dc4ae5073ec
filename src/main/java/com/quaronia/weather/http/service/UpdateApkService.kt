/*
 * Runs one app update per received intent on the IntentService worker thread: it reads a download
 * address, a target path and an expected hash from extras, then either installs a file already at
 * that path whose hash matches or downloads it again. The download runs in a Net library coroutine
 * scope and reports progress through a BackgroundWorker, which posts ProgressUpdater to refresh a
 * NotificationHelper. After the download, the file's hash is compared with the expected one, and
 * only a match gives the finished notification a tap action that opens the installer. Both the
 * normal path and the catch handler release the worker and notifier and call stopSelf.
 */
package com.quaronia.weather.http.service

import android.app.IntentService
import android.app.PendingIntent
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.text.TextUtils

import androidx.core.content.FileProvider

import com.drake.net.Get
import com.drake.net.component.Progress
import com.drake.net.interfaces.ProgressListener
import com.drake.net.scope.AndroidScope
import com.drake.net.utils.scope
import com.quaronia.weather.utils.FileUtils

import java.io.File

import unnamed.BackgroundWorker
import unnamed.FileHashUtils
import unnamed.NotificationHelper
import unnamed.StringDecoder
import unnamed.TextUtils2

class UpdateApkService(name: String?) : IntentService(name) {
    private var downloadUrl: String? = null
    private var apkPath: String? = null
    /**
     * Stays null when no file exists at the target path, and a null value forces a download.
     */
    private var localHash: String? = null
    private var expectedMd5: String? = null
    private var downloadStatus: BackgroundWorker? = null
    private var notifier: NotificationHelper? = null

    /**
     * A single Runnable is reused for every progress post; it carries the last percentage that was
     * sent.
     */
    private val progressUpdater = ProgressUpdater()

    /**
     * Android creates services through a no-argument constructor, so this one supplies the worker
     * thread name.
     */
    constructor() : this(StringDecoder.decode("", ""))

    override fun onHandleIntent(intent: Intent?) {
        downloadUrl = intent?.getStringExtra(StringDecoder.decode("", ""))
        apkPath = intent?.getStringExtra(StringDecoder.decode("", ""))
        expectedMd5 = intent?.getStringExtra(StringDecoder.decode("", ""))
        // All three extras are required; if any is missing or empty, the service stops without
        // doing anything.
        if (TextUtils2.isNotEmpty(downloadUrl) &&
            TextUtils2.isNotEmpty(apkPath) &&
            TextUtils2.isNotEmpty(expectedMd5)
        ) {
            val apkFile = File(apkPath!!)

            if (apkFile.exists()) {
                // Line breaks are stripped so the hash text can be compared directly with the
                // expected string.
                localHash = FileHashUtils.getFileHash(apkFile)?.replace("\n", "")
            }

            // An existing file whose hash matches is installed without downloading again
            if (TextUtils.isEmpty(localHash) || localHash != expectedMd5) {
                startDownload(apkFile)
            } else {
                FileUtils.installApk(this, apkPath)
                stopSelf()
            }
        } else {
            stopSelf()
        }
    }

    private fun startDownload(destFile: File): AndroidScope {
        return scope {
            // Returns before the worker thread or the notification is created.
            if (TextUtils2.isEmpty(downloadUrl)) {
                return@scope
            }
            downloadStatus = BackgroundWorker.create(StringDecoder.decode("", ""))
            notifier = NotificationHelper(this@UpdateApkService)
            notifier?.showLayoutNotification()

            val file = Get<File>(this@UpdateApkService.downloadUrl!!) {
                AKPxZ(destFile.absolutePath)
                VrWC(object : ProgressListener() {
                    override fun onProgress(p: Progress) {
                        val progress = p.progress()
                        // A post is made only when the integer percentage changes, so ten
                        // callbacks that all report 42 produce a single post.
                        if (progressUpdater.progress != progress) {
                            progressUpdater.progress = progress
                            downloadStatus?.post(progressUpdater)
                        }
                    }
                })
                ahA()
            }.await()

            if (file.exists()) {
                val hash = FileHashUtils.getFileHash(file)?.replace("\n", "")
                // A missing hash or a mismatch leaves the notification without a tap action.
                if (hash != null) {
                    if (hash == expectedMd5) {
                        notifier?.setContentPendingIntent(launchInstaller())
                    }
                }
            }
            notifier?.showDownloadNotification()
            downloadStatus?.quit()
            downloadStatus = null
            notifier = null
            stopSelf()
        }.catch {
            // Mirrors the success cleanup, so a failed download still shows the notification and
            // stops the service.
            notifier?.showDownloadNotification()
            downloadStatus?.quit()
            downloadStatus = null
            notifier = null
            stopSelf()
        }
    }

    private fun launchInstaller(): PendingIntent {
        val apkFile = File(apkPath!!)
        // This first intent is kept only for the pre-N branch; on N and later it is replaced.
        var intent = Intent(StringDecoder.decode("", ""))

        // From Android N, file URIs cannot be handed to other apps, so a FileProvider content URI
        // and a read grant are used.
        val contentUri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            FileProvider.getUriForFile(
                applicationContext, StringDecoder.decode("", ""), apkFile
            )
        } else null

        val pendingIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent = Intent(StringDecoder.decode("", ""))
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            intent.setDataAndType(contentUri, StringDecoder.decode("", ""))
            // From Android S, a PendingIntent must declare its mutability.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE)
            } else {
                PendingIntent.getActivity(this, 0, intent, 0)
            }
        } else {
            intent.setDataAndType(Uri.fromFile(apkFile), StringDecoder.decode("", ""))
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE)
            } else {
                PendingIntent.getActivity(this, 0, intent, 0)
            }
        }
        // Opens the installer right away and also returns the PendingIntent for the notification.
        startActivity(intent)
        return pendingIntent
    }

    inner class ProgressUpdater : Runnable {
        var progress = 0

        override fun run() {
            // Runs on the worker thread; notifier is null after cleanup, so a late post does
            // nothing.
            notifier?.updateDownloadProgress(progress)
        }
    }
}
