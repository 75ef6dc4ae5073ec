package unnamed;

import com.quaronia.weather.model.db.weather.Forecast24HourWeatherDb;

import java.util.List;

/**
 * Read access to the 24-hour forecast table, as the home screen uses it (see Forecast24HourWeatherDao).
 */
public interface Forecast24HourDao {

    List<Forecast24HourWeatherDb> findByCityCode(String cityCode);
}
