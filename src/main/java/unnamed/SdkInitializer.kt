/*
 * Wires third-party services into application startup through the Initializer callbacks: Umeng, ad
 * placement configuration, a content SDK, vendor push, Sensors analytics, Bugly crash reporting
 * and installed-app checks. Most steps read channel and debug state from AuditSwitch, so these
 * flags must be set before the callbacks run. Umeng setup is deferred on TaskExecutor, while the
 * other callbacks act as soon as they are called. The ad configuration is rebuilt on each
 * initAnalytics call, and it registers openHome as its strategy callback.
 */
package unnamed

import android.app.Application
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.AppUtils
import com.heytap.msp.push.HeytapPushManager
import com.quaronia.weather.AppContext
import com.quaronia.weather.module.main.main.MainActivity
import com.qq.e.R
import com.sensorsdata.analytics.android.sdk.SAConfigOptions
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import com.tencent.bugly.crashreport.CrashReport
import com.umeng.commonsdk.UMConfigure
import com.vivo.push.PushClient
import com.talratra.guang.base.log.LogConfigE

/**
 * SDK初始化
 */
object SdkInitializer : Initializer {

    @JvmField
    val TAG = StringDecoder.decode("", "")
    /**
     * When the flag is true, only preInit runs, with the channel. Otherwise full init also passes
     * the phone device type. Logging follows the debug switch in both cases.
     */
    private fun initUmeng(debounceResetFlag: Boolean, application: Application) {
        UMConfigure.setLogEnabled(AuditSwitch.isDebug)
        if (debounceResetFlag) {
            UMConfigure.preInit(
                application,
                StringDecoder.decode("", ""),
                AuditSwitch.getChannel(application)
            )
        } else {
            UMConfigure.init(
                application,
                StringDecoder.decode("", ""),
                AuditSwitch.getChannel(application),
                UMConfigure.DEVICE_TYPE_PHONE, ""
            )
        }
    }

    /**
     * Passed to the builder as the strategy callback, so navigation happens only when the ad layer
     * invokes it.
     */
    private fun openHome() {
        ARouter.getInstance().build(StringDecoder.decode("", "")).navigation()
    }

    override fun buildConfig(application: Application): AdPlacementConfig {
        val channel = AuditSwitch.getChannel(application)
        val builder = AdPlacementConfig.newBuilder()
        // The channel becomes a tag only when it differs from the decoded value. Otherwise no tag
        // is set.
        if (channel != StringDecoder.decode("", "")) {
            builder.withTag(channel)
        }
        // In release the ad type is 1 and login is not required. In debug the ad type is 0 and
        // login is required.
        return builder.withEnabled(false)
            .withAdType(if (!AuditSwitch.isDebug) 1 else 0)
            .withNeedLogin(AuditSwitch.isDebug)
            .withSourceKey(StringDecoder.decode("", ""))
            .withAdKey(StringDecoder.decode("", ""))
            .withPriceText(StringDecoder.decode("", ""))
            .withAppName("")
            .withPkgName("")
            .withAppVersion(StringDecoder.decode("", ""))
            .withIconUrl(StringDecoder.decode("", ""))
            .withLoadTimeout(1_000)
            .withDesc(application.resources?.getString(R.string.app_name))
            .withStrategy(SdkInitializer::openHome)
            .withAutoPlay(true)
            .withLogConfigs(arrayOf(LogConfigE.NET_REQUEST, LogConfigE.BEHAVIOR, LogConfigE.AD_LOADER_INTERCEPT, LogConfigE.AD_LOAD))
            .withActivityClass(MainActivity::class.java)
            .withPageKey(StringDecoder.decode("", ""))
            .withMaxRetry(1)
            .withClickable(true)
            .withPaused(true)
            .build()
    }

    /**
     * Passes default request params to ContentSdk with debug mode always off.
     */
    override fun initCore(application: Application) {
        val worker = RequestParams.newBuilder()
            .build()

        val options = SdkOptions.builder()
            .setParams(worker)
            .setDebugMode(false)
            .build()
        ContentSdk.init(application, options)
    }

