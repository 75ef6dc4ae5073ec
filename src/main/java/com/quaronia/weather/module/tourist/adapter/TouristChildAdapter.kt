/*
 * Builds every tourist child fragment up front from the given city list and serves them to a
 * FragmentStatePagerAdapter on the activity's fragment manager. Pages and cities share indexes, so
 * a position maps to both a fragment and its CityResponse.
 */
package com.quaronia.weather.module.tourist.adapter

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentStatePagerAdapter
import com.quaronia.weather.http.bean.CityResponse
import com.quaronia.weather.module.tourist.TouristChildFragment

class TouristChildAdapter(
    activity: FragmentActivity,
    private val cityCodeItems: List<CityResponse> = ArrayList(),
) : FragmentStatePagerAdapter(activity.supportFragmentManager) {

    private val fragments = ArrayList<TouristChildFragment>()

    init {
        cityCodeItems.forEach {
            // Each fragment gets the city code, place, and a warn flag that is true only when
            // setWarn equals 1.
            fragments.add(
                TouristChildFragment.newInstance(
                    it.cityCode,
                    it.detailPlace,
                    it.setWarn == 1
                )
            )
        }
    }

    /**
     * Always returns the pre-built instance, never a new one.
     */
    override fun getItem(position: Int): TouristChildFragment {
        return fragments[position]
    }

    override fun getCount(): Int {
        return fragments.size
    }

    fun getCityResponse(position: Int): CityResponse? {
        // Out-of-range positions such as -1 or the list size give null, and the default empty list
        // gives zero pages.
        return if (position in 0 until cityCodeItems.size) cityCodeItems[position] else null
    }

}
