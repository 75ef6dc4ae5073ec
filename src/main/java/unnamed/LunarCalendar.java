package unnamed;

import com.nlf.calendar.Lunar;
import com.nlf.calendar.Solar;

/**
 * A lunar date converted from a solar date (cn.6tail lunar).
 */
public class LunarCalendar {
    private final int lunarYear2;
    private final int lunarMonth;
    private final int lunarDay2;

    private LunarCalendar(int lunarYear, int lunarMonth, int lunarDay) {
        this.lunarYear2 = lunarYear;
        this.lunarMonth = lunarMonth;
        this.lunarDay2 = lunarDay;
    }

    /** The lunar date of year/month/day (month 1..12); a leap month is negative. */
    public static LunarCalendar fromSolar(int year, int month, int day) {
        Lunar lunar = Solar.fromYmd(year, month, day).getLunar();
        return new LunarCalendar(lunar.getYear(), lunar.getMonth(), lunar.getDay());
    }

    public int getLunarYear2() {
        return lunarYear2;
    }

    public int getLunarMonth() {
        return lunarMonth;
    }

    public int getLunarDay2() {
        return lunarDay2;
    }
}
