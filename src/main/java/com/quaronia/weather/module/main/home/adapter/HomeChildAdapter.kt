/*
 * Keeps an ordered list of HomeChildFragment pages for a ViewPager2 hosted by HomeFragment.
 * createFragment returns the stored instances, and each change to the list is followed by the
 * matching notify call so the pager stays in step.
 */
package com.quaronia.weather.module.main.home.adapter

import androidx.viewpager2.adapter.FragmentStateAdapter
import com.quaronia.weather.module.main.home.HomeChildFragment
import com.quaronia.weather.module.main.home.HomeFragment

class HomeChildAdapter(
    fragment: HomeFragment,
    val fragmentList: ArrayList<HomeChildFragment> = ArrayList()
) :
    FragmentStateAdapter(fragment) {

    fun replaceFragments(list: List<HomeChildFragment>) {
        fragmentList.clear()
        fragmentList.addAll(list)
        notifyDataSetChanged()
    }

    fun addFragment(fragment: HomeChildFragment) {
        // Always inserts at index 1, after the first page, so the list must already hold at least
        // one fragment or ArrayList.add throws.
        fragmentList.add(1, fragment)
        notifyItemInserted(1)
    }

    fun removeFragment(index: Int) {
        // Indices outside the list are ignored without notifying.
        if (index in 0 until fragmentList.size) {
            fragmentList.removeAt(index)
            notifyItemRemoved(index)
        }
    }

    fun getFragment(position: Int): HomeChildFragment? {
        // Returns null for an empty list or a position at or past the end instead of throwing.
        return if (fragmentList.isEmpty() || position >= fragmentList.size) {
            null
        } else {
            fragmentList[position]
        }
    }

    /**
     * Returns the stored instance rather than building a new one, so the pager shows exactly the
     * fragments held in fragmentList.
     */
    override fun createFragment(position: Int): HomeChildFragment {
        return fragmentList[position]
    }

    override fun getItemCount(): Int {
        return fragmentList.size
    }

}
