/*
 * Lets the user pick a city to add in one of three ways: drilling down from a province list
 * through city and district lists, searching by keyword, or locating automatically. The chosen
 * place is written into AddCityVm's fields and committed with refreshOnStart. initView wires every
 * click and text listener to the view model. It also starts six coroutines that pass view-model
 * and LocationMgr flows to the same-package collector classes, which redraw views and adapters on
 * each emission. The adapters, binding, view model, loading dialog and hideKeyboard are internal
 * so those collectors can reach them.
 */
package com.quaronia.weather.module.main.addcity

import android.content.Intent
import android.net.Uri
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.NetworkUtils
import com.gyf.barlibrary.ImmersionBar
import com.quaronia.weather.AppContext
import com.quaronia.weather.R
import com.quaronia.weather.base.BaseVBActivity
import com.quaronia.weather.common.LocationMgr
import com.quaronia.weather.databinding.ActivityAddCityBinding
import com.quaronia.weather.module.main.addcity.adapter.LocationAdapter
import com.quaronia.weather.module.main.addcity.adapter.SearchResultAdapter
import com.quaronia.weather.module.main.addcity.bean.CityModel
import com.quaronia.weather.module.main.addcity.bean.DistrictModel
import com.quaronia.weather.module.main.addcity.bean.ProvinceModel
import com.quaronia.weather.module.main.addcity.vm.AddCityVm
import com.quaronia.weather.module.main.main.MainActivity
import com.quaronia.weather.module.tourist.dialog.TouristModeCommonDialog
import com.quaronia.weather.ui.widget.dialog.GpsUnavailableDialog
import com.quaronia.weather.ui.widget.dialog.LocationLoadingDialog
import com.quaronia.weather.ui.widget.dialog.LocationPermissionDialog
import com.quaronia.weather.ui.widget.dialog.NoNetworkDialog
import kotlinx.coroutines.launch
import unnamed.AppBootstrap
import unnamed.AppPrefs
import unnamed.AuditSwitch
import unnamed.PermissionRequester
import unnamed.SensorsTracker
import unnamed.ShortcutHelper
import unnamed.StringDecoder
import unnamed.UiState
import unnamed.clickWithDebounce

/**
 * Implements GpsUnavailableListener so the GPS dialog can call back into onGpsEnabled and
 * openLocationSettings.
 */
