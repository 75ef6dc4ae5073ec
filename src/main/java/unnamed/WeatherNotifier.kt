/*
 * Builds and posts the weather reminder notification. showReminder records when and how often a
 * reminder was shown, then buildNotification fills two RemoteViews layouts from the reminder data,
 * registers the channel, attaches a tap intent to MainActivity, optionally posts the result and
 * reports tracking events. The last-shown time and total count persist through AppPrefs, while
 * sent lives only in memory for the process. requestCode is shared across calls and cycled by
 * attachContentIntent.
 */
package unnamed

import android.app.Application
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.os.Build
import android.view.LayoutInflater
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.Utils
import com.quaronia.weather.AppContext
import com.quaronia.weather.R
import com.quaronia.weather.module.main.main.MainActivity
import com.quaronia.weather.module.notification.bean.WeatherReminderInfo
import com.noober.background.drawable.DrawableCreator
import com.noober.background.view.BLTextView
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper
import java.text.SimpleDateFormat

object WeatherNotifier {

    /**
     * A fixed ID means each notify replaces the previous weather notification instead of stacking
     * a new one.
     */
    private const val NOTIFICATION_ID = 102 //Notification ID

    private val LAST_TIME_KEY = ObfuscatedString.decode("", "")//上次显示时间key
    private val COUNT_KEY = ObfuscatedString.decode("", "")//显示总数key
    private val CHANNEL_ID = ObfuscatedString.decode("", "")
    private var requestCode = 1

    /**
     * Each read and write goes straight through AppPrefs, so the value survives restarts; 0 means
     * nothing has been stored yet.
     */
    var lastTime: Long //上次显示时间
        get() = AppPrefs.getLong(LAST_TIME_KEY, 0)
        set(value) = AppPrefs.putLong(LAST_TIME_KEY, value)

    /**
     * Backed by AppPrefs like lastTime, defaulting to 0; the increment in showReminder is a read
     * followed by a write.
     */
    private var count: Int //显示总数
        get() = AppPrefs.getInt(COUNT_KEY, 0)
        set(value) = AppPrefs.putInt(COUNT_KEY, value)

    /**
     * 是否显示过天气通知
     */
    var sent: Boolean = false

    /**
     * 显示天气提醒
     */
    fun showReminder(weatherReminderInfo: WeatherReminderInfo) {
        // The bookkeeping runs before the notification is built, so it is recorded even if
        // building throws.
        lastTime = System.currentTimeMillis()
        count++
        sent = true
        // send keeps its default of true, so the notification is posted; the returned object is
        // not used here.
        buildNotification(weatherReminderInfo)
    }

    /**
     * 构建通知
     */
    fun buildNotification(weatherReminderInfo: WeatherReminderInfo, send: Boolean = true): Notification {
        val context: Application = Utils.getApp()

        val contentView = RemoteViews(context.packageName, R.layout.notification_weather)
        // The expanded view normally uses the no-padding layout, and only the city check below
        // swaps in the standard one.
        var bigContentView: RemoteViews = RemoteViews(context.packageName, R.layout.notification_weather_no_padding)
        val locationStore = LocationStore
        // 匹配特定值时展开视图改用默认布局
        if (locationStore.city == ObfuscatedString.decode("", "") || locationStore.city == ObfuscatedString.decode("", "")) {
            bigContentView = RemoteViews(context.packageName, R.layout.notification_weather)
        }
        // Each RemoteViews instance holds its own actions, so both must be filled with the same
        // data.
        fillRemoteViews(contentView, weatherReminderInfo)
        fillRemoteViews(bigContentView, weatherReminderInfo)

        val notificationManager = context.getSystemService(ObfuscatedString.decode("", "")) as NotificationManager
        val builder: NotificationCompat.Builder = NotificationCompat.Builder(context).apply {
            setSmallIcon(com.quaronia.base.R.mipmap.ic_launcher)
            setAutoCancel(true)
            setPriority(NotificationCompat.PRIORITY_HIGH)
            setCategory(ObfuscatedString.decode("", ""))
            setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            setDefaults(NotificationCompat.DEFAULT_VIBRATE)
            // This second setCategory call replaces the value set a few lines above, because the
            // later call wins.
            setCategory(ObfuscatedString.decode("", ""))
            // Channels exist only from Android O. Creating a channel with an existing ID again
            // does not reset the importance the user has chosen.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val channel = NotificationChannel(CHANNEL_ID, ObfuscatedString.decode("", ""), NotificationManager.IMPORTANCE_LOW)
                notificationManager.createNotificationChannel(channel)
                setChannelId(CHANNEL_ID)
            }
            setContent(contentView)
            setCustomContentView(bigContentView)
        }

