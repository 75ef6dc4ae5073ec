package unnamed

import com.quaronia.weather.module.main.main.bean.MainEventEnum

/**
 * The queue of events MainVM posts to the main screen (MainVM.postEvent drops an event equal to the last one).
 */
class MainEventWrapper {
    val events: MutableList<MainEventEnum> = ArrayList()
}
