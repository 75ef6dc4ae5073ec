/*
 * Draws a 4x1 home-screen weather widget showing the weekday, today's description, average
 * temperature and icon. Both onUpdate and onReceive lead to buildRemoteViews, which fills a fresh
 * RemoteViews from WeatherWidgetManager's cached data and adds a click handler from
 * createClickIntent before AppWidgetManager pushes it. Each build stamps the instance field
 * lastUpdateTime, and both entry points return early if the last build was under 3 seconds ago.
 * onEnabled and the refresh action enqueue WeatherWidgetManager's worker instead of drawing.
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

import unnamed.AppPrefs
import unnamed.SensorsTracker
import unnamed.StringDecoder
import unnamed.TemperatureFormatter
import unnamed.WeatherIcons
import unnamed.WeatherWidgetManager
import unnamed.WidgetWeatherImages

/**
 * @Description：4x1Style1桌面小部件
 */
class WeatherAppWidget4x1Style1Provider : AppWidgetProvider() {

    //最后更新时间
    @JvmField
    var lastUpdateTime: Long = 0

    /**
     * Actions are recognised by equality with these decoded strings, so broadcasts must carry
     * exactly these values.
     */
    companion object {
        //更新小部件指定ID
        @JvmField
        val EXTRA_APP_WIDGET_ID = StringDecoder.decodeStrings("", "")
        //更新小部件
        @JvmField
        val ACTION_WIDGET_UPDATE = StringDecoder.decodeStrings("", "")
        //刷新数据
        @JvmField
        val ACTION_REFRESH_DATA = StringDecoder.decodeStrings("", "")
        //时间变化
        @JvmField
        val ACTION_TIME_CHANGED = StringDecoder.decodeStrings("", "")
        //日期变化
        @JvmField
        val ACTION_DATE_CHANGED = StringDecoder.decodeStrings("", "")
    }

    /**
     * 构建小部件RemoteViews
     *
     * @param context
     * @param appWidgetId 桌面小部件ID
     * @return
     */
    fun buildRemoteViews(context: Context, appWidgetId: Int): RemoteViews {
        // Setting this first makes the 3-second guards measure from the start of the most recent
        // build.
        lastUpdateTime = System.currentTimeMillis()
        val remoteView = RemoteViews(
            context.packageName,
            R.layout.appwidget_weather_4x1_style1
        )

        //天气数据并更新UI
        val localWeatherAppWidgetData = WeatherWidgetManager.loadWidgetData()
        // With null data, every view keeps its layout default and only the click handler is set.
        // The weekday view needs the date text to contain the decoded separator at least once so
        // that part index 1 exists; that second part is what gets shown. The background comes from
        // today's description plus its sunset and sunrise times.
        if (localWeatherAppWidgetData != null) {
            //背景
            remoteView.setImageViewResource(
                R.id.iv_background,
                WidgetWeatherImages.getBackground4x1(
                    localWeatherAppWidgetData.todayWeather.dayWeatherCustomDesc,
                    localWeatherAppWidgetData.todayWeather.sunsetTime,
                    localWeatherAppWidgetData.todayWeather.sunriseTime,
                )
            )
            //星期
            val strDayArray = DateTimeUtils.getTodayDateWithWeek().split(StringDecoder.decodeStrings("", ""))
            remoteView.setTextViewText(R.id.tv_week, strDayArray[1])
            //天气描述
            remoteView.setTextViewText(
                R.id.tv_weather_desc, localWeatherAppWidgetData.todayWeather.dayWeatherCustomDesc
            )
            //温度
            remoteView.setTextViewText(
                R.id.tv_temperature,
                "${
                    TemperatureFormatter.format(
                        localWeatherAppWidgetData.todayWeather.avgTemperature
                    )
                }"
            )
            //天气图标
            remoteView.setImageViewResource(
                R.id.iv_weather_icon, WeatherIcons.getAppWidgetIconRes(
                    localWeatherAppWidgetData.todayWeather.dayWeatherCustomDesc
                )
            )
        }

        //点击打开MainActivity
        val it = Intent(context, MainActivity::class.java)
        // The activity is started from the home screen outside any task, so a new task is
        // requested.
        it.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        it.putExtra(StringDecoder.decodeStrings("", ""), true)
        // The root view is the click target, and it is wired whether or not data loaded.
        remoteView.setOnClickPendingIntent(
            R.id.rl_appwidget,
            createClickIntent(context, it)
        )

