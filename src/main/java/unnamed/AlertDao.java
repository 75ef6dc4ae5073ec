/*
 * Room data-access interface for the real-time weather rows, keyed by city code. Room generates
 * the query methods; the default methods add nothing of their own.
 */
package unnamed;

import androidx.room.Dao;

import com.quaronia.weather.model.db.weather.RealTimeWeatherDb;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

/**
 * DAO of the real-time weather table (RealTimeWeatherDb); generated implementation: RealTimeWeatherDaoImpl.
 * The default methods are the names the screens use for the same queries.
 */
@Dao
public interface AlertDao extends RealTimeWeatherDao {

    Flow<RealTimeWeatherDb> observeByCityCode(String cityCode);

    @Override
    RealTimeWeatherDb findByCityCode(String cityCode);

    void update(RealTimeWeatherDb realTimeWeather);

    void insert(RealTimeWeatherDb realTimeWeather);

    long countByCityCode(String cityCode);

    void delete(RealTimeWeatherDb realTimeWeather);

    void deleteByCityCode(String cityCode);

    void insertAll(List<RealTimeWeatherDb> realTimeWeatherList);

    /**
     * Each default method below forwards unchanged to a generated query, so callers using any of
     * these names get identical results.
     */
    default Flow<RealTimeWeatherDb> observeRealTimeWeather(String cityCode) {
        return observeByCityCode(cityCode);
    }

    default RealTimeWeatherDb getByCityCode(String cityCode) {
        return findByCityCode(cityCode);
    }

    default RealTimeWeatherDb getWeather(String cityCode) {
        return findByCityCode(cityCode);
    }

    default RealTimeWeatherDb getByCode(String cityCode) {
        return findByCityCode(cityCode);
    }
}
