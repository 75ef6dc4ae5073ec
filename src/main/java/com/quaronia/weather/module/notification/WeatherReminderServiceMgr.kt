/*
 * Coordinates a bound reminder service with the app's foreground state so that a weather reminder
 * built from cached database rows can be shown. init binds the service, then on a background
 * coroutine loads the newest cached city with its real-time weather and 15-day forecast, and parks
 * the result as a ReminderTask in pendingTask. That task runs once the service is connected and,
 * on Android 12 or later, the app is in the foreground. Otherwise it waits for an ON_START event
 * or for onServiceConnected. Every dispatch passes a 2-second throttle, which a forced update
 * skips.
 */
package com.quaronia.weather.module.notification

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.Build
import android.os.IBinder
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.Utils
import com.quaronia.weather.http.bean.toCityResponse
import com.quaronia.weather.model.db.weather.CityResponseDb
import com.quaronia.weather.model.db.weather.WeatherDatabase
import com.quaronia.weather.module.notification.bean.WeatherReminderInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import unnamed.ConfigHolder
import unnamed.LogUtils
import unnamed.ReminderDispatcher
import unnamed.StringDecoder
import unnamed.withUnconfined

object WeatherReminderServiceMgr : LifecycleEventObserver, ReminderDispatcher {
    private val TAG = StringDecoder.decode("", "")

    /**
     * The DAOs are lazy, so the database is only opened on first use, such as the first
     * getCachedCity call.
     */
    private val cityResponseDao by lazy { WeatherDatabase.instance.cityDao() }
    private val realTimeWeatherDao by lazy { WeatherDatabase.instance.realTimeWeatherDao() }
    private val forecast15DayWeatherDao by lazy { WeatherDatabase.instance.forecast15DayDao() }
    private var service: WeatherReminderService.LocalBinder? = null
    private var isForeground: Boolean = false
    /**
     * Created at most once by ensureDataObserver, seeded with the cached city at that moment; its
     * jobs are cancelled when the service disconnects.
     */
    private var dataObserver: WeatherReminderDataObserver? = null
    /**
     * Holds at most one reminder waiting for both a bound service and a foreground state; a newer
     * one replaces the older.
     */
    private var pendingTask: Runnable? = null
    private var lastTriggerTime: Long = 0L
    private const val MIN_INTERVAL_MS = 2000L

    /**
     * SupervisorJob keeps one failed child coroutine from cancelling the others launched here.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    fun bindWeatherService() {
        val app = Utils.getApp()
        app.bindService(
            Intent(app, WeatherReminderService::class.java), connection, Context.BIND_AUTO_CREATE
        )
    }

    private fun ensureDataObserver() {
        if (dataObserver == null) {
            dataObserver = WeatherReminderDataObserver(this, getCachedCity()?.toCityResponse())
        }
    }

    /**
     * Returns the last row of getAll, or null when the list is empty or its first element is null.
     */
    fun getCachedCity(): CityResponseDb? {
        val allCity = cityResponseDao.getAll()
        if (allCity.isEmpty() || allCity.firstOrNull() == null) {
            return null
        }
        return allCity.last()
    }

    /**
     * Returns null when there is no cached city, no real-time row for its city code, or an empty
     * forecast list; only when all three are present is an info built.
     */
    suspend fun loadReminderInfo(): WeatherReminderInfo? {
        val cachedCityDb = getCachedCity() ?: return null
        val realTimeWeatherDb =
            realTimeWeatherDao.getByCityCode(cachedCityDb.cityCode) ?: return null
        val forecast15DayWeatherDb =
            forecast15DayWeatherDao.getByCityCode(cachedCityDb.cityCode)
        if (forecast15DayWeatherDb.isEmpty()) {
            return null
        }
        return WeatherReminderDataObserver.buildInfo(
            warnCity = cachedCityDb,
            realTimeWeatherDb = realTimeWeatherDb,
            forecast15DayWeatherList = forecast15DayWeatherDb
        )
    }

