/*
 * Drives a 4x3 weather widget that shows the data's publish time, a combined
 * temperature-and-description line, and a three-day strip of icons and min/max ranges. The strip
 * covers today, tomorrow and the day after. buildRemoteViews assembles the views from
 * WeatherWidgetManager's cached data and stamps lastUpdateTime, and onUpdate and onReceive push
 * them through AppWidgetManager unless the previous build was under 3000 ms ago. Tapping the whole
 * widget opens MainActivity, while tapping the update time only broadcasts refreshAction back
 * here, which enqueues the widget worker. onEnabled sets a one-time first-add flag and records
 * events; onDisabled records one event.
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

/**
 * Apart from the layout and the fields filled in, control flow matches the 4x2 provider, with
 * placed ids looked up under this class's own name.
 */
class WeatherAppWidget4x3Style1Provider:AppWidgetProvider() {

    /**
     * onReceive compares the incoming action with these decoded strings, so update broadcasts for
     * this widget must carry exactly one of them.
     */
    companion object{
        //更新widget action
        @JvmField
        val updateAction1 = StringDecoder.decode("", "")
        @JvmField
        val updateAction2 = StringDecoder.decode("",
            "")
        @JvmField
        val updateAction3 = StringDecoder.decode("", "")
        @JvmField
        val refreshAction = StringDecoder.decode("", "")
        @JvmField
        val appWidgetIdExtra = StringDecoder.decode("", "")
    }

    /**
     * 最后更新时间
     */
    @JvmField
    var lastUpdateTime: Long = 0

