/*
 * Room-style data access for the HolidayDb table: batch upsert, clearing the table, and two
 * lookups by day string. Each write runs in its own transaction. Each read binds the day into a
 * pooled query, maps the cursor, and closes both cursor and query in finally blocks. findByDate
 * maps whole rows through readAll, while queryHoliday reads the single name column directly.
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

import com.quaronia.weather.module.main.main.bean.HolidayDb;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implementation of HolidayDataSource over the HolidayDb table, in the form Room generates.
 */
public final class HolidayDataSourceImpl implements HolidayDataSource {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<HolidayDb> __insertionAdapterOfHolidayDb;

  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public HolidayDataSourceImpl(RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR REPLACE means a row whose key already exists is overwritten rather than failing
    // the batch.
    this.__insertionAdapterOfHolidayDb = new EntityInsertionAdapter<HolidayDb>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `HolidayDb` (`cornerMark`,`dayTime`,`holidayName`,`monthStr`,`solarTerms`,`yearsStr`,`bgUrl`,`imgUrl`,`dbId`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, HolidayDb value) {
        // Parameter indexes 1 to 9 follow the column list of the INSERT; nullable strings are
        // bound as NULL, and the three int fields are widened to long.
        if (value.getCornerMark() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getCornerMark());
        }
        if (value.getDayTime() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getDayTime());
        }
        if (value.getHolidayName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getHolidayName());
        }
        statement.bindLong(4, value.getMonthStr());
        statement.bindLong(5, value.getSolarTerms());
        statement.bindLong(6, value.getYearsStr());
        if (value.getBgUrl() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.getBgUrl());
        }
        if (value.getImgUrl() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, value.getImgUrl());
        }
        if (value.getDbId() == 0) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, value.getDbId());
        }
      }
    };
    // One shared delete statement, reused across calls and handed back through release after each
    // use.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM HolidayDb";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(final List<HolidayDb> list) {
    // Room's guard against running this blocking call inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // The whole list goes in one transaction, so a failure midway rolls back every row of the
    // batch instead of leaving part of it; an empty list commits nothing.
    __db.beginTransaction();
    try {
      __insertionAdapterOfHolidayDb.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in finally, so it returns to
    // the pool even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public HolidayDb findByDate(final String dayTime) {
    final String _sql = "SELECT * FROM HolidayDb WHERE dayTime = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // A null day binds NULL, and dayTime = NULL matches no row in SQL, so findByDate(null) returns
    // null.
    if (dayTime == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, dayTime);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<HolidayDb> _list = readAll(_cursor);
      // LIMIT 1 leaves readAll with at most one row: no match gives null, and several rows for one
      // day give whichever one SQLite returns first.
      return _list.isEmpty() ? null : _list.get(0);
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public String queryHoliday(final String dayTime) {
    final String _sql = "SELECT holidayName FROM HolidayDb WHERE dayTime = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (dayTime == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, dayTime);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Returns null both when no row matches and when the matching row's holidayName is NULL, so
      // callers cannot tell the two cases apart.
      if (_cursor.moveToFirst() && !_cursor.isNull(0)) {
        return _cursor.getString(0);
      }
      return null;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  private static List<HolidayDb> readAll(final Cursor _cursor) {
    // Columns are looked up by name once, so the mapping does not depend on the column order of
    // SELECT *; a missing column throws.
    final int _cursorIndexOfCornerMark = CursorUtil.getColumnIndexOrThrow(_cursor, "cornerMark");
    final int _cursorIndexOfDayTime = CursorUtil.getColumnIndexOrThrow(_cursor, "dayTime");
    final int _cursorIndexOfHolidayName = CursorUtil.getColumnIndexOrThrow(_cursor, "holidayName");
    final int _cursorIndexOfMonthStr = CursorUtil.getColumnIndexOrThrow(_cursor, "monthStr");
    final int _cursorIndexOfSolarTerms = CursorUtil.getColumnIndexOrThrow(_cursor, "solarTerms");
    final int _cursorIndexOfYearsStr = CursorUtil.getColumnIndexOrThrow(_cursor, "yearsStr");
    final int _cursorIndexOfBgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "bgUrl");
    final int _cursorIndexOfImgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imgUrl");
    final int _cursorIndexOfDbId = CursorUtil.getColumnIndexOrThrow(_cursor, "dbId");
    final List<HolidayDb> _result = new ArrayList<HolidayDb>(_cursor.getCount());
    // moveToNext starts before the first row, so each row is read once and an empty cursor yields
    // an empty list.
    while (_cursor.moveToNext()) {
      final String _tmpCornerMark;
      if (_cursor.isNull(_cursorIndexOfCornerMark)) {
        _tmpCornerMark = null;
      } else {
        _tmpCornerMark = _cursor.getString(_cursorIndexOfCornerMark);
      }
      final String _tmpDayTime;
      if (_cursor.isNull(_cursorIndexOfDayTime)) {
        _tmpDayTime = null;
      } else {
        _tmpDayTime = _cursor.getString(_cursorIndexOfDayTime);
      }
      final String _tmpHolidayName;
      if (_cursor.isNull(_cursorIndexOfHolidayName)) {
        _tmpHolidayName = null;
      } else {
        _tmpHolidayName = _cursor.getString(_cursorIndexOfHolidayName);
      }
      final int _tmpMonthStr = _cursor.getInt(_cursorIndexOfMonthStr);
      final int _tmpSolarTerms = _cursor.getInt(_cursorIndexOfSolarTerms);
      final int _tmpYearsStr = _cursor.getInt(_cursorIndexOfYearsStr);
      final String _tmpBgUrl;
      if (_cursor.isNull(_cursorIndexOfBgUrl)) {
        _tmpBgUrl = null;
      } else {
        _tmpBgUrl = _cursor.getString(_cursorIndexOfBgUrl);
      }
      final String _tmpImgUrl;
      if (_cursor.isNull(_cursorIndexOfImgUrl)) {
        _tmpImgUrl = null;
      } else {
        _tmpImgUrl = _cursor.getString(_cursorIndexOfImgUrl);
      }
      final long _tmpDbId = _cursor.getLong(_cursorIndexOfDbId);
      _result.add(new HolidayDb(_tmpCornerMark,_tmpDayTime,_tmpHolidayName,_tmpMonthStr,_tmpSolarTerms,_tmpYearsStr,_tmpBgUrl,_tmpImgUrl,_tmpDbId));
    }
    return _result;
  }

  /**
   * Empty: this table needs no type converters.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
