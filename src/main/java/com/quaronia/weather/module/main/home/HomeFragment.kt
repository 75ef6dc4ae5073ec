/*
 * Runs the home screen: a ViewPager2 of per-city pages with an indicator strip, a pull-to-refresh
 * header, a looping Lottie background picked from the selected city id, and an optional cover
 * header driven by MainVM live data. onViewCreated wires everything: it registers the page
 * callback, sets up the refresh layout and adapters, and starts two coroutines that collect
 * LocationMgr's city-list flow and the flow from getWarnCityFlow, both of which move the pager and
 * update the location label. Selecting a page stores the position and city in HomeViewModel and
 * LocationMgr, then calls switchCity, which reloads the background only when the id differs from
 * the one the view model holds. The refresh header views (cslRefresh, title, circle, error text)
 * are shared by setupRefreshLayout, stopRefresh, showRefreshError and onNetworkRestored.
 */
package com.quaronia.weather.module.main.home

import android.animation.ValueAnimator
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.NetworkUtils
import com.quaronia.weather.AppContext
import com.quaronia.weather.R
import com.quaronia.weather.base.BaseVBFragment
import com.quaronia.weather.common.AdUtils
import com.quaronia.weather.common.LocationMgr
import com.quaronia.weather.databinding.FragmentHomeBinding
import com.quaronia.weather.model.db.weather.WeatherDatabase
import com.quaronia.weather.module.main.addcity.AddCityActivity
import com.quaronia.weather.module.main.home.adapter.CityIndicatorAdapter
import com.quaronia.weather.module.main.home.adapter.HomeCityPagerAdapter
import com.quaronia.weather.module.main.home.vm.HomeViewModel
import com.quaronia.weather.module.main.main.MainActivity
import com.quaronia.weather.module.main.main.vm.MainVM
import com.quaronia.weather.module.main.setting.SettingActivity
import com.quaronia.weather.module.tourist.dialog.TouristModeCommonDialog
import com.scwang.smartrefresh.layout.constant.RefreshState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.FeatureSwitch
import unnamed.LogHelper
import unnamed.MathHelper
import unnamed.StatHelper
import unnamed.StringDecoder
import unnamed.TextHelper
import unnamed.WarnHelper
import unnamed.WeatherIconHelper
import unnamed.clickWithTrigger
import com.airbnb.lottie.LottieCompositionFactory

/**
 * The base class receives the binding and view model types and supplies binding and lazyViewModel,
 * which every method here reads.
 */
class HomeFragment : BaseVBFragment<FragmentHomeBinding, HomeViewModel>() {
    /**
     * Reads the base class's lazyViewModel on each access.
     */
    private val viewModel: HomeViewModel get() = lazyViewModel

    /**
     * Built lazily with this fragment as host. The list collector fills it through setNewData, and
     * the refresh listener and onBackToWeatherClick look up a page with getFragmentByPlace.
     */
    val mAdapter: HomeCityPagerAdapter by lazy {
        HomeCityPagerAdapter(this)
    }

    /**
     * Receives the same city list as the pager adapter. onPageSelected moves its selectedPosition,
     * and the list collector hides its RecyclerView when there are fewer than two cities.
     */
    val mCityIndicatorAdapter: CityIndicatorAdapter by lazy {
        CityIndicatorAdapter()
    }

    /**
     * Spins the refresh circle from 0 to 360 degrees every 1000 ms at constant speed and loops
     * until stopRefresh cancels it. It is built on first use, in the Refreshing branch of the
     * refresh listener.
     */
    val refreshAnim: ValueAnimator by lazy {
        ValueAnimator.ofFloat(0f, 360f).apply {
            duration = 1000
            repeatMode = ValueAnimator.RESTART
            interpolator = LinearInterpolator()
            repeatCount = ValueAnimator.INFINITE
            addUpdateListener {
                val value = it.animatedValue as Float
                // The view is looked up on each frame through view?, so frames after the view is
                // gone do nothing instead of throwing.
                view?.findViewById<ImageView>(R.id.iv_refresh_circle)?.rotation = value
            }
        }
    }
    /**
     * Shows the header with only the network error text, hiding the title and circle. stopRefresh
     * calls it when offline, and onNetworkRestored hides the header again.
     */
    fun showRefreshError() {
        binding.cslRefresh.isVisible = true
        binding.tvRefreshNetworkError.isVisible = true
        binding.tvRefreshTitle.isVisible = false
        binding.ivRefreshCircle.isVisible = false
    }

