/*
 * Runs a started, unbound service that downloads one file with an OkDownload task and shows its
 * progress in a notification. The URL and the target path both come from the start intent.
 * onStartCommand reads both extras, builds the task and enqueues it. The listener turns each
 * progress callback into a percentage for showProgressNotification, which uses a lazily created
 * high-importance channel with the framework builder on API 26+ and the compat builder below that.
 * At 100 percent the notification's tap target becomes a view intent for the downloaded file, and
 * that intent is also launched at once; the task ending for any cause stops the service.
 */
package com.quaronia.weather.http.service

import android.annotation.SuppressLint
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.IBinder
import android.text.TextUtils
import androidx.core.app.NotificationCompat
import androidx.core.content.FileProvider
import com.liulishuo.okdownload.DownloadTask
import com.liulishuo.okdownload.SpeedCalculator
import com.liulishuo.okdownload.core.breakpoint.BlockInfo
import com.liulishuo.okdownload.core.breakpoint.BreakpointInfo
import com.liulishuo.okdownload.core.cause.EndCause
import com.liulishuo.okdownload.core.listener.DownloadListener4WithSpeed
import com.liulishuo.okdownload.core.listener.assist.Listener4SpeedAssistExtend
import com.quaronia.weather.R
import com.quaronia.weather.module.main.main.MainActivity
import com.quaronia.weather.utils.ArithHelper
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper
import java.io.File
import unnamed.BackgroundWorker
import unnamed.StringDecoder

class DownloadService : Service() {
    /**
     * Assigned in onStartCommand; every notification method dereferences it with !!, so they may
     * only run after a start command.
     */
    private var notificationManager: NotificationManager? = null
    /**
     * Set by createDownloadTask right before startDownload uses it with !!; stays null if the
     * extras were missing, which is why onDestroy uses a safe call.
     */
    private var downloadTask: DownloadTask? = null
    /**
     * Created on the first progress notification on API 26+ and reused for later updates.
     */
    private var notificationChannel: NotificationChannel? = null
    /**
     * Only written by the pre-API-26 branch of showProgressNotification.
     */
    private var notification: Notification? = null
    /**
     * Kept from the start intent so createOpenFileIntent can rebuild the File once the download
     * finishes.
     */
    private var filePath: String? = null
    private var downloadRecord: BackgroundWorker? = null

    /**
     * Returning null means clients cannot bind; the service is only driven through start intents.
     */
    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    private fun startDownload() {
        downloadRecord = BackgroundWorker.create(StringDecoder.decode("", ""))
        // enqueue returns at once and the download runs in the background, so all work after this
        // point happens in the listener callbacks below.
        downloadTask!!.enqueue(object : DownloadListener4WithSpeed() {
            // Stays 0 until infoReady reports the real size, and it is the denominator for every
            // percentage.
            private var totalLength: Long = 0

            override fun taskStart(task: DownloadTask) {
            }

            override fun connectStart(
                task: DownloadTask,
                blockIndex: Int,
                requestHeaderFields: MutableMap<String, MutableList<String>>,
            ) {
            }

            override fun connectEnd(
                task: DownloadTask,
                blockIndex: Int,
                responseCode: Int,
                responseHeaderFields: MutableMap<String, MutableList<String>>,
            ) {
            }

            override fun infoReady(
                task: DownloadTask,
                info: BreakpointInfo,
                fromBreakpoint: Boolean,
                model: Listener4SpeedAssistExtend.Listener4SpeedModel,
            ) {
                // The total size from the breakpoint info, used to scale each later byte offset
                // into a percentage.
                totalLength = info.totalLength
        }

            override fun progressBlock(
                task: DownloadTask,
                blockIndex: Int,
                currentBlockOffset: Long,
                blockSpeed: SpeedCalculator,
            ) {
            }

            override fun progress(
                task: DownloadTask,
                currentOffset: Long,
                taskSpeed: SpeedCalculator,
            ) {
                // Example: 512 KB of a 2048 KB file gives 0.25 * 100 = 25.0. toInt then truncates,
                // so 99.9 becomes 99, and only an offset equal to the total reaches 100 and the
                // open-file branch.
                val fraction: Double =
                    ArithHelper.div(currentOffset.toDouble(), totalLength.toDouble()) * 100
                showProgressNotification(fraction.toInt())
            }

            override fun blockEnd(
                task: DownloadTask,
                blockIndex: Int,
                info: BlockInfo?,
                blockSpeed: SpeedCalculator,
            ) {
            }

            override fun taskEnd(
                task: DownloadTask,
                cause: EndCause,
                realCause: java.lang.Exception?,
                taskSpeed: SpeedCalculator,
            ) {
                // Runs for every EndCause, including errors and cancellation, so the service stops
                // whether or not the file completed.
                stopSelf()
            }
            })
    }

