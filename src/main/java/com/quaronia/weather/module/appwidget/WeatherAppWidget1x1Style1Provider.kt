/*
 * Drives a 1x1 home-screen weather widget. Both onUpdate and the custom update actions in
 * onReceive draw through buildRemoteViews, which reads cached data from WeatherWidgetManager,
 * fills the background, description and temperature, and attaches a tap intent that opens
 * MainActivity. Each build stamps lastUpdateTime, and both update paths return early if this
 * instance built within the last 3000 ms. onEnabled schedules the widget worker only while a
 * preference flag is unset. ACTION_RELOAD_DATA schedules it on every such broadcast.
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
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper
import unnamed.AppPrefs
import unnamed.SensorsTracker
import unnamed.StringDecoder
import unnamed.TemperatureFormatter
import unnamed.WeatherWidgetManager
import unnamed.WidgetWeatherImages

class WeatherAppWidget1x1Style1Provider : AppWidgetProvider() {

    /**
     * Time in ms of this instance's latest build. It starts at 0, so the first update always
     * passes the 3000 ms check.
     */
    @JvmField
    var lastUpdateTime: Long = 0L

    /**
     * Always returns views with the tap intent attached. If loadWidgetData returns null, the
     * background and texts keep whatever the layout defines.
     */
    fun buildRemoteViews(context: Context, appWidgetId: Int): RemoteViews {
        // The stamp is set before any drawing, so the throttle window counts from the start of
        // this build.
        lastUpdateTime = System.currentTimeMillis()
        val remoteViews: RemoteViews = RemoteViews(
            context.packageName,
            R.layout.appwidget_weather_1x1_style1
        )
        val weatherWidgetData = WeatherWidgetManager.loadWidgetData()
        if (weatherWidgetData != null) {
            // The background resource is chosen from the description together with the sunset and
            // sunrise strings.
            remoteViews.setImageViewResource(
                R.id.iv_background,
                WidgetWeatherImages.getBackground1x1(
                    weatherWidgetData.todayWeather.dayWeatherCustomDesc,
                    weatherWidgetData.todayWeather.sunsetTime,
                    weatherWidgetData.todayWeather.sunriseTime
                )
            )
            remoteViews.setTextViewText(
                R.id.tv_weather_desc,
                weatherWidgetData.todayWeather.dayWeatherCustomDesc
            )
            remoteViews.setTextViewText(
                R.id.tv_temperature,
                TemperatureFormatter.format(weatherWidgetData.todayWeather.avgTemperature).toString() + ""
            )
        }
        val appIntent = Intent(context, MainActivity::class.java)
        // The intent is fired from a widget rather than an activity, so it must start in a new
        // task.
        appIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        // Adds a boolean extra set to true under a decoded key, for MainActivity to read.
        appIntent.putExtra(StringDecoder.decode("", ""), true)
        remoteViews.setOnClickPendingIntent(R.id.rl_appwidget, getActivityPendingIntent(context, appIntent))
        return remoteViews
    }

    /**
     * Uses request code 0 for every call, so all instances share one PendingIntent for
     * MainActivity. Each branch wraps the real getActivity call between two Sensors hooks that
     * receive the same arguments. From Android S onward, a mutability flag is required. That
     * branch uses FLAG_MUTABLE with FLAG_UPDATE_CURRENT, so the extras are replaced. The older
     * branch uses FLAG_IMMUTABLE alone, so a matching existing PendingIntent is returned
     * unchanged.
     */
    fun getActivityPendingIntent(
        context: Context,
        intent: Intent
    ): PendingIntent {
        val pendingIntent: PendingIntent =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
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
            }else{
                PushAutoTrackHelper.hookIntentGetActivity(
                    context,
                    0,
                    intent,
                    PendingIntent.FLAG_IMMUTABLE
                )
                val activity = PendingIntent.getActivity(
                    context, 0, intent,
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

    /**
     * Runs when the last instance of this widget is removed and records one event.
     */
    override fun onDisabled(context: Context?) {
        super.onDisabled(context)
        SensorsTracker.trackEventName(StringDecoder.decode("", ""))
    }

    /**
     * Runs when the first instance is added. The preference flag limits worker scheduling and the
     * two events to the first time the flag is found unset.
     */
    override fun onEnabled(context: Context) {
        super.onEnabled(context)
        if(!AppPrefs.getBoolean(StringDecoder.decode("", ""), false)){
            //第一次安装数据
            WeatherWidgetManager.enqueueWidgetWorker()
            SensorsTracker.trackEventName(StringDecoder.decode("", ""))
            SensorsTracker.trackEventName(StringDecoder.decode("", ""))
            // The flag is written only after the work above, so any later enable skips the block.
            AppPrefs.putBoolean(StringDecoder.decode("", ""), true)
        }
    }

    /**
     * The super call dispatches the standard widget broadcasts to onUpdate, onEnabled and
     * onDisabled. The custom actions are handled below.
     */
    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)
        when(intent.action){
            ACTION_UPDATE_FIRST, ACTION_UPDATE_SECOND, ACTION_UPDATE_THIRD->{
                // Example: if the last build was at 10,000 and now is 12,500, the gap is 2,500,
                // which is under 3000, so nothing is drawn. At 13,000 the gap is 3,000 and the
                // update proceeds.
                if(lastUpdateTime > 0 && System.currentTimeMillis() - lastUpdateTime < 3000){
                    return
                }
                // If the extra is missing, the ID falls back to INVALID_APPWIDGET_ID, which
                // selects every instance.
                val widgetId = intent.getIntExtra(WIDGET_ID_EXTRA, AppWidgetManager.INVALID_APPWIDGET_ID)
                val appWidgetManager = AppWidgetManager.getInstance(context)
                if (widgetId == AppWidgetManager.INVALID_APPWIDGET_ID) {
                    // 如果widgetId无效，更新所有当前实例的小部件
                    val appWidgetIds = appWidgetManager.getAppWidgetIds(
                        ComponentName(context.packageName, WeatherAppWidget1x1Style1Provider::class.java.name)
                    )
                    for (appWidgetId in appWidgetIds) {
                        // A fresh views object is built for each instance. The throttle is checked
                        // only once before the loop, so every instance is updated even though each
                        // build refreshes the stamp.
                        val remoteViews = buildRemoteViews(context, widgetId)
                        appWidgetManager.updateAppWidget(appWidgetId, remoteViews)
                    }
                } else {
                    // 如果widgetId有效，则只更新指定的小部件实例
                    val remoteViews = buildRemoteViews(context, widgetId)
                    appWidgetManager.updateAppWidget(widgetId, remoteViews)
                }
            }
            ACTION_RELOAD_DATA->{
                // Only schedules the worker; nothing is redrawn during this broadcast.
                WeatherWidgetManager.enqueueWidgetWorker()
            }
        }
    }

    override fun onUpdate(
        context: Context,
        appWidgetManager: AppWidgetManager?,
        appWidgetIds: IntArray?
    ) {
        super.onUpdate(context, appWidgetManager, appWidgetIds)
        // Uses the same 3000 ms throttle as onReceive. If appWidgetIds or appWidgetManager is
        // null, nothing is updated.
        if(lastUpdateTime > 0 && System.currentTimeMillis() - lastUpdateTime < 3000){
            return
        }
        // 更新小部件
        appWidgetIds?.forEach {
            // 创建一个 RemoteViews 对象来更新小部件的布局
            appWidgetManager?.updateAppWidget(
                it,
                buildRemoteViews(context, it)
            )
        }
    }

    /**
     * The action names and the extra key are decoded once, when the class loads. Broadcasts must
     * carry these exact values, and all three update actions are handled the same way.
     */
    companion object{
        //更新小部件
        @JvmField
        val ACTION_UPDATE_FIRST = StringDecoder.decode("", "")
        @JvmField
        val ACTION_UPDATE_SECOND = StringDecoder.decode("", "")
        @JvmField
        val ACTION_UPDATE_THIRD = StringDecoder.decode("", "")

        @JvmField
        val ACTION_RELOAD_DATA = StringDecoder.decode("", "")
        /**
         * Key of the int extra that names the one instance to redraw.
         */
        @JvmField
        val WIDGET_ID_EXTRA = StringDecoder.decode("", "")
    }
}