    /**
     * The container is not passed, so the layout is inflated without a parent.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentHomeBinding {
        return FragmentHomeBinding.inflate(inflater)
    }

    /**
     * Nothing is set up here; all setup happens in onViewCreated.
     */
    override fun initData(savedInstanceState: Bundle?) {
        
    }

    // Picks the background animation from the keywords found in the upper-cased city id.
    fun switchCity(cityId: String, isAuto: Boolean) {
        // An empty id does nothing. An id equal to the one getCityCode2 returns is skipped, so
        // selecting the same city again does not reload the background. Otherwise setCityCodeOf
        // stores the id before the branches are matched.
        if (!TextHelper.isEmpty(cityId)) {
            if (!viewModel.getCityCode2().equals(cityId)) {
                viewModel.setCityCodeOf(cityId)
                // Branches are tested top to bottom, and only the first whose keyword appears in
                // the upper-cased id runs. For example, an id holding keywords of both the first
                // and third branch loads only the first branch's background. An id that matches no
                // branch leaves the background unchanged, although its id is already stored.
                // isAuto is passed on as loadBackground's isHome, which matters only on the
                // fallback path.
                when {
                    cityId.uppercase().contains(StringDecoder.decode("", "")) -> {
                        if (isAuto) {
                            loadBackground(cityId, true, StringDecoder.decode("", ""), StringDecoder.decode("", ""))
                        } else {
                            loadBackground(cityId, false, StringDecoder.decode("", ""), StringDecoder.decode("", ""))
                        }
                    }
                    cityId.uppercase().contains(StringDecoder.decode("", "")) -> {
                        if (isAuto) {
                            loadBackground(cityId, true, StringDecoder.decode("", ""), StringDecoder.decode("", ""))
                        } else {
                            loadBackground(cityId, false, StringDecoder.decode("", ""), StringDecoder.decode("", ""))
                        }
                    }
                    cityId.uppercase().contains(StringDecoder.decode("", "")) -> {
                        if (isAuto) {
                            loadBackground(cityId, true, StringDecoder.decode("", ""), StringDecoder.decode("", ""))
                        } else {
                            loadBackground(cityId, false, StringDecoder.decode("", ""), StringDecoder.decode("", ""))
                        }
                    }
                    // A branch that lists several keywords joins them with ||, so any one of them
                    // selects that background.
                    cityId.uppercase().contains(StringDecoder.decode("", "")) ||
                            cityId.uppercase().contains(StringDecoder.decode("", "")) -> {
                        if (isAuto) {
                            loadBackground(cityId, true, StringDecoder.decode("", ""), StringDecoder.decode("", ""))
                        } else {
                            loadBackground(cityId, false, StringDecoder.decode("", ""), StringDecoder.decode("", ""))
                        }
                    }
                    cityId.uppercase().contains(StringDecoder.decode("", "")) -> {
                        if (isAuto) {
                            loadBackground(cityId, true, StringDecoder.decode("", ""), StringDecoder.decode("", ""))
                        } else {
                            loadBackground(cityId, false, StringDecoder.decode("", ""), StringDecoder.decode("", ""))
                        }
                    }
                    cityId.uppercase().contains(StringDecoder.decode("", "")) ||
                            cityId.uppercase().contains(StringDecoder.decode("", "")) ||
                            cityId.uppercase().contains(StringDecoder.decode("", "")) -> {
                        if (isAuto) {
                            loadBackground(cityId, true, StringDecoder.decode("", ""), StringDecoder.decode("", ""))
                        } else {
                            loadBackground(cityId, false, StringDecoder.decode("", ""), StringDecoder.decode("", ""))
                        }
                    }
                    cityId.uppercase().contains(StringDecoder.decode("", "")) -> {
                        if (isAuto) {
                            loadBackground(cityId, true, StringDecoder.decode("", ""), StringDecoder.decode("", ""))
                        } else {
                            loadBackground(cityId, false, StringDecoder.decode("", ""), StringDecoder.decode("", ""))
                        }
                    }
                    cityId.uppercase().contains(StringDecoder.decode("", "")) ||
                            cityId.uppercase().contains(StringDecoder.decode("", "")) ||
                            cityId.uppercase().contains(StringDecoder.decode("", "")) -> {
                        if (isAuto) {
                            loadBackground(cityId, true, StringDecoder.decode("", ""), StringDecoder.decode("", ""))
                        } else {
                            loadBackground(cityId, false, StringDecoder.decode("", ""), StringDecoder.decode("", ""))
                        }
                    }
                    cityId.uppercase().contains(StringDecoder.decode("", "")) -> {
                        if (isAuto) {
                            loadBackground(cityId, true, StringDecoder.decode("", ""), StringDecoder.decode("", ""))
                        } else {
                            loadBackground(cityId, false, StringDecoder.decode("", ""), StringDecoder.decode("", ""))
                        }
                    }
                    cityId.uppercase().contains(StringDecoder.decode("", "")) ||
                            cityId.uppercase().contains(StringDecoder.decode("", "")) -> {
                        if (isAuto) {
                            loadBackground(cityId, true, StringDecoder.decode("", ""), StringDecoder.decode("", ""))
                        } else {
                            loadBackground(cityId, false, StringDecoder.decode("", ""), StringDecoder.decode("", ""))
                        }
                    }
                    cityId.uppercase().contains(StringDecoder.decode("", "")) -> {
                        if (isAuto) {
                            loadBackground(cityId, true, StringDecoder.decode("", ""), StringDecoder.decode("", ""))
                        } else {
                            loadBackground(cityId, false, StringDecoder.decode("", ""), StringDecoder.decode("", ""))
                        }
                    }
                }
            }
        }
    }