    /**
     * 获取跳入app的PendingIntent
     */
    fun getActivityPendingIntent(context: Context, localIntent: Intent): PendingIntent {
        // From S, FLAG_MUTABLE declares the mutability the platform requires, and
        // FLAG_UPDATE_CURRENT refreshes the extras of an existing match under request code 0.
        // Below S, only FLAG_IMMUTABLE is set.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            val flags = PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
            // The PushAutoTrackHelper hooks get the same arguments before creation and, with the
            // result, after it.
            PushAutoTrackHelper.hookIntentGetActivity(context, 0, localIntent, flags)
            val pendingIntent = PendingIntent.getActivity(
                context, 0, localIntent,
                flags
            )
            PushAutoTrackHelper.hookPendingIntentGetActivity(pendingIntent, context, 0, localIntent, flags)
            pendingIntent
        } else {
            val flags = PendingIntent.FLAG_IMMUTABLE
            PushAutoTrackHelper.hookIntentGetActivity(context, 0, localIntent, flags)
            val pendingIntent = PendingIntent.getActivity(
                context, 0, localIntent,
                flags
            )
            PushAutoTrackHelper.hookPendingIntentGetActivity(pendingIntent, context, 0, localIntent, flags)
            pendingIntent
        }
    }

    /**
     * 获取发送刷新广播的PendingIntent
     */
    fun getBroadcastPendingIntent(context: Context, localIntent: Intent): PendingIntent {
        // Uses the same flag rules as the activity variant; the refresh tap in buildRemoteViews
        // uses the result to broadcast refreshAction.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            val flags = PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
            PushAutoTrackHelper.hookIntentGetBroadcast(context, 0, localIntent, flags)
            val pendingIntent = PendingIntent.getBroadcast(
                context, 0, localIntent,
                flags
            )
            PushAutoTrackHelper.hookPendingIntentGetBroadcast(pendingIntent, context, 0, localIntent, flags)
            pendingIntent
        } else {
            val flags = PendingIntent.FLAG_IMMUTABLE
            PushAutoTrackHelper.hookIntentGetBroadcast(context, 0, localIntent, flags)
            val pendingIntent = PendingIntent.getBroadcast(
                context, 0, localIntent,
                flags
            )
            PushAutoTrackHelper.hookPendingIntentGetBroadcast(pendingIntent, context, 0, localIntent, flags)
            pendingIntent
        }
    }
    /**
     * 构建视图
     */
    fun buildRemoteViews(context: Context, appWidgetId: Int): RemoteViews {
        // This stamp is written on every loop iteration, so after a batch of widgets it holds the
        // last build's time, and any request within 3000 ms of that is dropped. appWidgetId is not
        // read.
        lastUpdateTime = System.currentTimeMillis()
        //获取RemoteViews
        val remoteViews = RemoteViews(context.packageName, R.layout.appwidget_weather_4x3_style1)
        // Unlike the 4x2 layout, no clock text is set; the location view gets getCityId() even
        // when no data is cached.
        remoteViews.setTextViewText(R.id.tv_location, WeatherWidgetManager.getCityId())
        // If loadWidgetData returns null, every forecast view, including the update time, keeps
        // its layout contents; only location and taps are set.
        WeatherWidgetManager.loadWidgetData()?.run {
            remoteViews.setTextViewText(R.id.tv_update_time, DateTimeUtils.formatTime(this.publicTime, formatType = DateTimeUtils.FormatTimeType.HHmm_en) +StringDecoder.decode("", ""))


            // Average temperature and description are concatenated into a single text view.
            remoteViews.setTextViewText(R.id.tv_weather_desc, TemperatureFormatter.formatTemperature(this.todayWeather.avgTemperature).toString() + "" + this.todayWeather.dayWeatherCustomDesc)
            // Both iv_weather_icon and iv_today_weather_icon come from today's description, so
            // they always show the same icon.
            remoteViews.setImageViewResource(R.id.iv_weather_icon,WeatherIcons.getAppWidgetIconRes(this.todayWeather.dayWeatherCustomDesc))


            // getDateText supplies the date directly, so unlike the 4x2 widget no week text is
            // shown and no split is needed.
            remoteViews.setTextViewText(R.id.tv_date, DateTimeUtils.getDateText())
            remoteViews.setImageViewResource(R.id.iv_today_weather_icon,WeatherIcons.getAppWidgetIconRes(this.todayWeather.dayWeatherCustomDesc))
            // tomorrowWeather and afterTomorrowWeather are dereferenced without null checks, so
            // non-null data must carry all three days.
            remoteViews.setImageViewResource(R.id.iv_tomorrow_weather_icon,WeatherIcons.getAppWidgetIconRes(this.tomorrowWeather.dayWeatherCustomDesc))
            remoteViews.setImageViewResource(R.id.iv_after_tomorrow_weather_icon,WeatherIcons.getAppWidgetIconRes(this.afterTomorrowWeather.dayWeatherCustomDesc))


            // Each range is min then max, joined by "/". For example, min 12 and max 20 give
            // formatTemperature(12) + "/" + formatTemperature(20); string concatenation
            // stringifies the max side, so toString() is needed only on the min side.
            remoteViews.setTextViewText(R.id.tv_today_temperature_range,  TemperatureFormatter.formatTemperature(this.todayWeather.minTemperature).toString()  + "/"+ TemperatureFormatter.formatTemperature(this.todayWeather.maxTemperature) + "")
            remoteViews.setTextViewText(R.id.tv_tomorrow_temperature_range,  TemperatureFormatter.formatTemperature(this.tomorrowWeather.minTemperature).toString()  + "/" +TemperatureFormatter.formatTemperature(this.tomorrowWeather.maxTemperature) + "")
            remoteViews.setTextViewText(R.id.tv_after_tomorrow_temperature_range,  TemperatureFormatter.formatTemperature(this.afterTomorrowWeather.minTemperature).toString() +"/"+ TemperatureFormatter.formatTemperature(this.afterTomorrowWeather.maxTemperature) + "")
        }
        // NEW_TASK is required because the start comes from outside an activity; the decoded
        // boolean extra is always true here.
        val intent = Intent(context, MainActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        intent.putExtra(StringDecoder.decode("", ""), true)
        remoteViews.setOnClickPendingIntent(
            R.id.rl_appwidget,
            getActivityPendingIntent(context, intent)
        )
        // Explicit component, so the refresh broadcast reaches only this provider class.
        val updateIntent = Intent(context, WeatherAppWidget4x3Style1Provider::class.java)
        updateIntent.action = refreshAction
        remoteViews.setOnClickPendingIntent(R.id.tv_update_time,
            getBroadcastPendingIntent(context, updateIntent))
        return remoteViews
    }

    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager?, appWidgetIds: IntArray?) {
        super.onUpdate(context, appWidgetManager, appWidgetIds)
        //防抖动，3秒内的更新视为无效
        if (lastUpdateTime > 0 && System.currentTimeMillis() - lastUpdateTime < 3000) {
            // Rejects the whole batch when the last build is under 3000 ms old; a stamp of 0 never
            // rejects.
            return
        }
        if (appWidgetIds != null) {
            // The per-build restamp does not interrupt the loop, because the throttle sits before
            // it.
            for (appWidgetId in appWidgetIds) {
                appWidgetManager?.updateAppWidget(
                    appWidgetId, buildRemoteViews(context, appWidgetId)
                )
            }
        }
    }
    override fun onReceive(context: Context, intent: Intent) {
        // Standard updates reach onUpdate through super.onReceive, while the when handles custom
        // actions.
        super.onReceive(context, intent)
        when (intent.action) {
            updateAction1, updateAction2, updateAction3-> {
                //防抖动，3秒内的更新视为无效
                if (lastUpdateTime > 0 && System.currentTimeMillis() - lastUpdateTime < 3000) {
                    return
                }
                // Without an id extra, the default INVALID_APPWIDGET_ID selects the redraw-all
                // branch.
                val appWidgetId = intent.getIntExtra(appWidgetIdExtra, AppWidgetManager.INVALID_APPWIDGET_ID)
                val appWidgetManager = AppWidgetManager.getInstance(context)
                if (appWidgetId == AppWidgetManager.INVALID_APPWIDGET_ID) {
                    val appWidgetIds = appWidgetManager.getAppWidgetIds(
                        ComponentName(
                            context.packageName,
                            WeatherAppWidget4x3Style1Provider::class.java.name
                        )
                    )
                    // INVALID_APPWIDGET_ID is passed to every build here, but buildRemoteViews
                    // ignores the argument, so the views match those built for a specific id.
                    for (id in appWidgetIds) {
                        appWidgetManager.updateAppWidget(
                            id, buildRemoteViews(context, appWidgetId)
                        )
                    }
                } else {
                    appWidgetManager.updateAppWidget(
                        appWidgetId, buildRemoteViews(context, appWidgetId)
                    )
                }
            }
            refreshAction->{
                // Enqueues the worker only; nothing is redrawn and the throttle does not apply.
                WeatherWidgetManager.enqueueWidgetWorker()
            }
        }
    }

    override fun onEnabled(context: Context) {
        super.onEnabled(context)
        // Runs the worker and two events only while the stored first-add flag is unset.
        AppPrefs.run {
            //记录第一次添加天气插件
            if (!this.getBoolean(StringDecoder.decode("", ""), false)) {
                WeatherWidgetManager.enqueueWidgetWorker()
                SensorsTracker.trackEventName(StringDecoder.decode("", ""))
                SensorsTracker.trackEventName(StringDecoder.decode("", ""))
                // Set after the events, so later onEnabled calls skip the branch.
                putBoolean(StringDecoder.decode("", ""), true)
            }
        }
    }

    override fun onDisabled(context: Context?) {
        super.onDisabled(context)
        // Runs when the last instance is removed; the first-add flag stays set.
        SensorsTracker.trackEventName(StringDecoder.decode("", ""))
    }

}
