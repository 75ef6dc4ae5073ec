/*
 * Shows rain distribution for one city as a map centred on the device and a chart of two-hour
 * precipitation. onCreate first resolves the city into the view model, either from LocationMgr's
 * last added city or from the intent extras. It then requests weather, fills the description from
 * the cached database row, starts a single location fix that moves the map camera, and collects
 * the shared minutely forecast flow. Each emitted map is filtered by the view model's city code.
 * The activity forwards its lifecycle calls to the map view, and refresh repeats the location
 * request and the weather load.
 */
package com.quaronia.weather.module.main.raindistribution

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.LatLng
import com.gyf.barlibrary.ImmersionBar
import com.quaronia.weather.AppContext
import com.quaronia.weather.R
import com.quaronia.weather.base.BaseVBActivity
import com.quaronia.weather.common.LocationMgr
import com.quaronia.weather.databinding.ActivityRainDistributionBinding
import com.quaronia.weather.model.db.weather.WeatherDatabase
import com.quaronia.weather.model.repository.WeatherRepository
import com.quaronia.weather.module.main.main.bean.MinutelyRainForecast
import com.quaronia.weather.module.main.raindistribution.vm.RainDistributionVM
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import unnamed.StringDecoder
import unnamed.TextHelper

class RainDistributionActivity : BaseVBActivity<ActivityRainDistributionBinding, RainDistributionVM>() {

    /**
     * Kept so each startLocation can destroy the previous client before making a new one, and so
     * onDestroy can release the last one.
     */
    private var locationClient: AMapLocationClient? = null

    override fun initView() {}

    override fun initData() {}

    override fun initStatusBar() {
        ImmersionBar.with(this)
            .flymeOSStatusBarFontColor(R.color.chunyun_background_color)
            .statusBarDarkFont(true)
            .transparentBar()
            .init()
    }

    override fun onCreate(
        savedInstanceState: Bundle?
    ) {
        super.onCreate(savedInstanceState)
        // This must run before the database lookup and the flow collector below, because both read
        // viewModel.cityCode.
        loadLocationData()
        // The map view must get onCreate with the saved state before its map is used. onResume,
        // onPause and onDestroy below forward the matching calls.
        binding.mapView.onCreate(savedInstanceState)
        binding.ivBack.setOnClickListener { onBackClick(it) }
        binding.ivRefresh.setOnClickListener { onRefreshClick(it) }
        viewModel.getWeather()

        // 加载降雨描述
        WeatherDatabase.getInstance().weatherDao().getWeather(viewModel.cityCode)?.forecastKeypoint
            .let { forecastKeyPoint ->
                if (!TextHelper.hasText(forecastKeyPoint)) StringDecoder.decode("", "") else forecastKeyPoint
            }.let {
                // Shows the stored forecast key point for this city. If the row is missing or the
                // key point has no text, the fallback string is shown instead.
                binding.tvRainDistributionDesc.text = it
            }

        // 开始定位
        startLocation()

        // 加载降雨分布图
        lifecycleScope.launch {
            // Collection is tied to lifecycleScope, so it stops when the activity is destroyed.
            WeatherRepository.minutelyRainForecastFlow.collect(MinutelyForecastCollector(this@RainDistributionActivity))
        }
    }

    /**
     * Sets the privacy flags and replaces any earlier client. It then configures a single
     * high-accuracy fix with address and cache enabled, and sends the result to
     * moveCameraToLocation.
     */
    fun startLocation() {
        //隐私合规检查
        AMapLocationClient.updatePrivacyAgree(AppContext.getInstance(), true)
        //隐私合规检查
        AMapLocationClient.updatePrivacyShow(AppContext.getInstance(), true, true)
        // Destroying the old client first stops repeated refresh taps from leaving earlier clients
        // running.
        this.locationClient?.onDestroy()
        val locationClient = AMapLocationClient(AppContext.getInstance())
        this.locationClient = locationClient
        val locationOption = AMapLocationClientOption()
        //高精度模式
        locationOption.locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
        //GPS优先
        locationOption.isGpsFirst = false
        //超时时间
        locationOption.httpTimeOut = 3500
        //时间间隔
        locationOption.interval = 1000 * 2
        //需要地址信息
        locationOption.isNeedAddress = true
        //单次定位
        locationOption.isOnceLocation = true
        // 开启缓存
        locationOption.isLocationCacheEnable = true
        // 设置模拟位置
        locationOption.isMockEnable = true
        // 允许主动扫描周围的WIFI
        locationOption.isWifiScan = true
        // 关闭传感器
        locationOption.isSensorEnable = false
        locationOption.locationPurpose = null
        locationOption.isOnceLocationLatest = true
        locationClient.setLocationOption(locationOption)
        locationClient.setLocationListener { locationResponse ->
            moveCameraToLocation(locationResponse)
        }
        locationClient.startLocation()
    }