    /**
     * The flag is saved for every update, but the background is restyled only when the updated
     * city is the page now shown. Other pages pick up their background when onPageSelected runs
     * for them.
     */
    fun onCityUpdated(addTo: String, cityId: String, isAuto: Boolean, index: Int) {
        viewModel.saveCityFlag(addTo, cityId, isAuto)
        if (binding.vpHome.currentItem == index) {
            switchCity(cityId, isAuto)
        }
    }

    /**
     * Records when the screen became visible so that onSupportInvisible can measure the stay.
     * Unless this is the first run, a duration event is also sent with 0.
     */
    override fun onSupportVisible() {
        super.onSupportVisible()
        viewModel.setTimestamp(System.currentTimeMillis())
        if (!viewModel.isFirstRun()) {
            StatHelper.trackDuration(StringDecoder.decode("", ""), 0)
        }
    }

    override fun onSupportInvisible() {
        super.onSupportInvisible()
        // The duration is the time in ms since the last onSupportVisible. For example, visible at
        // 10000 and hidden at 13500 gives 3500. A timestamp of 0 or less skips tracking.
        if (viewModel.getTimestamp() > 0) {
            val duration = System.currentTimeMillis() - viewModel.getTimestamp()
            StatHelper.trackDuration(StringDecoder.decode("", ""), duration)
        }
        // Leaving the screen during a refresh ends it, so the spinner and header do not keep
        // running unseen.
        if (binding.srlHome.state == RefreshState.Refreshing) {
            stopRefresh()
        }
    }

    /** A child page has its network back: the refresh error goes away. */
    fun onNetworkRestored() {
        // Only the error text and the container are hidden. The title and circle stay as
        // showRefreshError left them.
        binding.tvRefreshNetworkError.isVisible = false
        binding.cslRefresh.isVisible = false
    }

    /**
     * ViewPager2 keeps its pages in an internal RecyclerView as its first child. Turning off that
     * view's over-scroll removes the edge effect. The type check leaves things alone when that
     * child is missing or of another type.
     */
    fun disableOverScroll() {
        val recyclerView = binding.vpHome.getChildAt(0)
        if (recyclerView != null && recyclerView is RecyclerView) {
            recyclerView.overScrollMode = View.OVER_SCROLL_NEVER
        }
    }

