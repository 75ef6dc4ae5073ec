package com.quaronia.weather.calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;
import com.nlf.calendar.Lunar;
import com.nlf.calendar.Solar;
import com.quaronia.weather.MainLooper;
import com.quaronia.weather.R;
import com.quaronia.weather.module.main.main.MainActivity;
import com.quaronia.weather.server.StandInServer;
import com.quaronia.weather.ui.widget.calendar.calendar.MonthCalendar;
import java.util.function.Consumer;
import org.joda.time.LocalDate;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

/** The calendar tab shows the almanac (yi/ji) of the date a person taps, as the server answers it. */
@RunWith(RobolectricTestRunner.class)
public class CalendarTabTest {

    @Test
    public void tappingADateShowsThatDaysYiAndJi() throws Exception {
        StandInServer.start();
        try (ActivityController<MainActivity> controller = openCalendarTab()) {
            MainActivity activity = controller.get();
            TextView yi = activity.findViewById(R.id.tv_yi);
            TextView ji = activity.findViewById(R.id.tv_ji);
            LocalDate today = new LocalDate();
            MainLooper.waitFor(() -> yi.getText().toString().equals(yiOf(today)));
            assertEquals(yiOf(today), yi.getText().toString());
            assertEquals(jiOf(today), ji.getText().toString());

            // tap another day of this month on the month grid
            MonthCalendar calendar = activity.findViewById(R.id.mc_calendar);
            LocalDate other = today.getDayOfMonth() == 15 ? today.withDayOfMonth(16) : today.withDayOfMonth(15);
            tap(calendar, calendar.getCurrentPagerDateList().indexOf(other));
            MainLooper.waitFor(() -> yi.getText().toString().equals(yiOf(other)));
            assertEquals(other, calendar.getSelectedDate());
            assertEquals(yiOf(other), yi.getText().toString());
            assertEquals(jiOf(other), ji.getText().toString());
            TextView lunarDate = activity.findViewById(R.id.tv_lunar_date);
            Lunar lunar = Solar.fromYmd(other.getYear(), other.getMonthOfYear(), other.getDayOfMonth()).getLunar();
            assertTrue(lunarDate.getText().toString().startsWith(lunar.getYearInGanZhi() + lunar.getMonthInChinese() + lunar.getDayInChinese()));
        } finally {
            StandInServer.stop();
        }
    }

    @Test
    public void confirmingTheLunarPickerKeepsTheChosenDay() throws Exception {
        StandInServer.start();
        try (ActivityController<MainActivity> controller = openCalendarTab()) {
            MainActivity activity = controller.get();
            MonthCalendar calendar = activity.findViewById(R.id.mc_calendar);
            // a day of this month that is neither the first of a lunar month nor in a leap month
            LocalDate day = new LocalDate().withDayOfMonth(10);
            while (lunarOf(day).getDay() == 1 || lunarOf(day).getMonth() < 0) {
                day = day.plusDays(1);
            }
            LocalDate chosen = day;
            tap(calendar, calendar.getCurrentPagerDateList().indexOf(chosen));
            MainLooper.waitFor(() -> chosen.equals(calendar.getSelectedDate()));
            assertEquals(chosen, calendar.getSelectedDate());

            // open the date picker, switch it to lunar and confirm the date it offers (the chosen one)
            confirmInLunar(activity);
            assertEquals(chosen, calendar.getSelectedDate());
        } finally {
            StandInServer.stop();
        }
    }

    @Test
    public void switchingThePickerToLunarInALeapMonthShowsThatMonth() throws Exception {
        StandInServer.start();
        try (ActivityController<MainActivity> controller = openCalendarTab()) {
            MainActivity activity = controller.get();
            MonthCalendar calendar = activity.findViewById(R.id.mc_calendar);
            // 2025-07-31 lies in 2025's leap sixth lunar month (its 7th day)
            LocalDate chosen = new LocalDate(2025, 7, 31);
            calendar.setDate(2025, 7, 31);
            MainLooper.waitFor(() -> chosen.equals(calendar.getSelectedDate()));
            assertEquals(chosen, calendar.getSelectedDate());

            confirmInLunar(activity);
            // the picker has no leap months: it offers the sixth month's 7th day
            Lunar shown = lunarOf(calendar.getSelectedDate());
            assertEquals(2025, shown.getYear());
            assertEquals(6, shown.getMonth());
            assertEquals(7, shown.getDay());
        } finally {
            StandInServer.stop();
        }
    }

