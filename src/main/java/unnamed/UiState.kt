/*
 * Sealed set of add-city page states; Province and City carry the chosen model.
 */
package unnamed

import com.quaronia.weather.module.main.addcity.bean.CityModel
import com.quaronia.weather.module.main.addcity.bean.ProvinceModel

/**
 * 添加城市页面的状态：首页（热门城市和省份）、选择了省份、选择了城市、搜索中
 */
sealed class UiState {

    /**
     * Singleton state, so checks compare by identity.
     */
    object Home : UiState()

    /** 选择了省份，列出它的城市 */
    class Province(val model: ProvinceModel) : UiState()

    /** 选择了城市，列出它的区县 */
    class City(val model: CityModel) : UiState()

    object Search : UiState()
}
