/*
 * Stores and reads weather warning rows of the EarlyWarningWeatherDb table through Room. The
 * constructor prepares an insertion adapter that binds the 22 columns of an entity in a fixed
 * order, and a shared DELETE statement. insert and insertAll use the adapter and deleteByCityCode
 * uses the shared statement, each inside a transaction. findByCityCode runs one query and returns
 * a list, while observeByCityCode returns a Flow that reruns the same query whenever Room sees the
 * table change. Both read paths turn rows into entities through readAll, so the INSERT column
 * list, the bind indexes, the readAll lookups and the entity constructor must all change together.
 */
package unnamed;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.quaronia.weather.model.db.weather.EarlyWarningWeatherDb;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

/**
 * Implementation of EarlyWarningDao over the EarlyWarningWeatherDb table, in the form Room generates.
 */
public final class EarlyWarningDaoImpl implements EarlyWarningDao {
  /**
   * The database that every statement, transaction and query below runs on.
   */
  public final RoomDatabase __db;

  /**
   * Reused for every insert; it compiles the INSERT once and binds each entity in turn.
   */
  public final EntityInsertionAdapter<EarlyWarningWeatherDb> __insertionAdapterOfEarlyWarningWeatherDb;

  /**
   * One compiled DELETE shared by all deleteByCityCode calls; it must be acquired before use and
   * released afterwards.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteByCityCode;

  public EarlyWarningDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEarlyWarningWeatherDb = new EntityInsertionAdapter<EarlyWarningWeatherDb>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE makes SQLite delete any existing row that clashes on a unique or
        // primary key and insert the new one, so inserting the same warning again overwrites it
        // instead of failing. The 22 placeholders match the 22 listed columns, bound as indexes 1
        // to 22 in this order.
        return "INSERT OR REPLACE INTO `EarlyWarningWeatherDb` (`cityCode`,`adcode`,`alertId`,`alertLevel`,`alertType`,`city`,`code`,`county`,`description`,`iconUrl`,`lat`,`lng`,`location`,`preventData`,`province`,`pubtime`,`pubtimestamp`,`source`,`standard`,`status`,`title`,`dbId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, EarlyWarningWeatherDb value) {
        // Each nullable text field goes in as SQL NULL when its getter returns null and as a
        // string otherwise; bind indexes start at 1.
        if (value.getCityCode() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getCityCode());
        }
        if (value.getAdcode() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getAdcode());
        }
        if (value.getAlertId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getAlertId());
        }
        if (value.getAlertLevel() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getAlertLevel());
        }
        if (value.getAlertType() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getAlertType());
        }
        if (value.getCity() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getCity());
        }
        if (value.getCode() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.getCode());
        }
        if (value.getCounty() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, value.getCounty());
        }
        if (value.getDescription() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, value.getDescription());
        }
        if (value.getIconUrl() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, value.getIconUrl());
        }
        if (value.getLat() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, value.getLat());
        }
        if (value.getLng() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, value.getLng());
        }
        if (value.getLocation() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, value.getLocation());
        }
        if (value.getPreventData() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, value.getPreventData());
        }
        if (value.getProvince() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, value.getProvince());
        }
        if (value.getPubtime() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, value.getPubtime());
        }
        if (value.getPubtimestamp() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, value.getPubtimestamp());
        }
        if (value.getSource() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, value.getSource());
        }
        if (value.getStandard() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, value.getStandard());
        }
        if (value.getStatus() == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, value.getStatus());
        }
        if (value.getTitle() == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, value.getTitle());
        }
        // A dbId of 0 counts as no id and is bound as NULL instead of 0; any other value is bound
        // as a long.
        if (value.getDbId() == 0) {
          statement.bindNull(22);
        } else {
          statement.bindLong(22, value.getDbId());
        }
      }
    };
    this.__preparedStmtOfDeleteByCityCode = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM EarlyWarningWeatherDb WHERE cityCode = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final EarlyWarningWeatherDb warning) {
    // Room's check against running this blocking call inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfEarlyWarningWeatherDb.insert(warning);
      __db.setTransactionSuccessful();
    } finally {
      // Ending in finally commits only if setTransactionSuccessful was reached, so an exception
      // from insert rolls the write back.
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<EarlyWarningWeatherDb> warnings) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list goes in within one transaction, so a failure partway through rolls back
      // every row of the call.
      __insertionAdapterOfEarlyWarningWeatherDb.insert(warnings);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteByCityCode(final String cityCode) {
    __db.assertNotSuspendingTransaction();
    // Acquiring hands out the shared compiled DELETE; it is released in the finally below, after
    // the transaction ends.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByCityCode.acquire();
    int _argIndex = 1;
    // A null city code is bound as NULL, and since cityCode = NULL is never true in SQL, that call
    // deletes nothing.
    if (cityCode == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, cityCode);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released only after endTransaction, so the statement returns to shared use once the delete
      // has been committed or rolled back.
      __preparedStmtOfDeleteByCityCode.release(_stmt);
    }
  }

  @Override
  public List<EarlyWarningWeatherDb> findByCityCode(final String cityCode) {
    final String _sql = "SELECT * FROM EarlyWarningWeatherDb WHERE cityCode = ?";
    // Takes a pooled query object sized for one argument; release below returns it to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // As with delete, a null city code matches no rows and gives an empty list.
    if (cityCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, cityCode);
    }
    __db.assertNotSuspendingTransaction();
    // The query runs on the calling thread; the cursor is closed and the query released even if
    // readAll throws.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      return readAll(_cursor);
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Flow<List<EarlyWarningWeatherDb>> observeByCityCode(final String cityCode) {
    final String _sql = "SELECT * FROM EarlyWarningWeatherDb WHERE cityCode = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (cityCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, cityCode);
    }
    // Room reruns the callable whenever the EarlyWarningWeatherDb table is invalidated, so
    // collectors get a fresh list after each insert or delete; the false argument keeps the read
    // outside a transaction.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"EarlyWarningWeatherDb"}, new Callable<List<EarlyWarningWeatherDb>>() {
      @Override
      public List<EarlyWarningWeatherDb> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          return readAll(_cursor);
        } finally {
          // Each run closes its own cursor, while the bound statement stays open for the next run.
          _cursor.close();
        }
      }

      // Every rerun reuses the same bound statement, so it is kept for the Flow's lifetime and
      // returned to the pool only when the callable is finalized.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  private static List<EarlyWarningWeatherDb> readAll(final Cursor _cursor) {
    // Column positions are looked up by name once before the loop; getColumnIndexOrThrow throws if
    // the result lacks any of these columns.
    final int _cursorIndexOfCityCode = CursorUtil.getColumnIndexOrThrow(_cursor, "cityCode");
    final int _cursorIndexOfAdcode = CursorUtil.getColumnIndexOrThrow(_cursor, "adcode");
    final int _cursorIndexOfAlertId = CursorUtil.getColumnIndexOrThrow(_cursor, "alertId");
    final int _cursorIndexOfAlertLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "alertLevel");
    final int _cursorIndexOfAlertType = CursorUtil.getColumnIndexOrThrow(_cursor, "alertType");
    final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
    final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
    final int _cursorIndexOfCounty = CursorUtil.getColumnIndexOrThrow(_cursor, "county");
    final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
    final int _cursorIndexOfIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "iconUrl");
    final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
    final int _cursorIndexOfLng = CursorUtil.getColumnIndexOrThrow(_cursor, "lng");
    final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
    final int _cursorIndexOfPreventData = CursorUtil.getColumnIndexOrThrow(_cursor, "preventData");
    final int _cursorIndexOfProvince = CursorUtil.getColumnIndexOrThrow(_cursor, "province");
    final int _cursorIndexOfPubtime = CursorUtil.getColumnIndexOrThrow(_cursor, "pubtime");
    final int _cursorIndexOfPubtimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "pubtimestamp");
    final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
    final int _cursorIndexOfStandard = CursorUtil.getColumnIndexOrThrow(_cursor, "standard");
    final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
    final int _cursorIndexOfDbId = CursorUtil.getColumnIndexOrThrow(_cursor, "dbId");
    // Sized to the row count up front so the list does not grow while rows are added.
    final List<EarlyWarningWeatherDb> _result = new ArrayList<EarlyWarningWeatherDb>(_cursor.getCount());
    while (_cursor.moveToNext()) {
      final String _tmpCityCode;
      // Each text column is read as null when the cell is NULL and as a string otherwise, so nulls
      // survive the round trip from bind.
      if (_cursor.isNull(_cursorIndexOfCityCode)) {
        _tmpCityCode = null;
      } else {
        _tmpCityCode = _cursor.getString(_cursorIndexOfCityCode);
      }
      final String _tmpAdcode;
      if (_cursor.isNull(_cursorIndexOfAdcode)) {
        _tmpAdcode = null;
      } else {
        _tmpAdcode = _cursor.getString(_cursorIndexOfAdcode);
      }
      final String _tmpAlertId;
      if (_cursor.isNull(_cursorIndexOfAlertId)) {
        _tmpAlertId = null;
      } else {
        _tmpAlertId = _cursor.getString(_cursorIndexOfAlertId);
      }
      final String _tmpAlertLevel;
      if (_cursor.isNull(_cursorIndexOfAlertLevel)) {
        _tmpAlertLevel = null;
      } else {
        _tmpAlertLevel = _cursor.getString(_cursorIndexOfAlertLevel);
      }
      final String _tmpAlertType;
      if (_cursor.isNull(_cursorIndexOfAlertType)) {
        _tmpAlertType = null;
      } else {
        _tmpAlertType = _cursor.getString(_cursorIndexOfAlertType);
      }
      final String _tmpCity;
      if (_cursor.isNull(_cursorIndexOfCity)) {
        _tmpCity = null;
      } else {
        _tmpCity = _cursor.getString(_cursorIndexOfCity);
      }
      final String _tmpCode;
      if (_cursor.isNull(_cursorIndexOfCode)) {
        _tmpCode = null;
      } else {
        _tmpCode = _cursor.getString(_cursorIndexOfCode);
      }
      final String _tmpCounty;
      if (_cursor.isNull(_cursorIndexOfCounty)) {
        _tmpCounty = null;
      } else {
        _tmpCounty = _cursor.getString(_cursorIndexOfCounty);
      }
      final String _tmpDescription;
      if (_cursor.isNull(_cursorIndexOfDescription)) {
        _tmpDescription = null;
      } else {
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
      }
      final String _tmpIconUrl;
      if (_cursor.isNull(_cursorIndexOfIconUrl)) {
        _tmpIconUrl = null;
      } else {
        _tmpIconUrl = _cursor.getString(_cursorIndexOfIconUrl);
      }
      final String _tmpLat;
      if (_cursor.isNull(_cursorIndexOfLat)) {
        _tmpLat = null;
      } else {
        _tmpLat = _cursor.getString(_cursorIndexOfLat);
      }
      final String _tmpLng;
      if (_cursor.isNull(_cursorIndexOfLng)) {
        _tmpLng = null;
      } else {
        _tmpLng = _cursor.getString(_cursorIndexOfLng);
      }
      final String _tmpLocation;
      if (_cursor.isNull(_cursorIndexOfLocation)) {
        _tmpLocation = null;
      } else {
        _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
      }
      final String _tmpPreventData;
      if (_cursor.isNull(_cursorIndexOfPreventData)) {
        _tmpPreventData = null;
      } else {
        _tmpPreventData = _cursor.getString(_cursorIndexOfPreventData);
      }
      final String _tmpProvince;
      if (_cursor.isNull(_cursorIndexOfProvince)) {
        _tmpProvince = null;
      } else {
        _tmpProvince = _cursor.getString(_cursorIndexOfProvince);
      }
      final String _tmpPubtime;
      if (_cursor.isNull(_cursorIndexOfPubtime)) {
        _tmpPubtime = null;
      } else {
        _tmpPubtime = _cursor.getString(_cursorIndexOfPubtime);
      }
      final String _tmpPubtimestamp;
      if (_cursor.isNull(_cursorIndexOfPubtimestamp)) {
        _tmpPubtimestamp = null;
      } else {
        _tmpPubtimestamp = _cursor.getString(_cursorIndexOfPubtimestamp);
      }
      final String _tmpSource;
      if (_cursor.isNull(_cursorIndexOfSource)) {
        _tmpSource = null;
      } else {
        _tmpSource = _cursor.getString(_cursorIndexOfSource);
      }
      final String _tmpStandard;
      if (_cursor.isNull(_cursorIndexOfStandard)) {
        _tmpStandard = null;
      } else {
        _tmpStandard = _cursor.getString(_cursorIndexOfStandard);
      }
      final String _tmpStatus;
      if (_cursor.isNull(_cursorIndexOfStatus)) {
        _tmpStatus = null;
      } else {
        _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
      }
      final String _tmpTitle;
      if (_cursor.isNull(_cursorIndexOfTitle)) {
        _tmpTitle = null;
      } else {
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
      }
      final long _tmpDbId;
      // dbId has no NULL branch and is read straight as a long.
      _tmpDbId = _cursor.getLong(_cursorIndexOfDbId);
      // Arguments follow the constructor's order, which is the same order as the INSERT's column
      // list.
      _result.add(new EarlyWarningWeatherDb(_tmpCityCode,_tmpAdcode,_tmpAlertId,_tmpAlertLevel,_tmpAlertType,_tmpCity,_tmpCode,_tmpCounty,_tmpDescription,_tmpIconUrl,_tmpLat,_tmpLng,_tmpLocation,_tmpPreventData,_tmpProvince,_tmpPubtime,_tmpPubtimestamp,_tmpSource,_tmpStandard,_tmpStatus,_tmpTitle,_tmpDbId));
    }
    return _result;
  }

  /**
   * Returns the shared immutable empty list, so an attempt to add to it throws
   * UnsupportedOperationException.
   */
  public static List<Class<?>> emptyClassList() {
    return Collections.emptyList();
  }
}
