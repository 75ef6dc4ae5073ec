package unnamed

import androidx.fragment.app.Fragment
import com.quaronia.weather.http.bean.CityResponse
import com.quaronia.weather.module.main.home.HomeChildFragment

/**
 * Builds the weather page of a city for the home pager.
 */
object CityFragmentFactory {
    @JvmStatic
    fun newInstance(position: Int, city: CityResponse): Fragment =
        HomeChildFragment.newInstance(position, city.cityCode, city.getDetailPlace(), city.lat, city.lng, city.setWarn == 1)
}
