/*
 * Drives a home-screen weather widget showing current conditions, today's date, a lunar-date line
 * and two space-stripped strings from preferences. The framework's onUpdate and three custom
 * update actions all lead to buildViews, which reads the cached snapshot from WeatherWidgetManager
 * into a RemoteViews. A reset action instead enqueues the background worker that refreshes that
 * snapshot. The lastUpdateTime field is stamped in buildViews and lets both entry points drop
 * requests that arrive within three seconds of the last build. Every built view gets a tap target
 * that opens MainActivity through buildPendingIntent.
 */
package com.quaronia.weather.module.appwidget

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Build
import android.widget.RemoteViews

import com.quaronia.weather.R
import com.quaronia.weather.module.main.main.MainActivity
import com.quaronia.weather.utils.DateTimeUtils
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper

import unnamed.AppPrefs
import unnamed.SensorsTracker
import unnamed.StringDecoder
import unnamed.TemperatureFormatter
import unnamed.WeatherIcons
import unnamed.WeatherWidgetManager

class WeatherAppWidgetLunarProvider : AppWidgetProvider() {
    /**
     * These decoded action and extra names form the broadcast contract; onReceive acts on a
     * broadcast only when the sender uses these exact values.
     */
    companion object {
        @JvmField
        val EXTRA_WIDGET_ID: String = StringDecoder.decode("", "")
        @JvmField
        val ACTION_UPDATE_PRIMARY: String = StringDecoder.decode("", "")
        @JvmField
        val ACTION_RESET_DATA: String = StringDecoder.decode("", "")
        @JvmField
        val ACTION_UPDATE_SECONDARY: String = StringDecoder.decode("", "")
        @JvmField
        val ACTION_UPDATE_TERTIARY: String = StringDecoder.decode("", "")
    }

    /**
     * Millisecond time of the last buildViews call; 0 means no build yet, which turns the
     * three-second throttle off.
     */
    @JvmField
    var lastUpdateTime: Long = 0L

    override fun onEnabled(context: Context) {
        super.onEnabled(context)

        // Because the flag is persisted, the worker enqueue and both tracking events happen only
        // while the flag is unset, not each time a first widget is added; the flag is written only
        // after both events are sent.
        val hasInit = AppPrefs.getBoolean(StringDecoder.decode("", ""), false)
        if (!hasInit) {
            WeatherWidgetManager.enqueueWidgetWorker()

            // 统计
            SensorsTracker.trackEventName(StringDecoder.decode("", ""))
            SensorsTracker.trackEventName(StringDecoder.decode("", ""))

            AppPrefs.putBoolean(StringDecoder.decode("", ""), true)
        }
    }

    override fun onDisabled(context: Context?) {
        super.onDisabled(context)
        // 统计
        SensorsTracker.trackEventName(StringDecoder.decode("", ""))

    }

