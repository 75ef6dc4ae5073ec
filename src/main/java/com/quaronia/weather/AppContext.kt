/*
 * Sets up the Android application object, which also serves as the process-wide singleton that
 * other code reaches through the companion accessors. attachBaseContext runs first in every
 * process and sets channel values and MMKV. onCreate then does full setup only in the main
 * process: it stores the instance, registers lifecycle hooks, and configures logging, routing,
 * refresh views, networking, Rx errors, widget work and font sizing. It also records first-launch
 * preferences. The class also holds shared mutable state: a push id list kept unique by id, launch
 * and first-run flags, video mode and a timestamp.
 */
package com.quaronia.weather

import android.content.Context
import android.content.res.Resources
import android.util.Log

import androidx.lifecycle.ProcessLifecycleOwner
import androidx.multidex.MultiDexApplication
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager

import com.alibaba.android.arouter.launcher.ARouter
import com.quaronia.base.net.NetHelper
import com.quaronia.weather.http.bean.PushId
import com.quaronia.weather.module.appwidget.WeatherAppWidgetWorker
import com.quaronia.weather.module.notification.WeatherReminderServiceMgr
import com.quaronia.weather.module.versionupdate.VersionUpdateHelper
import com.quaronia.weather.ui.widget.VideoListFooter
import com.quaronia.weather.ui.widget.VideoListHeader
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.tencent.mmkv.MMKV

import io.reactivex.plugins.RxJavaPlugins

import java.util.concurrent.TimeUnit

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import me.jessyan.autosize.AutoSizeConfig

import unnamed.ActivityStateCallbacks
import unnamed.ActivityTracker
import unnamed.AppBootstrap
import unnamed.AppChannel
import unnamed.AppPrefs
import unnamed.AppUtils2
import unnamed.AuditSwitch
import unnamed.ErrorLogger
import unnamed.FormattedLogAdapter
import unnamed.LogFormat
import unnamed.LogWriter
import unnamed.RefreshContainer
import unnamed.RefreshFooterView
import unnamed.RefreshHeaderView
import unnamed.SdkInitializer
import unnamed.SdkLauncher
import unnamed.StartupStats
import unnamed.StringDecoder
import unnamed.ThrowableHandler
import unnamed.WeatherWidgetManager

open class AppContext : MultiDexApplication() {

    companion object {
        @JvmField
        val logTag = StringDecoder.decode("", "")

        /**
         * This is assigned only in onCreate of the main process, so every accessor below throws
         * UninitializedPropertyAccessException if it is read earlier or in another process. The
         * JvmName annotations give the Java getters different names so they don't clash with
         * getInstance and getContext.
         */
        @get:JvmName("instanceRef")
        lateinit var instance: AppContext

        fun getInstance(): AppContext = instance

        fun instance(): AppContext = instance

        val context: Context
            @JvmName("contextRef") get() = instance

        @JvmStatic
        fun getContext(): Context = instance

        val appContext: Context
            get() = instance

        /**
         * Logs the unwrapped cause's message when there is one, then a fixed error line, then the
         * stack trace.
         */
        private fun onRxError(e: Throwable) {
            ThrowableHandler.unwrap(e)?.message?.let {
                ErrorLogger.error(StringDecoder.decode("", "") + it)
            }
            ErrorLogger.error(StringDecoder.decode("", ""))
            e.printStackTrace()
        }

        /**
         * Builds a new header for each SmartRefreshLayout that has none, once initSmartRefresh
         * registers this creator.
         */
        private fun createRefreshHeader(context: Context, layout: RefreshContainer): RefreshHeaderView {
            return VideoListHeader(context)
        }

        private fun createRefreshFooter(context: Context, layout: RefreshContainer): RefreshFooterView {
            return VideoListFooter(context)
        }
    }

    /**
     * Runs the widget refresh loop started in setupWorker on background threads.
     */
    private val appScope = CoroutineScope(Dispatchers.Default)

    var fileLoggingEnabled = false

    /**
     * Kept in insertion order and unique by id through addPushId, so the last element is the
     * newest push id.
     */
    val pushIds = ArrayList<PushId>()
        @JvmName("pushIdList") get

    fun getPushIds(): ArrayList<PushId> = pushIds

    var videoMode = false

    var started = false

    /**
     * Becomes true only in the launch where the stored flag was still true (its default), because
     * onCreate immediately stores false.
     */
    var firstRun = false

