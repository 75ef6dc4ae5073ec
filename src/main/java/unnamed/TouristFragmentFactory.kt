/*
 * Builds the tourist child fragment for one city response.
 */
package unnamed

import com.quaronia.weather.http.bean.CityResponse
import com.quaronia.weather.module.tourist.TouristChildFragment

object TouristFragmentFactory {

    fun newTouristFragment(item: CityResponse): TouristChildFragment {
        // A setWarn value of 1 means true. Any other value, including 0, means false.
        val fragment = TouristChildFragment.newInstance(item.cityCode, item.detailPlace, item.setWarn == 1)
        return fragment
    }
}