    /**
     * Always cancels the spin and tells srlHome the refresh has finished. When connected, it
     * resets the rotation, shows the finished icon and title, and hides the header a second later.
     * When offline, the error header is shown instead and stays visible.
     */
    fun stopRefresh() {
        refreshAnim.cancel()
        if (NetworkUtils.isConnected()) {
            binding.ivRefreshCircle.rotation = 0F
            binding.tvRefreshTitle.text = StringDecoder.decode(
                "",
                ""
            )
            binding.tvRefreshTitle.isVisible = true
            binding.ivRefreshCircle.isVisible = true
            binding.tvRefreshNetworkError.isVisible = false
            binding.ivRefreshCircle
                .setImageResource(R.mipmap.ic_home_refresh_finish)
            // The one-second delay lets the finished state be seen before the header disappears.
            binding.cslRefresh.postDelayed({
                binding.cslRefresh.isVisible = false
            }, 1000)
        } else {
            showRefreshError()
        }
        binding.srlHome.finishRefresh()
    }

    /**
     * The page callback is registered and the refresh layout set up before the adapters are
     * attached and the flows collected. Because of this, the setCurrentItem calls made by the
     * collectors reach onPageSelected.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        disableOverScroll()
        binding.vpHome.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback(){
            override fun onPageSelected(position: Int) {
                viewModel.setSelectedPosition(position)
                val cityList = LocationMgr.instance.loadCityList()
                // position indexes the list freshly loaded from LocationMgr, so that list must
                // hold at least position + 1 items, in the same order the adapter was given.
                val cityState = cityList[position]
                LocationMgr.instance.setLastAddedCity(cityState)
                viewModel.setDetailPlace(cityState.detailPlace)
                viewModel.setCityCodeFor(cityState.cityCode)
                binding.tvLocation.text = cityState.detailPlace
                mCityIndicatorAdapter.selectedPosition = position
                binding.ivLocation.isVisible = cityState.isAuto_2
                // The id comes from getCityIdFor on the page's city code. The auto flag comes from
                // the view model, not from the page's own isAuto_2.
                switchCity(
                    viewModel.getCityIdFor(cityState.cityCode),
                    viewModel.getAutoFlag()
                )
                // setCurCity is deferred by 20 ms on the main thread inside lifecycleScope, so it
                // is dropped if that scope ends first.
                lifecycleScope.launch(Dispatchers.Main) {
                    delay(20)
                    LocationMgr.instance.setCurCity(cityState)
                }
                StatHelper.trackEvent(StringDecoder.decode("", ""))
            }
        })
        setupRefreshLayout()
        binding.rvCityIndicator.adapter = mCityIndicatorAdapter
        binding.vpHome.adapter = mAdapter
        binding.ivAddCity.clickWithTrigger {
            openAddCityPage()
        }
        binding.ivSetting.clickWithTrigger {
            if (AppContext.instance.isLaunched()) {
                TouristModeCommonDialog(requireContext(),4) {
                    val intent = Intent()
                        .putExtra(StringDecoder.decode(
                                    "",
                                    ""
                                ),
                            true
                        )
                    activity?.let {
                        intent.setClass(it, MainActivity::class.java)
                        it.startActivity(intent)
                    }
                }.showPopupWindow()
            } else {
                val intent = Intent()
                activity?.let {
                    intent.setClass(it, SettingActivity::class.java)
                    it.startActivity(intent)
                }
            }
        }
        binding.tvLocation.clickWithTrigger {
            openAddCityPage()
        }
        // Two child coroutines collect side by side in the fragment's lifecycleScope and keep
        // collecting until that scope ends.
        lifecycleScope.launch {
            launch {
                LocationMgr.instance.getCityListFlow().collect { cityList ->
                    if (cityList.isEmpty()) {
                        return@collect
                    }
                    LogHelper.log(
                        StringDecoder.decode(
                            "",
                            ""
                        )
                    )
                    // Pages kept on each side: one or two cities give 1, three or four give 2,
                    // five or more give 3. For example, six cities keep 3.
                    binding.vpHome.offscreenPageLimit = if (cityList.size <=2) 1 else if (cityList.size > 4) 3 else 2
                    mAdapter.setNewData(cityList)
                    mCityIndicatorAdapter.setNewData(cityList)
                    binding.rvCityIndicator.isVisible = cityList.size > 1

                    val cityState = LocationMgr.instance
                    val cityLists = cityState.loadCityList()
                    // cityState here is the LocationMgr instance, not a city. When no current city
                    // is set, or the loaded list has exactly one entry, the first emitted city
                    // becomes the last-added city and the pager jumps to page 0 without animation.
                    if (cityState.getCurCityState() == null || cityLists.size == 1) {
                        cityState.setLastAddedCity(cityList[0])
                        binding.tvLocation.text = cityList[0].detailPlace
                        binding.ivLocation.isVisible = cityList[0].isAuto_2
                        binding.vpHome.setCurrentItem(0, false)
                    }
                    // When the current city is auto-located, the label and icon show entry 0 of
                    // the emitted list rather than the current city's own place.
                    if (!cityLists.isNullOrEmpty()) {
                        val cityState2 = cityState.getCurCityState()
                        if (cityState2 != null && cityState2.isAuto_2) {
                            binding.tvLocation.text = cityList[0].detailPlace
                            binding.ivLocation.isVisible = cityList[0].isAuto_2
                        }
                    }
                    // Each city whose setWarn is 1 is subscribed again on every emission, not only
                    // when it is first added.
                    cityList.forEach {
                        if (it.setWarn == 1) {
                            WarnHelper.subscribe(it.cityCode, it.detailPlace)
                        }
                    }
                }
            }
            launch {
                // A null value is ignored. Otherwise the city becomes the last-added one, is
                // subscribed to warnings when setWarn is 1, and is then looked up in the loaded
                // list by detailPlace, taking the first match.
                LocationMgr.instance.getWarnCityFlow().collect { autoCity ->
                    if (autoCity == null) {
                        return@collect
                    }
                    val cityState = LocationMgr.instance
                    cityState.setLastAddedCity(autoCity)
                    val cityList = cityState.loadCityList()
                    if (autoCity.setWarn == 1) {
                        WarnHelper.subscribe(autoCity.cityCode, autoCity.detailPlace)
                    }
                    var autoIndex = -1
                    for ((index, item) in cityList.withIndex()) {
                        if (item.detailPlace == autoCity.detailPlace) {
                            autoIndex = index
                            break
                        }
                    }
                    // When the match is the page already shown, the setCurrentItem below selects
                    // no new page and onPageSelected does not run. So setCurCity is called here
                    // after the same 20 ms delay. With no match, autoIndex is -1, which never
                    // equals a page index.
                    if (autoIndex == binding.vpHome.currentItem) {
                        delay(20)
                        cityState.setCurCity(autoCity)
                    }
                    // A failed lookup (-1) leaves the label and page as they were. For example, a
                    // match at index 2 of a three-city list shows page 2 and that city's place.
                    if (autoIndex >=0 && autoIndex < cityList.size) {
                        binding.tvLocation.text = autoCity.detailPlace
                        binding.ivLocation.isVisible = autoCity.isAuto_2
                        binding.vpHome.setCurrentItem(autoIndex, false)
                    }
                }
            }
        }
        // After the wiring is done, settings are fetched, the version-check flag is cleared and
        // the cover header is hooked up if its switches allow it.
        viewModel.fetchSettings()
        viewModel.setCheckingVersion(false)
        observeCoverHeader()
    }

    /**
     * Allows only pull-down refresh, with no load-more and no bounce. The drag follows the finger
     * 1:1, and the header height is set to 10.
     */
    fun setupRefreshLayout() {
        binding.srlHome.apply {
            setEnableRefresh(true)
            setEnableLoadMore(false)
            setEnableOverScrollBounce(false)
            setDragRate(1f)
            setHeaderHeight(10f)
            setOnRefreshListener {
                // Only the Refreshing state shows the spinning header. When offline, stopRefresh
                // shows the error and the listener returns, so no reload and no delayed stop
                // follow.
                when (it.state) {
                    RefreshState.Refreshing -> {
                        if (!NetworkUtils.isConnected()) {
                            stopRefresh()
                            return@setOnRefreshListener
                        }
                        binding.cslRefresh.isVisible = true
                        binding.tvRefreshTitle.isVisible = true
                        binding.ivRefreshCircle.isVisible = true
                        binding.tvRefreshNetworkError.isVisible = false
                        binding.tvRefreshTitle.text = StringDecoder.decode(
                            "",
                            ""
                        )
                        binding.ivRefreshCircle
                            .setImageResource(R.mipmap.ic_home_refreshing)
                        refreshAnim.start()
                    }
                    else -> {}
                }
                // The current city is the auto-located one: locate again before refreshing it.
                val cityState = LocationMgr.instance.getCurCityState()
                // No auto-location happens when there is no current city or no auto-location city.
                // Otherwise the result of autoCity.compareTo(cityState) decides.
                val needAutoLocate = if (cityState != null) {
                    val autoCity = LocationMgr.instance.getAutoLocationCity()
                    autoCity != null && autoCity.compareTo(cityState)
                } else {
                    false
                }
                if (needAutoLocate) {
                    if (isDetached) {
                        return@setOnRefreshListener
                    }
                    (requireActivity() as MainActivity).autoLocate {
                        val cityState = LocationMgr.instance.getCurCityState()
                        val address = cityState?.detailPlace ?: viewModel.getCityName()
                        val cityId = cityState?.cityCode ?: viewModel.getCityId()
                        val cityKey = if (cityState?.isAuto_2 == true) {
                            StringDecoder.decode("", "")
                        } else {
                            "$cityId$address"
                        }
                        mAdapter.getFragmentByPlace(cityKey)?.refreshWeatherData(cityState)
                    }
                } else {
                    // This path refreshes only when the view model's current index lies inside the
                    // loaded list. An index outside it skips the reload, and the header is still
                    // stopped below.
                    if (viewModel.getCurCityIndex() >= 0 && viewModel.getCurCityIndex() < LocationMgr.instance.loadCityList().size) {
                        val cityState = LocationMgr.instance.getCurCityState()
                        val address = cityState?.detailPlace ?: viewModel.getCityName()
                        val cityId = cityState?.cityCode ?: viewModel.getCityId()
                        val cityKey = if (cityState?.isAuto_2 == true) {
                            StringDecoder.decode("", "")
                        } else {
                            "$cityId$address"
                        }
                        mAdapter.getFragmentByPlace(cityKey)?.refreshWeatherData(cityState)
                    }
                }
                // The header is stopped 500 ms after the listener runs, whether or not the page's
                // reload has finished.
                binding.srlHome.postDelayed({
                    stopRefresh()
                }, 500)
            }
        }
    }