    val isLaunched: Boolean
        @JvmName("launchedFlag") get() = started

    fun isLaunched(): Boolean = started

    fun setLaunched(launched: Boolean) {
        started = launched
    }

    val isFirstRun: Boolean
        @JvmName("firstRunFlag") get() = firstRun

    fun isFirstRun(): Boolean = firstRun

    val isVideoMode: Boolean
        get() = videoMode

    var pushEnabled = true

    /**
     * Both accessors are renamed for the JVM so they don't clash with the explicit getTimestamp
     * and setTimestamp.
     */
    var timestamp = 0L
        @JvmName("timestampValue") get
        @JvmName("timestampValue") set

    fun getTimestamp(): Long = timestamp

    fun setTimestamp(time: Long) {
        timestamp = time
    }

    /**
     * For example, ids [a, b] return b's id, and an empty list returns null.
     */
    fun getLastPushId(): String? {
        if (pushIds.size > 0) {
            return pushIds[pushIds.size-1].id
        }
        return null
    }

    override fun onCreate() {
        super.onCreate()
        // Full initialization runs only in the main process
        if (isMainProcess()) {
            // This is assigned before the init calls below, so anything they trigger can read the
            // companion accessors.
            instance = this
            registerActivityLifecycleCallbacks(ActivityTracker)
            registerActivityLifecycleCallbacks(ActivityStateCallbacks)

            ProcessLifecycleOwner.get().lifecycle.addObserver(WeatherReminderServiceMgr)
            ProcessLifecycleOwner.get().lifecycle.addObserver(VersionUpdateHelper)
            initLogTree()
            initRouter()
            initSmartRefresh()
            NetHelper.init(this)
            setupRxErrorHandler()
            setupWorker()
            initAutoSize()

            WeatherReminderServiceMgr.init()
            // The first-launch time is written only while the stored value is zero or below, so it
            // stays at the earliest launch.
            if (AppPrefs.getLong(StringDecoder.decode("", "")) <= 0L) {
                AppPrefs.putLong(StringDecoder.decode("", ""), System.currentTimeMillis())
            }
            if (AppPrefs.getBoolean(StringDecoder.decode("", ""), true)) {
                AppPrefs.putBoolean(StringDecoder.decode("", ""), false)
                this.firstRun = true
            }
        }
        // This runs outside the main-process check, so it executes in every process, including
        // those where instance is never set.
        SdkLauncher.launch(this, SdkInitializer)
    }

    // Alternates between two tag prefixes on every call
    class AlternatingLogger : LogWriter {
        /**
         * Toggles 0→1→0 on each call, so the first message uses tags[1] and the second uses
         * tags[0]. A null tag throws at tag!!.
         */
        private var flip: Int = 0
        private val tags = arrayOf(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
        override fun log(priority: Int, tag: String?, message: String) {
            flip = flip xor 1
            Log.println(priority, tags[flip] + tag!!, message)
        }
    }

    class FilteringLogTree(tree: LogFormat) : FormattedLogAdapter(tree) {
        override fun isLoggable(priority: Int, tag: String?): Boolean {
            // Every message is dropped, whatever its priority, until AppBootstrap.isAgreed()
            // returns true.
            return AppBootstrap.isAgreed()
        }
    }

    fun initLogTree() {
        // Thread info and method frames are turned off, and output goes through AlternatingLogger,
        // which adds a prefix to the configured tag.
        val defaultTree = LogFormat.newBuilder()
                .logStrategy(AlternatingLogger())
                .showThreadInfo(false)
                .methodCount(0)
                .methodOffset(7)
                .tag(StringDecoder.decode("", ""))
                .build()

        ErrorLogger.addAdapter(FilteringLogTree(defaultTree))
    }

    /**
     * Removes the stored launch start and end markers and two other keys, then resets one counter
     * to zero.
     */
    fun recordStartupStats() {
        val stats = StartupStats
        AppPrefs.remove(stats.launchStartKey())
        AppPrefs.remove(stats.launchEndKey())
        AppPrefs.remove(StringDecoder.decode("", ""))
        AppPrefs.remove(StringDecoder.decode("", ""))
        AppPrefs.putLong(StringDecoder.decode("", ""), 0L)
    }

