/*
 * Turns the gap between a chart's moment and an adjacent solar term into year, month, day and hour
 * offsets, then applies them to the chart's date. The constructor reads the lunar date from the
 * EightChar, picks a direction, and calls computeOffsets once, so all four offset fields are
 * filled before any getter, toDateTime or createPillars call. Each HourPillar is built from this
 * calculator and its index.
 */
package unnamed;

import com.nlf.calendar.EightChar;
import com.nlf.calendar.Lunar;
import com.nlf.calendar.Solar;
import com.nlf.calendar.util.LunarUtil;

public class HourPillarCalculator {
    public final Lunar calendar;

    public final int startHour;

    public int monthOffset;

    public int yearOffset;

    /**
     * Holds the day count written by computeOffsets; getDayOffset returns it, while getHour
     * returns startHour.
     */
    public int hour;

    public int hourOffset;

    public final boolean forward;

    public final void computeOffsets(int maxHour) {
        int year = 0;
        int month = 0;
        int day = 0;
        int hour = 0;

        var term = calendar.getPrevJie();
        var nextTerm = calendar.getNextJie();
        var target = calendar.getSolar();

        // Going forward, the span runs from the chart moment to the next term; going backward, it
        // runs from the previous term to the chart moment.
        var termTime = forward ? target : term.getSolar();
        var targetTime = forward ? nextTerm.getSolar() : target;

        if (2 == maxHour) {
            // split the minute span: 4320 per year, 360 per month, 12 per day, the rest doubled into hours
            long n = targetTime.subtractMinute(termTime);

            // For 5000 minutes: 1 year takes 4320 and leaves 680, 1 month takes 360 and leaves
            // 320, 26 days take 312 and leave 8, and those 8 minutes become 16 hours.
            year = (int) (n / 4320);
            n -= year * 4320L;

            month = (int) (n / 360);
            n -= month * 360L;

            day = (int) (n / 12);
            n -= day * 12L;

            hour = (int) (n * 2);
        } else {
            // Hour 23 counts as index 11. Other times pass their HH:mm part, characters 11 to 16
            // of the formatted timestamp, to getTimeZhiIndex.
            int s = targetTime.getHour() == 23 ? 11 : LunarUtil.getTimeZhiIndex(targetTime.toYmdHms().substring(11, 16));
            s -= termTime.getHour() == 23 ? 11 : LunarUtil.getTimeZhiIndex(termTime.toYmdHms().substring(11, 16));

            int n = targetTime.subtract(termTime);
            // A negative index difference borrows one whole day, worth twelve indexes.
            if (s < 0) {
                s += 12;
                n -= 1;
            }

            // Each day adds four months and each index adds ten days. For example, 10 days and s =
            // 5 give n = 41 and s = 20, which is 3 years, 5 months and 20 days.
            n = n * 4 + (s * 10 / 30);
            s = s * 10 % 30;

            // year & month
            year = n / 12;
            month = n % 12;

            // day & hour
            day = s;
            hour = 0;
        }

        yearOffset = year;
        monthOffset = month;
        // The local hour shadows this field, so the day count is written through this.
        this.hour = day;
        hourOffset = hour;
    }

    public HourPillarCalculator(EightChar eightChar, int hour) {
        this(eightChar, hour, 1);
    }

    public HourPillarCalculator(EightChar eightChar, int startHour, int maxHour) {
        calendar = eightChar.getLunar();
        this.startHour = startHour;
        int yearParity = calendar.getYearGanIndexExact() % 2;
        // Forward holds when the year stem index is even and startHour is 1, or when it is odd and
        // startHour is anything else.
        forward = ((yearParity == 0) && 1 == startHour) || ((yearParity != 0) && 1 != startHour);
        // A maxHour of 2 selects the minute-based split. Any other value, including the 1 that the
        // two-argument constructor passes, selects the day-and-index split.
        computeOffsets(maxHour);
    }

    public Solar toDateTime() {
        // Offsets are added in order: years, then months, then the day count held in hour, then
        // hours.
        return calendar.getSolar().nextYear(yearOffset).nextMonth(monthOffset).next(hour).nextHour(hourOffset);
    }

    public HourPillar[] createPillars(int n) {
        HourPillar[] l = new HourPillar[n];
        for (int i = 0; i < n; i++) {
            l[i] = new HourPillar(this, i);
        }
        return l;
    }

    public int getHourOffset() {
        return hourOffset;
    }

    public Lunar getCalendar() {
        return calendar;
    }

    public int getHour() {
        return startHour;
    }

    public int getMonthOffset() {
        return monthOffset;
    }

    public int getYearOffset() {
        return yearOffset;
    }

    public HourPillar[] getPillars() {
        // Each call builds ten new pillars with indexes 0 to 9.
        return createPillars(10);
    }

    public int getDayOffset() {
        return hour;
    }

    public boolean isForward() {
        return forward;
    }
}
