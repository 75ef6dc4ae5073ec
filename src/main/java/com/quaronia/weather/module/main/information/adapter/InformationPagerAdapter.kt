/*
 * Gives a pager one fragment per channel, each built by the FragmentProvider, and labels pages
 * from a title list filled when the adapter is built. The page count follows channelList, not
 * titleList, so titles match pages only by index.
 */
package com.quaronia.weather.module.main.information.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import unnamed.FragmentProvider
import unnamed.StringDecoder

class InformationPagerAdapter(fm: FragmentManager, private val loader: FragmentProvider, private val channelList: List<String> = ArrayList(), private val titleList: ArrayList<String> = ArrayList()) : FragmentStatePagerAdapter(fm) {

    init {
        // These are appended after any titles passed in, so caller-supplied titles keep the lowest
        // indexes.
        titleList.add(StringDecoder.decode("", ""))
        titleList.add(StringDecoder.decode("", ""))
        titleList.add(StringDecoder.decode("", ""))
        titleList.add(StringDecoder.decode("", ""))
        titleList.add(StringDecoder.decode("", ""))
        titleList.add(StringDecoder.decode("", ""))
        titleList.add(StringDecoder.decode("", ""))
        titleList.add(StringDecoder.decode("", ""))
        titleList.add(StringDecoder.decode("", ""))
    }

    override fun getPageTitle(position: Int): CharSequence {
        // Out-of-range positions get a fallback title instead of throwing; with only the nine
        // default titles, a tenth channel at position 9 takes this path.
        return if (position < 0 || position >= titleList.size) {
            StringDecoder.decode("", "")
        } else {
            titleList[position]
        }
    }

    override fun getCount(): Int {
        return channelList.size
    }

    override fun getItem(position: Int): Fragment {
        return loader.createFragment(channelList[position])
    }
}
