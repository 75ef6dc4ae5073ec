/*
 * Loads a city's 40-day forecast from the local database or the repository and publishes it
 * through LiveData, then lays those days out as a calendar grid. loadWeather40DailyForecast stores
 * the city and coordinates in fields that refreshData later reads, so it has to run before any
 * refresh. setupCalendar builds day cells from the end of last month through two months ahead,
 * attaches forecasts starting at today's cell, and splits the grid into pages of three weeks. Work
 * runs on the IO dispatcher, so results are delivered with postValue.
 */
package com.quaronia.weather.module.main.fortydays.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quaronia.weather.model.db.weather.Forecast40DayWeatherDb
import com.quaronia.weather.model.db.weather.WeatherDatabase
import com.quaronia.weather.model.repository.WeatherRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.util.Calendar
import unnamed.FortyWeekDayItem
import unnamed.CityDao2 as CityDao

class FortyDaysViewModel : ViewModel() {

    var isLoading = false
    var isCached = false
    var isInitialized = false
    var lastUpdateTime = 0L

    /**
     * The DAO and the repository are both created on first access, not when the view model is
     * built.
     */
    private val forecastDaoLazy = lazy { WeatherDatabase.getInstance().forecast40DayDao() }
    private val forecastDao: CityDao get() = forecastDaoLazy.value

    private val weatherRepositoryLazy = lazy { WeatherRepository() }
    private val weatherRepository: WeatherRepository get() = weatherRepositoryLazy.value

    // 天气数据
    private val _forecastData = MutableLiveData<List<Forecast40DayWeatherDb>>()
    val forecastData: LiveData<List<Forecast40DayWeatherDb>> get() = _forecastData
    var cityCode = ""
    var location = ""
    var latitude = ""
    var longitude = ""
    /**
     * Read from a fresh Calendar on each access, so it follows the current date.
     */
    private val dayOfMonth: Int
        get() = Calendar.getInstance().get(Calendar.DAY_OF_MONTH)
    fun loadWeather40DailyForecast(cityCode: String, latitude: String, longitude: String, location: String): Job {
        return viewModelScope.launch(Dispatchers.IO) {
            this@FortyDaysViewModel.cityCode = cityCode
            this@FortyDaysViewModel.latitude = latitude
            this@FortyDaysViewModel.longitude = longitude
            this@FortyDaysViewModel.location = location
            val oldData = forecastDao.getForecast(cityCode)
            // An empty cache starts a network refresh in a separate coroutine. The cached list is
            // still posted right away, even when empty, and the refresh posts again if it
            // succeeds.
            if (oldData.isEmpty()) {
                refreshData()
            }
            _forecastData.postValue(oldData)
        }
    }

    /**
     * On failure only hasCache is updated, telling whether the database still holds rows for the
     * city; forecastData keeps its last value.
     */
    fun refreshData() = viewModelScope.launch(Dispatchers.IO) {
        weatherRepository.getWeather40DailyForecast(cityCode, latitude, longitude, location) {
            if (it.isSuccess) {
                it.forecast40DayWeather?.let { oldData ->
                    _forecastData.postValue(oldData)
                }
            } else {
                val oldData = forecastDao.getForecast(cityCode)
                _hasCache.postValue(oldData.isNotEmpty())
            }
        }
    }

    // 按照日历的格式来显示天气
    private val _groupedForecast = MutableLiveData<List<List<FortyWeekDayItem>>>()
    val groupedForecast: LiveData<List<List<FortyWeekDayItem>>> get() = _groupedForecast
    /**
     * DAY_OF_WEEK of the first of this month, 1 for Sunday through 7 for Saturday, which is one
     * more than the number of leading cells the grid needs.
     */
    private val firstWeekdayOfMonth: Int
        get() {
            val calendar = Calendar.getInstance()
            calendar.set(Calendar.DAY_OF_MONTH, 1)
            return calendar.get(Calendar.DAY_OF_WEEK)
        }

