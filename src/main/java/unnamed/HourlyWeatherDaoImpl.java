/*
 * Room-style data access for the HourlyWeatherDb table: batch upsert, deleting one city's hours,
 * and reading a city's hours within a time window. Writes run in transactions. The read binds the
 * city and both bounds into a pooled query, and readAll maps its cursor in dateTime order. Cursor
 * and query are closed in finally.
 */
package unnamed;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.quaronia.weather.model.db.hourly.HourlyWeatherDb;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implementation of HourlyWeatherDao over the HourlyWeatherDb table, in the form Room generates.
 */
public final class HourlyWeatherDaoImpl implements HourlyWeatherDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<HourlyWeatherDb> __insertionAdapterOfHourlyWeatherDb;

  public final SharedSQLiteStatement __preparedStmtOfDeleteByCityCode;

  public HourlyWeatherDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfHourlyWeatherDb = new EntityInsertionAdapter<HourlyWeatherDb>(__db) {
      @Override
      public String createQuery() {
        // Rows whose key already exists are overwritten instead of failing the batch.
        return "INSERT OR REPLACE INTO `HourlyWeatherDb` (`cityCode`,`date`,`dateTime`,`weatherCustomDesc`,`windLevel`,`temperature`,`skyconValue`,`dbId`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, HourlyWeatherDb value) {
        // Indexes 1 to 8 follow the INSERT column list; string fields may be NULL, dateTime is
        // bound as a long and temperature is widened to a double.
        if (value.getCityCode() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getCityCode());
        }
        if (value.getDate() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getDate());
        }
        statement.bindLong(3, value.getDateTime());
        if (value.getWeatherCustomDesc() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getWeatherCustomDesc());
        }
        if (value.getWindLevel() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getWindLevel());
        }
        statement.bindDouble(6, value.getTemperature());
        if (value.getSkyconValue() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.getSkyconValue());
        }
        if (value.getDbId() == 0) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, value.getDbId());
        }
      }
    };
    this.__preparedStmtOfDeleteByCityCode = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM HourlyWeatherDb WHERE cityCode = ?";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(final List<HourlyWeatherDb> list) {
    // Blocking call; Room asserts that it is not inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // The list is inserted in one transaction: all rows commit together or none do.
    __db.beginTransaction();
    try {
      __insertionAdapterOfHourlyWeatherDb.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteByCityCode(final String cityCode) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByCityCode.acquire();
    // A null city binds NULL, which cityCode = ? never matches, so nothing is deleted.
    if (cityCode == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, cityCode);
    }
    // The delete runs in its own transaction, and the shared statement is released in finally even
    // if the delete throws.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByCityCode.release(_stmt);
    }
  }

  @Override
  public List<HourlyWeatherDb> getByCityAndTime(final String cityCode, final long startTime, final long endTime) {
    // Both bounds are inclusive: start 1000 and end 2000 return rows with dateTime 1000, 1500 and
    // 2000 but not 2001. A start above the end, or a null city, yields an empty list.
    final String _sql = "SELECT * FROM HourlyWeatherDb WHERE cityCode = ? AND dateTime >= ? AND dateTime <= ? ORDER BY dateTime";
    // Three placeholders are bound below in order: city, start, end.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    if (cityCode == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, cityCode);
    }
    _statement.bindLong(2, startTime);
    _statement.bindLong(3, endTime);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The cursor is closed and the query returned to Room's pool in finally, also when mapping
      // throws.
      return readAll(_cursor);
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  private static List<HourlyWeatherDb> readAll(final Cursor _cursor) {
    // Column indexes are found by name once per query; a missing column throws before any row is
    // read.
    final int _cursorIndexOfCityCode = CursorUtil.getColumnIndexOrThrow(_cursor, "cityCode");
    final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
    final int _cursorIndexOfDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "dateTime");
    final int _cursorIndexOfWeatherCustomDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "weatherCustomDesc");
    final int _cursorIndexOfWindLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "windLevel");
    final int _cursorIndexOfTemperature = CursorUtil.getColumnIndexOrThrow(_cursor, "temperature");
    final int _cursorIndexOfSkyconValue = CursorUtil.getColumnIndexOrThrow(_cursor, "skyconValue");
    final int _cursorIndexOfDbId = CursorUtil.getColumnIndexOrThrow(_cursor, "dbId");
    final List<HourlyWeatherDb> _result = new ArrayList<HourlyWeatherDb>(_cursor.getCount());
    // Each moveToNext advances one row from before the first, so an empty result gives an empty
    // list.
    while (_cursor.moveToNext()) {
      final String _tmpCityCode;
      if (_cursor.isNull(_cursorIndexOfCityCode)) {
        _tmpCityCode = null;
      } else {
        _tmpCityCode = _cursor.getString(_cursorIndexOfCityCode);
      }
      final String _tmpDate;
      if (_cursor.isNull(_cursorIndexOfDate)) {
        _tmpDate = null;
      } else {
        _tmpDate = _cursor.getString(_cursorIndexOfDate);
      }
      final long _tmpDateTime = _cursor.getLong(_cursorIndexOfDateTime);
      final String _tmpWeatherCustomDesc;
      if (_cursor.isNull(_cursorIndexOfWeatherCustomDesc)) {
        _tmpWeatherCustomDesc = null;
      } else {
        _tmpWeatherCustomDesc = _cursor.getString(_cursorIndexOfWeatherCustomDesc);
      }
      final String _tmpWindLevel;
      if (_cursor.isNull(_cursorIndexOfWindLevel)) {
        _tmpWindLevel = null;
      } else {
        _tmpWindLevel = _cursor.getString(_cursorIndexOfWindLevel);
      }
      // temperature is read back as a float, while dateTime and dbId come back as longs without
      // null checks.
      final float _tmpTemperature = _cursor.getFloat(_cursorIndexOfTemperature);
      final String _tmpSkyconValue;
      if (_cursor.isNull(_cursorIndexOfSkyconValue)) {
        _tmpSkyconValue = null;
      } else {
        _tmpSkyconValue = _cursor.getString(_cursorIndexOfSkyconValue);
      }
      final long _tmpDbId = _cursor.getLong(_cursorIndexOfDbId);
      _result.add(new HourlyWeatherDb(_tmpCityCode,_tmpDate,_tmpDateTime,_tmpWeatherCustomDesc,_tmpWindLevel,_tmpTemperature,_tmpSkyconValue,_tmpDbId));
    }
    return _result;
  }

  /**
   * No type converters are needed for this table.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
