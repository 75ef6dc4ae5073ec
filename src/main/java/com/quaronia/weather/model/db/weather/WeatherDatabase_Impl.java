/*
 * Supplies the concrete Room database behind WeatherDatabase: it builds the SQLite open helper,
 * describes the expected shape of nine tables, and hands out one lazily built DAO per accessor.
 * When the file is opened, RoomOpenHelper calls back into the anonymous delegate in
 * createOpenHelper, which creates tables on first creation, drops them on destructive migration,
 * compares the live schema with the expected descriptions, and starts change tracking on open. The
 * nine accessors share the database object as their lock and cache each implementation in a
 * volatile field, so repeated calls return the same instance. clearAllTables, the invalidation
 * tracker and the type-converter map work over the same tables and DAO types, so adding or
 * removing a table means updating each of them together.
 */
package com.quaronia.weather.model.db.weather;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.AlertDao;
import unnamed.RealTimeWeatherDaoImpl;
import unnamed.EarlyWarningDao;
import unnamed.EarlyWarningDaoImpl;
import unnamed.Forecast15DayDao;
import unnamed.AirQualityDao;
import unnamed.Forecast15DayWeatherDao;
import unnamed.AirQualityDaoImpl;
import unnamed.Forecast24HourWeatherDao;
import unnamed.Forecast24HourWeatherDaoImpl;
import unnamed.CityDao;
import unnamed.Forecast40DayWeatherDaoImpl;
import unnamed.WarningDao;
import unnamed.RadarDao;
import unnamed.MojiLifeIndexDaoImpl;
import unnamed.WeatherForecastDaoImpl;
import unnamed.CityDao2;
import unnamed.CityDaoImpl;
import unnamed.StringDecoder;

/**
 * Extends the abstract WeatherDatabase. Room's base class calls createOpenHelper and
 * createInvalidationTracker during setup, before a DAO can run a query, and each DAO
 * implementation receives this instance as its database.
 */
public final class WeatherDatabase_Impl extends WeatherDatabase {
  /**
   * Cache for alertDao(), holding the RealTimeWeatherDaoImpl built on the first call. It is
   * volatile so that a thread skipping the synchronized block still sees a fully constructed
   * instance.
   */
  public volatile AlertDao _alertDao;

  /**
   * Despite its name, this is the cache used by airQualityDao() and holds an AirQualityDaoImpl.
   */
  public volatile AirQualityDao _dailyDao;

  /**
   * Cache for warningDao(), holding a MojiLifeIndexDaoImpl once created.
   */
  public volatile WarningDao _warningDao;

  /**
   * Cache for forecast24HourWeatherDao(), holding a Forecast24HourWeatherDaoImpl.
   */
  public volatile Forecast24HourWeatherDao _locationDao;

  /**
   * Cache for cityDao(), holding a CityDaoImpl. radarDao() does not read this field.
   */
  public volatile CityDao _radarDao;

  /**
   * Cache for cityDao2(), holding a Forecast40DayWeatherDaoImpl.
   */
  public volatile CityDao2 _iconDao;

  /**
   * Cache for earlyWarningDao(), holding an EarlyWarningDaoImpl.
   */
  public volatile EarlyWarningDao _settingsDao;

  /**
   * Cache for radarDao(), holding a WeatherForecastDaoImpl.
   */
  public volatile RadarDao _hourlyDao;

  /**
   * Cache for forecast15DayDao(), holding a Forecast15DayWeatherDao. cityDao() does not read this
   * field.
   */
  public volatile Forecast15DayDao _cityDao;

