/*
 * Keeps a weather reminder on screen as the notification of a foreground service. Callers either
 * start the service with a WeatherReminderInfo in the intent, which onStartCommand reads and
 * posts, or bind and call LocalBinder.showReminder to push a new reminder into the running
 * service. Both paths build the notification through getNotification and post it under the fixed
 * NOTIFICATION_ID, so each new reminder replaces the one shown.
 */
package com.quaronia.weather.module.notification

import android.app.Notification
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Binder
import android.os.Build
import com.blankj.utilcode.util.AppUtils
import com.quaronia.weather.module.notification.bean.WeatherReminderInfo
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper
import unnamed.AppLogger
import unnamed.StringDecoder
import unnamed.WeatherNotifier

class WeatherReminderService : Service() {
    companion object {
        val NAME_TAG = StringDecoder.decode("", "")
        val CHANNEL_ID = StringDecoder.decode("", "")
        const val NOTIFICATION_ID = 11259186

        fun start(context: Context, info: WeatherReminderInfo) {
            val intent = Intent(context, WeatherReminderService::class.java)
            intent.putExtra(StringDecoder.decode("", ""), info)
            // From Android O, startForegroundService is used. The service must then put itself in
            // the foreground, which onStartCommand does with the extra.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                context.startForegroundService(intent)
            } else {
                context.startService(intent)
            }
        }
    }

    inner class LocalBinder : Binder() {
        fun showReminder(info: WeatherReminderInfo) {
            if (!AppUtils.isAppForeground() && WeatherReminderServiceMgr.isAboveAndroid11()) {
                //应用不在前台，并且系统版本是安卓11及以上不启动到前台
                AppLogger.warn(NAME_TAG, StringDecoder.decode("", ""))
            } else {
                AppLogger.info(NAME_TAG, StringDecoder.decode("", "") + info.detailPlace)
                // Because the id is the same, this replaces the notification already posted
                // instead of adding a second one.
                startForeground(NOTIFICATION_ID, getNotification(info))
            }
        }
    }

    override fun onBind(intent: Intent?) = LocalBinder()

    private fun getNotification(info: WeatherReminderInfo): Notification {
        return WeatherNotifier.buildNotification(info, false)
    }

    override fun onCreate() {
        super.onCreate()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Passes the start command to the Sensors Data analytics helper before the intent is
        // handled.
        PushAutoTrackHelper.onServiceStartCommand(this, intent, flags, startId)
        (intent?.getSerializableExtra(StringDecoder.decode("", "")) as? WeatherReminderInfo)?.let {
            // A foreground notification is posted only when the intent carries a
            // WeatherReminderInfo. A null intent or a missing extra posts nothing.
            startForeground(NOTIFICATION_ID, getNotification(it))
        }
        return super.onStartCommand(intent, flags, startId)
    }

}