    /**
     * With at least one saved city, the request goes to MainActivity.navigate(true). With none,
     * AddCityActivity is opened directly from the host activity, and nothing happens if there is
     * no activity.
     */
    fun openAddCityPage(){
        StatHelper.logEvent(
            StringDecoder.decode(
            "",
            ""
        )
        )
        val cityLists = LocationMgr.instance.loadCityList()
        if (cityLists.isNotEmpty()) {
            MainActivity.navigate(true)
        } else {
            val intent = Intent()
            activity?.let {
                intent.setClass(it, AddCityActivity::class.java)
                it.startActivity(intent)
            }
        }
    }

    /**
     * The cover header is wired only when FeatureSwitch is not closed and AdUtils.coverSwitch is
     * 1. The observer is tied to viewLifecycleOwner, so updates stop when the view is destroyed.
     */
    fun observeCoverHeader() {
        if (FeatureSwitch.isClosed() || AdUtils.coverSwitch != 1) return
        val mainVM = getViewModel(MainVM::class.java)
        mainVM.getDistrictLiveData().observe(viewLifecycleOwner, ::updateCoverHeader)
        binding.tvCoverHeaderBtnBackToWeather.setOnClickListener(::onBackToWeatherClick)
    }

    /**
     * true locks pager swiping and shows the header with the current city's name, plus its cached
     * temperature and icon read synchronously from the database. When no row exists, the
     * temperature and icon keep their earlier values. false hides the header and unlocks swiping.
     * getCurCityIndex must be a valid index into the loaded list.
     */
    private fun updateCoverHeader(isCK: Boolean) {
        if (!isCK) {
            binding.cslCoverHeader.isVisible = false
            binding.vpHome.isUserInputEnabled = true
            return
        }
        binding.vpHome.isUserInputEnabled = false
        binding.cslCoverHeader.isVisible = true
        val cityState =
            LocationMgr.instance.loadCityList()[viewModel.getCurCityIndex()]
        val code = cityState.cityCode
        binding.tvCoverHeaderCity.text = cityState.detailPlace
        val weatherEntity =
            WeatherDatabase.instance.weatherDao().getByCode(code)
        if (weatherEntity != null) {
            binding.tvCoverHeaderTemperature.text = MathHelper.round(weatherEntity.temperature).toString()
            binding.ivCoverHeaderWeatherIcon.setImageResource(
                WeatherIconHelper.instance.getWeatherKey(
                    weatherEntity.weatherCustomDesc
                )
            )
        }
    }

