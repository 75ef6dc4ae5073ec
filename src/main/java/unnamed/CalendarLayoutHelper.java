/*
 * Lays out one page of a month or week calendar as a grid of seven-column cells and maps taps on
 * that grid back to dates. The constructor fills dates from the pivot date, sizes a parallel list
 * of cell rectangles by index, and wires a gesture detector whose single-tap handler searches
 * those rectangles. Cell rectangles start empty and only get coordinates from layoutCells or
 * getCellRect, so one of these must run after the calendar is measured for taps to hit anything.
 * The other methods derive page facts such as the default date, its row offset and which checked
 * dates fall on the page.
 */
package unnamed;

import android.graphics.Rect;
import android.graphics.RectF;
import android.view.GestureDetector;
import android.view.MotionEvent;

import com.necer.calendar.BaseCalendar;
import com.necer.enumeration.CalendarType;
import com.necer.painter.CalendarAdapter;
import com.necer.painter.CalendarBackground;
import com.necer.painter.CalendarPainter;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.LocalDate;

/**
 * 日历布局助手类
 * 用于处理日历的布局计算、点击事件处理和绘制区域管理
 */
public class CalendarLayoutHelper  {

    public CalendarType calendarType;         // 日历类型（月/周）
    /**
     * Index i holds the cell of dates.get(i), that is row i/7 and column i%7; onSingleTapUp and
     * getCellRect rely on this alignment.
     */
    public List<RectF> cellRects;              // 日期单元格矩形区域列表
    public LocalDate pivotDate;                 // 枢轴日期（用于确定显示的日历范围）
    public List<LocalDate> dates;               // 当前显示的所有日期
    /**
     * Captured once from the measured size at construction and not updated by this class
     * afterwards.
     */
    public Rect bounds;                         // 日历边界矩形
    /**
     * Integer division of the date count by seven, e.g. 42 dates give 6 rows and a week gives 1;
     * computeCellRect picks its layout from this value.
     */
    public int rowCount;                        // 日期行数
    public List<LocalDate> checkedDates;        // 被选中的日期列表
    public GestureDetector gestureDetector;     // 手势检测器
    public BaseCalendar calendar;                // 日历视图组件

