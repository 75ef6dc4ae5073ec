package unnamed;

import androidx.room.Dao;

import com.quaronia.weather.model.db.weather.Forecast24HourWeatherDb;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

/**
 * DAO of the 24-hour forecast table (Forecast24HourWeatherDb); generated implementation:
 * Forecast24HourWeatherDaoImpl.
 */
@Dao
public interface Forecast24HourWeatherDao extends Forecast24HourDao {

    void insertAll(List<Forecast24HourWeatherDb> objects);

    void delete(Forecast24HourWeatherDb object);

    List<Forecast24HourWeatherDb> queryByCityCode(String cityCode);

    void update(Forecast24HourWeatherDb object);

    Flow<List<Forecast24HourWeatherDb>> observeByCityCode(String cityCode);

    void insert(Forecast24HourWeatherDb object);

    void deleteByCityCode(String cityCode);

    @Override
    default List<Forecast24HourWeatherDb> findByCityCode(String cityCode) {
        return queryByCityCode(cityCode);
    }

    default List<Forecast24HourWeatherDb> getByCityCode(String cityCode) {
        return queryByCityCode(cityCode);
    }
}