    /**
     * Holds the activity so it can read the current city code and reach the chart when each map is
     * emitted.
     */
    internal class MinutelyForecastCollector(private val activity: RainDistributionActivity) :
        FlowCollector<HashMap<String, MinutelyRainForecast>> {

        override suspend fun emit(value: HashMap<String, MinutelyRainForecast>) {
            // Emissions without this city's key are ignored. This check is what keeps the !! below
            // from failing.
            if (value.containsKey(activity.viewModel.cityCode)) {
                val minutelyRainForecast = value.get(activity.viewModel.cityCode)!!
                val data = ArrayList<Double>()
                // A null precipitation2h leaves the list empty. For example, [0.1, 0.3] is copied
                // as [0.1, 0.3].
                minutelyRainForecast.precipitation2h?.forEach {
                    data.add(it)
                }

                // post queues the chart update on the view's UI thread, since emit may run
                // elsewhere.
                activity.binding.chartView.post {
                    updateChart(activity, data)
                }
            }
        }

        fun updateChart(activity: RainDistributionActivity, data: List<Double>) {
            activity.binding.chartView.setData(data.toMutableList())
        }
    }

    override fun onResume() {
        super.onResume()
        // Re-reading the city on resume picks up a city added while this screen was paused. It
        // updates both the labels and the view model.
        loadLocationData()
        binding.mapView.onResume()
    }

    override fun onPause() {
        super.onPause()
        binding.mapView.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the location client before the map view, so no location callback arrives after
        // the activity is gone.
        locationClient?.onDestroy()
        binding.mapView.onDestroy()
    }

    /**
     * The last added city takes priority over the intent extras, which are used only when
     * LocationMgr has none. A missing code or name becomes an empty string.
     */
    fun loadLocationData() {
        val locationMgr = LocationMgr
        if (locationMgr.getLastAddedCity() != null) {
            viewModel.cityCode = locationMgr.getLastAddedCity()?.cityCode ?: ""
            viewModel.unit = locationMgr.getLastAddedCity()?.detailPlace ?: ""
        } else {
            viewModel.cityCode = intent.getStringExtra(CITY_CODE_EXTRA) ?: ""
            viewModel.unit = intent.getStringExtra(PLACE_NAME_EXTRA) ?: ""
        }
        binding.tvLocation.text = viewModel.unit
        binding.tvFullLocation.text = viewModel.unit
    }

    private fun moveCameraToLocation(location: AMapLocation) {
        // Only error code 0 moves the camera. Any other code shows a short toast and leaves the
        // map where it was.
        if (location.errorCode == 0) {
            binding.mapView.map.moveCamera(
                CameraUpdateFactory.changeLatLng(LatLng(location.latitude, location.longitude))
            )
        } else {
            Toast.makeText(this@RainDistributionActivity, StringDecoder.decode("", ""), Toast.LENGTH_SHORT).show()
        }
    }

    private fun onBackClick(view: View) {
        finish()
    }

    private fun onRefreshClick(view: View) {
        startLocation()
        // Refresh reloads both the location and the weather, but not the description text, which
        // is set once in onCreate.
        viewModel.getWeather()
    }

    companion object {

        @JvmField
        val CITY_CODE_EXTRA = StringDecoder.decode("", "")

        @JvmField
        val PLACE_NAME_EXTRA = StringDecoder.decode("", "")

        @JvmField
        val TAG_EXTRA = StringDecoder.decode("", "")

        @JvmField
        val TITLE_EXTRA = StringDecoder.decode("", "")

        /**
         * Launches this screen with the city code and place name as intent extras, for cases where
         * LocationMgr has no last added city.
         */
        fun start(context: Context, cityCode: String, placeName: String) {
            context.startActivity(Intent(context, RainDistributionActivity::class.java).apply {
                putExtra(StringDecoder.decode("", ""), cityCode)
                putExtra(StringDecoder.decode("", ""), placeName)
            })
        }
    }
}
