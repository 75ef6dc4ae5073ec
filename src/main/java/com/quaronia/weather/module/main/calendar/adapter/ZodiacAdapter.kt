/*
 * Shows zodiac horoscope data in a RecyclerView. setItems loads a list and getItemCount reports
 * its size. onBindViewHolder fills each inflated ItemZodiacBinding with the name, date range,
 * detail, an icon from getZodiacIcon and four nested rating lists, and wires the settings icon to
 * open SelectZodiacActivity. The items list is the only shared state, and changes made to it
 * outside setItems are not announced to the RecyclerView.
 */
package com.quaronia.weather.module.main.calendar.adapter

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.quaronia.weather.R
import com.quaronia.weather.databinding.ItemZodiacBinding
import com.quaronia.weather.module.main.calendar.SelectZodiacActivity
import com.quaronia.weather.module.main.calendar.bean.ZodiacItem

import unnamed.StringDecoder

class ZodiacAdapter : RecyclerView.Adapter<ZodiacAdapter.ZodiacViewHolder>() {
    val items: MutableList<ZodiacItem> = mutableListOf()

    /**
     * Replaces the contents but keeps the same list object, then notifyDataSetChanged rebinds
     * every visible row.
     */
    fun setItems(list: List<ZodiacItem>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ZodiacViewHolder, position: Int) {
        holder.binding.run {
            // Every row reads the first entry, whatever its position; an empty list gives a count
            // of zero, so binding never reaches first() then.
            val item = items.first()
            tvZodiacName.text = item.zodiacName
            tvZodiacMonth.text = item.zodiacDateRange
            tvZodiacDetail.text = item.zodiacDetail
            ivZodiacIcon.setImageResource(getZodiacIcon(item.zodiacName))
            rvZodiacComprehensive.adapter = CalendarZodiacHoroscopesAdapter(item.comprehensive)
            rvZodiacWealth.adapter = CalendarZodiacHoroscopesAdapter(item.wealth)
            // Only the love list passes the extra true argument to the nested adapter.
            rvZodiacLove.adapter = CalendarZodiacHoroscopesAdapter(item.love, true)
            rvZodiacCause.adapter = CalendarZodiacHoroscopesAdapter(item.cause)
            ivSetZodiac.setOnClickListener { view ->
                openZodiacSelector(view)
            }
        }
    }

    /**
     * Starts SelectZodiacActivity from the clicked view's context with an explicit intent that
     * carries no extras.
     */
    private fun openZodiacSelector(view: View) {
        val context = view.context
        context.startActivity(
            Intent().setClass(
                context,
                SelectZodiacActivity::class.java
            )
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ZodiacViewHolder {
        return ZodiacViewHolder(
            ItemZodiacBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    /**
     * Compares the name with each decoded constant from top to bottom and returns the first
     * match's icon; a name matching none gets the pisces icon.
     */
    fun getZodiacIcon(zodiacName: String): Int {
        return when (zodiacName) {
            StringDecoder.decode("", "") -> R.mipmap.ic_calendar_gemini
            StringDecoder.decode("", "") -> R.mipmap.ic_calendar_virgo
            StringDecoder.decode("", "") -> R.mipmap.ic_calendar_libra
            StringDecoder.decode("", "") -> R.mipmap.ic_calendar_scorpio
            StringDecoder.decode("", "") -> R.mipmap.ic_calendar_sagittarius
            StringDecoder.decode("", "") -> R.mipmap.ic_calendar_cancer
            StringDecoder.decode("", "") -> R.mipmap.ic_calendar_capricorn
            StringDecoder.decode("", "") -> R.mipmap.ic_calendar_aquarius
            StringDecoder.decode("", "") -> R.mipmap.ic_calendar_leo
            StringDecoder.decode("", "") -> R.mipmap.ic_calendar_aries
            StringDecoder.decode("", "") -> R.mipmap.ic_calendar_taurus
            else -> R.mipmap.ic_calendar_pisces
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    class ZodiacViewHolder(val binding: ItemZodiacBinding) : RecyclerView.ViewHolder(binding.root) {

    }
}
