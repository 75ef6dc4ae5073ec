/*
 * Drives the visitor-mode weather home screen: a pager with one weather page per city, a city
 * indicator strip, a start-side drawer that holds a city-list fragment, and a looping Lottie
 * background. City data comes from LocationMgr flows and reaches private FlowCollector classes,
 * which rewrite viewModel.cityItems and both adapters together. Page swipes send the chosen city
 * back to LocationMgr. viewModel.cityItems is shared state that must stay aligned with the pager,
 * because onPageSelected indexes it by page position. Backgrounds are chosen in
 * playWeatherAnimation, loaded by loadBackgroundAnimation with a fallback on failure, and the exit
 * dialog is filled from the stored forecast.
 */
package com.quaronia.weather.module.tourist

import android.content.Intent
import android.view.Gravity
import android.view.View
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.airbnb.lottie.LottieComposition
import com.gyf.barlibrary.ImmersionBar
import com.quaronia.weather.R
import com.quaronia.weather.base.BaseVBActivity
import com.quaronia.weather.common.LocationMgr
import com.quaronia.weather.databinding.ActivityTouristBinding
import com.quaronia.weather.http.bean.CityResponse
import com.quaronia.weather.model.db.weather.WeatherDatabase
import com.quaronia.weather.module.main.addcity.AddCityActivity
import com.quaronia.weather.module.main.addcity.CityListFragment
import com.quaronia.weather.module.main.home.adapter.CityIndicatorAdapter
import com.quaronia.weather.module.main.home.vm.HomeViewModel
import com.quaronia.weather.module.main.main.MainActivity
import com.quaronia.weather.module.tourist.adapter.TouristAdapter
import com.quaronia.weather.ui.widget.dialog.ExitDialog
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import unnamed.ExitAdManager
import com.airbnb.lottie.LottieCompositionFactory as LottieLoader
import unnamed.SensorsTracker
import unnamed.StringDecoder
import unnamed.TemperatureFormatter
import java.util.Locale

/**
 * @Description: 游客模式的天气主页
 */
class TouristActivity : BaseVBActivity<ActivityTouristBinding, HomeViewModel>(), View.OnClickListener {

    //适配器
    private val adapter: TouristAdapter by lazy {
        // Built lazily on first access; the callback passed here does nothing.
        TouristAdapter(this).apply {
            setCallback { }
        }
    }

    //指示器适配器
    private val cityIndicatorAdapter: CityIndicatorAdapter by lazy {
        // Its selectedPosition is kept in step with the pager by onPageSelected and by every
        // branch of updateCityList.
        CityIndicatorAdapter()
    }

    private var firstLaunch = true

    // 退出弹窗
    private var exitDialog: ExitDialog? = null

    /**
     * 展示背景动画
     */
    private fun showBackgroundAnimationAsync(weatherCode: String, dv: LottieComposition) {
        // The new composition is set, any running playback is stopped and rewound to 0, and a
        // repeatCount of -1 (Lottie's infinite value) makes it loop. The weather code goes to the
        // view model only after a composition has loaded. So a load that fails, with a fallback
        // that also fails, does not record the code.
        binding.lavBackground.setComposition(dv)
        binding.lavBackground.cancelAnimation()
        binding.lavBackground.progress = 0f
        binding.lavBackground.repeatCount = -1
        binding.lavBackground.playAnimation()
        viewModel.setWeatherCode(weatherCode)
    }

    /**
     * 加载动画回退方案
     */
    private fun loadFallbackAnimation(
        originalFolder: String,
        isDay: Boolean,
        weatherCode: String,
        exception: Throwable
    ) {
        // The image folder is set before the fallback file loads, because Lottie resolves the
        // composition's image assets from imageAssetsFolder.
        binding.lavBackground.imageAssetsFolder = originalFolder
        // The fallback folder and file are picked only by isDay, regardless of the weather code
        // that failed.
        val defaultAnimationFolder = if (isDay) {
            StringDecoder.decode("", "")
        } else {
            StringDecoder.decode("", "")
        }

        val defaultAnimationFile = if (isDay) {
            StringDecoder.decode("", "")
        } else {
            StringDecoder.decode("", "")
        }
        binding.lavBackground.imageAssetsFolder = defaultAnimationFolder


        // Only a success listener is attached to the fallback load, so if it also fails the
        // background keeps whatever composition it already had.
        LottieLoader.fromAsset(this, defaultAnimationFile)
            .addListener { dv ->
                val weatherCode = weatherCode
                showBackgroundAnimationAsync(weatherCode, dv)
            }
    }

