package com.quaronia.weather.module.main.fortydays.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quaronia.weather.model.db.AppDatabase
import com.quaronia.weather.model.db.weather.Forecast40DayWeatherDb
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The 40-day temperature trend of a city: the rows of the 40-day table.
 */
class TemperatureTrendDetailViewModel : ViewModel() {

    private val forecastDao by lazy { AppDatabase.getInstance().forecast40DayWeatherDao() }

    private val _dataList = MutableLiveData<List<Forecast40DayWeatherDb>>()
    val dataList: LiveData<List<Forecast40DayWeatherDb>> get() = _dataList

    /** Whether the city is the located city. */
    var located = false

    fun load(cityCode: String, located: Boolean): Job {
        this.located = located
        return viewModelScope.launch(Dispatchers.IO) {
            _dataList.postValue(forecastDao.getForecasts(cityCode))
        }
    }
}