    private fun createDownloadTask(downloadUrl: String, file: File) {
        // A new task is built on each valid start command and replaces whatever the field held
        // before.
        downloadTask = DownloadTask.Builder(downloadUrl, file)
            // the minimal interval millisecond for callback progress
            .setMinIntervalMillisCallbackProcess(20) // do re-download even if the task has already been completed in the past.
            .setPassIfAlreadyCompleted(false)
            .build()
    }

    @SuppressLint("UnspecifiedImmutableFlag")
    private fun createOpenFileIntent(): PendingIntent {
        // Clears every notification this app has posted, the progress one included, before the
        // final notification is posted again by the caller.
        notificationManager!!.cancelAll()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager!!.deleteNotificationChannel(StringDecoder.decode("", ""))
        }
        // filePath was checked non-empty in onStartCommand before the download was started.
        val file = File(filePath)

        // Only the branch below API 24 keeps this intent; on 24+ it is replaced.
        var intent = Intent(StringDecoder.decode("", ""))
        val pendingIntent: PendingIntent
        // 判断Android版本是否大于23
        if (Build.VERSION.SDK_INT >= 24) {
            val contentUri: Uri =
                FileProvider.getUriForFile(applicationContext, StringDecoder.decode("", ""), file)
            intent = Intent(StringDecoder.decode("", ""))
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            // Lets the receiving activity read the content URI without holding storage permission
            // itself.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            intent.setDataAndType(contentUri, StringDecoder.decode("", ""))
        } else {
            intent.setDataAndType(Uri.fromFile(file), StringDecoder.decode("", ""))
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }
        // API 31+ requires every PendingIntent to state its mutability, so FLAG_IMMUTABLE is added
        // here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // The Sensors Analytics helper is called with the same arguments right before and
            // after the real getActivity call so it can record it.
            PushAutoTrackHelper.hookIntentGetActivity(
                this, 0,
                intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
            pendingIntent = PendingIntent.getActivity(
                this, 0,
                intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
            PushAutoTrackHelper.hookPendingIntentGetActivity(
                pendingIntent, this, 0,
                intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
        } else {
            PushAutoTrackHelper.hookIntentGetActivity(
                this, 0,
                intent, 0
            )
            pendingIntent = PendingIntent.getActivity(
                this, 0,
                intent, 0
            )
            PushAutoTrackHelper.hookPendingIntentGetActivity(
                pendingIntent, this, 0,
                intent, 0
            )
        }
        // The viewer is opened directly from the service, not only when the user taps the
        // notification.
        startActivity(intent)
        // Becomes the notification's content intent; request code 0 is shared with the
        // MainActivity intents, so FLAG_UPDATE_CURRENT on 31+ overwrites whichever was made
        // before.
        return pendingIntent
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the enqueued task if the service is destroyed before it finishes.
        downloadTask?.cancel()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        PushAutoTrackHelper.onServiceStartCommand(this, intent, flags, startId)
        // Fetched on every start command, before any listener callback can post a notification.
        notificationManager =
            getSystemService(StringDecoder.decode("", "")) as NotificationManager
        val downloadUrl: String? = intent?.getStringExtra(StringDecoder.decode("", ""))
        filePath = intent?.getStringExtra(StringDecoder.decode("", ""))
        // Both extras must be non-empty; a null intent yields null for both and the service stops
        // itself.
        if (!TextUtils.isEmpty(filePath) &&
            !TextUtils.isEmpty(downloadUrl)
        ) {
            // orEmpty only satisfies the nullable type, since the check above already ruled out
            // null and empty.
            createDownloadTask(downloadUrl = downloadUrl.orEmpty(), File(filePath))
            startDownload()
        } else {
            stopSelf()
        }
        // Returns the default start mode of Service.
        return super.onStartCommand(intent, flags, startId)
    }


    @SuppressLint("UnspecifiedImmutableFlag", "NewApi", "NotificationTrampolineCallTest")
    @Suppress("DEPRECATION")
    private fun showProgressNotification(
        progress: Int,
    ) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Guards against creating the channel on each progress callback, which can arrive
            // every 20 ms.
            if (notificationChannel == null) {
                notificationChannel = NotificationChannel(
                    StringDecoder.decode("", ""),
                    StringDecoder.decode("", ""),
                    NotificationManager.IMPORTANCE_HIGH
                )
                notificationChannel!!.enableLights(true)
                notificationChannel!!.lightColor = Color.GREEN
                notificationChannel!!.setShowBadge(true) //是否在久按桌面图标时显示此渠道的通知
                notificationManager!!.createNotificationChannel(
                    notificationChannel!!
                )
            }
            val builder = Notification.Builder(applicationContext,
                StringDecoder.decode("", ""))
            // With frequent notify calls for the same notification, this keeps the sound and light
            // to the first post only.
            builder.setOnlyAlertOnce(true) //不要一直提示，多次notify需要设置
            builder.setSmallIcon(R.mipmap.ic_launcher)
                .setContentText(StringDecoder.decode("", ""))
                .setAutoCancel(true)
            // A value of 1 to 100 shows a determinate bar with max 100; 0 or an out-of-range
            // value, such as an early callback that truncates to 0, hides the bar.
            if (progress > 0 && progress <= 100) {
                builder.setProgress(100, progress, false)
            } else { //去掉进度条
                builder.setProgress(0, 0, false)
            }
            // 设置Notification可以被点击
            val pendingIntent: PendingIntent
            // Only a completed percentage switches the tap target to the downloaded file; any
            // lower value opens MainActivity.
            if (progress >= 100) {
                pendingIntent = createOpenFileIntent()
            } else {
                // On API 31+ the mutability flag is mandatory, and FLAG_MUTABLE is chosen for the
                // MainActivity intent.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    val intent = Intent(this, MainActivity::class.java)
                    PushAutoTrackHelper.hookIntentGetActivity(this, 0, intent,
                        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
                    )
                    pendingIntent = PendingIntent.getActivity(this, 0, intent,
                        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
                    )
                    PushAutoTrackHelper.hookPendingIntentGetActivity(pendingIntent, this, 0, intent,
                        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
                    )
                } else {
                    val intent = Intent(this, MainActivity::class.java)
                    PushAutoTrackHelper.hookIntentGetActivity(this, 0, intent,
                        0
                    )
                    pendingIntent = PendingIntent.getActivity(this, 0, intent,
                        0
                    )
                    PushAutoTrackHelper.hookPendingIntentGetActivity(pendingIntent, this, 0, intent,
                        0
                    )
                }
            }
            builder.setContentIntent(pendingIntent)
            val notification = builder.build()
            notificationManager!!.let {
                // Reusing the fixed id 4660 makes each call replace the previous progress
                // notification instead of adding a new one.
                it.notify(4660, notification)
                PushAutoTrackHelper.onNotify(it, 4660, notification)
            }
        } else {
            // Below API 26 NotificationCompat ignores the channel id, so no channel has to exist
            // for this branch.
            val builder = NotificationCompat.Builder(
                this,
                StringDecoder.decode("", "")
            )
            builder.setSmallIcon(R.mipmap.ic_launcher)
                .setLargeIcon(
                    BitmapFactory.decodeResource(
                        this.resources,
                        R.mipmap.ic_launcher
                    )
                )
                .setContentTitle(getString(R.string.app_name))
                .setContentText(StringDecoder.decode("", ""))
            if (progress > 0 && progress <= 100) {
                //设置带进度的
                builder.setProgress(100, progress, false)
                // At exactly 100 the bar set just above is removed again and the content text is
                // replaced.
                if (progress == 100) {
                    builder.setContentText(StringDecoder.decode("", ""))
                    builder.setProgress(0, 0, false)
                }
            } else {
                //去掉进度条
                builder.setProgress(0, 0, false)
            }
            // 设置Notification可以被点击
            builder.setAutoCancel(true) // 点击消失
            // The timestamp is refreshed on each update, so the notification shows the time of the
            // latest progress.
            builder.setWhen(System.currentTimeMillis())
            val pendingIntent: PendingIntent
            if (progress >= 100) {
                pendingIntent = createOpenFileIntent()
            } else {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    val intent = Intent(this, MainActivity::class.java)
                    PushAutoTrackHelper.hookIntentGetActivity(this, 0, intent,
                        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
                    )
                    pendingIntent = PendingIntent.getActivity(this, 0, intent,
                        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
                    )
                    PushAutoTrackHelper.hookPendingIntentGetActivity(pendingIntent, this, 0, intent,
                        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
                    )
                } else {
                    val intent = Intent(this, MainActivity::class.java)
                    PushAutoTrackHelper.hookIntentGetActivity(this, 0, intent,
                        0
                    )
                    pendingIntent = PendingIntent.getActivity(this, 0, intent,
                        0
                    )
                    PushAutoTrackHelper.hookPendingIntentGetActivity(pendingIntent, this, 0, intent,
                        0
                    )
                }
            }
            builder.setContentIntent(pendingIntent)
            notification = builder.build()
            notificationManager!!.let {
                // The field is copied into a local so it can be smart-cast to non-null; the post
                // is skipped if it is null.
                val notification = notification ?: return@let
                // Reuses one id for all pre-API-26 posts, so each update replaces the previous
                // one.
                it.notify(NOTIFICATION_ID_DOWNLOAD, notification)
                PushAutoTrackHelper.onNotify(it, NOTIFICATION_ID_DOWNLOAD, notification)
            }
        }
    }

    companion object {
        /**
         * Only the pre-API-26 branch posts under this id; the API 26+ branch uses 4660.
         */
        private const val NOTIFICATION_ID_DOWNLOAD = 0
    }
}
