/*
 * Room DAO over the 48-hour forecast rows, keyed by city code. It offers insert, update and
 * delete, and reads both as a one-off list and as a Flow that emits again when the table changes.
 */
package unnamed;

import androidx.room.Dao;

import com.quaronia.weather.model.db.weather.Forecast48HourWeatherDb;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

/**
 * DAO of the 48-hour forecast table (Forecast48HourWeatherDb); generated implementation: WeatherForecastDaoImpl.
 */
@Dao
public interface RadarDao {

    void deleteByCityCode(String cityCode);

    void delete(Forecast48HourWeatherDb weather);

    Flow<List<Forecast48HourWeatherDb>> observeForecasts(String cityCode);

    void update(Forecast48HourWeatherDb weather);

    void insert(Forecast48HourWeatherDb weather);

    void insertAll(List<Forecast48HourWeatherDb> weathers);

    List<Forecast48HourWeatherDb> getForecasts(String cityCode);

    /**
     * Returns exactly what getForecasts returns for the same city code.
     */
    default List<Forecast48HourWeatherDb> findByCityCode(String cityCode) {
        return getForecasts(cityCode);
    }
}