    /**
     * Either block flag stops push setup. Otherwise the first matching check in the when wins, and
     * AliasPushProvider is the fallback when no vendor check matches.
     */
    override fun initPush(application: Application) {
        if (AuditSwitch.isPushBlocked) {
            return
        }
        if (AuditSwitch.isPrivacyBlocked) {
            return
        }
        val provider = when {
            RomDetector.isRomVariant5() -> RomPushProvider()
            PushClient.getInstance(application).isSupport -> VivoPushProvider()
            HeytapPushManager.isSupportPush(application) -> HeytapPushRegistrar()
            else -> AliasPushProvider()
        }
        provider.initPush(application)
    }

    override fun initSensorsData(
        application: Application,
        isDebugMode: Boolean,
        isLogEnabled: Boolean,
        isWriteProtect: Boolean
    ) {
        // With isDebugMode false nothing below runs, so no identify, install event or super
        // properties are sent.
        if (!isDebugMode) return  // 非调试模式直接返回
        // 配置参数
        val config = SAConfigOptions(StringTable.getPrimaryText())
            .apply {
                enableHeatMap(true)          // 热力图功能
                enableLog(isLogEnabled)      // 日志输出
                setAutoTrackEventType(15)
            }

        // 初始化SDK
        SensorsDataAPI.startWithConfigOptions(application, config)

        // The listener is attached only after startWithConfigOptions, since it relies on the
        // started SDK.
        SensorsTracker.attachEventListener()

        // 设备ID：固定前缀加设备标识
        val distinctId = StringDecoder.decode("", "") + DeviceInfo.getDeviceIdentifier(application)

        val path = StringDecoder.decode("", "")

        val api = SensorsDataAPI.sharedInstance()
        // identify runs before trackInstallation so that the install event carries this distinct
        // id.
        api.identify(distinctId)
        api.trackInstallation(path)

        SensorsTracker.initSuperProperties(application)

        // Extra events are sent only when write protect is set or the app context is in video
        // mode.
        if (isWriteProtect) {
            SensorsTracker.trackEventName(StringDecoder.decode("", ""))
        }
        if (AppContext.instance.isVideoMode) {
            SensorsTracker.trackRequiredPair(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
        }
    }

    /**
     * When heavyToggle is true, the lite bootstrap runs. Both paths get a freshly built config.
     */
    override fun initAnalytics(application: Application, heavyToggle: Boolean) {
        if (heavyToggle) {
            AppBootstrap.initLite(application, buildConfig(application))
        } else {
            AppBootstrap.initialize(application, buildConfig(application))
        }
    }

    override fun initBugly(application: Application) {
        // The strategy fields must be filled before initCrashReport receives the strategy. The
        // development-device flag is also set before init.
        val strategy = CrashReport.UserStrategy(application)
        strategy.appChannel = AuditSwitch.getChannel(application)
        strategy.appVersion = LocationStore.getAppVersion()
        strategy.appPackageName = application.packageName
        strategy.deviceModel = LocationStore.getDeviceModel()
        CrashReport.setIsDevelopmentDevice(application, AuditSwitch.isDebug)
        CrashReport.initCrashReport(
            application,
            StringDecoder.decode("", ""),
            AuditSwitch.isDebug,
            strategy
        )
    }

    /**
     * heavyToggle becomes debounceResetFlag after a 3000 ms delay, so true leads to preInit only.
     */
    override fun initDelayed(application: Application, heavyToggle: Boolean) {
        TaskExecutor.runDelayed({
            initUmeng(heavyToggle, application)
        }, 3000L)
    }

    /**
     * Each package check is reported through a different tracker method, one boolean result per
     * app.
     */
    override fun checkInstalledApps() {
        val appInstalled = AppUtils.isAppInstalled(StringDecoder.decode("", ""))
        val otherAppInstalled = AppUtils.isAppInstalled(StringDecoder.decode("", ""))
        AnalyticsTracker.trackBoolFlag(appInstalled)
        AnalyticsTracker.trackFlag(otherAppInstalled)
    }

    /**
     * Reads the preference stored under the default key from AppKeys.
     */
    fun getAppId() = AppPrefs.getPref(AppKeys.getDefaultKey())
}
