/*
 * Supplies one page per CityResponse to a ViewPager2 through BaseDiffPager2Adapter, which compares
 * old and new lists with DIFF_CALLBACK. Each page is built by CityFragmentFactory from its
 * position and the city at that position in currentItems. Pages already created can be found again
 * through the host fragment's child FragmentManager by the tag for their position.
 */
package com.quaronia.weather.module.main.home.adapter

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DiffUtil
import com.quaronia.weather.http.bean.CityResponse
import com.quaronia.weather.module.main.home.HomeChildFragment
import unnamed.CityFragmentFactory

class MainViewPage2Adapter(private val fragment: Fragment) :
    BaseDiffPager2Adapter<CityResponse, Boolean>(fragment) {

    override fun getDiffCallback(): DiffUtil.ItemCallback<CityResponse> {
        return DIFF_CALLBACK
    }

    override fun createFragment(position: Int): Fragment {
        return CityFragmentFactory.newInstance(position, currentItems[position])
    }

    companion object {
        val DIFF_CALLBACK: DiffUtil.ItemCallback<CityResponse> =
            object : DiffUtil.ItemCallback<CityResponse>() {
                override fun areItemsTheSame(
                    oldItem: CityResponse,
                    newItem: CityResponse
                ): Boolean {
                    // Two cities count as the same item when their hash codes are equal; whether
                    // the page must be redrawn is then decided by comparing getDetailPlace.
                    return oldItem.hashCode() == newItem.hashCode()
                }

                override fun areContentsTheSame(
                    oldItem: CityResponse,
                    newItem: CityResponse
                ): Boolean {
                    return oldItem.getDetailPlace() == newItem.getDetailPlace()
                }
            }
    }

    fun getFragment(): Fragment {
        return fragment
    }

    fun getHomeChildFragment(position: Int): HomeChildFragment? {
        // Looks up the page by the tag getItemTag gives for the position in the host's child
        // FragmentManager; it returns null when no fragment with that tag has been added yet.
        return fragment.childFragmentManager.findFragmentByTag(getItemTag(position)) as HomeChildFragment?
    }
}