    @Test
    public void lunarPickerOffersTheThirtiethOfALongSecondMonth() throws Exception {
        StandInServer.start();
        try (ActivityController<MainActivity> controller = openCalendarTab()) {
            MainActivity activity = controller.get();
            MonthCalendar calendar = activity.findViewById(R.id.mc_calendar);
            // 2023-02-20 is the 1st of 2023's second lunar month, which has 30 days (February 2023 has 28)
            LocalDate first = new LocalDate(2023, 2, 20);
            calendar.setDate(2023, 2, 20);
            MainLooper.waitFor(() -> first.equals(calendar.getSelectedDate()));

            confirmInLunar(activity, content -> {
                // drag the day wheel to its last day and hold it there
                View days = content.findViewById(R.id.nwv_date);
                long t = SystemClock.uptimeMillis();
                days.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 100, 0));
                days.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, 10, -100000, 0));
                days.dispatchTouchEvent(MotionEvent.obtain(t, t + 900, MotionEvent.ACTION_MOVE, 10, -100000, 0));
                days.dispatchTouchEvent(MotionEvent.obtain(t, t + 1000, MotionEvent.ACTION_UP, 10, -100000, 0));
            });

            Solar thirtieth = Lunar.fromYmd(2023, 2, 30).getSolar();
            assertEquals(new LocalDate(thirtieth.getYear(), thirtieth.getMonth(), thirtieth.getDay()), calendar.getSelectedDate());
        } finally {
            StandInServer.stop();
        }
    }

    /** Starts the app (the stand-in server is up) and opens the calendar tab. */
    static ActivityController<MainActivity> openCalendarTab() {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, launch).setup();
        MainLooper.idle();
        controller.get().findViewById(R.id.tv_tab_calendar).performClick();
        MainLooper.idle();
        return controller;
    }

    /** Opens the date picker, switches it to lunar and confirms the date it offers. */
    static void confirmInLunar(MainActivity activity) {
        confirmInLunar(activity, content -> { });
    }

    /** Opens the date picker, switches it to lunar, lets [turnWheels] turn its wheels and confirms the date. */
    static void confirmInLunar(MainActivity activity, Consumer<View> turnWheels) {
        activity.findViewById(R.id.tv_calendar_date).performClick();
        MainLooper.idle();
        PopupWindow popup = Shadows.shadowOf(activity.getApplication()).getLatestPopupWindow();
        assertTrue(popup != null && popup.isShowing());
        popup.getContentView().findViewById(R.id.rb_lunar).performClick();
        turnWheels.accept(popup.getContentView());
        popup.getContentView().findViewById(R.id.tv_confirm).performClick();
        MainLooper.idle();
    }

    static Lunar lunarOf(LocalDate d) {
        return Solar.fromYmd(d.getYear(), d.getMonthOfYear(), d.getDayOfMonth()).getLunar();
    }

    static String yiOf(LocalDate d) {
        return String.join(" ", Solar.fromYmd(d.getYear(), d.getMonthOfYear(), d.getDayOfMonth()).getLunar().getDayYi());
    }

    static String jiOf(LocalDate d) {
        return String.join(" ", Solar.fromYmd(d.getYear(), d.getMonthOfYear(), d.getDayOfMonth()).getLunar().getDayJi());
    }

    /** A finger tap in the middle of the grid cell [index] (7 columns, 6 rows). */
    static void tap(MonthCalendar calendar, int index) {
        assertTrue("calendar laid out", calendar.getWidth() > 0 && calendar.getHeight() > 0);
        float x = (index % 7 + 0.5f) * calendar.getWidth() / 7f;
        float y = (index / 7 + 0.5f) * calendar.getHeight() / 6f;
        long t = SystemClock.uptimeMillis();
        calendar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        calendar.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        MainLooper.idle();
    }
}