    /**
     * 加载天气背景动画
     * @param weatherCode 天气代码，用于确定显示哪个动画
     */
    private fun loadBackgroundAnimation(weatherCode: String, isDay: Boolean, dynamic: String, static: String) {
        // The dynamic argument is the image-assets folder and static is the animation asset path.
        // fromAsset loads asynchronously, so the background changes later, when a listener fires.
        // On failure, the fallback is called with the same isDay and weather code.
        binding.lavBackground.imageAssetsFolder = dynamic
        LottieLoader.fromAsset(this, static)
            .addListener { dv ->
                showBackgroundAnimationAsync(weatherCode, dv)
            }
            .addFailureListener { exception ->
                loadFallbackAnimation(dynamic, isDay, weatherCode, exception)
            }
    }


    /**
     * Back closes an open drawer first. Otherwise it shows the exit dialog, which exists only once
     * initData has run; before that, back does nothing here.
     */
    override fun handleBack() {
        if (binding.drawerLayout.isDrawerOpen(Gravity.START)) {
            binding.drawerLayout.closeDrawer(Gravity.START)
        } else {
            exitDialog?.showPopupWindow()
        }
    }

    /**
     * Makes the bars transparent and keeps light status-bar text (dark font off) so it sits over
     * the animated background.
     */
    override fun initStatusBar() {
        ImmersionBar.with(this).flymeOSStatusBarFontColor(R.color.color_f6)
            .statusBarDarkFont(false)
            .transparentBar()
            .init()
    }

    /**
     * Loads the cities and refreshes the weather, then attaches the city-list fragment. The null
     * check builds the exit dialog only once, so a repeated initData keeps the existing dialog.
     * Confirming in the dialog does nothing; exiting reloads ExitAdManager.
     */
    override fun initData() {
        viewModel.loadCities()
        viewModel.refreshWeather(false)
        addCityListFragment()
        if (exitDialog == null) {
            exitDialog = ExitDialog(
                context = this,
                confirmCallback = {},
                exitCallback = { ExitAdManager.reload() }
            )
        }
    }

    /**
     * Reads the stored daily forecast for the city (an empty city code when the city is null) and
     * treats the element at index 1 as tomorrow. With fewer than two rows, the dialog is updated
     * with three empty strings.
     */
    fun updateExitDialogInfo(currentCity: CityResponse?) {
        val weatherDao = WeatherDatabase.getInstance().forecast15DayDao()
        var first = ""
        var info = ""
        var weather = ""
        val list = weatherDao.queryByCityCode(currentCity?.cityCode ?: "")
        if (list.size >= 2) {
            val tomorrow = list[1]
            weather = tomorrow.dayWeatherCustomDesc
            // The min and max values are each formatted, then joined with a decoded suffix
            // appended; all three texts come only from tomorrow's row.
            info = TemperatureFormatter.formatTemperature(tomorrow.temperatureMin).toString() + "" +
                    TemperatureFormatter.formatTemperature(tomorrow.temperatureMax) + StringDecoder.decode("", "")
            first = "${currentCity?.detailPlace} ${tomorrow.dayWeatherCustomDesc}"
        }
        // Tomorrow's description is passed as weatherCode, and the place name joined with that
        // description is passed as tempTrendDes.
        exitDialog?.updateWeather(weatherCode = weather, temperature = info, tempTrendDes = first)
    }

