/*
 * Tracks the app's eight home-screen weather widget providers and asks the launcher to pin one
 * when needed. An integer style code (0–7) selects which provider a pin request targets:
 * widgetStyle is used on the auto-add path and refreshMode on the refresh path. autoRefresh is the
 * entry point that chooses between those two paths, using an install mark, a daily-reminder flag
 * and a last-update time, all persisted through AppPrefs. Widget content is stored as
 * WeatherAppWidgetData serialized to JSON in preferences, followed by an explicit broadcast to
 * every provider. Saving a location instead queues WeatherAppWidgetWorker through WorkManager.
 */
package unnamed

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.google.gson.Gson
import com.quaronia.weather.AppContext
import com.quaronia.weather.module.appwidget.WeatherAppWidget1x1Style1Provider
import com.quaronia.weather.module.appwidget.WeatherAppWidget2x2Style1Provider
import com.quaronia.weather.module.appwidget.WeatherAppWidget4x1Style1Provider
import com.quaronia.weather.module.appwidget.WeatherAppWidget4x2Style1Provider
import com.quaronia.weather.module.appwidget.WeatherAppWidget4x3Style1Provider
import com.quaronia.weather.module.appwidget.WeatherAppWidget4x3Style2Provider
import com.quaronia.weather.module.appwidget.WeatherAppWidget4x3Style3Provider
import com.quaronia.weather.module.appwidget.WeatherAppWidgetData
import com.quaronia.weather.module.appwidget.WeatherAppWidgetLunarProvider
import com.quaronia.weather.module.appwidget.WeatherAppWidgetWorker
import com.quaronia.weather.utils.DateTimeUtils
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper

/**
 * 小部件管理辅助类
 */
object WeatherWidgetManager {
    // =================================================================================
    // 样式类型
    // =================================================================================
    const val STYLE_4x3_1 = 0
    /**
     * Style codes shared by widgetStyle and refreshMode; any value outside 0–7 matches no branch
     * in updateWidgetsByStyle or refreshWidgetsByMode, so nothing is pinned.
     */
    const val STYLE_4x3_2 = 1
    const val STYLE_4x3_3 = 2
    const val STYLE_4x2_1 = 3
    const val STYLE_4x1_1 = 4
    const val STYLE_2x2_1 = 5
    const val STYLE_1x1_1 = 6
    const val STYLE_4x2_1_LUNAR = 7

    // =================================================================================
    // key
    // =================================================================================
    @JvmField
    val KEY_WIDGET_DATA: String = StringDecoder.decode("", "")
    @JvmField
    val KEY_CITY_NAME: String = StringDecoder.decode("", "")
    @JvmField
    val KEY_CITY_ID: String = StringDecoder.decode("", "")
    @JvmField
    val KEY_INSTALL_MARK: String = StringDecoder.decode("", "")
    @JvmField
    val KEY_DAILY_REMIND: String = StringDecoder.decode("", "")
    @JvmField
    val KEY_LAST_UPDATE: String = StringDecoder.decode("", "")

    // 没有小部件时的自动添加方式（1 或 2）
    var installState: Int = 0

    // The A/B values the server hands back: the auto-add way and the widget style
    var widgetAddAbValue: Int
        get() = installState
        set(value) { installState = value }
    /**
     * Neither A/B property stores anything itself: widgetAddAbValue reads and writes installState,
     * and widgetStyleAbValue reads and writes widgetStyle. Both are plain in-memory fields that
     * start at 0 in a new process, where 0 means no auto-add and the 4x3 style 1 widget.
     */
    var widgetStyleAbValue: Int
        get() = widgetStyle
        set(value) { widgetStyle = value }

