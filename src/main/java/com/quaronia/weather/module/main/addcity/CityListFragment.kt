/*
 * Shows the user's saved cities, lets them open, add, delete, reorder and set reminders on them,
 * and starts automatic location. City data arrives from LocationMgr.cityListFlow and goes to
 * CityListVm.loadCityTemperatures, and the view model's cityListLiveData then feeds
 * CityListAdapter. Edit mode lives on the adapter and is read by both the edit button and the
 * ItemTouchHelper. Rows can only be dragged while editing, and the new order is saved through
 * changeCitySort when editing ends. Automatic location runs in order through the GPS check, the
 * permission check or request, the network check and then autoLocate. The bus subscription and the
 * flow collectors are set up in onViewCreated, and the subscription is disposed in onDestroyView.
 */
package com.quaronia.weather.module.main.addcity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.NetworkUtils
import com.quaronia.weather.AppContext
import com.quaronia.weather.base.BaseVBFragment
import com.quaronia.weather.common.LocationMgr
import com.quaronia.weather.databinding.ActivityCityListBinding
import com.quaronia.weather.http.bean.CityResponse
import com.quaronia.weather.module.main.addcity.adapter.CityListAdapter
import com.quaronia.weather.module.main.addcity.vm.CityListVm
import com.quaronia.weather.module.main.main.MainActivity
import com.quaronia.weather.module.tourist.dialog.TouristModeCommonDialog
import com.quaronia.weather.ui.widget.dialog.CommonLoadingDialog
import com.quaronia.weather.ui.widget.dialog.GpsUnavailableDialog
import com.quaronia.weather.ui.widget.dialog.LocationLoadingDialog
import com.quaronia.weather.ui.widget.dialog.LocationPermissionDialog
import com.quaronia.weather.ui.widget.dialog.NoNetworkDialog
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.launch
import java.util.Collections
import unnamed.BusEvent
import unnamed.CityItemListener
import unnamed.EventBus
import unnamed.PermissionRequester
import unnamed.SensorsTracker
import unnamed.StringDecoder
import unnamed.WeatherWidgetManager
import unnamed.clickWithTrigger
import unnamed.detailPlace

/**
 * Receives the adapter's delete and reminder callbacks through CityItemListener and the GPS
 * dialog's callbacks through GpsUnavailableListener.
 */
