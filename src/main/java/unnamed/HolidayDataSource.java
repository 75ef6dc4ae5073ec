package unnamed;

import androidx.room.Dao;

import com.quaronia.weather.module.main.main.bean.HolidayDb;

import java.util.List;

/**
 * DAO of the holiday table (HolidayDb); implementation: HolidayDataSourceImpl.
 */
@Dao
public interface HolidayDataSource {

    void insertAll(List<HolidayDb> list);

    void deleteAll();

    /** The holiday entry of a day (dayTime, yyyy-MM-dd), or null. */
    HolidayDb findByDate(String dayTime);

    /** The holiday name of a day (dayTime, yyyy-MM-dd), or null. */
    String queryHoliday(String dayTime);
}
