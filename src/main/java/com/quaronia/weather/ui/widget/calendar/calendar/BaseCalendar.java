/*
 * A calendar View that draws one page of dates as a seven-column grid, each cell holding the day
 * number and a lunar text. A tap or a horizontal fling changes the selection. Subclasses decide
 * which dates a page holds, how far one page step moves, and whether two dates share a page. Every
 * selection change, whether from a tap, a fling or a public jump method, runs through select.
 * select keeps dates inside startDate..endDate, rebuilds pageDates, redraws and tells the listener
 * why the date changed.
 */
package com.quaronia.weather.ui.widget.calendar.calendar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.nlf.calendar.Lunar;
import com.nlf.calendar.Solar;
import com.quaronia.weather.ui.widget.calendar.enumeration.DateChangeBehavior;

import org.joda.time.LocalDate;

import java.util.ArrayList;
import java.util.List;

import unnamed.DateSelectListener;

/**
 * 日历基类：一页显示一个时间段的日期，点击选中日期，左右滑动翻页，日期变化时回调 {@link DateSelectListener}
 */
public abstract class BaseCalendar extends View {

    /** 可选日期范围（农历库支持的范围内） */
    protected LocalDate startDate = new LocalDate(1901, 2, 1);
    protected LocalDate endDate = new LocalDate(2099, 12, 31);

    /** 当前选中的日期 */
    protected LocalDate selectedDate = new LocalDate();
    /** 当前页的日期 */
    protected List<LocalDate> pageDates = new ArrayList<>();

    private DateSelectListener onCalendarChangedListener;

    private final Paint solarPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint lunarPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint selectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final GestureDetector gestureDetector;

