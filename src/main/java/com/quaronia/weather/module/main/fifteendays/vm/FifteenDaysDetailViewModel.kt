/*
 * Loads the 15-day forecast for cityId, reading the local DAO first and calling the repository
 * only when no rows are stored. Both paths then do the same work. With at least two days, they
 * store a description of how the first day's high differs from the second's, plus the first day's
 * range, in AppPrefs. They then build one detail fragment per day into the shared fragments list
 * and post the days to forecasts. Set cityId and unit before calling getForecast15DayWeather, and
 * read fragments only after forecasts emits.
 */
package com.quaronia.weather.module.main.fifteendays.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quaronia.weather.model.db.weather.Forecast15DayWeatherDb
import com.quaronia.weather.model.db.weather.WeatherDatabase
import com.quaronia.weather.model.repository.WeatherRepository
import com.quaronia.weather.module.main.fifteendays.FifteenDaysDetailFragment
import unnamed.AppPrefs
import unnamed.StringDecoder
import unnamed.TemperatureFormatter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class FifteenDaysDetailViewModel : ViewModel(){
    private val weatherRepository by lazy { WeatherRepository() }
    private val forecast15DayWeatherDao by lazy { WeatherDatabase.getInstance().forecast15DayDao() }
    /**
     * Cleared and refilled on a background thread during each load, so it is complete only once
     * forecasts has emitted for that load.
     */
    val fragments = ArrayList<FifteenDaysDetailFragment>()
    private val forecastsLiveData = MutableLiveData<List<Forecast15DayWeatherDb>>()
    val forecasts: LiveData<List<Forecast15DayWeatherDb>>
        get() = forecastsLiveData
    /**
     * Defaults to 1, the same index that FifteenDaysDetailDateAdapter highlights at first.
     */
    var position: Int = 1
    var cityId : String = ""
    var unit: String = ""

    fun getForecast15DayWeather() = viewModelScope.launch(Dispatchers.IO) {
        // Read once, defaulting to the current time, and passed unchanged to every fragment built
        // in this load.
        var publicTime = AppPrefs.getLong(StringDecoder.decode("","") , System.currentTimeMillis())
        // Cleared before the query so that a repeated load does not append a second set of
        // fragments to the first.
        fragments.clear()
        val forecastWeathers = forecast15DayWeatherDao.queryByCityId(cityId)
        // Only an empty local result leads to a network request; stored rows are used as they are,
        // with no freshness check.
        if (forecastWeathers.isEmpty()) {
            weatherRepository.requestForecast15DayWeather(cityId,unit) {
                //计算气温跟前一天相差温度
                if(it.size >= 2){
                    val firstData = it[0]
                    val secondData = it[1]
                    val maxTemperatureFirst = TemperatureFormatter.parseTemperature(firstData.temperatureMax)
                    val minTemperatureFirst = TemperatureFormatter.parseTemperature(firstData.temperatureMin)
                    val maxTemperatureSecond = TemperatureFormatter.parseTemperature(secondData.temperatureMax)
                    // The absolute gap between the first two days' highs. For example, highs of 25
                    // and 21 give 4, and the branch below picks the wording by which day is
                    // warmer.
                    val subValue = Math.abs(maxTemperatureFirst-maxTemperatureSecond)
                    val describe : String

                    if(maxTemperatureFirst > maxTemperatureSecond){
                        describe = StringDecoder.decode("","")+subValue+StringDecoder.decode("","")
                    }else if(maxTemperatureSecond > maxTemperatureFirst){
                        describe = StringDecoder.decode("","")+subValue+StringDecoder.decode("","")
                    }else{
                        describe = StringDecoder.decode("","")
                    }

                    AppPrefs.putString(StringDecoder.decode("",""),describe)
                    // Stores the first day's range as low~high between a decoded prefix and
                    // suffix; a min of 18 and a max of 25 give 18~25.
                    AppPrefs.putString(StringDecoder.decode("",""),StringDecoder.decode("","")+minTemperatureFirst+"~"+maxTemperatureFirst+StringDecoder.decode("",""))
                }
                it.forEachIndexed { index, weatherDb ->
                    // date of the previous day, empty for the first entry
                    var startLastDate : String =""
                    if (index != 0) {
                        startLastDate = it[index - 1].date?:""
                    }
                    // One fragment is added per day in list order, so each fragment's index
                    // matches its day's index in the posted list. A null date becomes an empty
                    // string.
                    fragments.add(
                        FifteenDaysDetailFragment.newInstance(
                            cityId, weatherDb.date?:"",
                            startLastDate,publicTime
                        )
                    )
                }
                // Posted only after every fragment has been added, so an observer that reacts to
                // forecasts finds fragments already filled.
                forecastsLiveData.postValue(it)
            }
        } else {

            // Repeats the network branch's summary using stored rows. With fewer than two rows,
            // the stored descriptions from an earlier load stay as they are.
            if(forecastWeathers.size >= 2){
                val firstData = forecastWeathers[0]
                val secondData = forecastWeathers[1]
                val maxTemperatureFirst = TemperatureFormatter.parseTemperature(firstData.temperatureMax)
                val minTemperatureFirst = TemperatureFormatter.parseTemperature(firstData.temperatureMin)
                val maxTemperatureSecond = TemperatureFormatter.parseTemperature(secondData.temperatureMax)
                val subValue = Math.abs(maxTemperatureFirst-maxTemperatureSecond)
                val describe : String

                if(maxTemperatureFirst > maxTemperatureSecond){
                    describe = StringDecoder.decode("","")+subValue+StringDecoder.decode("","")
                }else if(maxTemperatureSecond > maxTemperatureFirst){
                    describe = StringDecoder.decode("","")+subValue+StringDecoder.decode("","")
                }else{
                    describe = StringDecoder.decode("","")
                }

                AppPrefs.putString(StringDecoder.decode("",""),describe)
                AppPrefs.putString(StringDecoder.decode("",""),StringDecoder.decode("","")+minTemperatureFirst+"~"+maxTemperatureFirst+StringDecoder.decode("",""))
            }

            forecastWeathers.forEachIndexed { index, weatherDb ->
                // date of the previous day, empty for the first entry
                var startLastDate : String =""
                if (index != 0) {
                    startLastDate = forecastWeathers[index - 1].date?:""
                }
                fragments.add(
                    FifteenDaysDetailFragment.newInstance(
                        cityId, weatherDb.date?:"",
                        startLastDate,publicTime
                    )
                )
            }
            // postValue is needed here because this branch runs on Dispatchers.IO rather than the
            // main thread.
            forecastsLiveData.postValue(forecastWeathers)
        }
    }


}
