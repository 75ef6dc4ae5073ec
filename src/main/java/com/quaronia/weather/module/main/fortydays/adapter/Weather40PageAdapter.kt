/*
 * Supplies the ViewPager2 pages of the forty-day calendar, with one FortyDaysCalendarFragment per
 * inner list of CalendarDayItem. The page count comes from the size of the outer list. A new
 * fragment receives its position, its days and a click callback that forwards to onItemClick.
 * Fragments stored in the fragments map are reused with refreshed days, and clearSelections resets
 * each stored fragment.
 */
package com.quaronia.weather.module.main.fortydays.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.quaronia.weather.module.main.fortydays.FortyDaysCalendarFragment
import unnamed.CalendarDayItem

class Weather40PageAdapter(
    activity: FragmentActivity,
    private var data: List<List<CalendarDayItem>> = emptyList(),
    private val onItemClick: (CalendarDayItem) -> Unit
) : FragmentStateAdapter(activity) {
    fun getOnItemClick(): (CalendarDayItem) -> Unit {
        return onItemClick
    }

    /**
     * Replaces the list without notifying the adapter, so the page count and pages only follow the
     * new data after the caller triggers a refresh.
     */
    fun setData(data: List<List<CalendarDayItem>>) {
        this.data = data
    }

    fun getData(): List<List<CalendarDayItem>> {
        return data
    }

    /**
     * Maps page position to its fragment. Both clearSelections and the reuse branch of
     * createFragment read from it.
     */
    val fragments = HashMap<Int, Fragment>()
    fun clearSelections() {
        // Each stored fragment is cast to FortyDaysCalendarFragment and given index -1 through
        // selectItem.
        for ((_, fragment) in fragments) {
            (fragment as FortyDaysCalendarFragment).selectItem(-1)
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun createFragment(position: Int): Fragment {
        // A stored fragment is refreshed with the current data for its position and returned
        // as-is, instead of a new instance being built.
        return if (fragments.containsKey(position)) {
            (fragments[position] as FortyDaysCalendarFragment)
                .updateDays(data[position])
            fragments[position]!!
        } else {
            FortyDaysCalendarFragment().also {
                it.pendingIndex = position
                it.days =
                    getData()[position]
                // The click lambda looks up the handler through getOnItemClick when the click
                // happens, rather than when the fragment is created.
                it.onItemClick = { fw ->
                    getOnItemClick().invoke(fw)
                }
            }
        }
    }
}
