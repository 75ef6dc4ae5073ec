/*
 * Draws the 4x3 style-3 weather widget: a background chosen from today's condition and sun times,
 * the city, the update time, today's temperature and description as separate texts, and icons plus
 * min/max ranges for three days. The whole widget opens MainActivity, and the update-time text
 * sends ACTION_CLICK_REFRESH to this same provider. onUpdate and the three update actions in
 * onReceive both rebuild views through buildRemoteViews, which records lastUpdateTime. Either path
 * gives up if that record is less than 3000 ms old. Refresh taps and the first enable only enqueue
 * the widget worker.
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
import unnamed.WidgetWeatherImages

/**
 * 4x3 小部件
 */
class WeatherAppWidget4x3Style3Provider : AppWidgetProvider() {
    /**
     * Millisecond timestamp of the latest build; 0 means this object has built nothing yet. After
     * a build at 5000, a broadcast at 7999 is ignored and one at 8000 is not, because 3000 is not
     * < 3000.
     */
    @JvmField
    var lastUpdateTime: Long = 0L

    override fun onEnabled(context: Context) {
        super.onEnabled(context)
        // The stored flag lets this first-enable work run until putBoolean below succeeds, then
        // never again while it stays true.
        if (!AppPrefs.getBoolean(StringDecoder.decode("", ""), false)) {
            WeatherWidgetManager.enqueueWidgetWorker()
            SensorsTracker.trackEventName(StringDecoder.decode("", ""))
            SensorsTracker.trackEventName(StringDecoder.decode("", ""))
            AppPrefs.putBoolean(StringDecoder.decode("", ""), true)
        }
    }

    /**
     * Removing the last instance only logs an event; the first-enable flag is not cleared, so
     * re-adding the widget does not re-enqueue the worker here.
     */
    override fun onDisabled(context: Context?) {
        super.onDisabled(context)
        SensorsTracker.trackEventName(StringDecoder.decode("", ""))
    }