        return remoteView
    }

    /**
     * 创建点击PendingIntent
     *
     * @param context Context
     * @param intent Intent
     */
    fun createClickIntent(
        context: Context,
        intent: Intent
    ): PendingIntent {
        // Request code 0 makes equal intents map to one PendingIntent. On S and above its extras
        // are replaced on each build; below S the existing one is reused. Both branches are
        // immutable.
        val resultPendingIntent: PendingIntent =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                PendingIntent.getActivity(
                    context,0, intent,
                    PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                )
            } else {
                PendingIntent.getActivity(
                    context,0, intent,
                    PendingIntent.FLAG_IMMUTABLE
                )
            }
        return resultPendingIntent
    }

    //小部件被移除
    override fun onDisabled(context: Context?) {
        super.onDisabled(context)
        // One tracking event is sent when the last instance of this provider is removed.
        SensorsTracker.trackEventName(StringDecoder.decodeStrings("", ""))
    }

    //小部件添加 第1次添加小部件时会调用一次
    override fun onEnabled(context: Context) {
        super.onEnabled(context)
        // After the flag has been stored as true, later onEnabled calls do nothing further.
        if (AppPrefs.getBoolean(StringDecoder.decodeStrings("", ""), false)){
            return
        }
        WeatherWidgetManager.enqueueWidgetWorker()
        SensorsTracker.trackEventName(StringDecoder.decodeStrings("", ""))
        SensorsTracker.trackEventName(StringDecoder.decodeStrings("", ""))
        // The flag is saved only after the enqueue and both events, so a failure before this point
        // leaves it false and the sequence repeats next time.
        AppPrefs.putBoolean(StringDecoder.decodeStrings("", ""), true)
    }

    //接收广播
    override fun onReceive(context: Context, intent: Intent) {
        // The base class handles the standard widget broadcasts before the custom actions below
        // are compared.
        super.onReceive(context, intent)
        val action = intent.action
        if (ACTION_WIDGET_UPDATE == action || ACTION_DATE_CHANGED == action || ACTION_TIME_CHANGED == action) {
            //保证3秒内不重复更新
            if (lastUpdateTime > 0 && (System.currentTimeMillis() - lastUpdateTime < 3000)){
                // Example: a build at 10000 and a broadcast at 11000 give a gap of 1000, which is
                // under 3000, so the call returns. An initial value of 0 never blocks.
                return
            }
            //AppWidgetManager.getInstance() : 获取一个AppWidgetManager实例
            //intent.getIntExtra() : 取出额外的信息数据:EXTRA_APP_WIDGET_ID
            //开发者注:如果没有则取到的值就为0，所以如果为0，就从AppWidgetManager中取出所有的桌面插件并更新
            //EXTRA_APP_WIDGET_ID是一个指定小部件ID的字段，表示指定哪一个小部件需要更新
            //如果EXTRA_APP_WIDGET_ID为0，则更新所有
            val appWidgetId = intent.getIntExtra(EXTRA_APP_WIDGET_ID, 0)
            val appWidgetManager = AppWidgetManager.getInstance(context)
            // An ID of 0, whether missing or explicit, means every instance found for this
            // provider's component name is redrawn.
            if (appWidgetId == 0) {
                //ComponentName ：唯一标识通过包名和类名标识该应用广播接收器组件。
                //appWidgetManager.getAppWidgetIds() : 获取所有桌面上的插件ID
                //appWidgetManager.updateAppWidget() : 更新桌面上的插件
                val componentName = ComponentName(context.packageName, WeatherAppWidget4x1Style1Provider::class.java.name)
                val appWidgetIds = appWidgetManager.getAppWidgetIds(componentName)
                // The guard ran once before the loop, so all IDs are redrawn although each build
                // updates lastUpdateTime.
                for (it in appWidgetIds) {
                    appWidgetManager.updateAppWidget(it, buildRemoteViews(context, appWidgetId))
                }
            } else {
                appWidgetManager.updateAppWidget(
                    appWidgetId, buildRemoteViews(
                        context, appWidgetId
                    )
                )
            }
        } else if (ACTION_REFRESH_DATA == action) {
            // The worker is only enqueued here; no redraw happens in this call.
            WeatherWidgetManager.enqueueWidgetWorker()
        }
    }

    //初始小部件时，会被调用一次，以及指定间隔刷新一次也会调用。
    override fun onUpdate(context: Context, manager: AppWidgetManager?,appWidgetIds: IntArray?) {
        super.onUpdate(context, manager, appWidgetIds)
        // This guard shares lastUpdateTime with onReceive, so an update just after a custom redraw
        // is skipped.
        if (lastUpdateTime > 0 && (System.currentTimeMillis() - lastUpdateTime < 3000)){
            return
        }
        // Null arguments skip the update. Otherwise each listed ID receives its own build.
        appWidgetIds?.forEach { appWidgetId ->
            manager?.updateAppWidget(appWidgetId, buildRemoteViews(context, appWidgetId))
        }
    }

}