    /**
     * Requests a pin for the provider matching widgetStyle, without force, so the launcher is only
     * asked when none of that provider's widgets exist. For example, widgetStyle 3 leads to
     * pinWidget4x2Style1, which calls requestPinWidget only if countPinnedWidgets returns 0.
     */
    fun updateWidgetsByStyle() {
        when (widgetStyle) {
            STYLE_4x3_1 -> {
                pinWidget4x3Style1()
            }
            STYLE_4x3_2 -> {
                pinWidget4x3Style2()
            }
            STYLE_4x3_3 -> {
                pinWidget4x3Style3()
            }
            STYLE_4x2_1 -> {
                pinWidget4x2Style1()
            }
            STYLE_4x1_1 -> {
                pinWidget4x1Style1()
            }
            STYLE_2x2_1 -> {
                pinWidget2x2Style1()
            }
            STYLE_1x1_1 -> {
                pinWidget1x1Style1()
            }
            STYLE_4x2_1_LUNAR -> {
                pinLunarWidget()
            }
        }
    }

    /**
     * Default 0 is STYLE_4x3_1, so a style that was never set pins the 4x3 style 1 widget.
     */
    var widgetStyle: Int = 0

    // =================================================================================
    // 每日提醒
    // 检查有没有添加，没有强制添加一个
    // =================================================================================
    fun autoRefresh() {
        // With at least one widget of any of the eight providers present, only the refresh path
        // runs; otherwise installState picks the auto-add rule, and values other than 1 or 2 do
        // nothing. Mode 1 prompts once per install mark; mode 2 also allows one later prompt on a
        // day after the last recorded update.
        if (countWidgets() > 0) {
            // 如果有小部件，就刷新
            refreshWidgetsByMode()
        } else {
            // 如果没有小部件，但是需要自动添加，就要自动添加
            if (installState == 1) {
                // The mark is written right after the pin request is sent, without waiting for the
                // user's answer, so mode 1 does not ask again while the mark stays true.
                if (!isInstallMarked) {
                    // 添加小部件
                    updateWidgetsByStyle()
                    // 写入标志
                    isInstallMarked = true
                    // 执行完了写入最后刷新时间
                    lastUpdateTime = System.currentTimeMillis()
                }
            } else if (installState == 2) {
                // The first prompt in mode 2 matches mode 1 and records the time that the later
                // daily check compares against.
                if (!isInstallMarked) {
                    // 添加小部件
                    updateWidgetsByStyle()
                    // 写入标志
                    isInstallMarked = true
                    // 执行完了写入最后刷新时间
                    lastUpdateTime = System.currentTimeMillis()
                } else {
                    // 已经添加过时，按每日提醒标识再补一次
                    if (!isDailyReminded && !DateTimeUtils.isToday(lastUpdateTime)) {
                        // Runs only when the stored lastUpdateTime is not today and the reminder
                        // flag is still false. lastUpdateTime is not rewritten here, so it keeps
                        // the first prompt's time, and isDailyReminded becoming true is what stops
                        // later calls.
                        updateWidgetsByStyle()
                        isDailyReminded = true
                    }
                }
            }
        }
    }

    // =================================================================================
    // 刷新东西
    // =================================================================================
    var refreshMode: Int = 0

    // 按属性去刷新对应的小部件
    fun refreshWidgetsByMode() {
        // 标记未设置时直接返回
        val pendingRefresh = AppPrefs.getBoolean(StringDecoder.decode("", ""),true)
        // AppPrefs is read with true as the fallback, so a flag that was never written lets the
        // branch run; the putBoolean after the when writes false, after which this check returns
        // early until the flag is set true again.
        if(!pendingRefresh){
            return
        }
        // Each branch calls the same non-forced pin functions as updateWidgetsByStyle, so nothing
        // is requested while a widget of the chosen style already exists; refreshMode defaults to
        // 0, the 4x3 style 1 code.
        when (refreshMode) {
            STYLE_4x3_1 -> {
                pinWidget4x3Style1()
            }
            STYLE_4x3_2 -> {
                pinWidget4x3Style2()
            }
            STYLE_4x3_3 -> {
                pinWidget4x3Style3()
            }
            STYLE_4x2_1 -> {
                pinWidget4x2Style1()
            }
            STYLE_4x1_1 -> {
                pinWidget4x1Style1()
            }
            STYLE_2x2_1 -> {
                pinWidget2x2Style1()
            }
            STYLE_1x1_1 -> {
                pinWidget1x1Style1()
            }
            STYLE_4x2_1_LUNAR -> {
                pinLunarWidget()
            }
        }
        // Written false even when refreshMode matched no branch.
        AppPrefs.putBoolean(StringDecoder.decode("", ""),false)
    }