    /**
     * Calling super first keeps the framework's handling of standard widget actions, which routes
     * update broadcasts into onUpdate.
     */
    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)
        val action = intent.action

        // A null action equals none of the four constants, so nothing happens.
        if (ACTION_UPDATE_WIDGET == action || action == ACTION_UPDATE_DATA || action == ACTION_UPDATE_WEATHER) {
            // 检查是否在最近3秒内已经更新过
            val currentTime = System.currentTimeMillis()
            // Drops any update broadcast that arrives within 3 seconds of the last build.
            if (lastUpdateTime > 0 && currentTime - lastUpdateTime < 3000) {
                return
            }
            // INVALID_APPWIDGET_ID is the fallback when the sender adds no id extra, and it
            // selects the all-instances branch.
            val appWidgetId = intent.getIntExtra(EXTRA_WIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID)
            val appWidgetManager = AppWidgetManager.getInstance(context)
            if (appWidgetId == AppWidgetManager.INVALID_APPWIDGET_ID) {
                // Ids are looked up by this class's component name, so only instances bound to
                // this provider are touched.
                val ids = appWidgetManager.getAppWidgetIds(
                    ComponentName(context.packageName, WeatherAppWidget4x3Style3Provider::class.java.name)
                )
                for (id in ids) {
                    appWidgetManager.updateAppWidget(id, buildRemoteViews(context, appWidgetId))
                }
            } else {
                appWidgetManager.updateAppWidget(appWidgetId, buildRemoteViews(context, appWidgetId))
            }
        } else if (ACTION_CLICK_REFRESH == action) {
            // No throttle and no redraw here; the worker is only queued.
            WeatherWidgetManager.enqueueWidgetWorker()
        }
    }

    /**
     * A system-driven update; the same 3-second guard applies, and null ids or a null manager mean
     * no redraw.
     */
    override fun onUpdate(
        context: Context,
        appWidgetManager: AppWidgetManager?,
        appWidgetIds: IntArray?
    ) {
        super.onUpdate(context, appWidgetManager, appWidgetIds)
        val currentTime = System.currentTimeMillis()
        if (lastUpdateTime > 0 && currentTime - lastUpdateTime < 3000) { return }
        appWidgetIds?.forEach { appWidgetId ->
            appWidgetManager?.updateAppWidget(appWidgetId, buildRemoteViews(context, appWidgetId))
        }
    }

    /**
     * Sets lastUpdateTime on entry so the guards in onReceive and onUpdate measure from this
     * build. The tap handlers at the end are attached even when no data loads.
     */
    fun buildRemoteViews(context: Context, appWidgetId: Int): RemoteViews {
        lastUpdateTime = System.currentTimeMillis()

        val remoteViews = RemoteViews(context.packageName, R.layout.appwidget_weather_4x3_style3)
        // 地址和城市
        remoteViews.setTextViewText(R.id.tv_location, WeatherWidgetManager.getCityId())
        // With null data, everything except the location text and the taps stays as the layout
        // defines it.
        val widgetData = WeatherWidgetManager.loadWidgetData()
        if (widgetData != null) {
            // The !! inside this call smart-casts todayWeather for the lines after it.
            remoteViews.setImageViewResource(R.id.iv_background,  WidgetWeatherImages.getBackground4x3(widgetData.todayWeather?.dayWeatherCustomDesc, widgetData.todayWeather!!.sunsetTime, widgetData.todayWeather.sunriseTime))
            remoteViews.setTextViewText(R.id.tv_update_time, DateTimeUtils.formatTime(widgetData.publicTime, DateTimeUtils.FormatTimeType.HHmm_en) + StringDecoder.decode("", ""))
            remoteViews.setTextViewText(R.id.tv_temperature, TemperatureFormatter.formatTemperature(widgetData.todayWeather!!.avgTemperature).toString() + "" )
            remoteViews.setTextViewText(R.id.tv_weather_desc, widgetData.todayWeather.dayWeatherCustomDesc)
            remoteViews.setTextViewText(R.id.tv_date, DateTimeUtils.currentDate())

            // 天气
            remoteViews.setImageViewResource(R.id.iv_today_weather_icon, WeatherIcons.getAppWidgetIconRes(widgetData.todayWeather.dayWeatherCustomDesc))
            // Tomorrow and the day after are asserted at their icon lines, so the range lines need
            // no checks.
            remoteViews.setImageViewResource(R.id.iv_tomorrow_weather_icon, WeatherIcons.getAppWidgetIconRes(widgetData.tomorrowWeather!!.dayWeatherCustomDesc) )
            remoteViews.setImageViewResource(R.id.iv_after_tomorrow_weather_icon, WeatherIcons.getAppWidgetIconRes(widgetData.afterTomorrowWeather!!.dayWeatherCustomDesc) )

            // 温度
            remoteViews.setTextViewText(R.id.tv_today_temperature_range, TemperatureFormatter.formatTemperature(widgetData.todayWeather.minTemperature).toString() + "/" + TemperatureFormatter.formatTemperature(widgetData.todayWeather.maxTemperature) + "")
            remoteViews.setTextViewText(R.id.tv_tomorrow_temperature_range, TemperatureFormatter.formatTemperature(widgetData.tomorrowWeather.minTemperature).toString() + "/" + TemperatureFormatter.formatTemperature(widgetData.tomorrowWeather.maxTemperature) + "")
            remoteViews.setTextViewText(R.id.tv_after_tomorrow_temperature_range, TemperatureFormatter.formatTemperature(widgetData.afterTomorrowWeather.minTemperature).toString() + "/" + TemperatureFormatter.formatTemperature(widgetData.afterTomorrowWeather.maxTemperature) + "")
        }

        // 打开主页
        val openIntent = Intent(context, MainActivity::class.java)
        // NEW_TASK is required to start an activity from outside an activity context, as here.
        openIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        openIntent.putExtra(StringDecoder.decode("", ""), true)
        val openPendingIntent = createActivityPendingIntent(context, openIntent)
        remoteViews.setOnClickPendingIntent(R.id.rl_appwidget, openPendingIntent)

        // 点击更新
        val refreshIntent = Intent(context, WeatherAppWidget4x3Style3Provider::class.java)
        refreshIntent.action = ACTION_CLICK_REFRESH
        val refreshPendingIntent = createRefreshBroadcast(context, refreshIntent)
        remoteViews.setOnClickPendingIntent(R.id.tv_update_time, refreshPendingIntent)
        return remoteViews
    }

    /**
     * Request code 0 and equal intents on every call mean one PendingIntent is reused and, on S
     * and above, updated in place by FLAG_UPDATE_CURRENT. Android S requires an explicit
     * mutability flag, so MUTABLE is passed there and IMMUTABLE below it. The two
     * PushAutoTrackHelper calls surround creation with the same arguments for analytics tracking.
     */
    fun createRefreshBroadcast(context: Context, intent: Intent): PendingIntent {
        val pendingIntent: PendingIntent
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PushAutoTrackHelper.hookIntentGetBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE)
            pendingIntent = PendingIntent.getBroadcast(
                context,
                0,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
            )
            PushAutoTrackHelper.hookPendingIntentGetBroadcast(pendingIntent, context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE)
        } else {
            PushAutoTrackHelper.hookIntentGetBroadcast(context, 0, intent, PendingIntent.FLAG_IMMUTABLE)
            pendingIntent = PendingIntent.getBroadcast(
                context,
                0,
                intent,
                PendingIntent.FLAG_IMMUTABLE
            )
            PushAutoTrackHelper.hookPendingIntentGetBroadcast(pendingIntent, context, 0, intent, PendingIntent.FLAG_IMMUTABLE)
        }
        return pendingIntent
    }

    /**
     * Mirrors createRefreshBroadcast for an activity target: request code 0, flags chosen by SDK
     * level, and analytics hooks before and after.
     */
    fun createActivityPendingIntent(context: Context, intent: Intent): PendingIntent {
        val pendingIntent: PendingIntent
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PushAutoTrackHelper.hookIntentGetActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE)
            pendingIntent = PendingIntent.getActivity(
                context,
                0,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
            )
            PushAutoTrackHelper.hookPendingIntentGetActivity(pendingIntent, context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE)
        } else {
            PushAutoTrackHelper.hookIntentGetActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE)
            pendingIntent = PendingIntent.getActivity(
                context,
                0,
                intent,
                PendingIntent.FLAG_IMMUTABLE
            )
            PushAutoTrackHelper.hookPendingIntentGetActivity(pendingIntent, context, 0, intent, PendingIntent.FLAG_IMMUTABLE)
        }
        return pendingIntent
    }

    /**
     * These keys are decoded once at companion init; senders must pass identical strings because
     * onReceive matches them with equals.
     */
    companion object {
        @JvmField
        val EXTRA_WIDGET_ID: String = StringDecoder.decode("", "")
        @JvmField
        val ACTION_UPDATE_WIDGET: String = StringDecoder.decode("", "")
        @JvmField
        val ACTION_CLICK_REFRESH: String = StringDecoder.decode("", "")
        @JvmField
        val ACTION_UPDATE_WEATHER: String =
            StringDecoder.decode("", "")
        @JvmField
        val ACTION_UPDATE_DATA: String =
            StringDecoder.decode("", "")
    }
}