class AddCityActivity : BaseVBActivity<ActivityAddCityBinding, AddCityVm>(),
    GpsUnavailableDialog.GpsUnavailableListener {
    internal val provinceAdapter = LocationAdapter()  //省，直辖市
    internal val hotCityAdapter = LocationAdapter()   //热门城市
    /**
     * Shared by the two lower levels: it holds CityModel items under a province or DistrictModel
     * items under a city, so its click handler dispatches on the item's type.
     */
    internal val selectingAdapter = LocationAdapter() // 二级和三级城市
    /**
     * Besides the results, its keyword field keeps the last searched term; SearchResultCollector
     * reads it back when it reports the search.
     */
    internal val searchAdapter = SearchResultAdapter() // 搜索出来的城市
    /**
     * Created on first use and then reused, so the isShowing checks below keep the same dialog
     * from being shown twice.
     */
    private val noNetworkDialog by lazy { NoNetworkDialog(this) }

    //未打开定位
    private val gpsUnavailableDialog: GpsUnavailableDialog by lazy {
        GpsUnavailableDialog(this, this)
    }

    //用户是否同意授权访问位置信息
    private val locationPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
            val firstPermissionGranted: Boolean =
                it[StringDecoder.decode("", "")] == true
            val secondPermissionGranted: Boolean =
                it[StringDecoder.decode("", "")] == true
            // Both must be granted; a permission missing from the map counts as denied because
            // comparing null with true yields false.
            if (firstPermissionGranted && secondPermissionGranted) {
                SensorsTracker.trackByCode(11)
                // This repeats the network step of requestAutoLocation: with no connection the
                // tips banner is hidden and the no-network dialog is shown once, otherwise
                // location starts.
                if (!NetworkUtils.isConnected()) {
                    binding.clAutoLocationTips.visibility = View.GONE
                    if (!noNetworkDialog.isShowing) {
                        noNetworkDialog.show()
                        SensorsTracker.trackOptionalProperty(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
                    }
                } else {
                    viewModel.startAutoLocate()
                }
            } else {
                // Any refusal leads to the dialog that points the user to the app's settings.
                showLocationPermissionDialog()
            }
        }

    // 加载中
    internal val loadingDialog2 by lazy {
        LocationLoadingDialog(this, StringDecoder.decode("", ""))
    }

    // 供同包的收集器访问界面和 ViewModel
    internal val viewBinding: ActivityAddCityBinding
        get() = binding

    internal val addCityVm: AddCityVm
        get() = viewModel

    /**
     * Attaches the four adapters, may start automatic location, and loads the city data in a
     * coroutine.
     */
    override fun initData() {
        SensorsTracker.trackPageEnter(StringDecoder.decode("", ""))
        SensorsTracker.trackPageLeave(StringDecoder.decode("", ""))
        binding.rvProvinces.adapter = provinceAdapter
        binding.rvHotCities.adapter = hotCityAdapter
        binding.rvSelectingLocation.adapter = selectingAdapter
        binding.rvSearchResult.adapter = searchAdapter

        //没有已保存的城市时，自动定位获取当前地址
        if (!AuditSwitch.isAuditing() && LocationMgr.loadCityList().isEmpty()) {
            // The block runs on the UI thread about 500 ms later, through the ivBack view's
            // message queue.
            binding.ivBack.postDelayed(
                { // 延迟0.5s，更新ui
                    binding.clAutoLocationTips.visibility = View.VISIBLE
                    viewModel.autoLocate = true
                    SensorsTracker.trackByCode(0)
                    requestAutoLocation()
                }, 500
            )
        }
        // Launched in lifecycleScope, so the load is cancelled if the activity is destroyed first.
        lifecycleScope.launch {
            LocationMgr.loadCityData(this@AddCityActivity) //加载城市列表
        }
        SensorsTracker.trackByCode(10)
    }

    override fun initView() {
        // With saved cities, back from search finishes the screen outright, and every other state
        // steps back through goBack. With no saved city it always goes through goBack. Unlike
        // handleBack, this button never calls finish from Home itself.
        binding.ivBack.setOnClickListener {
            hideKeyboard() // 隐藏键盘
            if (LocationMgr.loadCityList().isNotEmpty()) {
                if (viewModel.uiStateFlow.value is UiState.Search) { //搜索中点击返回
                    finish()
                } else {
                    viewModel.goBack(this)
                }
            } else {
                viewModel.goBack(this)
            }
        }
        binding.editSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // Each edit either returns to the previous level, when the field becomes empty during
            // a search, or starts a new search for a non-blank keyword. Whitespace-only text shows
            // the delete icon but searches nothing.
            override fun afterTextChanged(s: Editable?) {
                binding.ivEtDelete.visibility =
                    if (s != null && s.isNotEmpty()) View.VISIBLE else View.GONE
                if (s != null && s.isEmpty()) { // 清空编辑栏，返回选择城市页面
                    if (viewModel.uiStateFlow.value == UiState.Search) {
                        viewModel.goBack(this@AddCityActivity)
                    }
                } else {
                    val keyword = binding.editSearch.text.toString()
                    if (keyword.isNotBlank()) {
                        // The keyword is stored on the adapter before searchCity so that
                        // SearchResultCollector reports the term that produced the results.
                        searchAdapter.keyword = keyword
                        viewModel.searchCity(keyword) //开启搜索,更新ui界面
                    }
                }
            }
        })

        // The long press on tvTest is wired only if AppBootstrap.isAgreed() is true when initView
        // runs. Each press flips viewModel.adEnabled, saves the new value through AppPrefs and
        // creates or removes a shortcut to match.
        if (AppBootstrap.isAgreed()) {
            binding.tvTest.setOnLongClickListener {
                if (viewModel.adEnabled) {
                    viewModel.adEnabled = false
                    AppPrefs.putBoolean(StringDecoder.decode("", ""), false)
                    ShortcutHelper.remove(StringDecoder.decode("", ""), this)
                } else {
                    viewModel.adEnabled = true
                    AppPrefs.putBoolean(StringDecoder.decode("", ""), true)
                    ShortcutHelper.create(StringDecoder.decode("", ""), this)
                }
                // Returning true consumes the long press, so no click is fired after it.
                return@setOnLongClickListener true
            }
        }

        // Setting empty text triggers afterTextChanged, which hides this icon and leaves search
        // mode.
        binding.ivEtDelete.setOnClickListener { // 清空输入框
            binding.editSearch.setText("")
        }
        // 当软键盘按下搜索回调，显示搜索城市框
        binding.editSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                val keyword = binding.editSearch.text.toString()
                if (keyword.isNotBlank()) {
                    searchAdapter.keyword = keyword
                    viewModel.searchCity(keyword)
                }
            }
            true
        }
        binding.editSearch.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                SensorsTracker.trackByCode(3)
            }
        }
        // When the app reports isLaunched, the tap opens TouristModeCommonDialog, whose callback
        // starts MainActivity with a boolean extra set to true; otherwise it starts location
        // manually with autoLocate false.
        binding.llAutoLocation.clickWithDebounce {
            if (AppContext.instance.isLaunched()) {
                TouristModeCommonDialog(this, 2) { //游客
                    val intent = Intent().putExtra(StringDecoder.decode("", ""), true)
                    intent.setClass(this, MainActivity::class.java)
                    startActivity(intent)
                }.showPopupWindow()
            } else { // 普通模式
                viewModel.autoLocate = false
                SensorsTracker.trackByCode(1)
                SensorsTracker.track(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
                requestAutoLocation() // 自动定位
            }
        }
        // Picking a province sets viewModel.province. If its first child's name equals a decoded
        // constant, the screen skips straight to UiState.City for that child, with cityName set to
        // the province name; otherwise it shows UiState.Province listing the children.
        provinceAdapter.setOnItemClickListener { _, _, position -> // 选择城市页面中的省和直辖市
            hideKeyboard()
            val model = provinceAdapter.getItem(position)!! as ProvinceModel
            viewModel.province = model.name ?: ""
            val children = model.children
            if (!children.isNullOrEmpty() && children.firstOrNull()?.name == StringDecoder.decode("", "")) {
                viewModel.cityName = model.name ?: ""
                viewModel.uiState = UiState.City(children.firstOrNull()!!)
                SensorsTracker.trackByCode(5)
                SensorsTracker.track(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
            } else {
                viewModel.uiState = UiState.Province(model)
                SensorsTracker.trackByCode(5)
                SensorsTracker.track(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
            }
        }

        // A hot city fills province, city, district and code in one step and commits with
        // refreshOnStart, so no drill-down state is entered.
        hotCityAdapter.setOnItemClickListener { _, _, position ->
            val model = hotCityAdapter.getItem(position)!! as DistrictModel
            viewModel.cityName = model.city ?: ""
            viewModel.district = model.name ?: ""
            viewModel.province = model.province
            viewModel.cityCode = model.code
            viewModel.refreshOnStart()
            SensorsTracker.trackByCode(8)
            SensorsTracker.track(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
            // This check only reports code 13 when either permission is missing; it does not
            // request them. The same pattern follows every commit below.
            val perms: MutableList<String> =
                mutableListOf(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
            if (!PermissionRequester.allGranted(perms)) {
                SensorsTracker.trackByCode(13)
            }
        }

        selectingAdapter.setOnItemClickListener { _, _, position ->
            hideKeyboard()
            // The item type tells the level: a CityModel is a second-level pick and a
            // DistrictModel is a third-level pick.
            when (val model = selectingAdapter.getItem(position)) {
                is CityModel -> {
                    SensorsTracker.trackByCode(6) // 二级城市点击
                    viewModel.cityName = model.name ?: ""
                    viewModel.cityCode = model.code
                    // If the city's name equals a decoded constant, cityName falls back to the
                    // province name.
                    if (model.name == StringDecoder.decode("", "")) {
                        viewModel.cityName = model.province
                    }
                    // A city with no children is final and commits through refreshOnStart; one
                    // with children moves down to UiState.City to list its districts.
                    if (model.children.isNullOrEmpty()) {
                        viewModel.refreshOnStart()
                        val perms = mutableListOf(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
                        if (!PermissionRequester.allGranted(perms)) {
                            SensorsTracker.trackByCode(13)
                        }
                    } else {
                        viewModel.uiState = UiState.City(model)
                    }
                    SensorsTracker.track(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
                }
                is DistrictModel -> {
                    SensorsTracker.trackByCode(7)
                    viewModel.district = model.name ?: ""
                    viewModel.cityCode = model.code
                    viewModel.refreshOnStart()
                    SensorsTracker.track(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
                    val perms = mutableListOf(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
                    if (!PermissionRequester.allGranted(perms)) {
                        SensorsTracker.trackByCode(13)
                    }
                }
            }
        }
        // A search result carries province, city and district, so one tap fills every field and
        // commits, as with hot cities.
        searchAdapter.setOnItemClickListener { _, _, position ->
            hideKeyboard() // 隐藏键盘
            SensorsTracker.trackByCode(4)
            val model = searchAdapter.getItem(position)!!
            viewModel.cityName = model.city
            viewModel.province = model.province
            viewModel.district = model.name ?: ""
            viewModel.cityCode = model.code
            viewModel.refreshOnStart()
            SensorsTracker.track(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
            val perms = mutableListOf(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
            if (!PermissionRequester.allGranted(perms)) {
                SensorsTracker.trackByCode(13)
            }
        }
        // Six child coroutines collect in parallel under lifecycleScope and stop when the activity
        // is destroyed. They are not tied to the started state, so emissions are still handled
        // while the activity is stopped.
        lifecycleScope.launch {
            launch {
                viewModel.finishEvent.collect(FinishEventCollector(this@AddCityActivity))
            }
            launch {
                LocationMgr.provincesFlow.collect(ProvinceListCollector(this@AddCityActivity))
            }
            launch {
                viewModel.districtsFlow.collect(DistrictListCollector(this@AddCityActivity))
            }
            launch {
                viewModel.cityListFlow.collect(SearchResultCollector(this@AddCityActivity))
            }
            launch {
                viewModel.isLoadingFlow.collect(LoadingStateCollector(this@AddCityActivity))
            }
            launch {
                viewModel.uiStateFlow.collect(UiStateCollector(this@AddCityActivity))
            }
        }
        // resetEvent is LiveData observed with this activity as owner; a true value reopens the
        // GPS dialog and false is ignored.
        viewModel.resetEvent.observe(this) { ret ->
            if (ret) {
                showGpsUnavailableDialog()
            }
        }
    }

    // 检查GPS开关和获取定位权限
    private fun requestAutoLocation() {
        // 系统未打开GPS开关
        if (!LocationMgr.isGpsEnabled()) {
            // The GPS switch is checked first. The dialog's onGpsEnabled callback re-enters this
            // method, so the permission and network checks run only once GPS is on.
            showGpsUnavailableDialog()
        }else {
            // The flow goes on to the network check only when both permissions are already
            // granted. Otherwise it asks for both through locationPermissionLauncher, whose
            // callback does its own network check.
            val perms: List<String> = listOf(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
            if (PermissionRequester.allGranted(perms)) {
                if (!NetworkUtils.isConnected()) {// 网络未链接 ， 显示网络错误弹框
                    // Here the tips banner is hidden only when the dialog is actually shown; the
                    // permission callback hides it whenever the network is down.
                    if (!noNetworkDialog.isShowing) {
                        binding.clAutoLocationTips.visibility = View.GONE
                        noNetworkDialog.show()
                        SensorsTracker.trackOptionalProperty(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
                    }
                } else {
                    viewModel.startAutoLocate()// 开启定位,更新定位框ui
                }
            } else { // 拉起权限弹窗
                locationPermissionLauncher.launch(
                    arrayOf(
                        StringDecoder.decode("", ""),
                        StringDecoder.decode("", "")
                    )
                )
            }
        }
    }

    //返回上一个界面
    override fun handleBack() {
        hideKeyboard() // 隐藏键盘
        // System back steps up one level from Province, City and Search. From Home it finishes
        // only when at least one city is saved; otherwise nothing happens here.
        when (viewModel.uiStateFlow.value) {
            is UiState.Province, is UiState.City -> viewModel.goBack(this)
            is UiState.Search -> { //搜索框状态下
                hideKeyboard()
                viewModel.goBack(this)
            }

            is UiState.Home -> { // 在主页
                if (LocationMgr.loadCityList().isNotEmpty()) {
                    finish()
                }
            }
        }
    }

    override fun initStatusBar() {
        ImmersionBar.with(this)
            .flymeOSStatusBarFontColor(R.color.chunyun_background_color)
            .statusBarDarkFont(true).transparentBar().init()
    }

    /**
     * Internal so that FinishEventCollector can call it. It hides the soft keyboard for
     * editSearch's window, with no flags.
     */
    internal fun hideKeyboard() {
        val imm = getSystemService(StringDecoder.decode("", "")) as InputMethodManager
        imm.hideSoftInputFromWindow(binding.editSearch.windowToken, 0)
    }

    override fun onDestroy() {
        super.onDestroy()
        hideKeyboard()
    }

    /**
     * Refreshes the location label on every resume. With no city name on the city from
     * LocationMgr.findAutoCity, it shows a decoded placeholder; otherwise it shows addressDetail
     * if that is non-blank, else areaName. For example, blank addressDetail with areaName "X"
     * shows "X". The tips banner is hidden each time.
     */
    override fun onResume() {
        super.onResume()
        val lastCity = LocationMgr.findAutoCity()
        binding.tvLocation.text = if (lastCity?.cityName.isNullOrEmpty())
            StringDecoder.decode("", "") else if (lastCity?.addressDetail?.isNotBlank() == true) lastCity.addressDetail else lastCity?.areaName
        binding.clAutoLocationTips.visibility = View.GONE
    }

    /**
     * Shared by the GPS-off step of requestAutoLocation and by the resetEvent observer.
     */
    private fun showGpsUnavailableDialog() {
        binding.clAutoLocationTips.visibility = View.GONE
        gpsUnavailableDialog.show()
        SensorsTracker.trackOptionalProperty(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
    }

    //定位权限被禁，显示dialog引导用户打开
    private fun showLocationPermissionDialog() {
        // The first callback opens an intent built from a decoded action and a Uri whose
        // scheme-specific part is this app's package name; the second shows a short toast.
        binding.clAutoLocationTips.visibility = View.GONE
        LocationPermissionDialog(
            this,
            {
                val intent = Intent()
                intent.action = StringDecoder.decode("", "")
                intent.data = Uri.fromParts(StringDecoder.decode("", ""), packageName, null)
                startActivity(intent)
            }
        ) { Toast.makeText(this, StringDecoder.decode("", ""), Toast.LENGTH_SHORT).show() }
            .show()
        SensorsTracker.trackLocationResult(null, false, 0L, true, StringDecoder.decode("", ""), false, null, true)
        SensorsTracker.trackSwitchResult(null, false)
        SensorsTracker.trackOptionalProperty(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
    }

    /**
     * Called back by GpsUnavailableDialog; it re-runs the whole chain from the GPS check.
     */
    override fun onGpsEnabled() {
        requestAutoLocation()
    }

    /**
     * Starts an activity for a decoded intent action, with no extras and no result expected.
     */
    override fun openLocationSettings() {
        val intent = Intent(StringDecoder.decode("", ""))
        startActivity(intent)
    }
}