    // =================================================================================
    // 添加小部件
    // =================================================================================
    fun pinWidget4x3Style1(force: Boolean = false) {
        // force skips the count check and always requests; without it the request is made only
        // while no widget of this provider exists. Every pin function below follows the same rule,
        // each for its own provider.
        if (force || countPinnedWidgets(WeatherAppWidget4x3Style1Provider::class.java) <= 0) {
            requestPinWidget(AppContext.instance, WeatherAppWidget4x3Style1Provider::class.java)
        }
    }

    fun pinWidget4x3Style2(force: Boolean = false) {
        if (force || countPinnedWidgets(WeatherAppWidget4x3Style2Provider::class.java) <= 0) {
            requestPinWidget(AppContext.instance, WeatherAppWidget4x3Style2Provider::class.java)
        }
    }

    fun pinWidget4x3Style3(force: Boolean = false) {
        if (force || countPinnedWidgets(WeatherAppWidget4x3Style3Provider::class.java) <= 0) {
            requestPinWidget(AppContext.instance, WeatherAppWidget4x3Style3Provider::class.java)
        }
    }

    fun pinWidget4x2Style1(force: Boolean = false) {
        if (force || countPinnedWidgets(WeatherAppWidget4x2Style1Provider::class.java) <= 0) {
            requestPinWidget(AppContext.instance, WeatherAppWidget4x2Style1Provider::class.java)
        }
    }

    fun pinWidget4x1Style1(force: Boolean = false) {
        if (force || countPinnedWidgets(WeatherAppWidget4x1Style1Provider::class.java) <= 0) {
            requestPinWidget(AppContext.instance, WeatherAppWidget4x1Style1Provider::class.java)
        }
    }

    fun pinWidget2x2Style1(force: Boolean = false) {
        if (force || countPinnedWidgets(WeatherAppWidget2x2Style1Provider::class.java) <= 0) {
            requestPinWidget(AppContext.instance, WeatherAppWidget2x2Style1Provider::class.java)
        }
    }

    fun pinWidget1x1Style1(force: Boolean = false) {
        if (force || countPinnedWidgets(WeatherAppWidget1x1Style1Provider::class.java) <= 0) {
            requestPinWidget(AppContext.instance, WeatherAppWidget1x1Style1Provider::class.java)
        }
    }

    fun pinLunarWidget(force: Boolean = false) {
        if (force || countPinnedWidgets(WeatherAppWidgetLunarProvider::class.java) <= 0) {
            requestPinWidget(AppContext.instance, WeatherAppWidgetLunarProvider::class.java)
        }
    }

    // =================================================================================
    // 小部件计数
    // =================================================================================
    fun countPinnedWidgets(clazz: Class<*>): Int {
        // getAppWidgetIds returns the ids bound to this provider, so the result is 0 when the user
        // has none of these widgets on any host.
        val context = AppContext.instance
        val manager = AppWidgetManager.getInstance(context)
        val count = manager.getAppWidgetIds(ComponentName(context, clazz)).size
        return count
    }

    fun countWidgets(): Int {
        val context = AppContext.instance
        val manager = AppWidgetManager.getInstance(context)
        // Sums the id counts of all eight providers. For example, two 4x3 style 1 widgets and one
        // lunar widget give 3, and any total above 0 sends autoRefresh down the refresh path.
        val count = manager.getAppWidgetIds(ComponentName(context, WeatherAppWidget4x3Style1Provider::class.java)).size +
                manager.getAppWidgetIds(ComponentName(context, WeatherAppWidget4x3Style2Provider::class.java)).size +
                manager.getAppWidgetIds(ComponentName(context, WeatherAppWidget4x3Style3Provider::class.java)).size +
                manager.getAppWidgetIds(ComponentName(context, WeatherAppWidget4x2Style1Provider::class.java)).size +
                manager.getAppWidgetIds(ComponentName(context, WeatherAppWidget4x1Style1Provider::class.java)).size +
                manager.getAppWidgetIds(ComponentName(context, WeatherAppWidget2x2Style1Provider::class.java)).size +
                manager.getAppWidgetIds(ComponentName(context, WeatherAppWidget1x1Style1Provider::class.java)).size +
                manager.getAppWidgetIds(ComponentName(context, WeatherAppWidgetLunarProvider::class.java)).size

        return count
    }

