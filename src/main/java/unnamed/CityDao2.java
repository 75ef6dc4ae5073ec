/*
 * Room DAO for 40-day forecast rows keyed by city code, extending Forecast40DayDao. Queries,
 * inserts, updates and deletes are abstract, for Room to implement. findByCityCode and the
 * one-argument getForecast both just return getForecasts, so they return the same list as that
 * query.
 */
package unnamed;

import androidx.room.Dao;

import com.quaronia.weather.model.db.weather.Forecast40DayWeatherDb;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

/**
 * DAO of the 40-day forecast table (Forecast40DayWeatherDb), as WeatherDatabase hands it out
 * (cityDao2()); generated implementation: Forecast40DayWeatherDaoImpl (via Forecast40DayWeatherDao).
 */
@Dao
public interface CityDao2 extends Forecast40DayDao {

    void insert(Forecast40DayWeatherDb forecast40DayWeather);

    List<Forecast40DayWeatherDb> getForecasts(String cityCode);

    void delete(Forecast40DayWeatherDb forecast40DayWeather);

    void insertAll(List<Forecast40DayWeatherDb> forecast40DayWeatherList);

    void update(Forecast40DayWeatherDb forecast40DayWeather);

    Flow<List<Forecast40DayWeatherDb>> observeForecasts(String cityCode);

    void deleteByCityCode(String cityCode);

    /**
     * This two-argument form returns a single day's row, unlike the one-argument default, which
     * returns every day.
     */
    Forecast40DayWeatherDb getForecast(String cityCode, String date);

    Flow<List<Forecast40DayWeatherDb>> observeRainForecasts(String cityCode, boolean isRain);

    @Override
    default List<Forecast40DayWeatherDb> findByCityCode(String cityCode) {
        return getForecasts(cityCode);
    }

    /** All days of the city. */
    default List<Forecast40DayWeatherDb> getForecast(String cityCode) {
        return getForecasts(cityCode);
    }
}
