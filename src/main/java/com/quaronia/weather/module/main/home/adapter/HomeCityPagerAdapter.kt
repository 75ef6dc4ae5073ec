/*
 * Feeds one HomeChildFragment per city to a ViewPager2, keyed by city. createFragment reuses a
 * fragment already built for the same key. getItemId and containsItem use the key's hash as the
 * item id, so the pager can match pages to cities after setNewData replaces the list.
 */
package com.quaronia.weather.module.main.home.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.quaronia.weather.http.bean.CityResponse
import com.quaronia.weather.module.main.home.HomeChildFragment
import unnamed.StringDecoder

class HomeCityPagerAdapter(fragment: Fragment) :
    FragmentStateAdapter(fragment) {

    private val cityList = ArrayList<CityResponse>()

    private val itemIds = ArrayList<Long>()

    //key:定位（code + detailPlace）
    private val fragmentsByKey = HashMap<String, HomeChildFragment>()

    override fun createFragment(position: Int): Fragment {
        val city = cityList[position]
        val key = buildKey(city)
        // Records the id of each created page for containsItem; the list only grows, and the same
        // id is added again each time a page is recreated.
        itemIds.add(key.hashCode().toLong())
        var childFragment = fragmentsByKey[key]
        if (childFragment == null) {
            childFragment = HomeChildFragment.newInstance(
                position,
                city.cityCode,
                city.getDetailPlace(),
                city.lat,
                city.lng,
                city.setWarn == 1
            )
        }
        fragmentsByKey[key] = childFragment
        return childFragment
    }

    override fun getItemId(position: Int): Long {
        return buildKey(cityList[position]).hashCode().toLong()
    }

    override fun getItemCount(): Int {
        return cityList.size
    }

    fun setNewData(list: List<CityResponse>) {
        cityList.clear()
        cityList.addAll(list)
        notifyDataSetChanged()
    }

    fun getFragmentByPlace(detailPlace: String): HomeChildFragment? {
        return if(fragmentsByKey.containsKey(detailPlace)){
            fragmentsByKey[detailPlace]
        }else{
            null
        }
    }

    private fun buildKey(cityResponse: CityResponse): String {
        // The located city's key is not built from its code and place; any other city gets
        // "cityCode-detailPlace", so two entries with the same code and place share one page and
        // one id.
        return if (cityResponse.isAuto()) {
            StringDecoder.decode("", "")
        } else {
            "${cityResponse.cityCode}-${cityResponse.getDetailPlace()}"
        }
    }

    override fun containsItem(itemId: Long): Boolean {
        return itemIds.contains(itemId)
    }

}
