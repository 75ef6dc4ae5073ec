/*
 * Holds one forecast entry for a city as a Room table row and turns it back into a
 * Forecast24HourWeatherX. Most values stay strings; only aqiValue, temperature and dbId are
 * numeric. equals and hashCode read the same eighteen properties, so two rows that differ only in
 * dbId are unequal. exchangeFromDb leaves out cityCode and dbId, so those two exist only on the
 * stored side.
 */
package com.quaronia.weather.model.db.weather

import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.PrimaryKey

import com.quaronia.weather.module.main.main.bean.Forecast24HourWeatherX

import unnamed.yc3

/**
 * Room builds the table from the constructor properties. dbId defaults to 0, which Room's
 * autoGenerate treats as unset, so each insert of such an instance gets a fresh id. Inserting the
 * same forecast twice therefore adds two rows rather than replacing one.
 */
@Entity
@Keep
data class Forecast48HourWeatherDb(
    val cityCode: String,
    val apparentTemperature: String,
    val aqiDesc: String,
    val aqiValue: Int,
    val cloudrate: String,
    val date: String,
    val dswrf: String,
    val humidity: String,
    val precipitation: String,
    val precipitationProbability: String,
    val pressure: String,
    val temperature: Float,
    val visibility: String,
    val weatherCustomDesc: String,
    val weatherType: String,
    val windDirection: String,
    val windLevel: String,
    @PrimaryKey(autoGenerate = true)
    val dbId: Long = 0
) {

    /**
     * Every property is compared, dbId included. A newly built instance with dbId 0 does not equal
     * the same forecast read back from the table once Room has assigned it an id.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Forecast48HourWeatherDb) return false

        if (cityCode != other.cityCode) return false
        if (apparentTemperature != other.apparentTemperature) return false
        if (aqiDesc != other.aqiDesc) return false
        if (aqiValue != other.aqiValue) return false
        if (cloudrate != other.cloudrate) return false
        if (date != other.date) return false
        if (dswrf != other.dswrf) return false
        if (humidity != other.humidity) return false
        if (precipitation != other.precipitation) return false
        if (precipitationProbability != other.precipitationProbability) return false
        if (pressure != other.pressure) return false
        if (temperature != other.temperature) return false
        if (visibility != other.visibility) return false
        if (weatherCustomDesc != other.weatherCustomDesc) return false
        if (weatherType != other.weatherType) return false
        if (windDirection != other.windDirection) return false
        if (windLevel != other.windLevel) return false
        if (dbId != other.dbId) return false

        return true
    }

    /**
     * Folds the properties in the same order that equals checks them, multiplying by 31 at each
     * step. For example, if cityCode hashes to h, the value after the next line is 31*h plus
     * apparentTemperature's hash. aqiValue is added as its Int directly.
     */
    override fun hashCode(): Int {
        var result = cityCode.hashCode()
        result = 31 * result + apparentTemperature.hashCode()
        result = 31 * result + aqiDesc.hashCode()
        result = 31 * result + aqiValue
        result = 31 * result + cloudrate.hashCode()
        result = 31 * result + date.hashCode()
        result = 31 * result + dswrf.hashCode()
        result = 31 * result + humidity.hashCode()
        result = 31 * result + precipitation.hashCode()
        result = 31 * result + precipitationProbability.hashCode()
        result = 31 * result + pressure.hashCode()
        result = 31 * result + temperature.hashCode()
        result = 31 * result + visibility.hashCode()
        result = 31 * result + weatherCustomDesc.hashCode()
        result = 31 * result + weatherType.hashCode()
        result = 31 * result + windDirection.hashCode()
        result = 31 * result + windLevel.hashCode()
        result = 31 * result + dbId.hashCode()
        return result
    }

    override fun toString(): String {
        // Joins every property in declaration order, with a yc3.VrWC("", "") piece placed before
        // each one, and ends with ")".
        return yc3.VrWC("", "") + cityCode +
            yc3.VrWC("", "") + apparentTemperature +
            yc3.VrWC("", "") + aqiDesc +
            yc3.VrWC("", "") + aqiValue +
            yc3.VrWC("", "") + cloudrate +
            yc3.VrWC("", "") + date + yc3.VrWC("", "") +
            dswrf + yc3.VrWC("", "") + humidity +
            yc3.VrWC("", "") + precipitation +
            yc3.VrWC("", "") + precipitationProbability +
            yc3.VrWC("", "") + pressure +
            yc3.VrWC("", "") + temperature +
            yc3.VrWC("", "") + visibility +
            yc3.VrWC("", "") + weatherCustomDesc +
            yc3.VrWC("", "") + weatherType +
            yc3.VrWC("", "") + windDirection +
            yc3.VrWC("", "") + windLevel +
            yc3.VrWC("", "") + dbId + ")"
    }

    /**
     * The arguments are positional, so their order must match the Forecast24HourWeatherX
     * constructor's parameter order. cityCode and dbId are not passed.
     */
    fun exchangeFromDb(): Forecast24HourWeatherX = Forecast24HourWeatherX(
        apparentTemperature,
        aqiDesc,
        aqiValue,
        cloudrate,
        date,
        dswrf,
        humidity,
        precipitation,
        precipitationProbability,
        pressure,
        temperature,
        visibility,
        weatherCustomDesc,
        weatherType,
        windDirection,
        windLevel
    )
}
