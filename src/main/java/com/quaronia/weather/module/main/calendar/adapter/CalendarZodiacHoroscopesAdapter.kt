/*
 * Shows a five-icon rating row. The first ratingNumber icons use the selected drawable and the
 * rest use the unselected one, with isLove choosing the love set over the star set. The list is
 * built once in init, so a different rating needs a new adapter instance or a fresh setNewData.
 */
package com.quaronia.weather.module.main.calendar.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quaronia.weather.R

class CalendarZodiacHoroscopesAdapter(ratingNumber:Int,isLove:Boolean = false) :BaseQuickAdapter<Int, BaseViewHolder>(R.layout.item_calendar_zodiac_horoscopes){

    init {
        val iconResUnSelected = if (isLove){
            R.mipmap.ic_zodiac_love_nor
        }else{
            R.mipmap.ic_zodiac_star_nor
        }
        val iconResSelected = if (isLove){
            R.mipmap.ic_zodiac_love_sel
        }else{
            R.mipmap.ic_zodiac_star_sel
        }
        val dataList :MutableList<Int> = ArrayList()
        // Example: ratingNumber 3 gives selected, selected, selected, unselected, unselected. A
        // value of 0 or less leaves all five unselected, and 5 or more selects all five.
        for( i in 1..5){
            if (i<=ratingNumber){
               dataList.add(iconResSelected)
            }else{
                dataList.add(iconResUnSelected)
            }
        }
        setNewData(dataList)
    }

    fun setIconResource(helper: BaseViewHolder, iconRes: Int){
        helper.setImageResource(R.id.iv_icon, iconRes)
    }
    /**
     * Each item is already a drawable resource id, so binding only sets it on iv_icon.
     */
    override fun convert(helper: BaseViewHolder, item: Int) {
        setIconResource(helper,item)
    }
}