  /**
   * Builds the helper Room uses for the database file. The anonymous RoomOpenHelper.Delegate holds
   * the schema logic, RoomOpenHelper wraps it as the open callback, and the configured factory
   * creates the helper from the context, the file name and that callback. Nothing is opened here;
   * the callbacks run later, when a readable or writable database is first requested.
   */
  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 5 passed to the delegate is the schema version. The two strings after the delegate are
    // the identity hashes that RoomOpenHelper compares with the value stored in the file, to
    // notice a schema that changed without a version change. Raising the version without a
    // matching migration sends an upgrade down the destructive path or makes the open fail,
    // depending on the builder configuration.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(5) {
      // Runs eleven statements in sequence on a brand-new file. RoomOpenHelper calls it from its
      // creation step and, after dropAllTables, during a destructive migration. Statement order
      // matters wherever one statement depends on an object made by an earlier one, and an
      // exception here propagates out of the open call.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // No transaction is opened here, because the platform open helper already runs its
        // creation step inside one, so a failure part-way leaves no half-built schema behind.
        _db.execSQL(StringDecoder.decode("", ""));
        _db.execSQL(StringDecoder.decode("", ""));
        _db.execSQL(StringDecoder.decode("", ""));
        _db.execSQL(StringDecoder.decode("", ""));
        _db.execSQL(StringDecoder.decode("", ""));
        _db.execSQL(StringDecoder.decode("", ""));
        _db.execSQL(StringDecoder.decode("", ""));
        _db.execSQL(StringDecoder.decode("", ""));
        _db.execSQL(StringDecoder.decode("", ""));
        _db.execSQL(StringDecoder.decode("", ""));
        _db.execSQL(StringDecoder.decode("", ""));
      }

      // Runs nine statements and then tells the registered callbacks about a destructive
      // migration. RoomOpenHelper reaches this only when an upgrade or downgrade has no migration
      // path and the configuration allows destructive fallback, so existing rows are lost.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Runs within the open helper's upgrade step, so if a statement fails, the version stored
        // in the file stays at its old value.
        _db.execSQL(StringDecoder.decode("", ""));
        _db.execSQL(StringDecoder.decode("", ""));
        _db.execSQL(StringDecoder.decode("", ""));
        _db.execSQL(StringDecoder.decode("", ""));
        _db.execSQL(StringDecoder.decode("", ""));
        _db.execSQL(StringDecoder.decode("", ""));
        _db.execSQL(StringDecoder.decode("", ""));
        _db.execSQL(StringDecoder.decode("", ""));
        _db.execSQL(StringDecoder.decode("", ""));
        // mCallbacks comes from the builder configuration and may be null when no callbacks were
        // added. The callbacks run after the tables are dropped, so they see the emptied schema.
        if (mCallbacks != null) {
          // The size is read once and callbacks fire in list order.
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // RoomOpenHelper calls this after createAllTables on a new file, so callbacks see the full
      // schema with no rows. It is not called again on later opens of the same file.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        // Skipped entirely when no callbacks were registered.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs each time the file is opened, after the identity check has passed. mDatabase is set
      // first so that the tracker setup and the base-class methods used by callbacks work on this
      // handle. Tracking is set up before user callbacks run, so callbacks act on a fully
      // initialized database.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        mDatabase = _db;
        // Prepares the invalidation tracker on this connection so that later writes to the tracked
        // tables can be noticed and reported to observers.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Called before migrations run. The Room utility removes triggers that keep full-text tables
      // in sync, so that migration statements can alter tables without those triggers firing.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Nothing runs here. RoomOpenHelper has already called onValidateSchema on the migrated
      // schema before it reaches this step.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Checks the nine tables one after another and returns at the first mismatch, so a table is
      // checked only when every table before it matched. RoomOpenHelper turns an invalid result
      // into an exception carrying the message, which stops the open.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Expected columns keyed by column name. The capacity 25 matches the 25 puts below.
        // HashMap rounds it to 32 buckets with a resize threshold of 24, so the 25th put triggers
        // one resize; this costs a little time and does not change the result.
        final HashMap<String, TableInfo.Column> _columnsCityEntity = new HashMap<String, TableInfo.Column>(25);
        // The Column arguments are name, declared type, not-null flag, position in the primary key
        // (0 for none), default value (null for none) and origin. The map key and the column name
        // must be the same string. A repeated key would overwrite an entry and leave fewer
        // expected columns than the live table has, so validation would fail.
        _columnsCityEntity.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCityEntity.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCityEntity.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // This is the one nullable column of the 25; the other 24 are declared not null. A change
        // of nullability made only in the table is enough to fail validation.
        _columnsCityEntity.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCityEntity.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCityEntity.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCityEntity.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCityEntity.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCityEntity.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCityEntity.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCityEntity.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCityEntity.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCityEntity.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCityEntity.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCityEntity.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCityEntity.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCityEntity.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCityEntity.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCityEntity.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCityEntity.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCityEntity.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCityEntity.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCityEntity.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCityEntity.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // This is the only column with primary-key position 1, so the expected table has a
        // single-column primary key. A composite key would number its columns 1, 2 and so on.
        _columnsCityEntity.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // Both sets are empty, so the expected description lists no foreign keys and no indices.
        final HashSet<TableInfo.ForeignKey> _foreignKeysCityEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCityEntity = new HashSet<TableInfo.Index>(0);
        // Combines the table name with the three expected parts. The name passed here and the one
        // passed to read must agree, or the comparison is between different tables.
        final TableInfo _infoCityEntity = new TableInfo(StringDecoder.decode("", ""), _columnsCityEntity, _foreignKeysCityEntity, _indicesCityEntity);
        // Reads the live table's columns, foreign keys and indices from the open database through
        // the Room utility.
        final TableInfo _existingCityEntity = TableInfo.read(_db, StringDecoder.decode("", ""));
        // A missing table reads as one with no columns, so it can never equal this 25-column
        // description.
        if (! _infoCityEntity.equals(_existingCityEntity)) {
          // The message puts the expected description first and the description found second, each
          // after a fixed string. Comparing the two side by side shows which column differs.
          return new RoomOpenHelper.ValidationResult(false, StringDecoder.decode("", "") + _infoCityEntity + StringDecoder.decode("", "") + _existingCityEntity);
        }
        // Second table, checked only once the first one matched. It has 14 columns: four are
        // nullable, ten are not null, and the last entry is the single primary-key column.
        final HashMap<String, TableInfo.Column> _columnsCityShareEntity = new HashMap<String, TableInfo.Column>(14);
        _columnsCityShareEntity.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCityShareEntity.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCityShareEntity.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCityShareEntity.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCityShareEntity.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCityShareEntity.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCityShareEntity.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCityShareEntity.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCityShareEntity.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCityShareEntity.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCityShareEntity.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCityShareEntity.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCityShareEntity.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCityShareEntity.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCityShareEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCityShareEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCityShareEntity = new TableInfo(StringDecoder.decode("", ""), _columnsCityShareEntity, _foreignKeysCityShareEntity, _indicesCityShareEntity);
        final TableInfo _existingCityShareEntity = TableInfo.read(_db, StringDecoder.decode("", ""));
        if (! _infoCityShareEntity.equals(_existingCityShareEntity)) {
          return new RoomOpenHelper.ValidationResult(false, StringDecoder.decode("", "") + _infoCityShareEntity + StringDecoder.decode("", "") + _existingCityShareEntity);
        }
        // Third table, with 8 columns. All of them are not null and the last is the primary key.
        final HashMap<String, TableInfo.Column> _columnsAirDailyEntity = new HashMap<String, TableInfo.Column>(8);
        _columnsAirDailyEntity.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAirDailyEntity.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAirDailyEntity.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAirDailyEntity.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAirDailyEntity.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAirDailyEntity.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAirDailyEntity.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAirDailyEntity.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAirDailyEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAirDailyEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAirDailyEntity = new TableInfo(StringDecoder.decode("", ""), _columnsAirDailyEntity, _foreignKeysAirDailyEntity, _indicesAirDailyEntity);
        final TableInfo _existingAirDailyEntity = TableInfo.read(_db, StringDecoder.decode("", ""));
        if (! _infoAirDailyEntity.equals(_existingAirDailyEntity)) {
          return new RoomOpenHelper.ValidationResult(false, StringDecoder.decode("", "") + _infoAirDailyEntity + StringDecoder.decode("", "") + _existingAirDailyEntity);
        }
        // Fourth table, with 18 columns. All of them are not null and the key is on the final
        // entry.
        final HashMap<String, TableInfo.Column> _columnsIcon = new HashMap<String, TableInfo.Column>(18);
        _columnsIcon.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIcon.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIcon.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIcon.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIcon.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIcon.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIcon.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIcon.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIcon.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIcon.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIcon.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIcon.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIcon.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIcon.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIcon.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIcon.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIcon.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIcon.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysIcon = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesIcon = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoIcon = new TableInfo(StringDecoder.decode("", ""), _columnsIcon, _foreignKeysIcon, _indicesIcon);
        final TableInfo _existingIcon = TableInfo.read(_db, StringDecoder.decode("", ""));
        if (! _infoIcon.equals(_existingIcon)) {
          return new RoomOpenHelper.ValidationResult(false, StringDecoder.decode("", "") + _infoIcon + StringDecoder.decode("", "") + _existingIcon);
        }
        // Another 18-column table with every column not null and the key on the last column. It
        // follows the same pattern as the one above but is checked under a separate table name.
        final HashMap<String, TableInfo.Column> _columnsForecastEntity = new HashMap<String, TableInfo.Column>(18);
        _columnsForecastEntity.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsForecastEntity.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsForecastEntity.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsForecastEntity.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsForecastEntity.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsForecastEntity.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsForecastEntity.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsForecastEntity.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsForecastEntity.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsForecastEntity.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsForecastEntity.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsForecastEntity.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsForecastEntity.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsForecastEntity.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsForecastEntity.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsForecastEntity.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsForecastEntity.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsForecastEntity.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysForecastEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesForecastEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoForecastEntity = new TableInfo(StringDecoder.decode("", ""), _columnsForecastEntity, _foreignKeysForecastEntity, _indicesForecastEntity);
        final TableInfo _existingForecastEntity = TableInfo.read(_db, StringDecoder.decode("", ""));
        if (! _infoForecastEntity.equals(_existingForecastEntity)) {
          return new RoomOpenHelper.ValidationResult(false, StringDecoder.decode("", "") + _infoForecastEntity + StringDecoder.decode("", "") + _existingForecastEntity);
        }
        // 31 columns. The second and third are nullable and the other 29 are not null, with the
        // final entry as the single key column.
        final HashMap<String, TableInfo.Column> _columnsWarningEntity = new HashMap<String, TableInfo.Column>(31);
        _columnsWarningEntity.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWarningEntity.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWarningEntity.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWarningEntity.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWarningEntity.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWarningEntity.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWarningEntity.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWarningEntity.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWarningEntity.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWarningEntity.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWarningEntity.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWarningEntity.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWarningEntity.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWarningEntity.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWarningEntity.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWarningEntity.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWarningEntity.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWarningEntity.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWarningEntity.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWarningEntity.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWarningEntity.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWarningEntity.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWarningEntity.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWarningEntity.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWarningEntity.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWarningEntity.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWarningEntity.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWarningEntity.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWarningEntity.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWarningEntity.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWarningEntity.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWarningEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWarningEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWarningEntity = new TableInfo(StringDecoder.decode("", ""), _columnsWarningEntity, _foreignKeysWarningEntity, _indicesWarningEntity);
        final TableInfo _existingWarningEntity = TableInfo.read(_db, StringDecoder.decode("", ""));
        if (! _infoWarningEntity.equals(_existingWarningEntity)) {
          return new RoomOpenHelper.ValidationResult(false, StringDecoder.decode("", "") + _infoWarningEntity + StringDecoder.decode("", "") + _existingWarningEntity);
        }
        // 30 columns, and the only table here whose columns carry default values. Ten not-null
        // columns, the primary key included, list a default; two not-null columns list none; the
        // remaining 18 are nullable.
        final HashMap<String, TableInfo.Column> _columnsAirHourlyEntity = new HashMap<String, TableInfo.Column>(30);
        // A non-null fifth argument is the expected default expression and forms part of the
        // expected description, so changing a default only in the table makes the descriptions
        // differ.
        _columnsAirHourlyEntity.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, StringDecoder.decode("", ""), TableInfo.CREATED_FROM_ENTITY));
        _columnsAirHourlyEntity.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, StringDecoder.decode("", ""), TableInfo.CREATED_FROM_ENTITY));
        _columnsAirHourlyEntity.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAirHourlyEntity.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAirHourlyEntity.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAirHourlyEntity.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAirHourlyEntity.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, StringDecoder.decode("", ""), TableInfo.CREATED_FROM_ENTITY));
        _columnsAirHourlyEntity.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, StringDecoder.decode("", ""), TableInfo.CREATED_FROM_ENTITY));
        _columnsAirHourlyEntity.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, StringDecoder.decode("", ""), TableInfo.CREATED_FROM_ENTITY));
        _columnsAirHourlyEntity.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, StringDecoder.decode("", ""), TableInfo.CREATED_FROM_ENTITY));
        _columnsAirHourlyEntity.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAirHourlyEntity.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAirHourlyEntity.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAirHourlyEntity.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAirHourlyEntity.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAirHourlyEntity.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAirHourlyEntity.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, StringDecoder.decode("", ""), TableInfo.CREATED_FROM_ENTITY));
        _columnsAirHourlyEntity.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, StringDecoder.decode("", ""), TableInfo.CREATED_FROM_ENTITY));
        _columnsAirHourlyEntity.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, StringDecoder.decode("", ""), TableInfo.CREATED_FROM_ENTITY));
        _columnsAirHourlyEntity.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAirHourlyEntity.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAirHourlyEntity.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAirHourlyEntity.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAirHourlyEntity.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAirHourlyEntity.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAirHourlyEntity.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAirHourlyEntity.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // These two columns are not null yet list no default, unlike their not-null neighbours.
        // With a matching table, an insert that leaves them out is rejected.
        _columnsAirHourlyEntity.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAirHourlyEntity.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The primary-key column here also lists a default, which is different from the keys of
        // the other eight tables.
        _columnsAirHourlyEntity.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 1, StringDecoder.decode("", ""), TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAirHourlyEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAirHourlyEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAirHourlyEntity = new TableInfo(StringDecoder.decode("", ""), _columnsAirHourlyEntity, _foreignKeysAirHourlyEntity, _indicesAirHourlyEntity);
        final TableInfo _existingAirHourlyEntity = TableInfo.read(_db, StringDecoder.decode("", ""));
        if (! _infoAirHourlyEntity.equals(_existingAirHourlyEntity)) {
          return new RoomOpenHelper.ValidationResult(false, StringDecoder.decode("", "") + _infoAirHourlyEntity + StringDecoder.decode("", "") + _existingAirHourlyEntity);
        }
        // 16 columns. The first, second, third and fifth are nullable, and the other 12 are not
        // null.
        final HashMap<String, TableInfo.Column> _columnsRealTimeEntity = new HashMap<String, TableInfo.Column>(16);
        _columnsRealTimeEntity.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRealTimeEntity.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRealTimeEntity.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRealTimeEntity.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRealTimeEntity.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRealTimeEntity.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRealTimeEntity.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRealTimeEntity.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRealTimeEntity.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRealTimeEntity.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRealTimeEntity.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRealTimeEntity.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRealTimeEntity.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRealTimeEntity.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRealTimeEntity.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRealTimeEntity.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRealTimeEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRealTimeEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRealTimeEntity = new TableInfo(StringDecoder.decode("", ""), _columnsRealTimeEntity, _foreignKeysRealTimeEntity, _indicesRealTimeEntity);
        final TableInfo _existingRealTimeEntity = TableInfo.read(_db, StringDecoder.decode("", ""));
        if (! _infoRealTimeEntity.equals(_existingRealTimeEntity)) {
          return new RoomOpenHelper.ValidationResult(false, StringDecoder.decode("", "") + _infoRealTimeEntity + StringDecoder.decode("", "") + _existingRealTimeEntity);
        }
        // 22 columns, mostly nullable: only the first two and the final primary-key column are not
        // null.
        final HashMap<String, TableInfo.Column> _columnsLocationEntity = new HashMap<String, TableInfo.Column>(22);
        _columnsLocationEntity.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocationEntity.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocationEntity.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocationEntity.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocationEntity.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocationEntity.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocationEntity.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocationEntity.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocationEntity.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocationEntity.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocationEntity.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocationEntity.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocationEntity.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocationEntity.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocationEntity.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocationEntity.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocationEntity.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocationEntity.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocationEntity.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocationEntity.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocationEntity.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocationEntity.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLocationEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLocationEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLocationEntity = new TableInfo(StringDecoder.decode("", ""), _columnsLocationEntity, _foreignKeysLocationEntity, _indicesLocationEntity);
        final TableInfo _existingLocationEntity = TableInfo.read(_db, StringDecoder.decode("", ""));
        if (! _infoLocationEntity.equals(_existingLocationEntity)) {
          return new RoomOpenHelper.ValidationResult(false, StringDecoder.decode("", "") + _infoLocationEntity + StringDecoder.decode("", "") + _existingLocationEntity);
        }
        // Reached only when all nine tables matched. A valid result carries no message.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, StringDecoder.decode("", ""), StringDecoder.decode("", ""));
    // configuration.name selects the database file. With a null name, the helper factory builds an
    // in-memory database that is lost when it closes.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory comes from the builder configuration, so replacing it changes the SQLite layer
    // without touching the delegate above.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * Builds the tracker that reports writes to observers. The nine table names passed below are the
   * only tables it watches, so a table left out would send no change notifications. The list has
   * to follow the tables validated and cleared elsewhere in this class.
   */
  @Override
  public InvalidationTracker createInvalidationTracker() {
    // Empty, so no table here is paired with a full-text shadow table.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    // Empty, so no views depend on these tables.
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, StringDecoder.decode("", ""),
        StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""),
        StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""),
        StringDecoder.decode("", ""), StringDecoder.decode("", ""));
  }

  /**
   * Empties the tables inside one transaction.
   */
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, unless the builder allowed main-thread queries,
    // because the statements below block on disk work.
    super.assertNotMainThread();
    // Getting the writable database may open the file first. That can run the create, migrate and
    // validate callbacks above before any row is removed.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The base-class beginTransaction also brings the invalidation tracker's triggers up to date
      // before the transaction starts.
      super.beginTransaction();
      // Nine statements, one for each tracked table. If one throws, setTransactionSuccessful is
      // skipped and endTransaction rolls back the earlier ones, so the tables are cleared together
      // or not at all.
      _db.execSQL(StringDecoder.decode("", ""));
      _db.execSQL(StringDecoder.decode("", ""));
      _db.execSQL(StringDecoder.decode("", ""));
      _db.execSQL(StringDecoder.decode("", ""));
      _db.execSQL(StringDecoder.decode("", ""));
      _db.execSQL(StringDecoder.decode("", ""));
      _db.execSQL(StringDecoder.decode("", ""));
      _db.execSQL(StringDecoder.decode("", ""));
      _db.execSQL(StringDecoder.decode("", ""));
      // Marks the transaction for commit. It is reached only after all nine statements succeeded.
      super.setTransactionSuccessful();
    } finally {
      // Runs on both paths: it commits after success and rolls back after an exception. The
      // base-class version then refreshes the invalidation tracker so observers learn that the
      // tables changed.
      super.endTransaction();
      // The query's rows are not used, and its cursor is closed at once so no cursor stays open.
      _db.query(StringDecoder.decode("", "")).close();
      // The last statement runs only outside a transaction. If the caller had opened an outer
      // transaction, the one above was nested inside it, and this step is skipped.
      if (!_db.inTransaction()) {
        _db.execSQL(StringDecoder.decode("", ""));
      }
    }
  }

  /**
   * Pairs each of the nine DAO interfaces with the converter classes declared by its generated
   * implementation. The implementation named for each key is the same class that the matching
   * accessor below instantiates. The base class uses this map during setup to match converters
   * handed to the builder.
   */
  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // A new map is built on each call, so changes a caller makes to it do not carry over to later
    // calls.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // emptyClassList and getRequiredConverters are static calls on the implementation classes. The
    // map stores whatever lists they return at the time of the call.
    _typeConvertersMap.put(AlertDao.class, RealTimeWeatherDaoImpl.emptyClassList());
    _typeConvertersMap.put(AirQualityDao.class, AirQualityDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(WarningDao.class, MojiLifeIndexDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(Forecast24HourWeatherDao.class, Forecast24HourWeatherDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(RadarDao.class, WeatherForecastDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(Forecast15DayDao.class, Forecast15DayWeatherDao.emptyClassList());
    _typeConvertersMap.put(CityDao.class, CityDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(CityDao2.class, Forecast40DayWeatherDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(EarlyWarningDao.class, EarlyWarningDaoImpl.emptyClassList());
    return _typeConvertersMap;
  }

  /**
   * Returns an empty set, so no auto-migration spec classes need to be supplied.
   */
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  /**
   * No auto migrations are declared. An upgrade from an older version relies on migrations added
   * to the builder, or on the destructive path through dropAllTables when the builder allows it.
   */
  @Override
  public List<Migration> getAutoMigrations(
      @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    // Arrays.asList with no arguments gives an empty fixed-size list, and adding to it throws
    // UnsupportedOperationException.
    return Arrays.asList();
  }

  /**
   * Double-checked lazy creation. The unlocked read serves the usual case, and the second read
   * inside the lock stops two threads that both saw null from building two instances. The result
   * is a RealTimeWeatherDaoImpl bound to this database.
   */
  @Override
  public AlertDao alertDao() {
    // A lock-free read of the volatile field; a non-null value here is already fully built.
    if (_alertDao != null) {
      return _alertDao;
    } else {
      // Locks on the database object itself, the same monitor the other eight accessors use, so
      // first-time creation of different DAOs is also serialized.
      synchronized(this) {
        // Second check, because another thread may have finished creation while this one waited
        // for the lock.
        if(_alertDao == null) {
          _alertDao = new RealTimeWeatherDaoImpl(this);
        }
        return _alertDao;
      }
    }
  }

  /**
   * Same lazy pattern: the AirQualityDaoImpl is built once under the database lock and cached in
   * _dailyDao.
   */
  @Override
  public AirQualityDao airQualityDao() {
    if (_dailyDao != null) {
      return _dailyDao;
    } else {
      synchronized(this) {
        if(_dailyDao == null) {
          _dailyDao = new AirQualityDaoImpl(this);
        }
        return _dailyDao;
      }
    }
  }

  /**
   * Returns a MojiLifeIndexDaoImpl typed as WarningDao, created once under the database lock and
   * cached in _warningDao.
   */
  @Override
  public WarningDao warningDao() {
    if (_warningDao != null) {
      return _warningDao;
    } else {
      synchronized(this) {
        if(_warningDao == null) {
          _warningDao = new MojiLifeIndexDaoImpl(this);
        }
        return _warningDao;
      }
    }
  }

  /**
   * Lazily builds a Forecast24HourWeatherDaoImpl and caches it in _locationDao.
   */
  @Override
  public Forecast24HourWeatherDao forecast24HourWeatherDao() {
    if (_locationDao != null) {
      return _locationDao;
    } else {
      synchronized(this) {
        if(_locationDao == null) {
          _locationDao = new Forecast24HourWeatherDaoImpl(this);
        }
        return _locationDao;
      }
    }
  }

  /**
   * Lazily builds a CityDaoImpl and caches it in the field named _radarDao. radarDao() uses a
   * different field.
   */
  @Override
  public CityDao cityDao() {
    if (_radarDao != null) {
      return _radarDao;
    } else {
      synchronized(this) {
        if(_radarDao == null) {
          _radarDao = new CityDaoImpl(this);
        }
        return _radarDao;
      }
    }
  }

  /**
   * Lazily builds a Forecast40DayWeatherDaoImpl, typed as CityDao2, and caches it in _iconDao.
   */
  @Override
  public CityDao2 cityDao2() {
    if (_iconDao != null) {
      return _iconDao;
    } else {
      synchronized(this) {
        if(_iconDao == null) {
          _iconDao = new Forecast40DayWeatherDaoImpl(this);
        }
        return _iconDao;
      }
    }
  }

  /**
   * Lazily builds an EarlyWarningDaoImpl and caches it in _settingsDao.
   */
  @Override
  public EarlyWarningDao earlyWarningDao() {
    if (_settingsDao != null) {
      return _settingsDao;
    } else {
      synchronized(this) {
        if(_settingsDao == null) {
          _settingsDao = new EarlyWarningDaoImpl(this);
        }
        return _settingsDao;
      }
    }
  }

  /**
   * Lazily builds a WeatherForecastDaoImpl, typed as RadarDao, and caches it in _hourlyDao.
   */
  @Override
  public RadarDao radarDao() {
    if (_hourlyDao != null) {
      return _hourlyDao;
    } else {
      synchronized(this) {
        if(_hourlyDao == null) {
          _hourlyDao = new WeatherForecastDaoImpl(this);
        }
        return _hourlyDao;
      }
    }
  }

  /**
   * Lazily builds a Forecast15DayWeatherDao and caches it in _cityDao, a field that cityDao() does
   * not read.
   */
  @Override
  public Forecast15DayDao forecast15DayDao() {
    if (_cityDao != null) {
      return _cityDao;
    } else {
      synchronized(this) {
        if(_cityDao == null) {
          _cityDao = new Forecast15DayWeatherDao(this);
        }
        return _cityDao;
      }
    }
  }
}
