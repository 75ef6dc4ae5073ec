/*
 * Supplies a pager with one fragment per CityResponse, each built by TouristFragmentFactory from
 * the item at that position. The base adapter diffs list updates with the companion callback, and
 * existing pages are found again in the activity's fragment manager under the tag the base class
 * gives a position.
 */
package com.quaronia.weather.module.tourist.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.DiffUtil
import com.quaronia.weather.http.bean.CityResponse
import com.quaronia.weather.module.main.home.adapter.BaseDiffPager2Adapter
import com.quaronia.weather.module.tourist.TouristChildFragment
import unnamed.TouristFragmentFactory

class TouristAdapter(val activity: FragmentActivity) :
    BaseDiffPager2Adapter<CityResponse, Boolean>(activity) {

    override fun getDiffCallback(): DiffUtil.ItemCallback<CityResponse> = Companion.diffCallback

    /**
     * Returns null when no fragment carries this position's tag; a fragment of another type under
     * that tag makes the cast throw.
     */
    fun findChildFragment(position: Int): TouristChildFragment? {
        return activity.supportFragmentManager.findFragmentByTag(getItemTag(position))
                as TouristChildFragment?
    }

    override fun createFragment(position: Int): Fragment {
        return TouristFragmentFactory.newTouristFragment(currentItems[position])
    }

    companion object {

        val diffCallback = object : DiffUtil.ItemCallback<CityResponse>() {

            // Items count as the same when their hash codes match, so two responses with equal
            // hashes are treated as one item.
            override fun areItemsTheSame(oldItem: CityResponse, newItem: CityResponse): Boolean {
                return oldItem.hashCode() == newItem.hashCode()
            }

            override fun areContentsTheSame(
                oldItem: CityResponse,
                newItem: CityResponse
            ): Boolean {
                // Only detailPlace is compared, so changes in other fields do not count as a
                // content change.
                return oldItem.detailPlace == newItem.detailPlace
            }
        }
    }
}
