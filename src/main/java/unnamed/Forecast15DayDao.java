package unnamed;

import androidx.room.Dao;

import com.quaronia.weather.model.db.weather.Forecast15DayWeatherDb;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

/**
 * DAO of the 15-day forecast table (Forecast15DayWeatherDb); generated implementation: Forecast15DayWeatherDao.
 * The default methods are the names the screens use for the same queries.
 */
@Dao
public interface Forecast15DayDao {

    Forecast15DayWeatherDb getByCityCodeAndDate(String cityCode, String date);

    List<Forecast15DayWeatherDb> getListByCityCode(String cityCode);

    void insert(Forecast15DayWeatherDb forecast15DayWeather);

    void insertAll(List<Forecast15DayWeatherDb> forecast15DayWeatherList);

    void update(Forecast15DayWeatherDb forecast15DayWeather);

    void delete(Forecast15DayWeatherDb forecast15DayWeather);

    void deleteByCityCode(String cityCode);

    Flow<List<Forecast15DayWeatherDb>> flowByCityCode(String cityCode);

    default Forecast15DayWeatherDb getByCityAndDate(String cityCode, String date) {
        return getByCityCodeAndDate(cityCode, date);
    }

    default List<Forecast15DayWeatherDb> findByCityCode(String cityCode) {
        return getListByCityCode(cityCode);
    }

    default List<Forecast15DayWeatherDb> getByCityCode(String cityCode) {
        return getListByCityCode(cityCode);
    }

    default List<Forecast15DayWeatherDb> queryByCityId(String cityCode) {
        return getListByCityCode(cityCode);
    }

    default List<Forecast15DayWeatherDb> queryByCityCode(String cityCode) {
        return getListByCityCode(cityCode);
    }

    default List<Forecast15DayWeatherDb> getForecast15Day(String cityCode) {
        return getListByCityCode(cityCode);
    }

    default List<Forecast15DayWeatherDb> getForecast15DayWeather(String cityCode) {
        return getListByCityCode(cityCode);
    }

    default Flow<List<Forecast15DayWeatherDb>> observeForecast15DayWeather(String cityCode) {
        return flowByCityCode(cityCode);
    }
}