    public CalendarLayoutHelper(BaseCalendar calendar, LocalDate pivotDate, CalendarType calendarType) {
        this.calendar = calendar;
        this.calendarType = calendarType;
        this.pivotDate = pivotDate;

        // 根据日历类型（月/周）获取对应的日期列表
        dates = calendarType == CalendarType.MONTH ?
                CalendarPageUtils.getMonthDates(pivotDate, calendar.getFirstDayOfWeek(), this.calendar.ASs()) :
                CalendarPageUtils.getWeekDates(pivotDate, calendar.getFirstDayOfWeek());

        // 计算日期行数（每行7天）
        rowCount = dates.size() / 7;
        // Must follow the dates assignment, since one empty rectangle is made per date.
        cellRects = createCellRects();
        checkedDates = this.calendar.getTotalCheckedDateList();

        // 初始化日历边界
        bounds = new Rect(0, 0, calendar.getMeasuredWidth(), calendar.getMeasuredHeight());

        // 创建手势监听器
        GestureDetector.SimpleOnGestureListener onGestureListener = new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Returning true on the down event lets the view claim the gesture, so the later
                // up event reaches onSingleTapUp.
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // 遍历所有单元格矩形，判断点击位置
                for (int i = 0; i < cellRects.size(); i++) {
                    RectF rect = cellRects.get(i);
                    // Coordinates are truncated to whole pixels and the first matching cell wins;
                    // empty rectangles never contain a point, so taps before layout do nothing.
                    if (rect.contains((int) e.getX(), (int) e.getY())) {
                        LocalDate localDate = dates.get(i);
                        onDateClicked(localDate);
                        break;
                    }
                }
                return true;
            }
        };
        gestureDetector = new GestureDetector(calendar.getContext(), onGestureListener);
    }

    /**
     * 计算指定位置的单元格矩形
     * @param cellRect 单元格矩形对象
     * @param row 行号
     * @param column 列号
     * @return 计算后的单元格矩形
     */
    public final RectF computeCellRect(RectF cellRect, int row, int column) {
        // Both sizes are read fresh on each call, so a later relayout picks up a new measurement.
        float width = calendar.getMeasuredWidth();
        float height = calendar.getMeasuredHeight();

        // Five rows, or the single row of a week, split the full height evenly: height 500 with 5
        // rows gives rows 100 high, so row 2 spans 200 to 300; with width 700, column 3 spans 300
        // to 400.
        if (rowCount == 5 || rowCount == 1) {
            // 行数为5或1时的特殊处理
            float actualRowHeight = height / rowCount;  // 实际行高
            float left = column * width / 7;            // 左边界
            float top = row * actualRowHeight;          // 上边界
            float right = left + width / 7;             // 右边界
            float bottom = top + actualRowHeight;       // 下边界
            cellRect.set(left, top, right, bottom);
        } else {
            // 其他行数的处理
            float singleRowHeight = height / 5;         // 单行高度
            // Other row counts use four fifths of a fifth of the height per row, centered in the
            // fifth-height slot: height 500 gives slot 100 and row height 80, so row 5 spans 410
            // to 490 and six rows fit inside the view.
            float effectiveRowHeight = singleRowHeight * 4 / 5; // 有效行高
            float left = column * width / 7;            // 左边界
            float top = row * effectiveRowHeight;       // 上边界
            float right = left + width / 7;             // 右边界
            float bottom = top + effectiveRowHeight;    // 下边界
            // 垂直居中调整
            top += (singleRowHeight - effectiveRowHeight) / 2;
            bottom += (singleRowHeight - effectiveRowHeight) / 2;
            cellRect.set(left, top, right, bottom);
        }
        return cellRect;
    }

    /**
     * 日期点击处理
     * @param localDate 被点击的日期
     */
    public final void onDateClicked(LocalDate localDate) {
        // 根据日历类型和日期位置触发不同事件
        if (calendarType == CalendarType.MONTH && CalendarPageUtils.isPreviousMonth(localDate, pivotDate)) {
            // Reached for a month-view date before the pivot's month; the next branch handles
            // dates after it, and week view always falls through to the last branch.
            calendar.PSG(localDate); // 上个月日期
        } else if (calendarType == CalendarType.MONTH && CalendarPageUtils.isNextMonth(localDate, pivotDate)) {
            calendar.Dif(localDate);     // 下个月日期
        } else {
            calendar.afS(localDate);     // 当前月或当周日期
        }
    }

    /**
     * 获取第一个日期（根据日历类型不同）
     * @return 第一个日期（月视图为1号，周视图为周第一天）
     */
    public LocalDate getFirstDate() {
        // Month view uses the 1st of the pivot's month rather than dates.get(0), which may be a
        // padding day from the previous month.
        return calendarType == CalendarType.MONTH ?
                new LocalDate(pivotDate.getYear(), pivotDate.getMonthOfYear(), 1) :
                dates.get(0);
    }

    /**
     * 判断日期是否属于当前页（月视图按月份判断，周视图按日期列表判断）
     * @param localDate 待检查的日期
     * @return 是否属于当前页
     */
    public boolean isInCurrentPage(LocalDate localDate) {
        if (calendarType == CalendarType.MONTH) {
            // Padding days from neighbouring months are in dates but still return false here,
            // since only the month is compared.
            return CalendarPageUtils.isSameMonth(localDate, pivotDate);
        }
        return dates.contains(localDate);
    }

    public CalendarAdapter getCalendarAdapter() { return calendar.getCalendarAdapter(); }

    public List<LocalDate> getCheckedDates() { return checkedDates; }

    public CalendarBackground getCalendarBackground() { return calendar.getCalendarBackground(); }

    public int getCalendarHeight() { return calendar.getMeasuredHeight(); }

    public CalendarPainter getCalendarPainter() { return calendar.getCalendarPainter(); }

    public LocalDate getPivotDate() { return pivotDate; }

    /**
     * 获取中间位置的日期
     * @return 中间日期
     */
    public LocalDate getMiddleDate() { return dates.get((dates.size() / 2) + 1); }

    /**
     * 处理触摸事件
     * @param event 触摸事件
     * @return 是否消费事件
     */
    public boolean onTouchEvent(MotionEvent event) { return gestureDetector.onTouchEvent(event); }

    public List<LocalDate> getDates() { return dates; }

    /**
     * Row offset of whichever date getDefaultDate picks.
     */
    public int getDefaultDateOffset() { return getDateYOffset(getDefaultDate()); }

    /**
     * 检查日期是否被选中
     * @param localDate 待检查的日期
     * @return 是否被选中
     */
    public boolean isDateChecked(LocalDate localDate) { return calendar.QV5D4(localDate); }

    public List<LocalDate> getDateList() { return dates; }

    /**
     * Integer arithmetic: height 500 gives 400.
     */
    public int getPartialHeight() { return calendar.getMeasuredHeight() * 4 / 5; }


    /**
     * 获取日期所在的Y轴偏移量
     * @param firstDate 目标日期
     * @return Y轴偏移量
     */
    public int getDateYOffset(LocalDate firstDate) {
        // A date not on the page gives indexOf -1, and -1/7 is 0 in Java, so it maps to the first
        // row.
        int rowIndex = dates.indexOf(firstDate) / 7;    // 计算所在行索引
        // Integer steps run left to right: height 503 gives 100 for five rows, otherwise
        // 503/5=100, *4=400, /5=80; the centering gap added in computeCellRect is not included.
        int rowHeight = rowCount == 5 ?
                calendar.getMeasuredHeight() / 5 :          // 5行布局的行高
                calendar.getMeasuredHeight() / 5 * 4 / 5;   // 其他布局的行高
        return rowIndex * rowHeight;
    }

    /**
     * 获取默认选中的日期
     * @return 默认日期（优先取第一个选中日期，其次取当前日期，最后取第一个可用日期）
     */
    public LocalDate getDefaultDate() {
        // Today in the default time zone, used only when no checked date is on this page.
        LocalDate today = new LocalDate();
        // Checked dates on the page are gathered in page order, so the earliest one listed on the
        // page is returned.
        if (getCheckedDatesInRange().size() != 0) {
            return getCheckedDatesInRange().get(0);     // 取第一个选中日期
        } else if (dates.contains(today)) {
            return today;                                // 取当前日期
        } else {
            return dates.get(0);                          // 取第一个可用日期
        }
    }

    public int getRowCount() { return rowCount; }

    /**
     * 获取可用范围内的被选中日期
     * @return 符合日历显示范围的被选中日期列表
     */
    public List<LocalDate> getCheckedDatesInRange() {
        // Walks dates rather than checkedDates so results follow page order and leave out checked
        // dates off this page; a null checked list yields an empty result.
        List<LocalDate> list = new ArrayList<>();
        for (int i = 0; i < dates.size(); i++) {
            LocalDate localDate = dates.get(i);
            if (checkedDates != null && checkedDates.contains(localDate)) {
                list.add(localDate);
            }
        }
        return list;
    }

    public Rect getBounds() { return bounds; }

    public CalendarType getCalendarType() { return calendarType; }

    /**
     * 创建所有日期的单元格矩形列表
     * @return 单元格矩形列表
     */
    public final List<RectF> createCellRects() {
        List<RectF> list = new ArrayList<>();
        for (int i = 0; i < dates.size(); i++) {
            list.add(new RectF());
        }
        return list;
    }

    /**
     * 获取指定位置的单元格矩形
     * @param row 行号
     * @param column 列号
     * @return 单元格矩形
     */
    public RectF getCellRect(int row, int column) {
        // Index row*7+column matches the dates order; the rectangle is recomputed in place, so the
        // returned object is the same one the tap handler tests, and indexes past the list throw.
        RectF rF = cellRects.get(row * 7 + column);
        computeCellRect(rF, row, column);
        return rF;
    }

    /**
     * 布局所有单元格
     */
    public void layoutCells() {
        // Covers rowCount*7 cells, which is every date when the count is a multiple of seven;
        // rerun after each measure since computeCellRect reads the current size.
        for (int row = 0; row < rowCount; row++) {
            for (int col = 0; col < 7; col++) { // 每行7天
                RectF rect = cellRects.get(row * 7 + col);
                computeCellRect(rect, row, col);
            }
        }
    }
}
