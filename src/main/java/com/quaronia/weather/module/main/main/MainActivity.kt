/*
 * Hosts the bottom-tab pages, the city-list drawer and, on a cold start, a splash ad, and holds
 * back the main page's setup while the splash gets its chance. initData wires the launch intent,
 * the drawer and city flows and the version check. initMain then runs after a delay or when the
 * splash closes, and mainInitialized makes it do its work only once. Tabs are fragments created on
 * first use, tagged by index, and shown by hiding the others. The companion keeps a weak reference
 * to the live activity so its static helpers can reach it, along with the drawer request flow and
 * the exit dialog's cached city.
 */
package com.quaronia.weather.module.main.main

import android.content.Intent
import android.view.Gravity
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.gyf.barlibrary.ImmersionBar
import com.quaronia.weather.AppContext
import com.quaronia.weather.R
import com.quaronia.weather.base.BaseVBActivity
import com.quaronia.weather.common.AdUtils
import com.quaronia.weather.common.LocationMgr
import com.quaronia.weather.databinding.ActivityMainBinding
import com.quaronia.weather.http.bean.CityResponse
import com.quaronia.weather.model.db.weather.WeatherDatabase
import com.quaronia.weather.module.main.addcity.AddCityActivity
import com.quaronia.weather.module.main.addcity.CityListFragment
import com.quaronia.weather.module.main.airquality.AirQualityFragment
import com.quaronia.weather.module.main.calendar.CalendarFragment
import com.quaronia.weather.module.main.fortydays.FortyDaysFragment
import com.quaronia.weather.module.main.home.HomeFragment
import com.quaronia.weather.module.main.information.Information2Fragment
import com.quaronia.weather.module.main.main.vm.MainVM
import com.quaronia.weather.module.main.setting.SettingFragment
import com.quaronia.weather.module.versionupdate.VersionUpdateDialog
import com.quaronia.weather.ui.widget.dialog.ExitDialog
import java.lang.ref.WeakReference
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.AdConfig
import unnamed.AdConfig3
import unnamed.AdLoadCallback
import unnamed.AdSlotController
import unnamed.AdPosition
import unnamed.AuditSwitch
import unnamed.LogUtils
import unnamed.StringDecoder
import unnamed.TemperatureFormatter

/**
 * The home screen (launcher): a bottom tab bar over the weather, 40-day, air quality, calendar, information and
 * setting pages, the city list in a drawer, and on a cold start a splash ad over everything (binding.flSplash).
 */
class MainActivity : BaseVBActivity<ActivityMainBinding, MainVM>() {

    companion object {
        private val TAG = StringDecoder.decode("", "")

        const val TAB_HOME = 0
        const val TAB_FORTY_DAYS = 1
        const val TAB_AIR_QUALITY = 2
        const val TAB_CALENDAR = 3
        const val TAB_INFORMATION = 4
        const val TAB_SETTING = 5

        /** How long the main page waits for the splash ad before it loads its own data. */
        private const val INIT_DELAY_WITH_SPLASH = 1_500L

        /** How long a shown splash ad stays at most. */
        private const val SPLASH_CLOSE_DELAY = 5_000L

        /**
         * The city drawer's wanted state: (open, animate). A state flow: after the drawer was closed by hand,
         * [resetDrawerState] lets the same request open it again.
         */
        @JvmStatic
        val drawerStateFlow = MutableStateFlow(false to false)

        /**
         * Kept in the companion so both setExitFromAqi functions write the same flag; onResume
         * reads it once and clears it.
         */
        private var exitFromAqi = false

        /** The city whose forecast the exit dialog shows; cleared when newer weather arrived. */
        private var exitDialogCityCode: String? = null

        /**
         * Weak so that a destroyed activity is not kept alive. It is set in initData and cleared
         * in onDestroy only if it still points at that instance, so a newer activity's reference
         * survives an older one's destruction.
         */
        private var current: WeakReference<MainActivity>? = null

        @JvmStatic
        fun setDrawerOpenState(open: Boolean) {
            // Requests from these helpers always ask for animation (second value true); only
            // resetDrawerState stores false there.
            drawerStateFlow.value = open to true
        }

        /** Opens (or closes) the city drawer. */
        @JvmStatic
        fun navigate(open: Boolean) = setDrawerOpenState(open)

        @JvmStatic
        fun onDrawerClosed() = resetDrawerState()

        @JvmStatic
        fun resetDrawerState() {
            drawerStateFlow.value = false to false
        }

        /** Set when a screen opened from the air quality card closes: the main page then shows the air quality tab. */
        fun setExitFromAqi(exit: Boolean) {
            exitFromAqi = exit
        }

        @JvmStatic
        fun clearCachedState() {
            exitDialogCityCode = null
        }

        /** Back on the home tab after the city list changed; [locate] locates the device again. */
        fun restartMain(locate: Boolean, openDrawer: Boolean) {
            current?.get()?.restartMain(locate, openDrawer)
        }

        /** Loads the exit dialog's ad ahead of the back press. */
        @JvmStatic
        fun preloadInterstitialAd() {
            // Does nothing when no activity is live or its exit dialog is not built yet, and an ad
            // that is already ready is not loaded again.
            current?.get()?.let { activity ->
                val dialog = activity.exitDialog ?: return
                if (!dialog.isAdReady()) {
                    dialog.loadAd()
                }
            }
        }
    }

