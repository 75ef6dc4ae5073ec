/*
 * Saves, changes, deletes and reads Forecast15DayWeatherDb rows through Room on one RoomDatabase.
 * The constructor builds an insert adapter, a delete adapter, an update adapter and one shared
 * delete statement, and each gets its SQL text from StringDecoder.decode. Every write method runs
 * inside a database transaction that commits only if the call returns without throwing. Reads bind
 * a city code, plus a date for the single-row lookup, into a pooled RoomSQLiteQuery. They then
 * look up each column index by name and copy every row into a new entity through its 31-argument
 * constructor, in a fixed order. flowByCityCode wraps the same row mapping in a Callable that
 * CoroutinesRoom runs again whenever the listed tables change.
 */
package unnamed;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.quaronia.weather.model.db.weather.Forecast15DayWeatherDb;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements Forecast15DayDao with blocking methods and one Flow method. The binding positions in
 * the adapters and the constructor argument order in the readers follow the same column order, so
 * any change must be made in all of them.
 */
public final class Forecast15DayWeatherDao implements Forecast15DayDao {
  /**
   * The one database that every adapter, shared statement, query and transaction in this class
   * uses. Writes and reads here share its transaction state.
   */
  public final RoomDatabase database;

  /**
   * Binds all 31 columns of an entity, with dbId last at position 31. Both insert and insertAll
   * use it, so any change to its binding order affects both.
   */
  public final EntityInsertionAdapter<Forecast15DayWeatherDb> insertAdapter;

  /**
   * Only the passed entity's dbId reaches this statement, so the entity's other fields play no
   * part in delete.
   */
  public final EntityDeletionOrUpdateAdapter<Forecast15DayWeatherDb> deleteAdapter;

  /**
   * Binds the same 31 columns as the insert adapter and then dbId a second time at position 32, so
   * its statement needs 32 parameters.
   */
  public final EntityDeletionOrUpdateAdapter<Forecast15DayWeatherDb> updateAdapter;

  /**
   * One compiled statement that deleteByCityCode reuses through acquire and release. Its only
   * parameter is the city code.
   */
  public final SharedSQLiteStatement deleteByCityStatement;

