package unnamed

import com.quaronia.weather.http.bean.toCityResponse
import com.quaronia.weather.model.db.weather.CityResponseDb

/** The stored city's place as shown: area and address detail, else area, city or province. */
val CityResponseDb.detailPlace: String
    get() = toCityResponse().getDetailPlace()