class CityListFragment : BaseVBFragment<ActivityCityListBinding, CityListVm>(),
    CityItemListener, GpsUnavailableDialog.GpsUnavailableListener {

    /** 权限是否已被拒绝过一次，再次拒绝时展示设置弹窗 */
    private var guideShown = false
    /**
     * Kept so that the subscription made in onViewCreated can be disposed in onDestroyView;
     * without this, each new view would add one more bus subscriber.
     */
    private var busDisposable: Disposable? = null
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) =
        ActivityCityListBinding.inflate(inflater, container, false)

    /**
     * Created along with the fragment, with the fragment as its listener, and set as rvCities'
     * adapter in initData.
     */
    private val cityAdapter = CityListAdapter(this)

    /**
     * Lazy, so requireContext() runs only on first use, once the fragment is attached.
     */
    private val loadingDialog: CommonLoadingDialog by lazy {
        CommonLoadingDialog(requireContext(), StringDecoder.decode("", ""))
    }

    private val autoLoadingDialog: LocationLoadingDialog by lazy {
        LocationLoadingDialog(requireContext(), StringDecoder.decode("", ""))
    }

    /** 首次进入页面标记，用于滚动到对应城市 */
    private var firstLoad = true

    /**
     * Clicks open a city only when the adapter is not in edit mode: the city is emitted through
     * LocationMgr.emitAddCity inside a coroutine, and then postOpenMain is queued.
     */
    override fun initData(savedInstanceState: Bundle?) {
        binding.rvCities.adapter = cityAdapter
        cityAdapter.setOnItemClickListener { adapter, _, pos ->
            if (!(adapter as CityListAdapter).isEditMode) {
                lifecycleScope.launch {
                    // The non-null assertion requires pos to fall within the adapter's current
                    // data.
                    val cityBean = adapter.getItem(pos)!!
                    LocationMgr.emitAddCity(cityBean)
                    postOpenMain()
                }
            }
        }
        SensorsTracker.trackPageView(StringDecoder.decode("", ""))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Codes 5 and 6 reload temperatures for the stored city list. Code 7 leaves edit mode and
        // redraws every row, but unlike the edit button it does not call changeCitySort.
        busDisposable = EventBus.getInstance().toObservable(BusEvent::class.java).subscribe { bus ->
            when (bus.code) {
                5, 6 -> {
                    lazyViewModel.loadCityTemperatures(LocationMgr.loadCityList())
                }
                7 -> {
                    binding.tvEdit.text = StringDecoder.decode("", "")
                    cityAdapter.isEditMode = false
                    cityAdapter.notifyDataSetChanged()
                }
            }
        }

        binding.tvAddCity.setOnClickListener {
            SensorsTracker.trackByCode(2)
            Intent().run {
                // activity?.let skips the navigation when the fragment is no longer attached.
                activity?.let { currentActivity ->
                    setClass(currentActivity, AddCityActivity::class.java)
                    currentActivity.startActivity(this)
                }
            }
        }

        binding.ivBack.setOnClickListener {
            // With no stored cities, back opens AddCityActivity instead of queuing postOpenMain.
            if (LocationMgr.loadCityList().isEmpty()) {
                Intent().apply {
                    activity?.let { currentActivity ->
                        setClass(currentActivity, AddCityActivity::class.java)
                        currentActivity.startActivity(this)
                    }
                }
            } else {
                postOpenMain()
            }
        }

        binding.tvEdit.setOnClickListener {
            // Entering edit mode only redraws the rows. Leaving it saves the current
            // lazyViewModel.cityList order through changeCitySort, a step skipped when LocationMgr
            // holds no cities.
            cityAdapter.isEditMode = !cityAdapter.isEditMode
            binding.tvEdit.text = if (cityAdapter.isEditMode) {
                StringDecoder.decode("", "")
            } else {
                StringDecoder.decode("", "")
            }
            if (cityAdapter.isEditMode) {
                cityAdapter.notifyDataSetChanged()
            } else {
                if (LocationMgr.loadCityList().isNotEmpty()) {
                    lazyViewModel.changeCitySort()
                }
            }
        }

        binding.cslAutoLocation.clickWithTrigger {
            // When AppContext reports isLaunched, the tourist-mode dialog is shown instead, and
            // its confirm action starts MainActivity with a boolean extra. Otherwise autoLocating
            // is set before the permission chain starts.
            if (AppContext.instance.isLaunched) {
                TouristModeCommonDialog(requireContext(), 2) {
                    Intent().run {
                        putExtra(StringDecoder.decode("", ""), true)
                        activity?.let { currentActivity ->
                            setClass(currentActivity, MainActivity::class.java)
                            currentActivity.startActivity(this)
                        }
                    }
                }.showPopupWindow()
            } else {
                lazyViewModel.autoLocating = true
                checkLocationPermission()
                SensorsTracker.trackWithOptionalValue(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
            }
        }

        // Both observers are bound to viewLifecycleOwner, so they stop when the view is destroyed.
        lazyViewModel.permissionWarning.observe(viewLifecycleOwner, this::onPermissionWarning)
        lazyViewModel.cityListLiveData.observe(viewLifecycleOwner, this::onCityListChanged)

        val itemTouchHelper = ItemTouchHelper(object : ItemTouchHelper.Callback() {
            override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
                // Dragging up and down is allowed only in edit mode; the swipe flags are 0, so
                // onSwiped has nothing to handle.
                val dragFlags = if (cityAdapter.isEditMode) {
                    ItemTouchHelper.UP or ItemTouchHelper.DOWN
                } else 0
                return makeMovementFlags(dragFlags, 0)
            }

            override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
                val fromPosition = viewHolder.absoluteAdapterPosition
                val toPosition = target.absoluteAdapterPosition

                // 自动定位城市固定在首位，不参与移动
                if (toPosition == 0 || fromPosition == 0) {
                    // If either end of the move is row 0 and the stored auto-located city matches
                    // the first entry, the move is reported as handled without touching the data,
                    // which keeps that city at the top.
                    if (LocationMgr.findAutoCity()?.compareTo(lazyViewModel.cityList.first()) == true) {
                        return true
                    }
                }

                // The swap is made on a copy, which is then assigned back. For example, dragging
                // row 2 onto row 1 swaps indices 2 and 1, and notifyItemMoved animates just that
                // pair.
                val emList = ArrayList(lazyViewModel.cityList)
                Collections.swap(emList, fromPosition, toPosition)
                lazyViewModel.cityList = emList
                cityAdapter.notifyItemMoved(fromPosition, toPosition)
                return true
            }

            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {

            }
        })
        itemTouchHelper.attachToRecyclerView(binding.rvCities)

        // All four collectors are children of one lifecycleScope job, so they are cancelled
        // together.
        lifecycleScope.launch {
            launch {
                LocationMgr.curCityFlow.collect {
                    // Any change to the current city rebinds every row.
                    cityAdapter.notifyDataSetChanged()
                }
            }
            launch {
                LocationMgr.cityListFlow.collect { cityList ->
                    lazyViewModel.showAutoLoading(false)
                    if (cityList.isEmpty() && LocationMgr.isLocating()) {
                        LocationMgr.setLocating(false)
                        Intent().apply {
                            activity?.let { currentActivity ->
                                setClass(currentActivity, AddCityActivity::class.java)
                                currentActivity.startActivity(this)
                            }
                        }
                    }

                    lazyViewModel.loadCityTemperatures(cityList)

                    // 首次进入页面，滚动到刚添加的城市位置
                    if (firstLoad) {
                        // Finds the index of LocationMgr.lastAddedCity, falling back to 0. For
                        // example, with cities [A, B, C] and B added last, the target is 1. The
                        // scroll is posted to the RecyclerView's queue instead of running inside
                        // the collector.
                        var targetPosition = 0
                        for (i in cityList.indices) {
                            val lastAddedCity = LocationMgr.lastAddedCity
                            if (lastAddedCity != null && lastAddedCity.compareTo(cityList[i])) {
                                targetPosition = i
                                break
                            }
                        }
                        binding.rvCities.postDelayed({
                            scrollToPosition(targetPosition)
                        }, 0)
                        firstLoad = false
                    }

                    // The auto-location row is hidden once an auto-located city exists.
                    binding.cslAutoLocation.visibility = if (LocationMgr.hasAutoCity()) View.GONE else View.VISIBLE

                    // On every emission, each city whose setWarn is 1 has its cityCode and
                    // detailPlace saved through WeatherWidgetManager.saveLocation.
                    cityList.forEach { cityResponse ->
                        if (cityResponse.setWarn == 1) {
                            WeatherWidgetManager.saveLocation(
                                cityResponse.cityCode,
                                cityResponse.detailPlace
                            )
                        }
                    }
                }
            }
            launch {
                lazyViewModel.loadingFlow.collect {
                    // Null values are ignored. A true first shows the dialog with second as its
                    // title when it is not already showing; otherwise the dialog is dismissed.
                    if (it == null) return@collect
                    if (it.first && !loadingDialog.isShowing) {
                        loadingDialog.updateTitle(it.second)
                        loadingDialog.show()
                    } else {
                        loadingDialog.dismiss()
                    }
                }
            }
            launch {
                lazyViewModel.autoLoadingFlow.collect {
                    // Shows the auto-location dialog on true when it is not already showing;
                    // otherwise it is dismissed.
                    if (it && !autoLoadingDialog.isShowing) {
                        autoLoadingDialog.show()
                    } else {
                        autoLoadingDialog.dismiss()
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Nulling the field after dispose keeps a second onDestroyView from acting on an old
        // subscription.
        busDisposable?.dispose()
        busDisposable = null
    }

    // GpsUnavailableListener
    override fun onGpsEnabled() {
        // Sets autoLocating and restarts the same chain that the auto-location row starts.
        lazyViewModel.autoLocating = true
        checkLocationPermission()
    }

    override fun openLocationSettings() {
        startActivity(Intent(StringDecoder.decode("", "")))
    }

    // ItemClickListener
    override fun onDelete(data: CityResponse) {
        val cityList = LocationMgr.loadCityList()
        // When exactly one city is stored, locating is marked before the delete, so that if
        // cityListFlow then emits an empty list the user is sent to AddCityActivity.
        if (cityList?.size == 1) {
            LocationMgr.setLocating(true)
        }
        lazyViewModel.deleteCity(data)
    }

    override fun onSetRemind(data: CityResponse) {
        // Reminder changes are passed to updateCity; the widget location is saved later from
        // cityListFlow for cities with setWarn 1.
        lazyViewModel.updateCity(data)
    }

    private fun onPermissionWarning(isWarning: Boolean) {
        // Only a true warning shows the GPS dialog; false does nothing.
        if (isWarning) {
            showGpsUnavailable()
        }
    }

    private fun onCityListChanged(cityList: List<CityResponse>) {
        // Replaces the adapter's data with the list produced by the view model.
        cityAdapter.setNewData(cityList)
    }

    private fun showGpsUnavailable() {
        gpsDialog.show()
        SensorsTracker.trackOptionalProperty(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
    }

    private fun showLocationPermissionDialog() {
        // Confirm starts an activity whose data URI carries this app's package name, and cancel
        // shows a short toast. Three tracker events are recorded as a failed, permission-less
        // automatic location with the switch off.
        LocationPermissionDialog(
            requireContext(),
            onConfirmClick = {
                Intent().run {
                    action = StringDecoder.decode("", "")
                    data = Uri.fromParts(StringDecoder.decode("", ""), requireContext().packageName, null)
                    startActivity(this)
                }
            },
            onCancelClick = {
                Toast.makeText(requireContext(), StringDecoder.decode("", ""), Toast.LENGTH_SHORT).show()
            }
        ).show()
        SensorsTracker.trackOptionalProperty(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
        SensorsTracker.trackLocationResult(success = false, time = 0L, isAuto = true, autoResult = StringDecoder.decode("", ""), positionPermiss = false, finalResult = true)
        SensorsTracker.trackSwitchResult(isOpen = false)
    }

    /**
     * 权限申请结果回调
     * - 均被允许：无网时弹窗提示，有网则自动定位
     * - 至少一个被拒绝 && 此前未被拒绝过：仅记录并上报
     * - 至少一个被拒绝 && 此前已被拒绝过：展示设置跳转弹窗
     */
    private fun onPermissionResult(map: Map<String, Boolean>) {
        // Both requested permissions must be true in the result map; a missing key counts as
        // denied.
        val granted = map[StringDecoder.decode("", "")] == true && map[StringDecoder.decode("", "")] == true
        when {
            granted -> {

                // Same network branch as in checkLocationPermission, so a freshly granted
                // permission continues exactly as an existing grant would.
                if (!NetworkUtils.isConnected()) {
                    if (!noNetworkDialog.isShowing) {
                        noNetworkDialog.show()
                        SensorsTracker.trackOptionalProperty(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
                    }
                } else {
                    lazyViewModel.autoLocate()
                }
            }
            else -> {
                // 至少一个未授权
                if (guideShown) {
                    // 已拒绝过，展示设置弹窗
                    showLocationPermissionDialog()
                } else {
                    // 第一次拒绝，仅记录并上报
                    guideShown = true
                    // On the first denial only the tracker records a failed location; guideShown
                    // makes the next denial open the settings dialog.
                    SensorsTracker.trackLocationResult(success = false, time = 0L, isAuto = true, autoResult = StringDecoder.decode("", ""), positionPermiss = false, finalResult = true)
                    SensorsTracker.trackSwitchResult(isOpen = false)
                }
            }
        }
    }

    /**
     * Shared by both network branches; the isShowing check keeps a second call from showing it
     * again.
     */
    private val noNetworkDialog: NoNetworkDialog by lazy { NoNetworkDialog(requireContext()) }

    private val gpsDialog: GpsUnavailableDialog by lazy { GpsUnavailableDialog(requireContext(), this) }

    /**
     * Registered in a property initializer because the Activity Result API requires registration
     * before the fragment is started.
     */
    private val permissionLauncher: ActivityResultLauncher<Array<String>> = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { map -> onPermissionResult(map) }

    private fun checkLocationPermission() {
        // When GPS is off, the GPS dialog ends the chain here, and onGpsEnabled restarts it later.
        if (!LocationMgr.isGpsEnabled()) {
            showGpsUnavailable()
            return
        }
        val granted = PermissionRequester.allGranted(
            listOf(
                StringDecoder.decode("", ""),
                StringDecoder.decode("", "")
            )
        )
        // Granted permissions go straight to the network check. Otherwise the system request's
        // result comes back through onPermissionResult.
        when {
            granted -> {
                // 已授权：无网时弹窗提示，有网则自动定位
                if (!NetworkUtils.isConnected()) {
                    if (!noNetworkDialog.isShowing) {
                        noNetworkDialog.show()
                        SensorsTracker.trackOptionalProperty(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
                    }
                } else {
                    lazyViewModel.autoLocate()
                }
            }
            else -> {
                // 未授权，申请权限
                permissionLauncher.launch(arrayOf(
                    StringDecoder.decode("", ""),
                    StringDecoder.decode("", "")
                ))
            }
        }
    }

    /**
     * The cast requires rvCities to use a LinearLayoutManager.
     */
    private fun scrollToPosition(position: Int) {
        (binding.rvCities.layoutManager as LinearLayoutManager).scrollToPosition(position)
    }

    private fun openMain() {
        // Only sets MainActivity's drawer state flag to false.
        MainActivity.setDrawerOpenState(false)
    }


    /**
     * Defers openMain on the root view by duration milliseconds, 0 by default, so it runs after
     * the current click handler or coroutine step returns.
     */
    private fun postOpenMain(duration: Long = 0) {
        binding.root.postDelayed({
            openMain()
        }, duration)
    }
}
