/*
 * Single-method callback that receives a new CalendarState value.
 */
package unnamed;

import com.necer.enumeration.CalendarState;

/**
 * Description: 状态监听
 */

public interface CalendarStateListener {

    void onStateChanged(CalendarState state);

}