    override fun onReceive(context: Context, intent: Intent) {
        // The base call first dispatches the framework's own widget broadcasts, such as update,
        // enable and disable, to their callbacks, so only the custom actions are handled below.
        super.onReceive(context, intent)

        var action = intent.action
        if (ACTION_UPDATE_PRIMARY == action || ACTION_UPDATE_TERTIARY == action || ACTION_UPDATE_SECONDARY == action) {
            val currentTime = System.currentTimeMillis()
            // Example: after a build at t=10,000 ms, a request at t=12,500 gives 2,500 < 3,000 and
            // is dropped; at t=13,000 the difference is 3,000 and the update proceeds.
            if (lastUpdateTime > 0 &&  currentTime - lastUpdateTime < 3*1000L) {
                // 拦截3秒内的更新请求
                return
            }

            val widgetId = intent.getIntExtra(EXTRA_WIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID)
            val widgetManager = AppWidgetManager.getInstance(context)
            // With no target id in the extra, every placed instance of this provider is looked up
            // by component name and redrawn.
            if (widgetId == AppWidgetManager.INVALID_APPWIDGET_ID) {
                widgetManager.getAppWidgetIds(ComponentName(context.packageName, WeatherAppWidgetLunarProvider::class.java.name)).forEach {
                    widgetManager.updateAppWidget(it, buildViews(context, widgetId))
                }
            } else {
                widgetManager.updateAppWidget(widgetId, buildViews(context, widgetId))
            }
        } else if (ACTION_RESET_DATA == action) {
            // Reset only schedules the worker; no views are rebuilt here.
            WeatherWidgetManager.enqueueWidgetWorker()
        }
    }

    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager?, appWidgetIds: IntArray?) {
        super.onUpdate(context, appWidgetManager, appWidgetIds)

        val currentTime = System.currentTimeMillis()
        if (lastUpdateTime > 0 && currentTime - lastUpdateTime < 3*1000L) {
            return
        }

        appWidgetIds?.forEach { widgetId ->
            appWidgetManager?.updateAppWidget(widgetId, buildViews(context, widgetId))
        }
    }

    fun buildViews(context: Context, appWidgetId: Int): RemoteViews {
        // Stamped before the data load, so the throttle window starts even when no snapshot exists
        // and only the tap target gets set.
        this.lastUpdateTime = System.currentTimeMillis()

        val views = RemoteViews(context.packageName, R.layout.appwidget_weather_lunar)

        val widgetData = WeatherWidgetManager.loadWidgetData()
        if (widgetData != null) {
            val weatherIconRes = WeatherIcons.getAppWidgetIconRes(widgetData.todayWeather.dayWeatherCustomDesc)
            views.setImageViewResource(R.id.iv_weather_icon, weatherIconRes)

            // 当前天气
            views.setTextViewText(R.id.tv_weather_desc, "${widgetData.todayWeather.dayWeatherCustomDesc} ${TemperatureFormatter.format(widgetData.todayWeather.avgTemperature)}")

            // 公历日期
            views.setTextViewText(R.id.tv_date, DateTimeUtils.getTodayDate())

            // 农历日期
            val yi = AppPrefs.getString(StringDecoder.decode("", "")).replace(" ", "")
            val ji = AppPrefs.getString(StringDecoder.decode("", "")).replace(" ", "")
            // The lunar line is a decoded fixed prefix followed directly by the stored preference
            // value, with no separator.
            val lunarDate = "${StringDecoder.decode("", "")}${AppPrefs.getString(StringDecoder.decode("", ""))}"
            views.setTextViewText(R.id.tv_lunar_date, lunarDate)

            views.setTextViewText(R.id.tv_yi, yi)
            views.setTextViewText(R.id.tv_ji, ji)
        }

        val mainIntent = Intent(context, MainActivity::class.java)
        // NEW_TASK is needed because an activity started from a PendingIntent runs outside any
        // existing activity of this app.
        mainIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        mainIntent.putExtra(StringDecoder.decode("", ""), true)
        views.setOnClickPendingIntent(R.id.rl_appwidget, buildPendingIntent(context, mainIntent))

        return views
    }

    fun buildPendingIntent(context: Context, intent: Intent): PendingIntent {
        // Request code 0 with the same intent gives all widget instances one shared PendingIntent.
        // On Android 12 and later, FLAG_UPDATE_CURRENT refreshes its extras, while the older
        // branch passes FLAG_IMMUTABLE alone and reuses any existing one unchanged.
        val pendingIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // Each branch brackets the real getActivity call with the tracking helper: the intent
            // is passed in before creation and the resulting PendingIntent after, with identical
            // arguments.
            PushAutoTrackHelper.hookIntentGetActivity(
                context,
                0,
                intent,
                PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            )
            val activity = PendingIntent.getActivity(
                context,
                0,
                intent,
                PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            )
            PushAutoTrackHelper.hookPendingIntentGetActivity(
                activity,
                context,
                0,
                intent,
                PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            )
            activity
        } else {
            PushAutoTrackHelper.hookIntentGetActivity(
                context,
                0,
                intent,
                PendingIntent.FLAG_IMMUTABLE
            )
            val activity = PendingIntent.getActivity(
                context,
                0,
                intent,
                PendingIntent.FLAG_IMMUTABLE
            )
            PushAutoTrackHelper.hookPendingIntentGetActivity(
                activity,
                context,
                0,
                intent,
                PendingIntent.FLAG_IMMUTABLE
            )
            activity
        }
        return pendingIntent
    }
}
