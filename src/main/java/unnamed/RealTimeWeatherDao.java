package unnamed;

import com.quaronia.weather.model.db.weather.RealTimeWeatherDb;

/**
 * Read access to the real-time weather table, as the home screen uses it (see AlertDao).
 */
public interface RealTimeWeatherDao {

    RealTimeWeatherDb findByCityCode(String cityCode);
}