    /** The cold-start splash ad shown in binding.flSplash. */
    var weatherJob: AdSlotController? = null

    private var exitDialog: ExitDialog? = null

    private val cityListFragment = CityListFragment()

    private val tabFragments = arrayOfNulls<Fragment>(6)

    private var currentTab = -1

    private var mainInitialized = false

    private var locateJob: Job? = null

    fun getVM(): MainVM = viewModel

    override fun initStatusBar() {
        ImmersionBar.with(this)
            .flymeOSStatusBarFontColor(R.color.white)
            .statusBarDarkFont(false)
            .transparentBar()
            .init()
    }

    override fun initView() {
        tabViews().forEachIndexed { index, tab ->
            tab.setOnClickListener { selectTab(index) }
        }
        // The information tab is hidden while auditing, and selectTab also refuses that tab while
        // its view is hidden.
        binding.tvTabInformation.isVisible = !AuditSwitch.isAuditing()
        binding.drawerLayout.addDrawerListener(MainActivityDrawerListener())
    }

    override fun initData() {
        current = WeakReference(this)
        viewModel.handleLaunchIntent(intent)
        addCityListFragment()
        exitDialog = ExitDialog(this, {}, { finish() })
        // Resets the cached city so that updateExitDialog fills this newly built dialog.
        clearCachedState()

        // The delay is 0 unless a splash is shown, in which case it becomes INIT_DELAY_WITH_SPLASH
        // (1500 ms); showColdSplash must run before the coroutine that reads it is launched.
        val delayMills = Ref.LongRef()
        if (showColdSplash()) {
            delayMills.element = INIT_DELAY_WITH_SPLASH
        }
        lifecycleScope.launch {
            checkDelayInitMain(delayMills)
        }
        lifecycleScope.launch {
            // Each collect suspends for the activity's lifetime, so each flow gets its own launch;
            // in a single coroutine the second collect would never start.
            drawerStateFlow.collect(DrawerStateCollector(this@MainActivity))
        }
        lifecycleScope.launch {
            LocationMgr.getCurCityFlow().collect(CityResponseCollector(this@MainActivity))
        }
        viewModel.versionConfigLiveData.observe(this) { config ->
            if (config != null && !isFinishing) {
                VersionUpdateDialog(this, config, TAG, true).showPopupWindow()
            }
        }
    }

    /** Builds the pages and starts the main page's requests (after the splash had its head start). */
    fun initMain() {
        // Can be reached more than once, for example from closeSplash after either a failed or a
        // closed ad; the flag lets only the first call do the work.
        if (mainInitialized || isFinishing) {
            return
        }
        mainInitialized = true
        // A tab already selected before setup, such as the air quality tab chosen in onResume, is
        // kept instead of being replaced by home.
        if (currentTab < 0) {
            selectTab(TAB_HOME)
        }
        lifecycleScope.launch {
            // The steps run one after another in this single coroutine, so a slow request delays
            // every step after it.
            runStep { abConfigRequest() }
            runStep { adConfigRequest() }
            runStep { getVM().checkNetworkState() }
            runStep { viewModel.getABValue() }
            runStep { viewModel.getCalculateConfig() }
            runStep { viewModel.getCityJson() }
            runStep { viewModel.getHolidayByYears() }
            runStep { viewModel.getSolarTerm() }
            runStep { viewModel.checkVersion() }
            runStep { viewModel.loadForecastVideo() }
            runStep { viewModel.cacheWeatherData() }
            runStep { viewModel.setupWeatherIconMap() }
            runStep { checkInteractiveAdOnStart() }
            runStep { exitDialog?.loadAd() }
        }
        // With no saved city, the add-city screen opens over the main page.
        if (!hasCities()) {
            startActivity(Intent(this, AddCityActivity::class.java))
        }
    }

