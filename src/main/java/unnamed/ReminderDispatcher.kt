package unnamed

import com.quaronia.weather.module.notification.bean.WeatherReminderInfo

/**
 * Hands a weather reminder to the reminder service; [forceUpdate] skips the minimum interval between reminders.
 */
interface ReminderDispatcher {
    fun dispatchReminder(reminderInfo: WeatherReminderInfo, forceUpdate: Boolean)
}