    // =================================================================================
    // 请求添加小部件
    // Android 8.0 才能调用
    // =================================================================================
    fun requestPinWidget(context: Context, clazz: Class<*>) {
        val sdkVersion = Build.VERSION.SDK_INT
        // Pinning needs API 26 or later; on older versions, or when the launcher reports no pin
        // support, the method returns without any request or error.
        if (sdkVersion >= Build.VERSION_CODES.O) {
            val appWidgetManager = AppWidgetManager.getInstance(context.applicationContext)
            val receiver = ComponentName(context, clazz)
            if (appWidgetManager != null && appWidgetManager.isRequestPinAppWidgetSupported) {
                // The broadcast intent targets clazz explicitly, so the launcher's callback after
                // a successful pin goes to that provider. Request code 0 does not collide across
                // providers because the target component differs.
                val intent = Intent(context, clazz)

                // 就是添加完成之后回调
                val pendingIntent: PendingIntent
                // On API 31 and later a mutability flag must be given, and FLAG_UPDATE_CURRENT is
                // added so an existing matching PendingIntent has its extras replaced; earlier
                // versions pass FLAG_MUTABLE alone. The hook calls receive the same context,
                // request code, intent and flags as getBroadcast, and the second also gets its
                // result.
                pendingIntent = if (sdkVersion >= Build.VERSION_CODES.S) {
                    val flg = PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
                    PushAutoTrackHelper.hookIntentGetBroadcast(context, 0, intent, flg)
                    val intent1 = PendingIntent.getBroadcast(context, 0, intent, flg)
                    PushAutoTrackHelper.hookPendingIntentGetBroadcast(intent1, context, 0, intent, flg)
                    intent1
                } else {
                    val flg = PendingIntent.FLAG_MUTABLE
                    PushAutoTrackHelper.hookIntentGetBroadcast(context, 0, intent, flg)
                    val intent1 = PendingIntent.getBroadcast(context, 0, intent, flg)
                    PushAutoTrackHelper.hookPendingIntentGetBroadcast(intent1, context, 0, intent, flg)
                    intent1
                }
                // Failures from requestPinAppWidget are only printed, and its boolean result is
                // ignored, so callers cannot tell whether the prompt was shown.
                try {
                    appWidgetManager.requestPinAppWidget(receiver, Bundle(), pendingIntent)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    // =================================================================================
    // 写入、刷新小部件
    // =================================================================================
    fun broadcastWidgetUpdate() {
        // Sends one explicit broadcast per provider, in the same order as countWidgets and whether
        // or not that provider has widgets. Each intent carries an action decoded at call time.
        // Explicit intents reach manifest-registered receivers on API 26 and later, where implicit
        // ones would not.
        val context = AppContext.instance
        val intent = Intent(context, WeatherAppWidget4x3Style1Provider::class.java).apply {
            action = StringDecoder.decode("", "")
        }
        context.sendBroadcast(intent)
        val intent2 = Intent(context, WeatherAppWidget4x3Style2Provider::class.java).apply {
            action = StringDecoder.decode("", "")
        }
        context.sendBroadcast(intent2)
        val intent3 = Intent(context, WeatherAppWidget4x3Style3Provider::class.java).apply {
            action = StringDecoder.decode("", "")
        }
        context.sendBroadcast(intent3)
        val intent4 = Intent(context, WeatherAppWidget4x2Style1Provider::class.java).apply {
            action = StringDecoder.decode("", "")
        }
        context.sendBroadcast(intent4)
        val intent5 = Intent(context, WeatherAppWidget4x1Style1Provider::class.java).apply {
            action = StringDecoder.decode("", "")
        }
        context.sendBroadcast(intent5)
        val intent6 = Intent(context, WeatherAppWidget2x2Style1Provider::class.java).apply {
            action = StringDecoder.decode("", "")
        }
        context.sendBroadcast(intent6)
        val intent7 = Intent(context, WeatherAppWidget1x1Style1Provider::class.java).apply {
            action = StringDecoder.decode("", "")
        }
        context.sendBroadcast(intent7)
        val intent8 = Intent(context, WeatherAppWidgetLunarProvider::class.java).apply {
            action = StringDecoder.decode("", "")
        }
        context.sendBroadcast(intent8)
    }

    // =================================================================================
    // 写小部件数据
    // =================================================================================
    fun saveWidgetData(weatherAppWidgetData: WeatherAppWidgetData) {
        // Stores the data as Gson JSON and only then broadcasts, so anything reading
        // KEY_WIDGET_DATA after the broadcast sees the new JSON. If serialization or the write
        // throws, the exception is printed and no broadcast goes out.
        val key: String = KEY_WIDGET_DATA
        try {
            val json: String = Gson().toJson(weatherAppWidgetData)
            AppPrefs.putString(key, json)
            // 发送广播给小部件，更新界面
            broadcastWidgetUpdate()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // =================================================================================
    // 取小部件数据
    // =================================================================================
    fun loadWidgetData(): WeatherAppWidgetData? {
        // Returns null when parsing throws, and Gson itself returns null for a null or empty
        // string, so callers must handle a missing value as well as bad JSON.
        return try {
            val json = AppPrefs.getString(KEY_WIDGET_DATA)
            Gson().fromJson(json, WeatherAppWidgetData::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
    }

    // =================================================================================
    // 保存城市名和城市 id，然后刷新小部件
    // =================================================================================
    fun saveLocation(cityName: String?, cityId: String?) {
        // Null names and ids are stored as empty strings, which is also what getCityName and
        // getCityId return when nothing was saved; the worker is queued only after both writes.
        AppPrefs.putString(KEY_CITY_NAME, cityName ?: "")
        AppPrefs.putString(KEY_CITY_ID, cityId ?: "")
        enqueueWidgetWorker()
    }

    fun getCityName(): String {
        return AppPrefs.getString(KEY_CITY_NAME, "")
    }

    fun getCityId(): String {
        return AppPrefs.getString(KEY_CITY_ID, "")
    }

    fun enqueueWidgetWorker() {
        // The timestamp on the application object is reset to 0 before the request is queued. Each
        // call enqueues a separate one-time WeatherAppWidgetWorker rather than unique work, so two
        // quick calls run the worker twice.
        AppContext.instance.timestamp = 0
        val work = OneTimeWorkRequest.Builder(WeatherAppWidgetWorker::class.java).build()
        WorkManager.getInstance(AppContext.instance).enqueue(work)
    }

    // =================================================================================
    // 首次安装小部件的标识
    // =================================================================================
    var isInstallMarked
        get() = AppPrefs.getBoolean(KEY_INSTALL_MARK)
        set(value) {
            // Persisted so the one-time auto-add in autoRefresh holds across process restarts;
            // read without a default argument, so an unwritten key yields whatever
            // AppPrefs.getBoolean returns by default.
            AppPrefs.putBoolean(KEY_INSTALL_MARK, value)
        }


    // =================================================================================
    // 每日提醒标识
    // =================================================================================
    var isDailyReminded
        get() = AppPrefs.getBoolean(KEY_DAILY_REMIND)
        set(value) {
            // Persisted flag for the single extra mode-2 prompt; autoRefresh sets it true after
            // that prompt, and nothing in this object sets it back.
            AppPrefs.putBoolean(KEY_DAILY_REMIND, value)
        }


    // =================================================================================
    // 最后一次刷新时间，来用来判断是否需要每日提醒刷新
    // =================================================================================
    var lastUpdateTime
        get() = AppPrefs.getLong(KEY_LAST_UPDATE, 0)
        set(value) {
            // Epoch milliseconds from System.currentTimeMillis; 0 is the fallback passed for an
            // unwritten key, and autoRefresh checks the value with DateTimeUtils.isToday.
            AppPrefs.putLong(KEY_LAST_UPDATE, value)
        }

}