    /** Whether a city is kept; a city table that can't be opened keeps none. */
    private fun hasCities(): Boolean = runCatching { LocationMgr.loadCityList().isNotEmpty() }.getOrDefault(false)

    // one start request failing (no network, no server set) leaves the others running
    private suspend fun runStep(step: suspend () -> Unit) {
        try {
            step()
        } catch (e: Exception) {
            LogUtils.e(TAG, e.message)
        }
    }

    fun selectTab(index: Int) {
        // An out-of-range index, a finishing activity or already-saved state ends the call before
        // any transaction is built.
        if (index !in tabFragments.indices || isFinishing || supportFragmentManager.isStateSaved) {
            return
        }
        if (index == TAB_INFORMATION && !binding.tvTabInformation.isVisible) {
            return
        }
        val transaction = supportFragmentManager.beginTransaction()
        // After recreation the array is empty while the fragment manager still holds the tabs;
        // looking them up by tag reuses them instead of adding duplicates.
        tabFragments.indices.forEach { i ->
            tabFragments[i] = tabFragments[i] ?: supportFragmentManager.findFragmentByTag(tabTag(i))
        }
        var target = tabFragments[index]
        if (target == null) {
            target = createTab(index)
            tabFragments[index] = target
            transaction.add(binding.flMainContainer.id, target, tabTag(index))
        }
        // Every other added tab is hidden rather than removed, so each page keeps its state across
        // tab switches.
        tabFragments.forEachIndexed { i, fragment ->
            if (fragment != null && i != index && !fragment.isHidden) {
                transaction.hide(fragment)
            }
        }
        transaction.show(target)
        // Commits synchronously, so the tab is already shown when currentTab and the tab bar are
        // updated below.
        transaction.commitNowAllowingStateLoss()
        currentTab = index
        // The selected tab is drawn at full opacity and the others at 0.5.
        tabViews().forEachIndexed { i, tab ->
            tab.isSelected = i == index
            tab.alpha = if (i == index) 1f else 0.5f
        }
    }

    fun switchTab(index: Int) = selectTab(index)

    /**
     * Any index not listed, TAB_HOME included, gives the home page.
     */
    private fun createTab(index: Int): Fragment = when (index) {
        TAB_FORTY_DAYS -> FortyDaysFragment()
        TAB_AIR_QUALITY -> AirQualityFragment()
        TAB_CALENDAR -> CalendarFragment()
        TAB_INFORMATION -> Information2Fragment()
        TAB_SETTING -> SettingFragment()
        else -> HomeFragment()
    }

    /**
     * The tag is the class name plus the index, for example
     * "com.quaronia.weather.module.main.main.MainActivity3" for the calendar tab.
     */
    private fun tabTag(index: Int) = MainActivity::class.java.name + index

    private fun tabViews(): List<TextView> = listOf(
        binding.tvTabHome,
        binding.tvTabFortyDays,
        binding.tvTabAirQuality,
        binding.tvTabCalendar,
        binding.tvTabInformation,
        binding.tvTabSetting
    )

    /** Locates the device; [onLocated] gets the located city. */
    fun autoLocate(onLocated: (CityResponse) -> Unit = {}) {
        // A locate that is still running is not restarted, and the onLocated passed in this call
        // is then not used.
        if (locateJob?.isActive == true) {
            return
        }
        locateJob = viewModel.autoLocate(true, onLocated)
    }

    fun restartMain(locate: Boolean, openDrawer: Boolean) {
        selectTab(TAB_HOME)
        if (openDrawer) {
            setDrawerOpenState(true)
        } else if (binding.drawerLayout.isDrawerOpen(Gravity.START)) {
            setDrawerOpenState(false)
        }
        if (locate) {
            autoLocate()
        }
    }

    fun setExitFromAqi(exit: Boolean) {
        exitFromAqi = exit
    }

