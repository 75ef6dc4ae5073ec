/*
 * Loads the zodiac list from a JSON asset on the IO dispatcher and tracks which entry is selected.
 * loadZodiacs parses the list, drops null entries, picks today's zodiac as the default when
 * nothing is selected yet, and posts the list. getSelectedZodiac reads the posted value, so it
 * returns null until that value has arrived.
 */
package com.quaronia.weather.module.main.calendar.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.quaronia.weather.AppContext
import com.quaronia.weather.module.main.calendar.bean.ZodiacItem
import com.quaronia.weather.utils.DateTimeUtils
import java.io.InputStreamReader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 选择星座：星座列表（assets 下的星座数据）和当前选中的星座
 */
class SelectZodiacViewModel : ViewModel() {
    val zodiacs: LiveData<List<ZodiacItem>>
        get() = _zodiacs

    private val _zodiacs = MutableLiveData<List<ZodiacItem>>()

    // 选中位置，未选择时为今天所属的星座
    private var selectedIndex = -1

    fun loadZodiacs() = viewModelScope.launch(Dispatchers.IO) {
        // A missing or malformed asset, or a null parse result, gives an empty list instead of an
        // error.
        val list = try {
            InputStreamReader(AppContext.appContext.assets.open(ZODIAC_FILE)).use {
                Gson().fromJson<List<ZodiacItem?>>(it, object : TypeToken<List<ZodiacItem?>?>() {}.type)
            }?.filterNotNull() ?: emptyList()
        } catch (e: Exception) {
            e.printStackTrace()
            emptyList()
        }
        if (selectedIndex < 0) {
            val name = DateTimeUtils.getZodiacName(System.currentTimeMillis())
            // Runs only while nothing is chosen; if today's name matches no entry the index stays
            // -1, and getOrNull then yields null.
            selectedIndex = list.indexOfFirst { it.zodiacName == name }
        }
        _zodiacs.postValue(list)
    }

    fun getSelectedIndex(): Int = selectedIndex

    fun selectZodiac(position: Int) {
        selectedIndex = position
    }

    fun getSelectedZodiac(): ZodiacItem? = _zodiacs.value?.getOrNull(selectedIndex)

    companion object {
        private const val ZODIAC_FILE = "zodiac.json"
    }
}