        // This timestamp is shared by the intent extras and both tracking events so they match;
        // fillRemoteViews formats its own copy.
        val publicTime = SimpleDateFormat(ObfuscatedString.decode("", "")).format(System.currentTimeMillis())
        val content = weatherReminderInfo.detailPlace + "" + weatherReminderInfo.nowTemp
        // The content intent must be set before build(), because build() takes a snapshot of the
        // builder.
        attachContentIntent(builder, publicTime, content)
        val notification: Notification = builder.build()
        // When send is false, the notification is only built and returned, but the tracking events
        // below still fire.
        if (send) {
            notificationManager.notify(NOTIFICATION_ID, notification)
            PushAutoTrackHelper.onNotify(notificationManager, NOTIFICATION_ID, notification)
        }

        SensorsTracker.trackWithOptionalField(ObfuscatedString.decode("", ""), ObfuscatedString.decode("", ""), publicTime, null, content)

        // The event name reported depends on whether notifications are currently enabled for the
        // app.
        val action = when {
            PermissionRequester.isNotificationEnabled() -> ObfuscatedString.decode("", "")
            else -> ObfuscatedString.decode("", "")
        }
        SensorsTracker.trackWithOptionalField(action, ObfuscatedString.decode("", ""), publicTime, null, content)
        return notification
    }

    /**
     * Writes every text and image field of one layout. An empty temperature string leaves its view
     * untouched, while a non-numeric one makes toFloat throw NumberFormatException.
     */
    private fun fillRemoteViews(remoteViews: RemoteViews, weatherReminderInfo: WeatherReminderInfo) {
        val publicTime = SimpleDateFormat(ObfuscatedString.decode("", "")).format(System.currentTimeMillis())
        // The min-to-max trend is shown only when both bounds are present.
        if (weatherReminderInfo.minTemp.isNotEmpty() && weatherReminderInfo.maxTemp.isNotEmpty()) {
            remoteViews.setTextViewText(R.id.tv_temperature_trend, TemperatureFormatter.format(weatherReminderInfo.minTemp.toFloat()).toString() + ""
                    + TemperatureFormatter.format(weatherReminderInfo.maxTemp.toFloat()) + "")
        }
        remoteViews.setTextViewText(R.id.tv_location, weatherReminderInfo.detailPlace)
        remoteViews.setTextViewText(com.quaronia.base.R.id.tv_tips, weatherReminderInfo.tips)
        remoteViews.setTextViewText(R.id.tv_public_time, publicTime + ObfuscatedString.decode("", ""))
        remoteViews.setImageViewResource(R.id.iv_weather_icon, WeatherIcons.getWeatherIconRes(weatherReminderInfo.weatherDesc))

        if (weatherReminderInfo.nowTemp.isNotEmpty()) {
            remoteViews.setTextViewText(R.id.tv_cur_temperature, TemperatureFormatter.format(weatherReminderInfo.nowTemp.toFloat()).toString() + "")
        }
        remoteViews.setTextViewText(R.id.tv_weather_desc, weatherReminderInfo.weatherDesc)
        remoteViews.setTextViewText(R.id.tv_air_quality, AirQualityUtils.getAqiLevel(weatherReminderInfo.aqi))
        //空气质量绘制到bitmap上
        val airQualityView = LayoutInflater.from(AppContext.context)
                .inflate(R.layout.layout_remote_view_air_quality, null)
        // A rounded 4dp background whose color follows the AQI level, matching the text set on the
        // badge.
        val drawable = DrawableCreator.Builder()
                .setCornersRadius(DensityUtils.dp2px(4f))
                .setSolidColor(AirQualityUtils.getAqiColor(weatherReminderInfo.aqi))
                .build()
        val tvAirQuality = airQualityView.findViewById<BLTextView>(R.id.tv_air_quality)
        tvAirQuality.text = AirQualityUtils.getAqiLevel(weatherReminderInfo.aqi)
        tvAirQuality.background = drawable
        remoteViews.setImageViewBitmap(R.id.iv_air_quality, ConvertUtils.view2Bitmap(airQualityView))
    }

    /**
     * 设置跳转的activity
     */
    private fun attachContentIntent(builder: NotificationCompat.Builder, publicTime: String, title: String) {
        val context: Application = Utils.getApp()
        // Opens MainActivity with a boolean flag plus the title and publish time as extras.
        val intent = Intent().apply {
            setClass(context, MainActivity::class.java)
            putExtra(ObfuscatedString.decode("", ""), true)
            putExtra(ObfuscatedString.decode("", ""), title)
            putExtra(ObfuscatedString.decode("", ""), publicTime)
        }
        // requestCode cycles from 2 to 10001: once it reaches 10001 it resets to 1 and then
        // increments to 2. Different codes keep FLAG_UPDATE_CURRENT from overwriting the extras of
        // earlier pending intents.
        if (requestCode > 10000) {
            requestCode = 1
        }
        requestCode++

        PushAutoTrackHelper.hookIntentGetActivity(context, requestCode, intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        // The analytics hooks wrap getActivity with identical arguments, one before the call and
        // one after. FLAG_IMMUTABLE is required when targeting Android 12 and later.
        val pendingIntent = PendingIntent.getActivity(context,
                requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        PushAutoTrackHelper.hookPendingIntentGetActivity(pendingIntent, context, requestCode, intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        builder.setContentIntent(pendingIntent)
    }

}