    /** Puts tomorrow's forecast of the current city into the exit dialog. */
    fun updateExitDialog() {
        val city = LocationMgr.getCurCityFlow().value ?: return
        // Skips a city whose forecast the dialog already shows. exitDialogCityCode is set only
        // after a successful update, so a city with fewer than two forecast days is tried again on
        // the next call.
        if (exitDialogCityCode == city.cityCode) {
            return
        }
        lifecycleScope.launch {
            val list = withContext(Dispatchers.IO) {
                WeatherDatabase.getInstance().forecast15DayWeatherDao().queryByCityCode(city.cityCode)
            }
            if (list.size < 2) {
                return@launch
            }
            // Index 1 is taken as tomorrow, after today at index 0; the temperatures are shown as
            // "min~max", each value passed through TemperatureFormatter.
            val tomorrow = list[1]
            exitDialog?.updateWeather(
                tomorrow.dayWeatherCustomDesc,
                "${TemperatureFormatter.formatTemperature(tomorrow.temperatureMin)}~" +
                        "${TemperatureFormatter.formatTemperature(tomorrow.temperatureMax)}",
                tomorrow.weatherChangeDesc
            )
            exitDialogCityCode = city.cityCode
        }
    }

    /** Shows the splash ad over the main page on a cold start; false when none is to be shown. */
    private fun showColdSplash(): Boolean {
        // No splash is shown when ads are off, when the app has already launched in this process,
        // or when no city is kept, since the add-city screen opens in that case.
        if (AdUtils.adsEnabled == 0 || AppContext.instance.isLaunched || !hasCities()) {
            binding.flSplash.isVisible = false
            return false
        }
        binding.flSplash.isVisible = true
        val options = AdConfig3()
        options.container = binding.flSplash
        weatherJob = AdSlotController(this, AdPosition(AdConfig.splashAdId), options, object : AdLoadCallback() {
            override fun onAdLoaded() {
                // The ad is shown as soon as it loads, inside binding.flSplash, which was set as
                // options.container.
                weatherJob?.showAd(this@MainActivity)
            }

            override fun onAdShown() {
                lifecycleScope.launch {
                    // Launched on lifecycleScope, so the wait is cancelled if the activity is
                    // destroyed first.
                    delayCloseSplashAd(SPLASH_CLOSE_DELAY)
                }
            }

            override fun onAdFailed(msg: String?) {
                closeSplash()
            }

            override fun onAdClosed() {
                closeSplash()
            }
        })
        weatherJob?.startLoad()
        return true
    }

    private fun closeSplash() {
        binding.flSplash.isVisible = false
        // Removing the ad views releases them from the layout; closing always goes on to initMain,
        // whose flag ignores repeated calls.
        binding.flSplash.removeAllViews()
        initMain()
    }

    private fun addCityListFragment() {
        // Checks both the field and the container, so a fragment restored into flCityList after
        // recreation is not added a second time.
        if (!cityListFragment.isAdded && supportFragmentManager.findFragmentById(binding.flCityList.id) == null) {
            supportFragmentManager.beginTransaction()
                .add(binding.flCityList.id, cityListFragment)
                .commitAllowingStateLoss()
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent makes later reads of intent see this new intent rather than the launch one.
        setIntent(intent)
        viewModel.handleLaunchIntent(intent)
        // Before setup has run, initMain chooses the home tab itself.
        if (mainInitialized) {
            selectTab(TAB_HOME)
        }
    }

    override fun onResume() {
        super.onResume()
        if (exitFromAqi) {
            exitFromAqi = false
            switchTab(TAB_AIR_QUALITY)
        }
    }

    override fun handleBack() {
        when {
            // Back is ignored while the splash covers the screen. Otherwise the checks run in
            // order: close the drawer, return to home from another tab, show the exit dialog if it
            // is not showing, and finish only when that dialog is already showing.
            binding.flSplash.isVisible -> return
            binding.drawerLayout.isDrawerOpen(Gravity.START) -> binding.drawerLayout.closeDrawer(Gravity.START)
            currentTab > TAB_HOME -> selectTab(TAB_HOME)
            exitDialog != null && !exitDialog!!.isShowing -> exitDialog!!.showPopupWindow()
            else -> finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (current?.get() === this) {
            current = null
        }
        // Releases the splash ad and dismisses the exit dialog so that neither outlives the
        // activity's window.
        weatherJob?.destroy()
        weatherJob = null
        exitDialog?.dismiss()
    }
}
