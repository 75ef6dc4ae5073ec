package unnamed;

import com.quaronia.weather.model.db.weather.Forecast40DayWeatherDb;

import java.util.List;

/**
 * Read access to the 40-day forecast table, as the home screen uses it (see CityDao2).
 */
public interface Forecast40DayDao {

    List<Forecast40DayWeatherDb> findByCityCode(String cityCode);
}