    override fun initListener() {
        // Only the close event matters: every close, whether by swipe or by code, calls
        // MainActivity.resetDrawerState.
        binding.drawerLayout.addDrawerListener(object : DrawerLayout.DrawerListener {
            override fun onDrawerSlide(drawerView: View, slideOffset: Float) {

            }

            override fun onDrawerOpened(drawerView: View) {
            }

            override fun onDrawerClosed(drawerView: View) {
                MainActivity.resetDrawerState()
            }

            override fun onDrawerStateChanged(newState: Int) {

            }
        })
        // The range check covers moments when the pager's page count and cityItems differ, e.g.
        // while updateCityList is inserting a page. An out-of-range position changes no state.
        binding.vpHome.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                if (position in 0 until viewModel.cityItems.size) {
                    viewModel.setCurrentIndex(position)
                    val city = viewModel.cityItems[position]
                    binding.tvLocation.text = city.detailPlace
                    cityIndicatorAdapter.selectedPosition = position
                    // 更新当前选中的城市
                    lifecycleScope.launch {
                        // setCurCity is a suspend call, so it is launched on lifecycleScope
                        // instead of running inside the page callback.
                        LocationMgr.setCurCity(city)
                    }
                }
                // This event is tracked on every page selection, including out-of-range positions.
                SensorsTracker.trackEvent(StringDecoder.decode("sgalhnge_55_21","bOErhnvKt7lRZgmufWOfpw=="))
            }
        })
        binding.rvCityIndicator.adapter = cityIndicatorAdapter
        //绑定适配器
        binding.vpHome.adapter = adapter
        //注册事件
        binding.ivAddCity.setOnClickListener(this)
        binding.tvLocation.setOnClickListener(this)
        // Coroutines launched directly in this block are suspended while the activity is not
        // resumed. The drawer-state collector below is started via lifecycleScope.launch, so it
        // begins at the first resume but is not paused by this block afterwards.
        lifecycleScope.launchWhenResumed {
        launch {
            // Each emitted city list is handed to CityListCollector, which decides whether to
            // rebuild, insert or shrink pages.
            LocationMgr.cityListFlow.collect(CityListCollector(this@TouristActivity))
        }
            launch {
                //监听自动定位
                LocationMgr.warnCityFlow.collectLatest {
                    it?.let {
                        binding.tvLocation.text = it.detailPlace
                        val index = viewModel.cityItems.indexOfFirst { item ->
                            item.detailPlace == it.detailPlace
                        }
                        if (index in 0 until viewModel.cityItems.size) {
                            binding.vpHome.setCurrentItem(index, false)
                        }
                    }
                }
            }
            // Opens or closes the drawer according to MainActivity.drawerStateFlow for as long as
            // lifecycleScope is active.
            lifecycleScope.launch {
                MainActivity.drawerStateFlow.collect(DrawerStateCollector(this@TouristActivity))
            }
        }
        lifecycleScope.launch {
            // The refresh channel carries no city, so LocationCollector reads the current city
            // from curCityFlow when a signal arrives. This collector and the one below run for the
            // whole lifecycle, not only while resumed.
            LocationMgr.refreshChannel.collect(LocationCollector(this@TouristActivity))
        }
        lifecycleScope.launch {
            LocationMgr.curCityFlow.collect(CityResponseCollector(this@TouristActivity))
        }
    }

    /**
     * 播放天气动画
     * @param weatherCode 天气代码，用于确定显示哪个动画
     */
    fun playWeatherAnimation(weatherCode: String, isDay: Boolean, target: String) {
        // The request applies only if the label and the target contain one another in either
        // direction, e.g. label "North" with target "North District" passes. A code equal to the
        // current one is skipped so the animation does not restart.
        val location = binding.tvLocation.text.toString()
       if (target.contains(location).not() && location.contains(target).not()){
           return
       }
        if (viewModel.currentWeatherCode == weatherCode) {
            return
        }

        when {
            // Codes are upper-cased with Locale.ROOT so matching does not depend on the device
            // locale. Branches are tested in order and the first match wins, so a code containing
            // two keywords takes the earlier branch. If no branch matches, nothing loads.
            weatherCode.uppercase(Locale.ROOT).contains(StringDecoder.decode("sgalhnge_167_21","nmXKSV9FoETNRLNnDj97xw==")) -> {
                if (isDay) {
                    loadBackgroundAnimation(
                        weatherCode,
                        true,
                        StringDecoder.decode("sgalhnge_170_20","PWzrT4edK83dFKp8UytxwkoCITeslM8MyRYt1EvmN7fIT/RzeMq0FBoPkd1WfEtw"),
                        StringDecoder.decode("sgalhnge_171_19","DAEa3qaGM/jh6GpS2Wn2lNBFo6nrO+OxOM66tQFI5KbhlTYz9Bke4YG62HqBz0Yw")
                    )
                } else {
                    loadBackgroundAnimation(
                        weatherCode,
                        false,
                        StringDecoder.decode("sgalhnge_176_20","2/cOCGBlDwVUgrgUmI1CupDBX+Q/YD3xkaePPgcpjS5luY+zR7abWnV6YBI/mouu"),
                        StringDecoder.decode("sgalhnge_177_19","xPbWq5IsrXztp+a+dn2OQxN5li1IShlxCiaGRJ4pDh6+1ELf6ohFdC3Wb1n3PRV/")
                    )
                }
            }

            // Like each branch, this passes the folder and file for day or night, and the loader
            // falls back on failure.
            weatherCode.uppercase(Locale.ROOT).contains(StringDecoder.decode("sgalhnge_182_21","2SQf+iS7HRs0yiNtChkoaw==")) -> {
                if (isDay) {
                    loadBackgroundAnimation(
                        weatherCode,
                        true,
                        StringDecoder.decode("sgalhnge_185_20","1JCrKJgtHvIVbIxcTp8GnSXG0iSZ5zBS2R6ImHe0I9IHt36WgigPG24x2GB4Zwir"),
                        StringDecoder.decode("sgalhnge_186_19","mmz9nNQG90f5PiAM+bQRdS0Ezudbo4XyvjUxFAcY7lE=")
                    )
                } else {
                    loadBackgroundAnimation(
                        weatherCode,
                        false,
                        StringDecoder.decode("sgalhnge_190_20","FwOaTOLY7jfMzOFDywo6iAeaeRrscdC35i1NTKu3kfJUhShYq6I0EJLauMN40HxV"),
                        StringDecoder.decode("sgalhnge_191_19","zvTjq/WP2NskN1KqkU8YDjfhpwYGf5x8+biQsytfuQw=")
                    )
                }
            }

            weatherCode.uppercase(Locale.ROOT).contains(StringDecoder.decode("", "")) -> {
                if (isDay) {
                    loadBackgroundAnimation(weatherCode, true, StringDecoder.decode("", ""),
                        StringDecoder.decode("", ""))
                } else {
                    loadBackgroundAnimation(weatherCode, false, StringDecoder.decode("", ""),
                        StringDecoder.decode("", ""))
                }
            }

            weatherCode.uppercase(Locale.ROOT).contains(StringDecoder.decode("", "")) ||
                    weatherCode.uppercase(Locale.ROOT).contains(StringDecoder.decode("", "")) -> {
                if (isDay) {
                    loadBackgroundAnimation(weatherCode, true, StringDecoder.decode("", ""),
                        StringDecoder.decode("", ""))
                } else {
                    loadBackgroundAnimation(weatherCode, false, StringDecoder.decode("", ""),
                        StringDecoder.decode("", ""))
                }
            }

            weatherCode.uppercase(Locale.ROOT).contains(StringDecoder.decode("", "")) -> {
                if (isDay) {
                    loadBackgroundAnimation(weatherCode, true, StringDecoder.decode("", ""),
                        StringDecoder.decode("", ""))
                } else {
                    loadBackgroundAnimation(weatherCode, false, StringDecoder.decode("", ""),
                        StringDecoder.decode("", ""))
                }
            }

            weatherCode.uppercase(Locale.ROOT).contains(StringDecoder.decode("", "")) ||
                    weatherCode.uppercase(Locale.ROOT).contains(StringDecoder.decode("", "")) ||
                    weatherCode.uppercase(Locale.ROOT).contains(StringDecoder.decode("", "")) -> {
                if (isDay) {
                    loadBackgroundAnimation(weatherCode, true, StringDecoder.decode("", ""),
                        StringDecoder.decode("", ""))
                } else {
                    loadBackgroundAnimation(weatherCode, false, StringDecoder.decode("", ""),
                        StringDecoder.decode("", ""))
                }
            }

            weatherCode.uppercase(Locale.ROOT).contains(StringDecoder.decode("", "")) -> {
                if (isDay) {
                    loadBackgroundAnimation(weatherCode, true, StringDecoder.decode("", ""),
                        StringDecoder.decode("", ""))
                } else {
                    loadBackgroundAnimation(weatherCode, false, StringDecoder.decode("", ""),
                        StringDecoder.decode("", ""))
                }
            }

            weatherCode.uppercase(Locale.ROOT).contains(StringDecoder.decode("", "")) ||
                    weatherCode.uppercase(Locale.ROOT).contains(StringDecoder.decode("", "")) ||
                    weatherCode.uppercase(Locale.ROOT).contains(StringDecoder.decode("", "")) -> {
                if (isDay) {
                    loadBackgroundAnimation(weatherCode, true, StringDecoder.decode("", ""),
                        StringDecoder.decode("", ""))
                } else {
                    loadBackgroundAnimation(weatherCode, false, StringDecoder.decode("", ""),
                        StringDecoder.decode("", ""))
                }
            }

            weatherCode.uppercase(Locale.ROOT).contains(StringDecoder.decode("", "")) -> {
                if (isDay) {
                    loadBackgroundAnimation(weatherCode, true, StringDecoder.decode("", ""),
                        StringDecoder.decode("", ""))
                } else {
                    loadBackgroundAnimation(weatherCode, false, StringDecoder.decode("", ""),
                        StringDecoder.decode("", ""))
                }
            }

            weatherCode.uppercase(Locale.ROOT).contains(StringDecoder.decode("", "")) ||
                    weatherCode.uppercase(Locale.ROOT).contains(StringDecoder.decode("", "")) -> {
                if (isDay) {
                    loadBackgroundAnimation(weatherCode, true, StringDecoder.decode("", ""),
                        StringDecoder.decode("", ""))
                } else {
                    loadBackgroundAnimation(weatherCode, false, StringDecoder.decode("", ""),
                        StringDecoder.decode("", ""))
                }
            }

            weatherCode.uppercase(Locale.ROOT).contains(StringDecoder.decode("", "")) -> {
                if (isDay) {
                    loadBackgroundAnimation(weatherCode, true, StringDecoder.decode("", ""),
                        StringDecoder.decode("", ""))
                } else {
                    loadBackgroundAnimation(weatherCode, false, StringDecoder.decode("", ""),
                        StringDecoder.decode("", ""))
                }
            }
        }
    }

    /**
     * Null emissions are ignored; otherwise the exit dialog is refreshed for the new current city.
     */
    private class CityResponseCollector(
        private val activity: TouristActivity
    ) : FlowCollector<CityResponse?> {
        override suspend fun emit(value: CityResponse?) {
            value?.let {
                activity.updateExitDialogInfo(it)
            }
        }
    }

    /**
     * The pair's first value selects open or close, and the second is passed as the animate flag.
     * On close, the shared state is reset before the drawer starts closing.
     */
    private class DrawerStateCollector(
        private val activity: TouristActivity
    ) : FlowCollector<Pair<Boolean, Boolean>> {
        override suspend fun emit(value: Pair<Boolean, Boolean>) {
            if (value.first) {
                activity.binding.drawerLayout.openDrawer(Gravity.START, value.second)
            } else {
                MainActivity.resetDrawerState()
                activity.binding.drawerLayout.closeDrawer(Gravity.START, value.second)
            }
        }
    }

    /**
     * The Unit value is ignored; the current city is read at emit time, and nothing happens while
     * it is null.
     */
    private class LocationCollector(private val activity: TouristActivity) : FlowCollector<Unit> {
        override suspend fun emit(value: Unit) {
            LocationMgr.curCityFlow.value?.let {
                activity.updateExitDialogInfo(it)
            }
        }

    }

    private class CityListCollector(
        private val activity: TouristActivity
    ) : FlowCollector<List<CityResponse>> {
        override suspend fun emit(value: List<CityResponse>) {
            // Runs on the collecting coroutine, so every adapter and view change below happens in
            // emission order.
            updateCityList(value)
        }

        /**
         * 更新城市列表
         */
        private suspend fun updateCityList(cityItems: List<CityResponse>) {
            // An empty list is ignored, so this path never removes the last page.
            if (cityItems.isEmpty()) {
                return
            }

            // First fill. The adapter gets an ArrayList copy, so later clear/addAll on
            // viewModel.cityItems does not change the adapter's list. The indicator strip shows
            // only when there is more than one city.
            if (activity.viewModel.cityItems.isEmpty()) {
                activity.viewModel.cityItems.clear()
                activity.viewModel.cityItems.addAll(cityItems)
                activity.adapter.replaceItems(ArrayList(cityItems))
                activity.cityIndicatorAdapter.setNewData(cityItems)
                activity.cityIndicatorAdapter.selectedPosition = LocationMgr.curCityIndex
                activity.binding.rvCityIndicator.visibility =
                    if (cityItems.size > 1) View.VISIBLE else View.GONE
                activity.binding.vpHome.setCurrentItem(0, false)
                activity.binding.tvLocation.text = cityItems[0].detailPlace
            } else {
                // Growth. Cities whose detailPlace is not yet present are inserted one by one.
                // Non-auto cities go to page 1 and the auto-located city (matched by cityCode) to
                // page 0. E.g. current [Auto, A] and incoming [Auto, A, B]: only B is added, at
                // page 1.
                if (cityItems.size > activity.viewModel.cityItems.size) {
                    val addCity =
                        cityItems.filterNot { activity.viewModel.cityItems.map { it.detailPlace }.toSet().contains(it.detailPlace) }
                    addCity.forEach {
                        // 非自动定位城市放在第 1 页，自动定位城市放在第 0 页
                        val leftRight =
                            if (LocationMgr.findAutoCity()?.cityCode != it.cityCode) 1 else 0
                        activity.adapter.addItem(it, leftRight) {
                            // post defers the page move until after cityItems has been replaced
                            // below. The visibility check therefore sees the new size, e.g. 3
                            // cities makes the strip visible.
                            activity.binding.vpHome.post {
                                activity.binding.vpHome.setCurrentItem(leftRight, false)
                                activity.cityIndicatorAdapter.selectedPosition = leftRight
                                activity.binding.rvCityIndicator.visibility =
                                    if (activity.viewModel.cityItems.size > 1) View.VISIBLE else View.GONE
                                activity.binding.tvLocation.text = it.detailPlace
                            }
                        }
                    }
                    activity.viewModel.cityItems.clear()
                    activity.viewModel.cityItems.addAll(cityItems)
                    activity.cityIndicatorAdapter.setNewData(cityItems)
                } else if (cityItems.size < activity.viewModel.cityItems.size) {
                    activity.viewModel.cityItems.clear()
                    activity.viewModel.cityItems.addAll(cityItems)
                    activity.adapter.replaceItems(ArrayList(cityItems))
                    activity.binding.vpHome.setCurrentItem(1, false)
                    activity.cityIndicatorAdapter.setNewData(cityItems)
                    activity.cityIndicatorAdapter.selectedPosition = 1
                    activity.binding.rvCityIndicator.visibility =
                        if (cityItems.size > 1) View.VISIBLE else View.GONE
                } else {
                    // Same size, e.g. a reorder or rename. Pages are rebuilt and the pager returns
                    // to viewModel.currentIndex. The label is set here only for a single city,
                    // because otherwise onPageSelected sets it.
                    activity.viewModel.cityItems.clear()
                    activity.viewModel.cityItems.addAll(cityItems)
                    activity.adapter.replaceItems(ArrayList(cityItems))
                    activity.cityIndicatorAdapter.setNewData(cityItems)
                    activity.cityIndicatorAdapter.selectedPosition = LocationMgr.curCityIndex
                    activity.binding.rvCityIndicator.visibility =
                        if (cityItems.size > 1) View.VISIBLE else View.GONE
                    if (cityItems.size == 1) {
                        activity.binding.tvLocation.text = cityItems[0].detailPlace
                    }
                    activity.binding.vpHome.setCurrentItem(activity.viewModel.currentIndex, false)
                }
            }
        }
    }

    /**
     * 加载保存的城市列表
     */
    private fun addCityListFragment() {
        // Both checks keep the fragment from being added twice, e.g. when it was already restored
        // into the container. commitAllowingStateLoss lets the commit go ahead after state is
        // saved, at the cost of it not being restored.
        if (!cityListFragment.isAdded && supportFragmentManager.findFragmentById(binding.flCityList.id) == null) {
            supportFragmentManager.beginTransaction()
                .add(binding.flCityList.id, cityListFragment)
                .commitAllowingStateLoss()
        }
    }

    /**
     * Created during construction, so it exists before initData calls addCityListFragment.
     */
    private val cityListFragment = CityListFragment()

    /**
     * The add button and the location label act the same. After tracking, no saved cities opens
     * AddCityActivity; otherwise the start drawer opens.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            //添加城市
            R.id.iv_add_city, R.id.tv_location -> {
                SensorsTracker.trackSimpleEvent(StringDecoder.decode("sgalhnge_352_29","LZMGBgnxnBXLfHEaDVBrjw=="))
                val cityList = LocationMgr.loadCityList()
                if (cityList.isNullOrEmpty()) {
                    Intent().run {
                        setClass(this@TouristActivity, AddCityActivity::class.java)
                        startActivity(this)
                    }
                } else {
                    binding.drawerLayout.openDrawer(Gravity.START)
                }
            }
        }
    }

}