    /**
     * Hides the header and asks the page found by key to scroll to its top. An auto city uses a
     * fixed decoded key. Other cities use the code and place joined with "-".
     */
    private fun onBackToWeatherClick(view: View) {
        binding.cslCoverHeader.isVisible = false
        val cityState = LocationMgr.instance
        val cityId = if (cityState.getCurCityState()?.isAuto_2 == true) {
            StringDecoder.decode("", "")
        } else {
            "${cityState.getCurCityState()?.cityCode}-${cityState.getCurCityState()?.detailPlace}"
        }
        mAdapter.getFragmentByPlace(cityId)?.scrollToTop()
    }

    /**
     * Points Lottie at the image folder, then loads the composition file asynchronously. On
     * success it replaces and restarts the animation. On failure it loads a fallback folder and
     * file chosen by isHome in the same way. The fallback has no failure listener, so if it also
     * fails, the earlier animation stays.
     */
    fun loadBackground(cityCode: String, isHome: Boolean, backgroundFolderPath1: String, backgroundFolderPath2: String) {
        binding.lavBackground.setImageAssetsFolder(backgroundFolderPath1)
        LottieCompositionFactory.fromAsset( requireContext(), backgroundFolderPath2)
            .addListener { background ->
                binding.lavBackground.setComposition(background)
                // Cancelling and resetting progress makes each new composition start from its
                // first frame instead of the old position. The animation then loops without end.
                binding.lavBackground.cancelAnimation()
                binding.lavBackground.progress = 0F
                binding.lavBackground.repeatCount = ValueAnimator.INFINITE
                binding.lavBackground.playAnimation()
            }
            .addFailureListener {
                binding.lavBackground.setImageAssetsFolder(backgroundFolderPath1)
                var filename1: String
                var filename2: String
                if (isHome) {
                    filename1 = StringDecoder.decode(
                        "",
                        ""
                    )
                    filename2 = StringDecoder.decode(
                        "",
                        ""
                    )
                } else {
                    filename1 = StringDecoder.decode(
                        "",
                        ""
                    )
                    filename2 = StringDecoder.decode(
                        "",
                        ""
                    )

                }
                // The folder is set before the file loads, so the fallback composition takes its
                // images from the fallback folder.
                binding.lavBackground.setImageAssetsFolder(filename1)
                LottieCompositionFactory.fromAsset(requireContext(), filename2)
                    .addListener { background ->
                        binding.lavBackground.setComposition(background)
                        binding.lavBackground.cancelAnimation()
                        binding.lavBackground.progress = 0F
                        binding.lavBackground.repeatCount = ValueAnimator.INFINITE
                        binding.lavBackground.playAnimation()
                        // Only on the fallback path, the city code stored through setCityCodeOf is
                        // set to an empty string once the fallback plays.
                        viewModel.setCityCodeOf("")
                    }
            }
    }
}