    private fun dispatchReminder(reminderInfo: WeatherReminderInfo) {
        // On Android 12+ while the app is in the background, the reminder is stored rather than
        // shown, to be replayed by ON_START or onServiceConnected.
        if (!isForeground && isAboveAndroid11()) {
            LogUtils.w(TAG, StringDecoder.decode("", ""))
            pendingTask = ReminderTask(reminderInfo)
            return
        }
        val now = System.currentTimeMillis()
        // With lastTriggerTime 10000 and now 11500, the gap is 1500, under 2000, so this call is
        // dropped.
        if (now - lastTriggerTime < MIN_INTERVAL_MS) {
            LogUtils.w(TAG, StringDecoder.decode("", ""))
            return
        }
        // The timestamp is updated even if service is null and nothing is shown.
        lastTriggerTime = now
        LogUtils.i(TAG, StringDecoder.decode("", "") + (service != null))
        service?.showReminder(reminderInfo)
    }

    override fun dispatchReminder(reminderInfo: WeatherReminderInfo, forceUpdate: Boolean) {
        // Resetting to 0 makes now minus lastTriggerTime far larger than MIN_INTERVAL_MS, so this
        // call always passes the throttle.
        if (forceUpdate) {
            this.lastTriggerTime = 0L
        }
        dispatchReminder(reminderInfo)
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_START -> {
                isForeground = true
                LogUtils.i(TAG, StringDecoder.decode("", ""))
                if (pendingTask == null) {
                    return
                }
                if (service == null) {
                    return
                }
                // Replays the parked task on the main thread and rechecks service, which may have
                // been cleared before the coroutine runs.
                scope.launch(Dispatchers.Main) {
                    if (service != null) {
                        LogUtils.i(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
                        pendingTask?.run()
                        pendingTask = null
                    }
                }
            }

            Lifecycle.Event.ON_STOP -> {
                isForeground = false
                LogUtils.i(TAG, StringDecoder.decode("", ""))
            }

            else -> {}
        }
    }

    val connection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName?, iBinder: IBinder?) {
            service = iBinder as WeatherReminderService.LocalBinder
            LogUtils.d(
                StringDecoder.decode("", ""), StringDecoder.decode("", "") + name
                        + StringDecoder.decode("", "") + service
            )
            if (pendingTask == null) {
                return
            }
            // A connection while backgrounded on Android 12+ leaves the task parked for the next
            // ON_START.
            if (isAboveAndroid11() && !isForeground) {
                return
            }
            pendingTask?.run()
        }

        override fun onServiceDisconnected(componentName: ComponentName?) {
            service = null
            // Stops the data observer's work while no service is available to show reminders.
            dataObserver?.cancelJobs()
            LogUtils.d(StringDecoder.decode("", ""), StringDecoder.decode("", "") + componentName)
        }

    }

    fun init() {
        // Skips everything when notifications are disabled, when a service is already bound, or
        // when a reminder is already waiting.
        if (!ConfigHolder.instance.isNotificationEnabled()) {
            LogUtils.w(TAG, StringDecoder.decode("", ""))
            return
        }
        if (service != null) {
            LogUtils.w(TAG, StringDecoder.decode("", ""))
            return
        }
        if (pendingTask != null) {
            LogUtils.w(TAG, StringDecoder.decode("", ""))
            return
        }
        // Binding is asynchronous, so service may still be null below; in that case
        // onServiceConnected replays the parked task.
        bindWeatherService()
        scope.launch {
            LogUtils.d(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
            ensureDataObserver()
            val reminderInfo = loadReminderInfo()
            if (reminderInfo == null) {
                LogUtils.w(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
                return@launch
            }
            pendingTask = ReminderTask(reminderInfo)
            if (!isForeground && isAboveAndroid11()) {
                LogUtils.w(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
                return@launch
            }
            withUnconfined {
                LogUtils.i(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
                if (service != null) {
                    pendingTask?.run()
                    pendingTask = null
                }
            }
        }
    }


    fun isAboveAndroid11(): Boolean {
        // True only for API levels above 30 (R), that is Android 12 and later.
        return Build.VERSION.SDK_INT > Build.VERSION_CODES.R
    }

    /**
     * Wraps a reminder so that running it goes back through the private dispatchReminder, which
     * reapplies the foreground and throttle checks at run time.
     */
    class ReminderTask(val reminderInfo: WeatherReminderInfo) : Runnable {
        override fun run() {
            dispatchReminder(reminderInfo)
        }
    }
}