    fun setupCalendar(forecast: List<Forecast40DayWeatherDb>) {
        viewModelScope.launch(Dispatchers.IO) {
            val firstDay = firstWeekdayOfMonth
            val daysInMonth = getDaysInMonth(-1)
            val daysInMonth2 = getDaysInMonth(0)
            val daysInMonth3 = getDaysInMonth(1)
            val daysInMonth4 = getDaysInMonth(2)
            var fortyWeekDayItems: MutableList<FortyWeekDayItem> = ArrayList()
            // Fills the first week with last month's trailing days: a 30-day previous month and a
            // month starting on Wednesday (4) give three cells numbered 28, 29, 30.
            for (i in 0 until firstDay - 1) {
                fortyWeekDayItems.add(FortyWeekDayItem().apply {
                    day = (daysInMonth - firstDay + 2 + i).toString()
                })
            }
            for (i in 0 until daysInMonth2) {
                fortyWeekDayItems.add(FortyWeekDayItem().apply {
                    day = (i + 1).toString()
                })
            }
            for (i in 0 until daysInMonth3) {
                fortyWeekDayItems.add(FortyWeekDayItem().apply {
                    day = (i + 1).toString()
                })
            }
            for (i in 0 until daysInMonth4) {
                fortyWeekDayItems.add(FortyWeekDayItem().apply {
                    day = (i + 1).toString()
                })
            }
            // Index of today's cell: with firstDay 4, day 1 sits at index 3, so the 10th is at 12.
            val startPos = dayOfMonth + firstDay - 1 - 1
            val endPos = startPos + forecast.size
            // Forecast entry k goes to cell startPos + k, so the first entry lands on today;
            // positions outside the grid are skipped.
            for ((index, pos) in (startPos until endPos).withIndex()) {
                if (pos in fortyWeekDayItems.indices && startPos in forecast.indices) {
                    fortyWeekDayItems[pos].forecast = forecast[index]
                }
            }
            // Drops whole weeks before the one holding today; startPos 12 keeps cells from index
            // 7.
            fortyWeekDayItems = fortyWeekDayItems.subList((startPos / 7) * 7, fortyWeekDayItems.size)
            val result = mutableListOf<List<FortyWeekDayItem>>()
            // Page count rounds up: 45 cells give 2.14, so 3 pages of 21 cells, three weeks each.
            val count = (fortyWeekDayItems.size / 21f).run {
                if (this > toInt()) {
                    this + 1
                } else {
                    this
                }
            }.toInt()
            (0 until count).forEach {
                result.add(fortyWeekDayItems.subList(it * 21, ((it + 1) * 21).let { pos -> if (pos >= fortyWeekDayItems.size) fortyWeekDayItems.size - 1 else pos }))
            }
            // Rows are rebuilt only on first use or after a city change, keeping only pages that
            // contain a forecast. The posted list is weekRows itself, which a later rebuild clears
            // and refills.
            if (weekRows.isEmpty() || lastCityCode != cityCode) {
                weekRows.clear()
                result.forEach {
                    if (it.count { item -> item.forecast != null } > 0) {
                        weekRows.add(it)
                    }
                }
                lastCityCode = cityCode
                _groupedForecast.postValue(weekRows)
            }
        }
    }

    /**
     * Returns the length of the month monthOffset months from now. In December, offset 1 becomes
     * January of next year. In January, offset -1 becomes December of last year. Other sums past
     * 11 rely on Calendar's lenient rollover, so November plus 2 gives next January.
     */
    private fun getDaysInMonth(monthOffset: Int): Int {
        var pos = monthOffset
        val calendar = Calendar.getInstance()
        val currentMonth = calendar.get(Calendar.MONTH)
        // Start from the first day so that changing the month cannot roll over into the next one
        calendar.set(Calendar.DAY_OF_MONTH, 1)

        if (currentMonth == Calendar.DECEMBER && pos > 0) {
            calendar.set(Calendar.YEAR, calendar.get(Calendar.YEAR) + 1)
            pos -= 1
        } else if (currentMonth == Calendar.JANUARY && pos < 0) {
            calendar.set(Calendar.YEAR, calendar.get(Calendar.YEAR) - 1)
            calendar.set(Calendar.MONTH, 12)
            pos = 11
        } else {
            pos += currentMonth
        }
        calendar.set(Calendar.MONTH, pos)

        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
    }


    val weekRows = ArrayList<List<FortyWeekDayItem>>()
    private val _hasCache = MutableLiveData<Boolean>()
    val hasCache: LiveData<Boolean> get() = _hasCache
    /**
     * City whose rows weekRows currently holds, compared in setupCalendar to decide whether to
     * rebuild.
     */
    var lastCityCode = ""
}
