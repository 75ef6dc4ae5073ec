package unnamed;

import androidx.room.Dao;

import com.quaronia.weather.model.db.hourly.HourlyWeatherDb;

import java.util.List;

/**
 * DAO of the hourly weather table (HourlyWeatherDb); implementation: HourlyWeatherDaoImpl.
 */
@Dao
public interface HourlyWeatherDao {

    void insertAll(List<HourlyWeatherDb> list);

    void deleteByCityCode(String cityCode);

    /** The hours of a city between two times (inclusive, as stored in dateTime), in time order. */
    List<HourlyWeatherDb> getByCityAndTime(String cityCode, long startTime, long endTime);
}
