/*
 * Declares a Room database of nine entity tables at schema version 5 and hands out one lazily
 * built, cached instance for the whole process. Room generates the nine abstract DAO getters, and
 * the other accessors forward to them, so several names return the same DAO. getInstance builds
 * the database on its first call, with four chained migrations from version 1 to 5 and destructive
 * fallback. instance and getDatabase both forward to getInstance.
 */
package com.quaronia.weather.model.db.weather

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.quaronia.weather.AppContext
import unnamed.AlertDao
import unnamed.EarlyWarningDao
import unnamed.Forecast15DayDao
import unnamed.AirQualityDao
import unnamed.Forecast24HourWeatherDao
import unnamed.CityDao
import unnamed.WarningDao
import unnamed.RadarDao
import unnamed.CityDao2
import unnamed.StringDecoder

/**
 * Changing this entity list or any entity's columns needs a version bump and a matching migration;
 * otherwise the destructive fallback below clears existing data on upgrade.
 */
@Database(
    entities = [RealTimeWeatherDb::class, AirQualityDb::class, MojiLifeIndexDb::class,
        Forecast24HourWeatherDb::class, Forecast48HourWeatherDb::class, Forecast15DayWeatherDb::class,
        Forecast40DayWeatherDb::class, CityResponseDb::class, EarlyWarningWeatherDb::class],
    version = 5,
    exportSchema = false
)
abstract class WeatherDatabase : RoomDatabase() {

    abstract fun cityDao(): CityDao
    abstract fun airQualityDao(): AirQualityDao
    abstract fun earlyWarningDao(): EarlyWarningDao
    abstract fun forecast15DayDao(): Forecast15DayDao
    abstract fun radarDao(): RadarDao
    abstract fun cityDao2(): CityDao2
    abstract fun warningDao(): WarningDao
    abstract fun alertDao(): AlertDao
    abstract fun forecast24HourWeatherDao(): Forecast24HourWeatherDao

    /**
     * Each accessor forwards to an abstract getter, so for example realTimeWeatherDao and
     * weatherDao both return the AlertDao from alertDao().
     */
    fun realTimeWeatherDao(): AlertDao = alertDao()
    fun weatherDao(): AlertDao = alertDao()
    fun mojiLifeIndexDao(): WarningDao = warningDao()
    fun forecast15DayWeatherDao(): Forecast15DayDao = forecast15DayDao()
    fun forecastDao(): Forecast15DayDao = forecast15DayDao()
    fun forecast24HourDao(): Forecast24HourWeatherDao = forecast24HourWeatherDao()
    fun forecast48HourWeatherDao(): RadarDao = radarDao()
    fun forecast40DayDao(): CityDao2 = cityDao2()
    /**
     * Property form of forecast40DayDao, returning the same CityDao2 getter.
     */
    val forecast40DayWeatherDao: CityDao2 get() = cityDao2()
    fun getWeatherDao(): EarlyWarningDao = earlyWarningDao()

    companion object {

        // Null until the first getInstance call, then kept for the rest of the process; nothing in
        // this class clears it.
        private var INSTANCE: WeatherDatabase? = null

        // Room chains migrations by their start and end versions, so a version 1 file runs 1→2,
        // 2→3, 3→4 and 4→5 in turn.
        private val MIGRATION_1_2 = object : Migration(1, 2) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL(
                    StringDecoder.decode("", "")
                )
            }
        }

        // The statements run in the order written; if one throws, migrate stops there and the
        // upgrade fails.
        private val MIGRATION_2_3 = object : Migration(2, 3) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL(
                    StringDecoder.decode("", "")
                )
                database.execSQL(
                    StringDecoder.decode("", "")
                )
                database.execSQL(
                    StringDecoder.decode("", "")
                )
                database.execSQL(
                    StringDecoder.decode("", "")
                )
            }
        }

        private val MIGRATION_3_4 = object : Migration(3, 4) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL(
                    StringDecoder.decode("", "")
                )
                database.execSQL(
                    StringDecoder.decode("", "")
                )
            }
        }

        private val MIGRATION_4_5 = object : Migration(4, 5) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL(
                    StringDecoder.decode("", "")
                )
            }
        }

        // @JvmName is needed because this property's default JVM getter, getInstance(), would
        // clash with the function below.
        val instance: WeatherDatabase @JvmName("instance") get() = getInstance()

        fun getDatabase(): WeatherDatabase = getInstance()

        // The !! cannot fail here: when INSTANCE was null, it has just been assigned.
        fun getInstance(): WeatherDatabase {
            if (INSTANCE == null) {
                INSTANCE = Room.databaseBuilder(
                    AppContext.context,
                    WeatherDatabase::class.java,
                    StringDecoder.decode("", "")
                )
                    .addCallback(object : RoomDatabase.Callback() {
                        // Runs only when the database file is first created; the body does
                        // nothing.
                        override fun onCreate(db: SupportSQLiteDatabase) {
                        }
                    })
                    .allowMainThreadQueries()
                    .fallbackToDestructiveMigration()
                    .fallbackToDestructiveMigrationOnDowngrade()
                    .addMigrations(MIGRATION_1_2)
                    .addMigrations(MIGRATION_2_3)
                    .addMigrations(MIGRATION_3_4)
                    .addMigrations(MIGRATION_4_5)
                    .build()
            }
            return INSTANCE!!
        }
    }
}