  /**
   * Builds the adapters and the shared statement but runs no SQL. Each one compiles its statement
   * the first time it is used, so a bad statement text shows up at the first write, not here.
   */
  public Forecast15DayWeatherDao(final RoomDatabase __db) {
    this.database = __db;
    // Room calls createQuery when it compiles the insert statement and calls bind once for each
    // inserted entity, filling positions 1 to 31 in order.
    this.insertAdapter = new EntityInsertionAdapter<Forecast15DayWeatherDb>(__db) {
      @Override
      public String createQuery() {
        // The placeholders in this text must match, in number and order, the 31 positions that
        // bind fills below.
        return StringDecoder.decode("", "");
      }

      // Fills positions 1 to 31 for a single entity. Room reuses the compiled statement, so each
      // position must be rebound on every call, as is done here.
      @Override
      public void bind(final SupportSQLiteStatement statement,
          final Forecast15DayWeatherDb entity) {
        // A nullable text value goes through bindNull when it is null, because the platform's
        // bindString rejects null. The same two-way branch repeats for every String column.
        if (entity.getCityCode() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getCityCode());
        }
        if (entity.getDate() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getDate());
        }
        if (entity.getAqiSuggestMeasures() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getAqiSuggestMeasures());
        }
        if (entity.getAqiAvgDesc() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getAqiAvgDesc());
        }
        // Int values are bound through bindLong, which widens them without loss; for example, an
        // average of 57 is stored as 57. Numeric values have no null branch and are bound as
        // returned.
        statement.bindLong(5, entity.getAqiAvgValue());
        if (entity.getAqiMaxDesc() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getAqiMaxDesc());
        }
        statement.bindLong(7, entity.getAqiMaxValue());
        if (entity.getAqiMinDesc() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getAqiMinDesc());
        }
        // Position 9 holds the third integer value. Positions 5, 7 and 9 alternate with the text
        // values at 4, 6 and 8, so inserting a column between them shifts every later position.
        statement.bindLong(9, entity.getAqiMinValue());
        if (entity.getCarWashing() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getCarWashing());
        }
        if (entity.getColdRisk() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getColdRisk());
        }
        if (entity.getDressing() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getDressing());
        }
        // The three day temperatures fill positions 13 to 15 in max, min, avg order. Swapping two
        // of them would, for example, store a max of 30.5 in the min column with no error, since
        // both are doubles.
        statement.bindDouble(13, entity.getDayTemperatureMax());
        statement.bindDouble(14, entity.getDayTemperatureMin());
        statement.bindDouble(15, entity.getDayTemperatureAvg());
        if (entity.getDayWeatherCustomDesc() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getDayWeatherCustomDesc());
        }
        if (entity.getNightWeatherCustomDesc() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getNightWeatherCustomDesc());
        }
        if (entity.getHumidityAvg() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, entity.getHumidityAvg());
        }
        if (entity.getPressureAvg() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, entity.getPressureAvg());
        }
        if (entity.getWindLevelAvg() == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, entity.getWindLevelAvg());
        }
        // Position 21 is the only double between two runs of text columns, so it shifts if a text
        // column is added before it.
        statement.bindDouble(21, entity.getProbability());
        if (entity.getSunriseTime() == null) {
          statement.bindNull(22);
        } else {
          statement.bindString(22, entity.getSunriseTime());
        }
        if (entity.getSunsetTime() == null) {
          statement.bindNull(23);
        } else {
          statement.bindString(23, entity.getSunsetTime());
        }
        if (entity.getUltraviolet() == null) {
          statement.bindNull(24);
        } else {
          statement.bindString(24, entity.getUltraviolet());
        }
        if (entity.getVisibility() == null) {
          statement.bindNull(25);
        } else {
          statement.bindString(25, entity.getVisibility());
        }
        if (entity.getWindDirection() == null) {
          statement.bindNull(26);
        } else {
          statement.bindString(26, entity.getWindDirection());
        }
        // Positions 27 to 29 hold the second set of max, min and avg temperatures, in the same
        // order the readers pass them to the constructor.
        statement.bindDouble(27, entity.getTemperatureMax());
        statement.bindDouble(28, entity.getTemperatureMin());
        statement.bindDouble(29, entity.getTemperatureAvg());
        if (entity.getWeatherChangeDesc() == null) {
          statement.bindNull(30);
        } else {
          statement.bindString(30, entity.getWeatherChangeDesc());
        }
        // dbId goes last at position 31. The readers read it back as a long from its own named
        // column and pass it as the last constructor argument.
        statement.bindLong(31, entity.getDbId());
      }
    };
    // Adapter whose handle method runs its statement once per entity and returns the number of
    // rows changed.
    this.deleteAdapter = new EntityDeletionOrUpdateAdapter<Forecast15DayWeatherDb>(__db) {
      @Override
      public String createQuery() {
        return StringDecoder.decode("", "");
      }

      // Only position 1 is filled, so the delete statement text must have exactly one parameter.
      @Override
      public void bind(final SupportSQLiteStatement statement,
          final Forecast15DayWeatherDb entity) {
        statement.bindLong(1, entity.getDbId());
      }
    };
    // Adapter that delete uses through handle, like the delete adapter, but it binds the full
    // entity.
    this.updateAdapter = new EntityDeletionOrUpdateAdapter<Forecast15DayWeatherDb>(__db) {
      @Override
      public String createQuery() {
        return StringDecoder.decode("", "");
      }

      // Positions 1 to 31 repeat the insert binding exactly, so a column added to one adapter must
      // be added to the other at the same position.
      @Override
      public void bind(final SupportSQLiteStatement statement,
          final Forecast15DayWeatherDb entity) {
        if (entity.getCityCode() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getCityCode());
        }
        if (entity.getDate() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getDate());
        }
        if (entity.getAqiSuggestMeasures() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getAqiSuggestMeasures());
        }
        if (entity.getAqiAvgDesc() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getAqiAvgDesc());
        }
        statement.bindLong(5, entity.getAqiAvgValue());
        if (entity.getAqiMaxDesc() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getAqiMaxDesc());
        }
        statement.bindLong(7, entity.getAqiMaxValue());
        if (entity.getAqiMinDesc() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getAqiMinDesc());
        }
        statement.bindLong(9, entity.getAqiMinValue());
        if (entity.getCarWashing() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getCarWashing());
        }
        if (entity.getColdRisk() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getColdRisk());
        }
        if (entity.getDressing() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getDressing());
        }
        // The day temperatures again go to positions 13 to 15. Keeping this order equal to the
        // insert adapter's makes an update write the same columns an insert would.
        statement.bindDouble(13, entity.getDayTemperatureMax());
        statement.bindDouble(14, entity.getDayTemperatureMin());
        statement.bindDouble(15, entity.getDayTemperatureAvg());
        if (entity.getDayWeatherCustomDesc() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getDayWeatherCustomDesc());
        }
        if (entity.getNightWeatherCustomDesc() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getNightWeatherCustomDesc());
        }
        if (entity.getHumidityAvg() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, entity.getHumidityAvg());
        }
        if (entity.getPressureAvg() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, entity.getPressureAvg());
        }
        if (entity.getWindLevelAvg() == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, entity.getWindLevelAvg());
        }
        statement.bindDouble(21, entity.getProbability());
        if (entity.getSunriseTime() == null) {
          statement.bindNull(22);
        } else {
          statement.bindString(22, entity.getSunriseTime());
        }
        if (entity.getSunsetTime() == null) {
          statement.bindNull(23);
        } else {
          statement.bindString(23, entity.getSunsetTime());
        }
        if (entity.getUltraviolet() == null) {
          statement.bindNull(24);
        } else {
          statement.bindString(24, entity.getUltraviolet());
        }
        if (entity.getVisibility() == null) {
          statement.bindNull(25);
        } else {
          statement.bindString(25, entity.getVisibility());
        }
        if (entity.getWindDirection() == null) {
          statement.bindNull(26);
        } else {
          statement.bindString(26, entity.getWindDirection());
        }
        statement.bindDouble(27, entity.getTemperatureMax());
        statement.bindDouble(28, entity.getTemperatureMin());
        statement.bindDouble(29, entity.getTemperatureAvg());
        // Position 30 is the last text column before the two dbId bindings.
        if (entity.getWeatherChangeDesc() == null) {
          statement.bindNull(30);
        } else {
          statement.bindString(30, entity.getWeatherChangeDesc());
        }
        // dbId is bound at 31 as a column value and again at 32 for the last parameter of the
        // update text. If position 32 were not bound, SQLite would treat that parameter as NULL.
        statement.bindLong(31, entity.getDbId());
        statement.bindLong(32, entity.getDbId());
      }
    };
    // A SharedSQLiteStatement compiles its text once and hands the same statement out again
    // through acquire, provided the previous user has released it.
    this.deleteByCityStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = StringDecoder.decode("", "");
        // Text of the statement that deleteByCityCode runs with one bound parameter.
        return StringDecoder.decode("", "");
      }
    };
  }

  /**
   * Returns the first row the query gives for this city code and date, or null if there is none.
   * Null arguments are bound as SQL NULL rather than rejected.
   */
  @Override
  public Forecast15DayWeatherDb getByCityCodeAndDate(final String cityCode, final String date) {
    StringDecoder.decode("", "");
    final String _sql = StringDecoder.decode("", "");
    // _count must equal the number of placeholders in _sql. acquire sizes its binding storage from
    // this count, so a bind past it would fail.
    final int _count = 2;
    // Taken from Room's shared pool of query objects. It must go back through release, which the
    // finally block does even when reading throws.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _count);
    int _argIndex = 1;
    // A null city code is bound as SQL NULL, so the same query runs with NULL in place of a value.
    if (cityCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, cityCode);
    }
    // Parameter positions start at 1. The date takes position 2, after the city code.
    _argIndex = 2;
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    // Room throws here if this blocking read is called from inside a suspending transaction,
    // instead of running the query outside it.
    database.assertNotSuspendingTransaction();
    // false means the cursor is not copied into memory first, and null means no cancellation
    // signal. The cursor stays open until the finally block closes it.
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      // Each column index is looked up by name once per query, before any row is read. A missing
      // column throws IllegalArgumentException here, so later reads never use an index of -1.
      final int _cursorIndexOfCityCode = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
      final int _cursorIndexOfAqiSuggestMeasures = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
      final int _cursorIndexOfAqiAvgDesc = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
      final int _cursorIndexOfAqiAvgValue = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
      final int _cursorIndexOfAqiMaxDesc = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
      final int _cursorIndexOfAqiMaxValue = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
      final int _cursorIndexOfAqiMinDesc = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
      final int _cursorIndexOfAqiMinValue = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
      final int _cursorIndexOfCarWashing = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
      final int _cursorIndexOfColdRisk = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
      final int _cursorIndexOfDressing = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
      final int _cursorIndexOfDayTemperatureMax = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
      final int _cursorIndexOfDayTemperatureMin = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
      final int _cursorIndexOfDayTemperatureAvg = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
      final int _cursorIndexOfDayWeatherCustomDesc = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
      final int _cursorIndexOfNightWeatherCustomDesc = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
      final int _cursorIndexOfHumidityAvg = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
      final int _cursorIndexOfPressureAvg = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
      final int _cursorIndexOfWindLevelAvg = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
      final int _cursorIndexOfProbability = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
      final int _cursorIndexOfSunriseTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
      final int _cursorIndexOfSunsetTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
      final int _cursorIndexOfUltraviolet = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
      final int _cursorIndexOfVisibility = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
      final int _cursorIndexOfWindDirection = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
      final int _cursorIndexOfTemperatureMax = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
      final int _cursorIndexOfTemperatureMin = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
      final int _cursorIndexOfTemperatureAvg = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
      final int _cursorIndexOfWeatherChangeDesc = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
      final int _cursorIndexOfDbId = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
      // Assigned exactly once, either to a new entity or to null, so both branches below must set
      // it.
      final Forecast15DayWeatherDb _result;
      // Only the first row is mapped. If the query gives three rows, rows two and three are
      // ignored; if it gives none, the result is null.
      if (_cursor.moveToFirst()) {
        final String _tmpCityCode;
        // Text columns go through isNull so that SQL NULL becomes Java null rather than whatever
        // getString would return.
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
        final String _tmpAqiSuggestMeasures;
        if (_cursor.isNull(_cursorIndexOfAqiSuggestMeasures)) {
          _tmpAqiSuggestMeasures = null;
        } else {
          _tmpAqiSuggestMeasures = _cursor.getString(_cursorIndexOfAqiSuggestMeasures);
        }
        final String _tmpAqiAvgDesc;
        if (_cursor.isNull(_cursorIndexOfAqiAvgDesc)) {
          _tmpAqiAvgDesc = null;
        } else {
          _tmpAqiAvgDesc = _cursor.getString(_cursorIndexOfAqiAvgDesc);
        }
        final int _tmpAqiAvgValue;
        // Numeric columns skip the isNull check, so a NULL there comes back as the cursor's
        // numeric value for NULL rather than as null.
        _tmpAqiAvgValue = _cursor.getInt(_cursorIndexOfAqiAvgValue);
        final String _tmpAqiMaxDesc;
        if (_cursor.isNull(_cursorIndexOfAqiMaxDesc)) {
          _tmpAqiMaxDesc = null;
        } else {
          _tmpAqiMaxDesc = _cursor.getString(_cursorIndexOfAqiMaxDesc);
        }
        final int _tmpAqiMaxValue;
        _tmpAqiMaxValue = _cursor.getInt(_cursorIndexOfAqiMaxValue);
        final String _tmpAqiMinDesc;
        if (_cursor.isNull(_cursorIndexOfAqiMinDesc)) {
          _tmpAqiMinDesc = null;
        } else {
          _tmpAqiMinDesc = _cursor.getString(_cursorIndexOfAqiMinDesc);
        }
        final int _tmpAqiMinValue;
        _tmpAqiMinValue = _cursor.getInt(_cursorIndexOfAqiMinValue);
        final String _tmpCarWashing;
        if (_cursor.isNull(_cursorIndexOfCarWashing)) {
          _tmpCarWashing = null;
        } else {
          _tmpCarWashing = _cursor.getString(_cursorIndexOfCarWashing);
        }
        final String _tmpColdRisk;
        if (_cursor.isNull(_cursorIndexOfColdRisk)) {
          _tmpColdRisk = null;
        } else {
          _tmpColdRisk = _cursor.getString(_cursorIndexOfColdRisk);
        }
        final String _tmpDressing;
        if (_cursor.isNull(_cursorIndexOfDressing)) {
          _tmpDressing = null;
        } else {
          _tmpDressing = _cursor.getString(_cursorIndexOfDressing);
        }
        final double _tmpDayTemperatureMax;
        // Doubles are read in the same max, min, avg order in which the adapters bound them at
        // positions 13 to 15.
        _tmpDayTemperatureMax = _cursor.getDouble(_cursorIndexOfDayTemperatureMax);
        final double _tmpDayTemperatureMin;
        _tmpDayTemperatureMin = _cursor.getDouble(_cursorIndexOfDayTemperatureMin);
        final double _tmpDayTemperatureAvg;
        _tmpDayTemperatureAvg = _cursor.getDouble(_cursorIndexOfDayTemperatureAvg);
        final String _tmpDayWeatherCustomDesc;
        if (_cursor.isNull(_cursorIndexOfDayWeatherCustomDesc)) {
          _tmpDayWeatherCustomDesc = null;
        } else {
          _tmpDayWeatherCustomDesc = _cursor.getString(_cursorIndexOfDayWeatherCustomDesc);
        }
        final String _tmpNightWeatherCustomDesc;
        if (_cursor.isNull(_cursorIndexOfNightWeatherCustomDesc)) {
          _tmpNightWeatherCustomDesc = null;
        } else {
          _tmpNightWeatherCustomDesc = _cursor.getString(_cursorIndexOfNightWeatherCustomDesc);
        }
        final String _tmpHumidityAvg;
        if (_cursor.isNull(_cursorIndexOfHumidityAvg)) {
          _tmpHumidityAvg = null;
        } else {
          _tmpHumidityAvg = _cursor.getString(_cursorIndexOfHumidityAvg);
        }
        final String _tmpPressureAvg;
        if (_cursor.isNull(_cursorIndexOfPressureAvg)) {
          _tmpPressureAvg = null;
        } else {
          _tmpPressureAvg = _cursor.getString(_cursorIndexOfPressureAvg);
        }
        final String _tmpWindLevelAvg;
        if (_cursor.isNull(_cursorIndexOfWindLevelAvg)) {
          _tmpWindLevelAvg = null;
        } else {
          _tmpWindLevelAvg = _cursor.getString(_cursorIndexOfWindLevelAvg);
        }
        final double _tmpProbability;
        _tmpProbability = _cursor.getDouble(_cursorIndexOfProbability);
        final String _tmpSunriseTime;
        if (_cursor.isNull(_cursorIndexOfSunriseTime)) {
          _tmpSunriseTime = null;
        } else {
          _tmpSunriseTime = _cursor.getString(_cursorIndexOfSunriseTime);
        }
        final String _tmpSunsetTime;
        if (_cursor.isNull(_cursorIndexOfSunsetTime)) {
          _tmpSunsetTime = null;
        } else {
          _tmpSunsetTime = _cursor.getString(_cursorIndexOfSunsetTime);
        }
        final String _tmpUltraviolet;
        if (_cursor.isNull(_cursorIndexOfUltraviolet)) {
          _tmpUltraviolet = null;
        } else {
          _tmpUltraviolet = _cursor.getString(_cursorIndexOfUltraviolet);
        }
        final String _tmpVisibility;
        if (_cursor.isNull(_cursorIndexOfVisibility)) {
          _tmpVisibility = null;
        } else {
          _tmpVisibility = _cursor.getString(_cursorIndexOfVisibility);
        }
        final String _tmpWindDirection;
        if (_cursor.isNull(_cursorIndexOfWindDirection)) {
          _tmpWindDirection = null;
        } else {
          _tmpWindDirection = _cursor.getString(_cursorIndexOfWindDirection);
        }
        final double _tmpTemperatureMax;
        _tmpTemperatureMax = _cursor.getDouble(_cursorIndexOfTemperatureMax);
        final double _tmpTemperatureMin;
        _tmpTemperatureMin = _cursor.getDouble(_cursorIndexOfTemperatureMin);
        final double _tmpTemperatureAvg;
        _tmpTemperatureAvg = _cursor.getDouble(_cursorIndexOfTemperatureAvg);
        final String _tmpWeatherChangeDesc;
        if (_cursor.isNull(_cursorIndexOfWeatherChangeDesc)) {
          _tmpWeatherChangeDesc = null;
        } else {
          _tmpWeatherChangeDesc = _cursor.getString(_cursorIndexOfWeatherChangeDesc);
        }
        final long _tmpDbId;
        // dbId is read as a long, matching the bindLong used for it in every adapter.
        _tmpDbId = _cursor.getLong(_cursorIndexOfDbId);
        // The arguments follow the constructor's order, which is the same column order as binding
        // positions 1 to 31 in the adapters.
        _result = new Forecast15DayWeatherDb(_tmpCityCode,_tmpDate,_tmpAqiSuggestMeasures,_tmpAqiAvgDesc,_tmpAqiAvgValue,_tmpAqiMaxDesc,_tmpAqiMaxValue,_tmpAqiMinDesc,_tmpAqiMinValue,_tmpCarWashing,_tmpColdRisk,_tmpDressing,_tmpDayTemperatureMax,_tmpDayTemperatureMin,_tmpDayTemperatureAvg,_tmpDayWeatherCustomDesc,_tmpNightWeatherCustomDesc,_tmpHumidityAvg,_tmpPressureAvg,_tmpWindLevelAvg,_tmpProbability,_tmpSunriseTime,_tmpSunsetTime,_tmpUltraviolet,_tmpVisibility,_tmpWindDirection,_tmpTemperatureMax,_tmpTemperatureMin,_tmpTemperatureAvg,_tmpWeatherChangeDesc,_tmpDbId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the statement is released, and both happen on every path,
      // including a throw from getColumnIndexOrThrow.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns every row for the city code as a new list, in cursor order. If there are no rows, the
   * list is empty, never null.
   */
  @Override
  public List<Forecast15DayWeatherDb> getListByCityCode(final String cityCode) {
    StringDecoder.decode("", "");
    final String _sql = StringDecoder.decode("", "");
    // One placeholder, for the city code. No date is bound here, unlike the single-row lookup.
    final int _count = 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _count);
    int _argIndex = 1;
    if (cityCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, cityCode);
    }
    // The same guard as in the single-row lookup: Room throws here rather than run this blocking
    // read inside a suspending transaction.
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      // The column lookups run once before the loop, so each row costs only index-based reads.
      final int _cursorIndexOfCityCode = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
      final int _cursorIndexOfAqiSuggestMeasures = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
      final int _cursorIndexOfAqiAvgDesc = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
      final int _cursorIndexOfAqiAvgValue = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
      final int _cursorIndexOfAqiMaxDesc = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
      final int _cursorIndexOfAqiMaxValue = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
      final int _cursorIndexOfAqiMinDesc = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
      final int _cursorIndexOfAqiMinValue = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
      final int _cursorIndexOfCarWashing = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
      final int _cursorIndexOfColdRisk = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
      final int _cursorIndexOfDressing = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
      final int _cursorIndexOfDayTemperatureMax = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
      final int _cursorIndexOfDayTemperatureMin = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
      final int _cursorIndexOfDayTemperatureAvg = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
      final int _cursorIndexOfDayWeatherCustomDesc = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
      final int _cursorIndexOfNightWeatherCustomDesc = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
      final int _cursorIndexOfHumidityAvg = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
      final int _cursorIndexOfPressureAvg = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
      final int _cursorIndexOfWindLevelAvg = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
      final int _cursorIndexOfProbability = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
      final int _cursorIndexOfSunriseTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
      final int _cursorIndexOfSunsetTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
      final int _cursorIndexOfUltraviolet = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
      final int _cursorIndexOfVisibility = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
      final int _cursorIndexOfWindDirection = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
      final int _cursorIndexOfTemperatureMax = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
      final int _cursorIndexOfTemperatureMin = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
      final int _cursorIndexOfTemperatureAvg = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
      final int _cursorIndexOfWeatherChangeDesc = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
      final int _cursorIndexOfDbId = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
      // Sized from the cursor's row count. For example, 15 rows allocate room for exactly 15
      // items, so the list never has to grow while it is filled.
      final List<Forecast15DayWeatherDb> _result = new ArrayList<Forecast15DayWeatherDb>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits every row, the first one
      // included, and returns false after the last.
      while(_cursor.moveToNext()) {
        final Forecast15DayWeatherDb _item;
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
        final String _tmpAqiSuggestMeasures;
        if (_cursor.isNull(_cursorIndexOfAqiSuggestMeasures)) {
          _tmpAqiSuggestMeasures = null;
        } else {
          _tmpAqiSuggestMeasures = _cursor.getString(_cursorIndexOfAqiSuggestMeasures);
        }
        final String _tmpAqiAvgDesc;
        if (_cursor.isNull(_cursorIndexOfAqiAvgDesc)) {
          _tmpAqiAvgDesc = null;
        } else {
          _tmpAqiAvgDesc = _cursor.getString(_cursorIndexOfAqiAvgDesc);
        }
        final int _tmpAqiAvgValue;
        // As in the single-row reader, int columns are read without a null check.
        _tmpAqiAvgValue = _cursor.getInt(_cursorIndexOfAqiAvgValue);
        final String _tmpAqiMaxDesc;
        if (_cursor.isNull(_cursorIndexOfAqiMaxDesc)) {
          _tmpAqiMaxDesc = null;
        } else {
          _tmpAqiMaxDesc = _cursor.getString(_cursorIndexOfAqiMaxDesc);
        }
        final int _tmpAqiMaxValue;
        _tmpAqiMaxValue = _cursor.getInt(_cursorIndexOfAqiMaxValue);
        final String _tmpAqiMinDesc;
        if (_cursor.isNull(_cursorIndexOfAqiMinDesc)) {
          _tmpAqiMinDesc = null;
        } else {
          _tmpAqiMinDesc = _cursor.getString(_cursorIndexOfAqiMinDesc);
        }
        final int _tmpAqiMinValue;
        _tmpAqiMinValue = _cursor.getInt(_cursorIndexOfAqiMinValue);
        final String _tmpCarWashing;
        if (_cursor.isNull(_cursorIndexOfCarWashing)) {
          _tmpCarWashing = null;
        } else {
          _tmpCarWashing = _cursor.getString(_cursorIndexOfCarWashing);
        }
        final String _tmpColdRisk;
        if (_cursor.isNull(_cursorIndexOfColdRisk)) {
          _tmpColdRisk = null;
        } else {
          _tmpColdRisk = _cursor.getString(_cursorIndexOfColdRisk);
        }
        final String _tmpDressing;
        if (_cursor.isNull(_cursorIndexOfDressing)) {
          _tmpDressing = null;
        } else {
          _tmpDressing = _cursor.getString(_cursorIndexOfDressing);
        }
        final double _tmpDayTemperatureMax;
        _tmpDayTemperatureMax = _cursor.getDouble(_cursorIndexOfDayTemperatureMax);
        final double _tmpDayTemperatureMin;
        _tmpDayTemperatureMin = _cursor.getDouble(_cursorIndexOfDayTemperatureMin);
        final double _tmpDayTemperatureAvg;
        _tmpDayTemperatureAvg = _cursor.getDouble(_cursorIndexOfDayTemperatureAvg);
        final String _tmpDayWeatherCustomDesc;
        if (_cursor.isNull(_cursorIndexOfDayWeatherCustomDesc)) {
          _tmpDayWeatherCustomDesc = null;
        } else {
          _tmpDayWeatherCustomDesc = _cursor.getString(_cursorIndexOfDayWeatherCustomDesc);
        }
        final String _tmpNightWeatherCustomDesc;
        if (_cursor.isNull(_cursorIndexOfNightWeatherCustomDesc)) {
          _tmpNightWeatherCustomDesc = null;
        } else {
          _tmpNightWeatherCustomDesc = _cursor.getString(_cursorIndexOfNightWeatherCustomDesc);
        }
        final String _tmpHumidityAvg;
        if (_cursor.isNull(_cursorIndexOfHumidityAvg)) {
          _tmpHumidityAvg = null;
        } else {
          _tmpHumidityAvg = _cursor.getString(_cursorIndexOfHumidityAvg);
        }
        final String _tmpPressureAvg;
        if (_cursor.isNull(_cursorIndexOfPressureAvg)) {
          _tmpPressureAvg = null;
        } else {
          _tmpPressureAvg = _cursor.getString(_cursorIndexOfPressureAvg);
        }
        final String _tmpWindLevelAvg;
        if (_cursor.isNull(_cursorIndexOfWindLevelAvg)) {
          _tmpWindLevelAvg = null;
        } else {
          _tmpWindLevelAvg = _cursor.getString(_cursorIndexOfWindLevelAvg);
        }
        final double _tmpProbability;
        _tmpProbability = _cursor.getDouble(_cursorIndexOfProbability);
        final String _tmpSunriseTime;
        if (_cursor.isNull(_cursorIndexOfSunriseTime)) {
          _tmpSunriseTime = null;
        } else {
          _tmpSunriseTime = _cursor.getString(_cursorIndexOfSunriseTime);
        }
        final String _tmpSunsetTime;
        if (_cursor.isNull(_cursorIndexOfSunsetTime)) {
          _tmpSunsetTime = null;
        } else {
          _tmpSunsetTime = _cursor.getString(_cursorIndexOfSunsetTime);
        }
        final String _tmpUltraviolet;
        if (_cursor.isNull(_cursorIndexOfUltraviolet)) {
          _tmpUltraviolet = null;
        } else {
          _tmpUltraviolet = _cursor.getString(_cursorIndexOfUltraviolet);
        }
        final String _tmpVisibility;
        if (_cursor.isNull(_cursorIndexOfVisibility)) {
          _tmpVisibility = null;
        } else {
          _tmpVisibility = _cursor.getString(_cursorIndexOfVisibility);
        }
        final String _tmpWindDirection;
        if (_cursor.isNull(_cursorIndexOfWindDirection)) {
          _tmpWindDirection = null;
        } else {
          _tmpWindDirection = _cursor.getString(_cursorIndexOfWindDirection);
        }
        final double _tmpTemperatureMax;
        _tmpTemperatureMax = _cursor.getDouble(_cursorIndexOfTemperatureMax);
        final double _tmpTemperatureMin;
        _tmpTemperatureMin = _cursor.getDouble(_cursorIndexOfTemperatureMin);
        final double _tmpTemperatureAvg;
        _tmpTemperatureAvg = _cursor.getDouble(_cursorIndexOfTemperatureAvg);
        final String _tmpWeatherChangeDesc;
        if (_cursor.isNull(_cursorIndexOfWeatherChangeDesc)) {
          _tmpWeatherChangeDesc = null;
        } else {
          _tmpWeatherChangeDesc = _cursor.getString(_cursorIndexOfWeatherChangeDesc);
        }
        final long _tmpDbId;
        _tmpDbId = _cursor.getLong(_cursorIndexOfDbId);
        // Each row gets its own entity object, built with the same 31-argument order as the
        // single-row reader.
        _item = new Forecast15DayWeatherDb(_tmpCityCode,_tmpDate,_tmpAqiSuggestMeasures,_tmpAqiAvgDesc,_tmpAqiAvgValue,_tmpAqiMaxDesc,_tmpAqiMaxValue,_tmpAqiMinDesc,_tmpAqiMinValue,_tmpCarWashing,_tmpColdRisk,_tmpDressing,_tmpDayTemperatureMax,_tmpDayTemperatureMin,_tmpDayTemperatureAvg,_tmpDayWeatherCustomDesc,_tmpNightWeatherCustomDesc,_tmpHumidityAvg,_tmpPressureAvg,_tmpWindLevelAvg,_tmpProbability,_tmpSunriseTime,_tmpSunsetTime,_tmpUltraviolet,_tmpVisibility,_tmpWindDirection,_tmpTemperatureMax,_tmpTemperatureMin,_tmpTemperatureAvg,_tmpWeatherChangeDesc,_tmpDbId);
        // Rows are added in the order the cursor gives them. Any sorting comes only from the query
        // text, not from this loop.
        _result.add(_item);
      }
      return _result;
    } finally {
      // Releasing the statement returns it to the pool, so it must not be used after this point.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Writes one entity in its own transaction. If the adapter throws, setTransactionSuccessful is
   * skipped and endTransaction rolls the write back.
   */
  @Override
  public void insert(final Forecast15DayWeatherDb forecast15DayWeather) {
    database.assertNotSuspendingTransaction();
    // If a transaction is already open, Room nests this one inside it, and the outer transaction
    // decides the final commit.
    database.beginTransaction();
    try {
      // insert acquires the adapter's compiled statement, binds the entity through bind and runs
      // it. Any row id it returns is not used here.
      insertAdapter.insert(forecast15DayWeather);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  /**
   * All entities go in within one transaction, so the list is stored in full or not at all. If the
   * 10th of 15 fails, the 9 before it are rolled back too.
   */
  @Override
  public void insertAll(final List<Forecast15DayWeatherDb> forecast15DayWeatherList) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // The adapter binds and runs its statement once for each element, in list order. An empty
      // list runs nothing and commits an empty transaction.
      insertAdapter.insert(forecast15DayWeatherList);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  /**
   * Runs the update adapter for one entity in a transaction. The changed-row count that handle
   * returns is dropped, so callers cannot tell how many rows changed.
   */
  @Override
  public void update(final Forecast15DayWeatherDb forecast15DayWeather) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // handle binds the entity, with dbId at both 31 and 32, and runs the statement.
      updateAdapter.handle(forecast15DayWeather);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  /**
   * Deletes through the delete adapter, which uses only the entity's dbId. The changed-row count
   * from handle is dropped.
   */
  @Override
  public void delete(final Forecast15DayWeatherDb forecast15DayWeather) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // A throw from handle skips the next line, and endTransaction then rolls back.
      deleteAdapter.handle(forecast15DayWeather);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  /**
   * Runs the shared statement with the city code bound. Binding happens before the transaction
   * begins, and the statement is released only after the transaction ends.
   */
  @Override
  public void deleteByCityCode(final String cityCode) {
    database.assertNotSuspendingTransaction();
    // acquire returns the shared compiled statement if it is free, or a new one if it is not.
    // Every acquire must be paired with a release.
    final SupportSQLiteStatement _stmt = deleteByCityStatement.acquire();
    int _argIndex = 1;
    // A null city code is bound as SQL NULL rather than rejected.
    if (cityCode == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, cityCode);
    }
    database.beginTransaction();
    try {
      // executeUpdateDelete returns the number of rows affected, and that number is not used here.
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      // Released in finally after endTransaction, so the statement is returned to the shared slot
      // even when running it throws.
      deleteByCityStatement.release(_stmt);
    }
  }

  /**
   * Returns a cold flow. Each collector gets the current list for the city code at once, and again
   * each time Room marks one of the named tables changed.
   */
  @Override
  public kotlinx.coroutines.flow.Flow<List<Forecast15DayWeatherDb>> flowByCityCode(final String cityCode) {
    StringDecoder.decode("", "");
    final String _sql = StringDecoder.decode("", "");
    final int _count = 1;
    // Acquired and bound once, when the flow is built, not for each emission. Every rerun of call
    // reuses these bindings, so the city code is fixed for the life of the flow.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _count);
    int _argIndex = 1;
    if (cityCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, cityCode);
    }
    // false runs each query outside a transaction. The String array names the tables whose changes
    // trigger a new query. Each result list is emitted as a separate object.
    return CoroutinesRoom.createFlow(database, false, new String[]{StringDecoder.decode("", "")}, new Callable<List<Forecast15DayWeatherDb>>() {
      @Override
      public List<Forecast15DayWeatherDb> call() throws Exception {
        // Each emission opens a new cursor on the same bound statement and closes it in the
        // finally below, while the statement itself stays held.
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          // The column indexes are looked up again on every run, because each run gets a new
          // cursor.
          final int _cursorIndexOfCityCode = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfAqiSuggestMeasures = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfAqiAvgDesc = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfAqiAvgValue = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfAqiMaxDesc = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfAqiMaxValue = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfAqiMinDesc = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfAqiMinValue = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfCarWashing = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfColdRisk = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfDressing = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfDayTemperatureMax = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfDayTemperatureMin = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfDayTemperatureAvg = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfDayWeatherCustomDesc = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfNightWeatherCustomDesc = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfHumidityAvg = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfPressureAvg = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfWindLevelAvg = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfProbability = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfSunriseTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfSunsetTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfUltraviolet = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfVisibility = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfWindDirection = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfTemperatureMax = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfTemperatureMin = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfTemperatureAvg = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfWeatherChangeDesc = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfDbId = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          // Sized from this run's row count, which can differ from one emission to the next as
          // rows are added or removed.
          final List<Forecast15DayWeatherDb> _result = new ArrayList<Forecast15DayWeatherDb>(_cursor.getCount());
          // Visits every row from the first to the last. A city with no rows emits an empty list,
          // not null.
          while(_cursor.moveToNext()) {
            final Forecast15DayWeatherDb _item;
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
            final String _tmpAqiSuggestMeasures;
            if (_cursor.isNull(_cursorIndexOfAqiSuggestMeasures)) {
              _tmpAqiSuggestMeasures = null;
            } else {
              _tmpAqiSuggestMeasures = _cursor.getString(_cursorIndexOfAqiSuggestMeasures);
            }
            final String _tmpAqiAvgDesc;
            if (_cursor.isNull(_cursorIndexOfAqiAvgDesc)) {
              _tmpAqiAvgDesc = null;
            } else {
              _tmpAqiAvgDesc = _cursor.getString(_cursorIndexOfAqiAvgDesc);
            }
            final int _tmpAqiAvgValue;
            // The same numeric read without a null check as in the blocking readers, so a NULL
            // here comes back as the cursor's numeric value.
            _tmpAqiAvgValue = _cursor.getInt(_cursorIndexOfAqiAvgValue);
            final String _tmpAqiMaxDesc;
            if (_cursor.isNull(_cursorIndexOfAqiMaxDesc)) {
              _tmpAqiMaxDesc = null;
            } else {
              _tmpAqiMaxDesc = _cursor.getString(_cursorIndexOfAqiMaxDesc);
            }
            final int _tmpAqiMaxValue;
            _tmpAqiMaxValue = _cursor.getInt(_cursorIndexOfAqiMaxValue);
            final String _tmpAqiMinDesc;
            if (_cursor.isNull(_cursorIndexOfAqiMinDesc)) {
              _tmpAqiMinDesc = null;
            } else {
              _tmpAqiMinDesc = _cursor.getString(_cursorIndexOfAqiMinDesc);
            }
            final int _tmpAqiMinValue;
            _tmpAqiMinValue = _cursor.getInt(_cursorIndexOfAqiMinValue);
            final String _tmpCarWashing;
            if (_cursor.isNull(_cursorIndexOfCarWashing)) {
              _tmpCarWashing = null;
            } else {
              _tmpCarWashing = _cursor.getString(_cursorIndexOfCarWashing);
            }
            final String _tmpColdRisk;
            if (_cursor.isNull(_cursorIndexOfColdRisk)) {
              _tmpColdRisk = null;
            } else {
              _tmpColdRisk = _cursor.getString(_cursorIndexOfColdRisk);
            }
            final String _tmpDressing;
            if (_cursor.isNull(_cursorIndexOfDressing)) {
              _tmpDressing = null;
            } else {
              _tmpDressing = _cursor.getString(_cursorIndexOfDressing);
            }
            final double _tmpDayTemperatureMax;
            _tmpDayTemperatureMax = _cursor.getDouble(_cursorIndexOfDayTemperatureMax);
            final double _tmpDayTemperatureMin;
            _tmpDayTemperatureMin = _cursor.getDouble(_cursorIndexOfDayTemperatureMin);
            final double _tmpDayTemperatureAvg;
            _tmpDayTemperatureAvg = _cursor.getDouble(_cursorIndexOfDayTemperatureAvg);
            final String _tmpDayWeatherCustomDesc;
            if (_cursor.isNull(_cursorIndexOfDayWeatherCustomDesc)) {
              _tmpDayWeatherCustomDesc = null;
            } else {
              _tmpDayWeatherCustomDesc = _cursor.getString(_cursorIndexOfDayWeatherCustomDesc);
            }
            final String _tmpNightWeatherCustomDesc;
            if (_cursor.isNull(_cursorIndexOfNightWeatherCustomDesc)) {
              _tmpNightWeatherCustomDesc = null;
            } else {
              _tmpNightWeatherCustomDesc = _cursor.getString(_cursorIndexOfNightWeatherCustomDesc);
            }
            final String _tmpHumidityAvg;
            if (_cursor.isNull(_cursorIndexOfHumidityAvg)) {
              _tmpHumidityAvg = null;
            } else {
              _tmpHumidityAvg = _cursor.getString(_cursorIndexOfHumidityAvg);
            }
            final String _tmpPressureAvg;
            if (_cursor.isNull(_cursorIndexOfPressureAvg)) {
              _tmpPressureAvg = null;
            } else {
              _tmpPressureAvg = _cursor.getString(_cursorIndexOfPressureAvg);
            }
            final String _tmpWindLevelAvg;
            if (_cursor.isNull(_cursorIndexOfWindLevelAvg)) {
              _tmpWindLevelAvg = null;
            } else {
              _tmpWindLevelAvg = _cursor.getString(_cursorIndexOfWindLevelAvg);
            }
            final double _tmpProbability;
            _tmpProbability = _cursor.getDouble(_cursorIndexOfProbability);
            final String _tmpSunriseTime;
            if (_cursor.isNull(_cursorIndexOfSunriseTime)) {
              _tmpSunriseTime = null;
            } else {
              _tmpSunriseTime = _cursor.getString(_cursorIndexOfSunriseTime);
            }
            final String _tmpSunsetTime;
            if (_cursor.isNull(_cursorIndexOfSunsetTime)) {
              _tmpSunsetTime = null;
            } else {
              _tmpSunsetTime = _cursor.getString(_cursorIndexOfSunsetTime);
            }
            final String _tmpUltraviolet;
            if (_cursor.isNull(_cursorIndexOfUltraviolet)) {
              _tmpUltraviolet = null;
            } else {
              _tmpUltraviolet = _cursor.getString(_cursorIndexOfUltraviolet);
            }
            final String _tmpVisibility;
            if (_cursor.isNull(_cursorIndexOfVisibility)) {
              _tmpVisibility = null;
            } else {
              _tmpVisibility = _cursor.getString(_cursorIndexOfVisibility);
            }
            final String _tmpWindDirection;
            if (_cursor.isNull(_cursorIndexOfWindDirection)) {
              _tmpWindDirection = null;
            } else {
              _tmpWindDirection = _cursor.getString(_cursorIndexOfWindDirection);
            }
            final double _tmpTemperatureMax;
            _tmpTemperatureMax = _cursor.getDouble(_cursorIndexOfTemperatureMax);
            final double _tmpTemperatureMin;
            _tmpTemperatureMin = _cursor.getDouble(_cursorIndexOfTemperatureMin);
            final double _tmpTemperatureAvg;
            _tmpTemperatureAvg = _cursor.getDouble(_cursorIndexOfTemperatureAvg);
            final String _tmpWeatherChangeDesc;
            if (_cursor.isNull(_cursorIndexOfWeatherChangeDesc)) {
              _tmpWeatherChangeDesc = null;
            } else {
              _tmpWeatherChangeDesc = _cursor.getString(_cursorIndexOfWeatherChangeDesc);
            }
            final long _tmpDbId;
            _tmpDbId = _cursor.getLong(_cursorIndexOfDbId);
            // Built in the same argument order as the blocking readers, so all three readers
            // return identical entities for the same row.
            _item = new Forecast15DayWeatherDb(_tmpCityCode,_tmpDate,_tmpAqiSuggestMeasures,_tmpAqiAvgDesc,_tmpAqiAvgValue,_tmpAqiMaxDesc,_tmpAqiMaxValue,_tmpAqiMinDesc,_tmpAqiMinValue,_tmpCarWashing,_tmpColdRisk,_tmpDressing,_tmpDayTemperatureMax,_tmpDayTemperatureMin,_tmpDayTemperatureAvg,_tmpDayWeatherCustomDesc,_tmpNightWeatherCustomDesc,_tmpHumidityAvg,_tmpPressureAvg,_tmpWindLevelAvg,_tmpProbability,_tmpSunriseTime,_tmpSunsetTime,_tmpUltraviolet,_tmpVisibility,_tmpWindDirection,_tmpTemperatureMax,_tmpTemperatureMin,_tmpTemperatureAvg,_tmpWeatherChangeDesc,_tmpDbId);
            _result.add(_item);
          }
          // A new list is returned on each run, so earlier emissions are not changed by later
          // ones.
          return _result;
        } finally {
          // Only the cursor is closed on each run. Releasing _statement here would return it to
          // the pool while later emissions still need it.
          _cursor.close();
        }
      }

      // Returns the statement to the pool only when this Callable is garbage collected, after
      // nothing references the flow any more. When that happens is up to the garbage collector.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns the shared immutable empty list. Any attempt to add to it throws
   * UnsupportedOperationException.
   */
  public static List<Class<?>> emptyClassList() {
    return Collections.emptyList();
  }
}