    public BaseCalendar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        solarPaint.setTextAlign(Paint.Align.CENTER);
        solarPaint.setTextSize(16 * density);
        lunarPaint.setTextAlign(Paint.Align.CENTER);
        lunarPaint.setTextSize(10 * density);
        selectedPaint.setColor(Color.parseColor("#FF4A90E2"));
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Claiming the down event keeps the rest of the gesture coming to the detector;
                // without it, neither taps nor flings would reach it.
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                LocalDate date = getDateAt(e.getX(), e.getY());
                if (date != null) {
                    onClickDate(date);
                }
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                // Only a mostly horizontal fling pages. A leftward swipe (negative velocityX) goes
                // to the next page and a rightward one to the previous page.
                if (Math.abs(velocityX) > Math.abs(velocityY)) {
                    if (velocityX < 0) {
                        toNextPager();
                    } else {
                        toLastPager();
                    }
                    return true;
                }
                return false;
            }
        });
        // This runs in the base constructor before any subclass field is set, so getPageDates must
        // work without subclass state.
        pageDates = getPageDates(selectedDate);
    }

    /** 某个日期所在页的所有日期（按行排列，每行7天） */
    protected abstract List<LocalDate> getPageDates(LocalDate date);

    /** 跳转一页后选中的日期 */
    protected abstract LocalDate getIntervalDate(LocalDate date, int count);

    /** 两个日期是否在同一页 */
    protected abstract boolean isSamePage(LocalDate date, LocalDate other);

    public void setOnCalendarChangedListener(DateSelectListener onCalendarChangedListener) {
        this.onCalendarChangedListener = onCalendarChangedListener;
    }

    /** 跳转到某天（month 为 1..12） */
    public void setDate(int year, int month, int day) {
        // The day is clamped into the month: setDate(2023, 2, 31) selects 28 February, and a day
        // of 0 selects the 1st.
        LocalDate first = new LocalDate(year, month, 1);
        int maxDay = first.dayOfMonth().getMaximumValue();
        select(first.withDayOfMonth(Math.max(1, Math.min(day, maxDay))), DateChangeBehavior.API);
    }

    /** 跳转到某天，日期格式 yyyy-MM-dd */
    public void jumpDate(String formatDate) {
        select(new LocalDate(formatDate), DateChangeBehavior.API);
    }

    /** 回到今天 */
    public void toToday() {
        select(new LocalDate(), DateChangeBehavior.API);
    }

    /** 下一页 */
    public void toNextPager() {
        select(getIntervalDate(selectedDate, 1), DateChangeBehavior.PAGE);
    }

    /** 上一页 */
    public void toLastPager() {
        select(getIntervalDate(selectedDate, -1), DateChangeBehavior.PAGE);
    }

    public LocalDate getSelectedDate() {
        return selectedDate;
    }

    public List<LocalDate> getCurrentPagerDateList() {
        return pageDates;
    }

    protected void onClickDate(LocalDate date) {
        // A tapped date on another page, such as a grey day of the next month, is reported as
        // CLICK_PAGE because the page changes with it.
        select(date, isSamePage(date, selectedDate) ? DateChangeBehavior.CLICK : DateChangeBehavior.CLICK_PAGE);
    }

    private void select(LocalDate date, DateChangeBehavior behavior) {
        // Dates outside the range are dropped silently, so the selection stays and the listener is
        // not called. For example, paging back from February 1901 does nothing.
        if (date.isBefore(startDate) || date.isAfter(endDate)) {
            return;
        }
        selectedDate = date;
        pageDates = getPageDates(date);
        invalidate();
        // The listener is called even when the date equals the one already selected.
        if (onCalendarChangedListener != null) {
            onCalendarChangedListener.onDateChanged(this, date.getYear(), date.getMonthOfYear(), date, behavior);
        }
    }

    private int getRowCount() {
        // Rows are whole weeks, and there is at least one so the cell height is never divided by
        // zero rows. A page of 42 dates gives 6 rows.
        return Math.max(1, pageDates.size() / 7);
    }

    private RectF getCellRect(int index) {
        // The cells tile the whole view: index 9 lies in row 1, column 2, which is the third cell
        // of the second row.
        float cellWidth = getWidth() / 7f;
        float cellHeight = getHeight() / (float) getRowCount();
        int row = index / 7;
        int column = index % 7;
        return new RectF(column * cellWidth, row * cellHeight, (column + 1) * cellWidth, (row + 1) * cellHeight);
    }

    private LocalDate getDateAt(float x, float y) {
        for (int i = 0; i < pageDates.size(); i++) {
            if (getCellRect(i).contains(x, y)) {
                return pageDates.get(i);
            }
        }
        // No cell contains the point, and the tap handler then ignores the tap.
        return null;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return gestureDetector.onTouchEvent(event) || super.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (int i = 0; i < pageDates.size(); i++) {
            LocalDate date = pageDates.get(i);
            RectF rect = getCellRect(i);
            boolean selected = date.equals(selectedDate);
            boolean samePage = isSamePage(date, selectedDate);
            if (selected) {
                // The selected date gets a filled circle slightly smaller than its cell, with
                // white text on top.
                canvas.drawCircle(rect.centerX(), rect.centerY(), Math.min(rect.width(), rect.height()) / 2.2f, selectedPaint);
            }
            // Dates of another page, the padding days of the neighbouring months, are drawn light
            // grey.
            int color = selected ? Color.WHITE : samePage ? Color.BLACK : Color.LTGRAY;
            solarPaint.setColor(color);
            lunarPaint.setColor(selected ? Color.WHITE : Color.GRAY);
            // The y given is the text baseline, so the day number sits just above the cell centre.
            // The lunar text sits 1.4 times its own size below that.
            canvas.drawText(String.valueOf(date.getDayOfMonth()), rect.centerX(), rect.centerY(), solarPaint);
            canvas.drawText(getLunarText(date), rect.centerX(), rect.centerY() + lunarPaint.getTextSize() * 1.4f, lunarPaint);
        }
    }

    /** 日期下方的农历文字：节气优先，初一显示月份 */
    protected String getLunarText(LocalDate date) {
        Lunar lunar = Solar.fromYmd(date.getYear(), date.getMonthOfYear(), date.getDayOfMonth()).getLunar();
        String jieQi = lunar.getJieQi();
        // A solar term takes the place of the lunar day; the check covers both null and empty.
        if (jieQi != null && !jieQi.isEmpty()) {
            return jieQi;
        }
        return lunar.getDay() == 1 ? lunar.getMonthInChinese() : lunar.getDayInChinese();
    }
}
