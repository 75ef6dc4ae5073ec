/*
 * RecyclerView adapter that shows lunar calendar text from LunarCalendarResponse entries: the
 * lunar day, the lunar date, and the yi and ji lines. updateData replaces the whole list and
 * refreshes every row at once.
 */
package com.quaronia.weather.module.main.calendar.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quaronia.weather.databinding.ItemLunarBinding
import com.quaronia.weather.module.main.main.bean.LunarCalendarResponse

class LunarAdapter : RecyclerView.Adapter<LunarAdapter.LunarViewHolder>() {

    private val lunarList = mutableListOf<LunarCalendarResponse>()

    class LunarViewHolder(val binding: ItemLunarBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LunarViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemLunarBinding.inflate(inflater, parent, false)
        return LunarViewHolder(binding)
    }

    override fun onBindViewHolder(holder: LunarViewHolder, position: Int) {
        val binding = holder.binding

        // RecyclerView only binds while getItemCount is above zero, so first() is not reached on
        // an empty list.
        val lunar = lunarList.first()
        binding.tvLunar.text = lunar.lunarCalendar.yiliDay
        binding.tvLunarDate.text = lunar.lunarCalendar.lunarYmdStr
        binding.tvYi.text=lunar.lunarCalendar.dayyi
        binding.tvJi.text=lunar.lunarCalendar.dayji
    }

    override fun getItemCount(): Int = lunarList.size

    /**
     * Entries are copied into lunarList, so later changes to the caller's list do not show until
     * the next call. notifyDataSetChanged redraws every row because no per-item difference is
     * computed.
     */
    fun updateData(data: List<LunarCalendarResponse>) {
        lunarList.clear()
        lunarList.addAll(data)
        notifyDataSetChanged()
    }
}
