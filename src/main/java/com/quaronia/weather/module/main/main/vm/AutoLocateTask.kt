/*
 * Runs one device location lookup through the AMap SDK and turns the result into a selected city
 * on MainVM. A set stored flag ends the run at once. Otherwise both permissions and
 * LocationMgr.hasAutoCity() are needed, or the run only clears the pending-locate flag. Automatic
 * runs are throttled through LocatePrefs, while manual runs (isAuto false) always locate and
 * report to onLocationFinish. The listener maps the place to a city code and records the outcome
 * with SensorsTracker.
 */
package com.quaronia.weather.module.main.main.vm

import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.quaronia.weather.AppContext
import com.quaronia.weather.common.LocationMgr
import com.quaronia.weather.http.bean.CityResponse
import kotlinx.coroutines.CoroutineScope
import unnamed.AppPrefs
import unnamed.LocatePrefs
import unnamed.PermissionRequester
import unnamed.SensorsTracker
import unnamed.StringDecoder

internal class AutoLocateTask(
    private val isAuto: Boolean,
    private val vm: MainVM,
    private val onLocationFinish: (CityResponse?) -> Unit
) {

    /**
     * Returns once startLocation is called; the city arrives later on the listener, so it is not
     * known when this returns.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        // A set flag skips the whole run and leaves the pending-locate flag untouched.
        if (AppPrefs.getBoolean(StringDecoder.decode("", ""))) {
            return
        }
        if (PermissionRequester.allGranted(
                listOf(
                    StringDecoder.decode(
                        "",
                        ""
                    ), StringDecoder.decode("", "")
                )
            ) && LocationMgr.hasAutoCity()
        ) {
            // Since && binds tighter than ||, the enabled check applies only to the time gap.
            // Example: last automatic run 45,000 ms ago is under 60000, so an automatic run
            // proceeds only if a force-locate is pending.
            val currentTimeMillis = System.currentTimeMillis()
            val prefs = LocatePrefs
            // Automatic runs locate at most once a minute; other runs always locate
            if (currentTimeMillis - prefs.getLastAutoLocateTime() > 60000L && prefs.isAutoLocateEnabled()
                || prefs.isForceLocate()
                || !isAuto
            ) {
                // Pending and force flags are cleared before locating, so a later run does not see
                // them even if this lookup fails.
                prefs.setLocatePending(false)
                if (isAuto) {
                    // Only automatic runs move the throttle timestamp, so a manual lookup does not
                    // delay the next automatic one.
                    prefs.setLastAutoLocateTime(System.currentTimeMillis())
                }
                prefs.setForceLocate(false)
                val appContext = AppContext.Companion
                // Both privacy calls come before the client is constructed, as the AMap SDK
                // requires.
                AMapLocationClient.updatePrivacyAgree(
                    appContext.getInstance(),
                    true
                )
                AMapLocationClient.updatePrivacyShow(
                    appContext.getInstance(),
                    true,
                    true
                )
                val client = AMapLocationClient(appContext.getInstance())
                val option = AMapLocationClientOption()
                option.setInterval(200L)
                option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy)
                option.setGpsFirst(false)
                option.setHttpTimeOut(3500L)
                option.setInterval(2000L)
                option.setNeedAddress(true)
                option.setOnceLocation(true)
                option.setLocationCacheEnable(true)
                option.setMockEnable(true)
                option.setWifiScan(true)
                option.setSensorEnable(false)
                option.setLocationPurpose(null)
                option.setOnceLocationLatest(true)
                client.setLocationOption(option)
                client.setLocationListener { location ->
                    val mgr = LocationMgr
                    val district = location.district
                    // Fall back from district to city to province when looking up the city code
                    var sequence = mgr.findCityCodeByName(district)
                    if (sequence == null) {
                        val city = location.city
                        sequence = mgr.findCityCodeByName(city)
                        if (sequence == null) {
                            val province = location.province
                            sequence = mgr.findCityCodeByName(province)
                            if (sequence == null) {
                                // An empty code means no level matched and is treated as a failure
                                // below.
                                sequence = ""
                            }
                        }
                    }
                    // Example: errorCode 0 with district, city and province all unknown to
                    // LocationMgr still takes this failure branch.
                    if (location.errorCode != 0 || sequence.length == 0) {
                        val tracker = SensorsTracker
                        // Duration is measured from the start time held by MainVM, not from this
                        // run.
                        val duration = System.currentTimeMillis() - MainVM.getStartTime(vm)
                        val autoLocation = MainVM.isAutoLocationEnabledOf(vm)
                        val errorMsg =
                            StringDecoder.decode("", "") + location.errorCode +
                                    StringDecoder.decode("", "") + location.errorInfo
                        tracker.trackLocate(
                            success = false,
                            duration = duration,
                            isAuto = autoLocation,
                            address = StringDecoder.decode("", ""),
                            byAmap = true,
                            errorMsg = errorMsg,
                            located = false
                        )
                        // Automatic runs end here silently; manual runs report null to
                        // onLocationFinish.
                        MainVM.startLocatingOf(vm)
                        if (!isAuto) {
                            onLocationFinish.invoke(null)
                            return@setLocationListener
                        }
                        return@setLocationListener
                    }
                    // Reached only with errorCode 0 and a matched code; the city is selected on
                    // MainVM before onLocationFinish sees it.
                    val response = mgr.convertAmapLocation(location)
                    MainVM.selectCityOf(vm, response)
                    if (!isAuto) {
                        onLocationFinish.invoke(response)
                    }
                    // Only responses with setWarn equal to 1 update the warning city.
                    if (response.setWarn == 1) {
                        mgr.updateWarnCity(response)
                    }
                    val tracker = SensorsTracker
                    // The address is rebuilt from province, city code and district read back from
                    // MainVM after selectCityOf.
                    tracker.trackLocate(
                        success = true,
                        duration = System.currentTimeMillis() - MainVM.getStartTime(vm),
                        isAuto = MainVM.isAutoLocationEnabledOf(vm),
                        address = MainVM.getProvince(vm) + MainVM.getCityCode2(vm) + MainVM.getDistrict(vm),
                        byAmap = true,
                        located = true
                    )
                    tracker.trackLocateFinish(success = true)
                }
                client.startLocation()
            }
            return
        }
        // Reached when a permission is missing or hasAutoCity is false; the pending flag is
        // cleared without locating.
        LocatePrefs.setLocatePending(false)
    }
}
