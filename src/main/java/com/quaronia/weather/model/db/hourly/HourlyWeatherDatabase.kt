/*
 * Lazily builds one Room database for HourlyWeatherDb rows and exposes its HourlyWeatherDao
 * through getInstance, which returns the cached instance on later calls. Queries may run on the
 * main thread. No migrations are registered, so any schema version change, up or down, drops and
 * recreates the tables and loses the stored rows.
 */
package com.quaronia.weather.model.db.hourly

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import com.quaronia.weather.AppContext
import unnamed.HourlyWeatherDao
import unnamed.StringDecoder

@Database(
    entities = [HourlyWeatherDb::class],
    version = 1,
    exportSchema = false
)
abstract class HourlyWeatherDatabase : RoomDatabase() {
    abstract fun hourlyWeatherDao(): HourlyWeatherDao

    companion object {
        private var instance: HourlyWeatherDatabase? = null

        fun getInstance(): HourlyWeatherDatabase {
            if (instance == null) {
                instance = Room.databaseBuilder(
                    AppContext.context,
                    HourlyWeatherDatabase::class.java, StringDecoder.decode("", "")
                ).addCallback(object : Callback() {
                    // This hook is empty, so nothing is seeded when the file is first created.
                    override fun onCreate(db: SupportSQLiteDatabase) {
                    }
                })
                    .allowMainThreadQueries()
                    .fallbackToDestructiveMigration()
                    .fallbackToDestructiveMigrationOnDowngrade()
                    .build()
            }
            return instance!!
        }
    }
}
