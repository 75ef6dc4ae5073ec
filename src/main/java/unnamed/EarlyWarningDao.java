package unnamed;

import androidx.room.Dao;

import com.quaronia.weather.model.db.weather.EarlyWarningWeatherDb;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

/**
 * DAO of the weather warning table (EarlyWarningWeatherDb); implementation: EarlyWarningDaoImpl.
 */
@Dao
public interface EarlyWarningDao {

    void insert(EarlyWarningWeatherDb warning);

    void insertAll(List<EarlyWarningWeatherDb> warnings);

    void deleteByCityCode(String cityCode);

    List<EarlyWarningWeatherDb> findByCityCode(String cityCode);

    Flow<List<EarlyWarningWeatherDb>> observeByCityCode(String cityCode);

    /** The warnings of a city (by city code), updated when the table changes. */
    default Flow<List<EarlyWarningWeatherDb>> getWarningsByCity(String cityCode) {
        return observeByCityCode(cityCode);
    }
}
