/*
 * Turns a list of channel ids into pager pages, one InformationChildFragment per id, all sharing
 * one presenter. The adapter stays empty until setData supplies the presenter and ids and tells
 * the pager to reload. Page titles come by position from a fixed list of nine decoded strings,
 * separate from the ids, with a decoded fallback for any other position.
 */
package com.quaronia.weather.module.main.information.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.quaronia.weather.module.main.information.InformationChildFragment
import unnamed.FragmentProvider
import unnamed.SensorsTracker
import unnamed.StringDecoder

class Info2PageAdapter(fm: FragmentManager) :
    FragmentStatePagerAdapter(fm) {

    /**
     * Page order and page count both come from this list, and getItem reads the id at the same
     * index.
     */
    private val channelIds: MutableList<String> = ArrayList()

    /**
     * Stays null until setData is called, and every fragment built before that gets a null
     * presenter.
     */
    private var selectedInfo: FragmentProvider? = null

    /**
     * Holds nine entries, indexed by page position only and never matched to channelIds.
     */
    val pageTitles: MutableList<String> = mutableListOf(
        StringDecoder.decode("", ""),
        StringDecoder.decode("", ""),
        StringDecoder.decode("", ""),
        StringDecoder.decode("", ""),
        StringDecoder.decode("", ""),
        StringDecoder.decode("", ""),
        StringDecoder.decode("", ""),
        StringDecoder.decode("", ""),
        StringDecoder.decode("", ""),
    )


    init {
        SensorsTracker.trackOptionalProperty(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
    }

    /**
     * Clears the list, then copies the ids in, so changes the caller later makes to its list do
     * not reach the pager until the next call.
     */
    fun setData(fragmentProvider:FragmentProvider,ids: List<String>) {
        selectedInfo = fragmentProvider
        channelIds.clear()
        channelIds.addAll(ids)
        notifyDataSetChanged()
    }

    /**
     * Builds a new fragment on each call and fills in the shared presenter and the id at this
     * position.
     */
    override fun getItem(position: Int): Fragment {
        val fragment = InformationChildFragment()
        fragment.presenter = selectedInfo
        fragment.category = channelIds.get(position)
        return fragment
    }

    override fun getPageTitle(position: Int): CharSequence {
        // Needed because there can be more channels than titles; for example, position 9 gets the
        // fallback.
        return if (position in 0 until pageTitles.size)
            pageTitles[position]
        else
            StringDecoder.decode("", "")
    }

    override fun getCount(): Int {
        return channelIds.size
    }


}