    fun setupWorker() {
        val widgetManager = WeatherWidgetManager
        if (widgetManager.countWidgets()>0) {
            // Because the work is unique under the worker class name with KEEP, an existing
            // schedule is left in place instead of being restarted. Fifteen minutes is
            // WorkManager's minimum periodic interval.
            WorkManager.getInstance(this).enqueueUniquePeriodicWork(WeatherAppWidgetWorker::class.java.name,
                ExistingPeriodicWorkPolicy.KEEP, PeriodicWorkRequest
                .Builder(WeatherAppWidgetWorker::class.java, 15, TimeUnit.MINUTES).build())
            widgetManager.enqueueWidgetWorker()

            // Requests a widget update right away and then every 10*60*1000 = 600,000 ms (10
            // minutes). It stops only when appScope is cancelled or the process ends.
            appScope.launch {
                repeat(Int.MAX_VALUE) {
                    WeatherWidgetManager.enqueueWidgetWorker()
                    ErrorLogger.log(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
                    delay(10*60*1000)
                }
            }
        } else {
            ErrorLogger.log(logTag, StringDecoder.decode("", ""))
            // Cancels appScope when no widgets exist, stopping any refresh loop it hosts.
            appScope.cancel()
        }
    }

    fun initRouter() {
        // ARouter requires its debug switches to be set before init, so they are set here only in
        // debug builds.
        if (AuditSwitch.isDebug()) {
            ARouter.openLog()
            ARouter.openDebug()
            ARouter.printStackTrace()
        }
        ARouter.init(this)
    }

    fun initSmartRefresh() {
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, layout -> createRefreshHeader(context, layout) }
        SmartRefreshLayout.setDefaultRefreshFooterCreator { context, layout -> createRefreshFooter(context, layout) }
    }

    fun setupRxErrorHandler() {
        // Sends every RxJava error that has no subscriber to handle it to onRxError. Without a
        // handler, RxJava 2 passes such errors to the thread's uncaught handler.
        RxJavaPlugins.setErrorHandler { e: Throwable ->
            onRxError(e)
        }
    }

    fun initAutoSize() {
        // AutoSize ignores the system font size, which matches the fixed 1.0 scale that
        // getResources enforces.
        AutoSizeConfig.getInstance().isExcludeFontScale = true
        AutoSizeConfig.getInstance().setPrivateFontScale(1.0F)
    }

    fun finishAllActivities() {
        for (item in ActivityTracker.getActivities()) {
            item.finish()
        }
    }

    fun <T> addTrackedActivity(tag: Class<T>) {
        ActivityTracker.addTracked(tag)
    }

    fun <T> isTrackedActivity(name: Class<T>?) : Boolean {
        return ActivityTracker.isTracked(name)
    }

    /**
     * This runs before onCreate in every process, so the channel values and MMKV are ready before
     * anything in onCreate uses them.
     */
    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
        initConfig()

        MMKV.initialize(this)
    }

    // Keeps the font scale fixed at 1.0
    override fun getResources(): Resources? {
        val resources = super.getResources()
        // For example, a system font scale of 1.3 is changed in place to 1.0 and applied back, so
        // text ignores the user's setting.
        if (resources != null && resources.configuration.fontScale != 1.0f) {
            val newConfig = resources.configuration
            newConfig.fontScale = 1.0f
            resources.updateConfiguration(newConfig, resources.getDisplayMetrics())
        }
        return resources
    }

    fun initConfig() {
        AppChannel.setDebugMode(false)
        AppChannel.setAppKey(StringDecoder.decode("", ""))
        // The version code 4353 and channel id 1000 are set as fixed values here, not read from
        // the build.
        AppChannel.setVersionCode(4353)
        AppChannel.setChannelId(1000)
        AppChannel.setVersionName(StringDecoder.decode("", ""))
        AppChannel.setChannelName(StringDecoder.decode("", ""))
    }

    fun isMainProcess(): Boolean {
        // The main process is named after the package, and any secondary process has a different
        // name, so only the main one matches.
        return AppUtils2.getCurrentProcessName(this) == packageName
    }

    fun setFileLoggingEnabledFlag(enabled: Boolean) {
        fileLoggingEnabled = enabled
    }

    fun addPushId(id: PushId) {
        // Scans the list linearly and compares only ids, so the first entry with a given id is
        // kept and later duplicates are ignored. Any exception is printed and swallowed.
        try {
            var isExist = false
            for (item in pushIds) {
                if (item.id == id.id) {
                    isExist = true
                    break
                }
            }
            if (!isExist) {
                pushIds.add(id)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
