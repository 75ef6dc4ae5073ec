/*
 * Callback a city list row uses to report a delete or set-reminder action on its city.
 */
package unnamed

import com.quaronia.weather.http.bean.CityResponse

/**
 * 城市列表条目的操作：删除城市、设为提醒城市
 */
interface CityItemListener {

    fun onDelete(item: CityResponse)

    fun onSetRemind(item: CityResponse)
}
