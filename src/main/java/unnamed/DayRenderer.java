/*
 * Draws one calendar day cell onto a Canvas: a background, the day number, lunar or festival text,
 * a checked marker, a holiday or workday badge and an extra stretch line. The three onDraw
 * callbacks and drawDay pick drawables, colors and alpha for the cell's state, then call the same
 * helpers in the same order, so later layers paint over earlier ones. One shared Paint is
 * reconfigured before every text draw. The public setters parse date strings into LocalDate keys,
 * replace or extend the lists and maps the helpers read, and then ask the CalendarView to redraw.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.SizeUtils;
import com.quaronia.weather.R;
import com.quaronia.weather.ui.widget.calendar.entity.CalendarDate;
import com.quaronia.weather.utils.DateTimeUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.joda.time.DateTimeConstants;
import org.joda.time.LocalDate;

public class DayRenderer implements DayDrawer {

    /**
     * 是画日期和日期上的各种icon的，都有默认配置，也有提供方法动态修改
     */
    public Paint paint;
    /**
     * 控件
     */
    public CalendarView calendar;
    /**
     * 配置类
     */
    public CalendarAttrs attrs;

    /**
     * 需要显示标记的日期集合
     */
    public List<LocalDate> checkedDates;
    /**
     * 假期
     */
    public List<LocalDate> holidayDates;
    /**
     * 补班日期
     */
    public List<LocalDate> workdayDates;
    /**
     * 替换农历日期字符串
     */
    public Map<LocalDate, String> replaceLunarStrs;
    /**
     * 替换农历日期颜色
     */
    public Map<LocalDate, Integer> replaceLunarColors;
    /**
     * 拓展文本字符串
     */
    public Map<LocalDate, String> stretchStrs;

    /**
     * 上下文
     */
    public Context context;

    /**
     * 选中日期背景
     */
    public Drawable defaultBackground;
    /**
     * 今天背景
     */
    public Drawable todayBackground;
    /**
     * 今天未被选中时的背景
     */
    public Drawable checkedTodayBackground;

    /**
     * 日期下方选中标记
     */
    public Drawable checkedMarker;
    /**
     * 日期下方默认标记
     */
    public Drawable marker;
    /**
     * 今天被选中时的日期下方标记
     */
    public Drawable holidayMarker;
    /**
     * 今天未被选中时的日期下方标记
     */
    public Drawable workdayMarker;

    /**
     * Alpha from 0 to 255 for today and current-month cells; other-month cells use
     * attrs.otherMonthAlpha and drawDay uses attrs.alpha, so changing this field does not affect
     * them.
     */
    public int alpha = 255;

    public DayRenderer(Context context, CalendarView calendar) {
        // attrs is read first because every drawable loaded below comes from a resource id it
        // holds.
        this.attrs = calendar.getAttrs();
        this.context = context;
        this.calendar = calendar;

        // All text drawing shares this Paint, so each helper sets size, color, alpha and bold
        // before drawing; centered alignment makes the x passed to drawText the middle of the
        // text.
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setTextAlign(Paint.Align.CENTER);

        checkedDates = new ArrayList<>();
        holidayDates = new ArrayList<>();
        workdayDates = new ArrayList<>();
        replaceLunarStrs = new HashMap<>();
        replaceLunarColors = new HashMap<>();
        stretchStrs = new HashMap<>();

        defaultBackground = ContextCompat.getDrawable(context, attrs.defaultBgRes);

        todayBackground = ContextCompat.getDrawable(context, attrs.todayBgRes);

        checkedTodayBackground = ContextCompat.getDrawable(context, attrs.checkedTodayBgRes);

        checkedMarker = ContextCompat.getDrawable(context, attrs.checkedMarkerRes);

        marker = ContextCompat.getDrawable(context, attrs.markerRes);

        holidayMarker = ContextCompat.getDrawable(context, attrs.holidayMarkerRes);

        workdayMarker = ContextCompat.getDrawable(context, attrs.workdayMarkerRes);

        // Default holiday and workday dates come from CalendarUtils and are parsed by Joda's
        // LocalDate string constructor, so a malformed entry throws and the renderer is not built;
        // setHolidayAndWorkdays can later replace both lists.
        List<String> holidayDateStrings = CalendarUtils.getHolidayList();
        for (int i = 0; i < holidayDateStrings.size(); i++) {
            holidayDates.add(new LocalDate(holidayDateStrings.get(i)));
        }
        List<String> workdayDateStrings = CalendarUtils.getWorkdayList();
        for (int i = 0; i < workdayDateStrings.size(); i++) {
            workdayDates.add(new LocalDate(workdayDateStrings.get(i)));
        }
    }

    /**
     * 根据中心点的 Y 坐标计算文字垂直居中时的 baseline
     */
    public final float getTextBaselineY(float midY) {
        // fm.top is negative, above the baseline, so subtracting it moves down; e.g. top -30,
        // bottom 10 and midY 100 give 100 - 20 + 30 = 110, and the text box then spans 80 to 120,
        // centered on 100.
        Paint.FontMetrics fm = paint.getFontMetrics();
        return midY - (fm.bottom - fm.top) / 2 - fm.top;
    }

    /**
     * Centers the drawable on the rect's center, truncated to int, with bounds from DrawableUtils;
     * the alpha is set on the drawable object itself and stays until a later call sets it again.
     */
    public final void drawDrawable(Canvas canvas, Drawable drawable, RectF rect,
            int alpha) {
        int pinchX = (int) rect.centerX();
        int pinchY = (int) rect.centerY();
        Rect bounds = DrawableUtils.getDrawableBounds(pinchX, pinchY, drawable);
        drawable.setBounds(bounds);
        drawable.setAlpha(alpha);
        drawable.draw(canvas);
    }

    /**
     * Same steps as drawDrawable; the onDraw callbacks use it for the selected and today
     * backgrounds.
     */
    public final void drawBackground(Canvas canvas, Drawable drawable, RectF rect,
            int alpha) {
        int pinchX = (int) rect.centerX();
        int pinchY = (int) rect.centerY();
        Rect bounds = DrawableUtils.getDrawableBounds(pinchX, pinchY, drawable);
        drawable.setBounds(bounds);
        drawable.setAlpha(alpha);
        drawable.draw(canvas);
    }

    /**
     * Saturday and Sunday ignore the given color and take a fixed color from StringDecoder; the
     * given alpha is still applied in both branches.
     */
    public final void drawDayOfMonth(Canvas canvas, RectF rect, LocalDate localDate,
            int color, int alpha) {
        if (localDate.dayOfWeek().get() == DateTimeConstants.SATURDAY
                || localDate.dayOfWeek().get() == DateTimeConstants.SUNDAY) {
            paint.setColor(Color.parseColor(StringDecoder.decode(
                    "", "")));
            paint.setAlpha(alpha);
        } else {
            paint.setColor(color);
            paint.setAlpha(alpha);
        }

        paint.setTextSize(attrs.dayTextSize);
        paint.setFakeBoldText(attrs.dayBold);
        String day = localDate.getDayOfMonth() + "";
        // With lunar text on, the baseline sits at centerY, so the number lies in the upper half
        // and drawLunarText fills the lower part at centerY + lunarOffsetY; with it off, the
        // number is vertically centered.
        canvas.drawText(day, rect.centerX(),
                attrs.lunarEnabled ? rect.centerY()
                        : getTextBaselineY(rect.centerY()), paint);
    }

    /**
     * Same as drawDayOfMonth except that weekend days are drawn white instead of the fixed weekend
     * color.
     */
    public final void drawTodayDayOfMonth(Canvas canvas, RectF rect, LocalDate localDate,
            int color, int alpha) {
        if (localDate.dayOfWeek().get() == DateTimeConstants.SATURDAY
                || localDate.dayOfWeek().get() == DateTimeConstants.SUNDAY) {
            paint.setColor(Color.WHITE);
            paint.setAlpha(alpha);
        } else {
            paint.setColor(color);
            paint.setAlpha(alpha);
        }

        paint.setTextSize(attrs.dayTextSize);
        paint.setFakeBoldText(attrs.dayBold);
        String day = localDate.getDayOfMonth() + "";
        canvas.drawText(day, rect.centerX(),
                attrs.lunarEnabled ? rect.centerY()
                        : getTextBaselineY(rect.centerY()), paint);
    }

    /**
     * Draws a badge only when markEnabled is set. Without an icon, it draws a filled circle of 7
     * dp radius in a fixed color and centers text from attrs on it, or the string resource when
     * that text is empty.
     */
    public final void drawHolidayMarks(Canvas canvas, RectF rect, LocalDate localDate,
            Drawable holidayIcon, Drawable workdayIcon, int holidayTextColor,
            int workdayTextColor, int alpha) {
        if (!attrs.markEnabled) {
            return;
        }

        int[] markerXY = computeMarkerPosition(rect.centerX(), rect.centerY());
        // The badge is moved 8 px right and 30 px up from the marker position; e.g. center (100,
        // 100), markerOffset 20 and the default position give (120, 90), so the badge center is
        // (128, 60).
        int x = markerXY[0] + 8;
        int y = markerXY[1] - 30;

        // Holiday membership is checked first, so a date in both lists shows only the holiday
        // badge; contains scans the list and compares LocalDate values, not the strings they were
        // parsed from.
        if (holidayDates.contains(localDate)) {
            if (holidayIcon == null) {
                // A separate Paint fills the circle so the shared paint's text settings stay as
                // they are; only size and color, plus bold for workdays, are then set on the
                // shared paint, and its other settings remain as the last drawing left them.
                Paint paint = new Paint();
                paint.setColor(Color.parseColor(StringDecoder.decode(
                        "", "")));
                paint.setAlpha(alpha);
                paint.setStyle(Paint.Style.FILL_AND_STROKE);
                canvas.drawCircle(x, y, SizeUtils.dp2px(7), paint);

                String text = TextUtils.isEmpty(attrs.holidayText)
                        ? context.getString(R.string.N_holidayText)
                        : attrs.holidayText;
                // Both badge kinds use holidayTextSize.
                this.paint.setTextSize(attrs.holidayTextSize);
                this.paint.setColor(holidayTextColor);
                canvas.drawText(text, x, getTextBaselineY(y), this.paint);
            } else {
                // A supplied icon replaces both the circle and the text and is centered on (x, y).
                Rect bounds = DrawableUtils.getDrawableBounds(x, y, holidayIcon);
                holidayIcon.setBounds(bounds);
                holidayIcon.setAlpha(alpha);
                holidayIcon.draw(canvas);
            }
        } else if (workdayDates.contains(localDate)) {
            if (workdayIcon == null) {
                Paint paint = new Paint();
                paint.setColor(Color.parseColor(StringDecoder.decode(
                        "", "")));
                paint.setAlpha(alpha);
                paint.setStyle(Paint.Style.FILL_AND_STROKE);
                canvas.drawCircle(x, y, SizeUtils.dp2px(7), paint);

                String text = TextUtils.isEmpty(attrs.workdayText)
                        ? context.getString(R.string.N_workdayText)
                        : attrs.workdayText;
                this.paint.setTextSize(attrs.holidayTextSize);
                this.paint.setColor(workdayTextColor);
                this.paint.setFakeBoldText(attrs.workdayBold);
                canvas.drawText(text, x, getTextBaselineY(y), this.paint);
            } else {
                Rect bounds = DrawableUtils.getDrawableBounds(x, y, workdayIcon);
                workdayIcon.setBounds(bounds);
                workdayIcon.setAlpha(alpha);
                workdayIcon.draw(canvas);
            }
        }
    }

    /**
     * Draws only for dates in the checkedDates field, not the selection list the onDraw callbacks
     * receive, so marked dates and selected dates are separate sets.
     */
    public final void drawCheckedMarker(Canvas canvas, RectF rect, LocalDate localDate,
            Drawable checkedMarker, int alpha) {
        if (checkedDates.contains(localDate)) {
            float y;
            // 201：标记画在日期下方，其他值画在上方
            if (attrs.markerDirection == 201) {
                // Example: centerY 100 and markerOffsetY 20 put the marker center at 120 for
                // direction 201 and at 80 otherwise.
                y = rect.centerY() + attrs.markerOffsetY;
            } else {
                y = rect.centerY() - attrs.markerOffsetY;
            }
            Rect bounds = DrawableUtils.getDrawableBounds((int) rect.centerX(),
                    (int) y, checkedMarker);
            checkedMarker.setBounds(bounds);
            checkedMarker.setAlpha(alpha);
            checkedMarker.draw(canvas);
        }
    }

    public final void drawLunarText(Canvas canvas, RectF rect, LocalDate localDate, int color,
            int alpha, boolean today) {
        if (!attrs.lunarEnabled) {
            return;
        }

        // CalendarUtils supplies the lunar, festival and solar-term data; both replacement maps
        // are looked up by the LocalDate it returns.
        CalendarDate calendarDate = CalendarUtils.getCalendarDate(localDate);

        //自定义农历文字
        String replaceLunarStr = replaceLunarStrs.get(calendarDate.localDate);
        // The text is chosen in this order: a replacement from replaceLunarStrs, then a festival,
        // then a solar term, then the lunar day string. A replacement keeps the caller's color,
        // while festivals and solar terms switch to white on today and to a fixed color otherwise.
        String lunarText;
        if (!TextUtils.isEmpty(replaceLunarStr)) {
            lunarText = replaceLunarStr;
        } else {
            if (!TextUtils.isEmpty(calendarDate.holiday)) {
                //农历节日
                lunarText = calendarDate.holiday;
                if (!today) {
                    color = Color.parseColor(StringDecoder
                            .decode("", ""));
                } else {
                    color = Color.WHITE;
                }
            } else if (!TextUtils.isEmpty(calendarDate.solarTerm)) {
                //二十四节气
                lunarText = calendarDate.solarTerm;
                if (!today) {
                    color = Color.parseColor(StringDecoder
                            .decode("", ""));
                } else {
                    color = Color.WHITE;
                }
            } else {
                lunarText = calendarDate.lunar.lunarOnDrawStr;
            }
        }

        // Texts longer than two characters are drawn 2 sp smaller; e.g. a three-character solar
        // term uses lunarTextSize minus sp2px(2), while a two-character one keeps lunarTextSize.
        if (lunarText.length() > 2) {
            paint.setTextSize(attrs.lunarTextSize - SizeUtils.sp2px(2));
        } else {
            paint.setTextSize(attrs.lunarTextSize);
        }

        // A color from replaceLunarColors is applied last, so it overrides the festival,
        // solar-term and caller colors, including where replaceLunarStrs supplied the text.
        Integer colorInteger = replaceLunarColors.get(calendarDate.localDate);
        if (colorInteger != null) {
            color = colorInteger;
        }
        // setColor also sets the color's own alpha, so setAlpha has to come after it for the cell
        // alpha to take effect.
        paint.setColor(color);
        paint.setAlpha(alpha);
        paint.setFakeBoldText(attrs.lunarBold);

        canvas.drawText(lunarText, rect.centerX(),
                rect.centerY() + attrs.lunarOffsetY, paint);
    }

    /**
     * Skipped when the baseline would fall below the cell; e.g. centerY 100, stretchOffsetY 30 and
     * bottom 120 give 130 > 120, so nothing is drawn.
     */
    public final void drawStretchText(Canvas canvas, RectF rect, int alpha,
            LocalDate localDate) {
        if (rect.centerY() + attrs.stretchOffsetY > rect.bottom) {
            return;
        }

        String string = stretchStrs.get(localDate);
        // A missing or empty entry draws nothing.
        if (!TextUtils.isEmpty(string)) {
            paint.setTextSize(attrs.stretchTextSize);
            paint.setColor(attrs.stretchTextColor);
            paint.setAlpha(alpha);
            paint.setFakeBoldText(attrs.stretchBold);
            canvas.drawText(string, rect.centerX(),
                    rect.centerY() + attrs.stretchOffsetY, paint);
        }
    }

    /**
     * Draws cells outside the displayed month. Each layer uses attrs.otherMonthAlpha except in the
     * today branch, whose background uses a fixed 64 and whose day number and lunar text use the
     * alpha field.
     */
    @Override
    public void onDrawLastOrNextMonth(Canvas canvas, RectF rect, LocalDate localDate,
            List<LocalDate> checkedDates) {
        // 被选中了
        if (checkedDates.contains(localDate)) {
            drawBackground(canvas, defaultBackground, rect,
                    attrs.otherMonthAlpha);
            drawDayOfMonth(canvas, rect, localDate, attrs.checkedDayColor,
                    attrs.otherMonthAlpha);
            drawLunarText(canvas, rect, localDate, attrs.checkedLunarColor,
                    attrs.otherMonthAlpha, false);
            drawCheckedMarker(canvas, rect, localDate, checkedMarker,
                    attrs.otherMonthAlpha);
            drawHolidayMarks(canvas, rect, localDate,
                    attrs.checkedHolidayIcon, attrs.checkedWorkdayIcon,
                    attrs.checkedHolidayTextColor,
                    attrs.checkedWorkdayTextColor, attrs.otherMonthAlpha);
        } else {
            // 今天日期的 XX 月 XX 日
            int todayDay = DateTimeUtils.getCurrentDayOfMonth();
            int todayMonth = DateTimeUtils.getCurrentMonth();
            // 日期的月、日与今天相同
            if (localDate.getDayOfMonth() == todayDay
                    && localDate.getMonthOfYear() == todayMonth) {
                drawDrawable(canvas, todayBackground, rect, 64);
                drawTodayDayOfMonth(canvas, rect, localDate,
                        attrs.todayDayColor, alpha);
                drawLunarText(canvas, rect, localDate, attrs.todayLunarColor,
                        alpha, true);
            } else {
                drawDayOfMonth(canvas, rect, localDate, attrs.dayTextColor,
                        attrs.otherMonthAlpha);
                drawLunarText(canvas, rect, localDate, attrs.lunarTextColor,
                        attrs.otherMonthAlpha, false);
            }

            // Unselected cells use the plain marker drawable for dates in checkedDates, plus the
            // default holiday icons and colors.
            drawCheckedMarker(canvas, rect, localDate, marker,
                    attrs.otherMonthAlpha);
            drawHolidayMarks(canvas, rect, localDate, attrs.holidayIcon,
                    attrs.workdayIcon, attrs.holidayTextColor,
                    attrs.workdayTextColor, attrs.otherMonthAlpha);
        }

        // Both branches end with the stretch text, drawn after every other layer.
        drawStretchText(canvas, rect, attrs.otherMonthAlpha, localDate);
    }

    /**
     * Today's cell at the alpha field. When selected, it draws todayBackground and todayLunarColor
     * and uses the holidayMarker drawable as the checked marker. When not selected, it draws
     * checkedTodayBackground and the Alt colors and uses the workdayMarker drawable. Lunar text is
     * drawn with today set, so festivals and solar terms turn white.
     */
    @Override
    public void onDrawToday(Canvas canvas, RectF rect, LocalDate localDate, List<LocalDate> checkedDates) {
        if (checkedDates.contains(localDate)) {
            drawBackground(canvas, todayBackground, rect, alpha);
            drawTodayDayOfMonth(canvas, rect, localDate, attrs.todayDayColor,
                    alpha);
            drawLunarText(canvas, rect, localDate, attrs.todayLunarColor, alpha,
                    true);
            drawCheckedMarker(canvas, rect, localDate, holidayMarker, alpha);
            drawHolidayMarks(canvas, rect, localDate,
                    attrs.todayCheckedHolidayIcon,
                    attrs.todayCheckedWorkdayIcon,
                    attrs.todayCheckedHolidayTextColor,
                    attrs.todayCheckedWorkdayTextColor, alpha);
        } else {
            drawBackground(canvas, checkedTodayBackground, rect, alpha);
            drawTodayDayOfMonth(canvas, rect, localDate,
                    attrs.todayDayColorAlt, alpha);
            drawLunarText(canvas, rect, localDate, attrs.todayLunarColorAlt,
                    alpha, true);
            drawCheckedMarker(canvas, rect, localDate, workdayMarker, alpha);
            drawHolidayMarks(canvas, rect, localDate, attrs.todayHolidayIcon,
                    attrs.todayWorkdayIcon, attrs.todayHolidayTextColor,
                    attrs.todayWorkdayTextColor, alpha);
        }
        drawStretchText(canvas, rect, alpha, localDate);
    }

    /**
     * Draws cells at the alpha field with the same layers as onDrawLastOrNextMonth, but without
     * the today check.
     */
    @Override
    public void onDrawCurrentMonthOrWeek(Canvas canvas, RectF rect, LocalDate localDate,
            List<LocalDate> checkedDates) {
        // 被选中了
        if (checkedDates.contains(localDate)) {
            drawBackground(canvas, defaultBackground, rect, alpha);
            drawDayOfMonth(canvas, rect, localDate, attrs.checkedDayColor,
                    alpha);
            drawLunarText(canvas, rect, localDate, attrs.checkedLunarColor,
                    alpha, false);
            drawCheckedMarker(canvas, rect, localDate, checkedMarker, alpha);
            drawHolidayMarks(canvas, rect, localDate,
                    attrs.checkedHolidayIcon, attrs.checkedWorkdayIcon,
                    attrs.checkedHolidayTextColor,
                    attrs.checkedWorkdayTextColor, alpha);
        } else {
            // Unselected cells draw no background.
            drawDayOfMonth(canvas, rect, localDate, attrs.dayTextColor, alpha);
            drawLunarText(canvas, rect, localDate, attrs.lunarTextColor, alpha,
                    false);
            drawCheckedMarker(canvas, rect, localDate, marker, alpha);
            drawHolidayMarks(canvas, rect, localDate, attrs.holidayIcon,
                    attrs.workdayIcon, attrs.holidayTextColor,
                    attrs.workdayTextColor, alpha);
        }
        drawStretchText(canvas, rect, alpha, localDate);
    }

    /**
     * Returns {x, y} for the badge anchor: markerOffset shifts x left or right and half of it
     * shifts y up or down, following markerPosition, and any unlisted value falls to the default
     * branch. E.g. drawX 100, drawY 100, offset 20 and 403 give (80, 110); results are truncated
     * to int.
     */
    public final int[] computeMarkerPosition(float drawX, float drawY) {
        int[] xy = new int[2];
        switch (attrs.markerPosition) {
            case 401: // 左上
                xy[0] = (int) (drawX - attrs.markerOffset);
                xy[1] = (int) (drawY - attrs.markerOffset / 2);
                break;
            case 402: // 右下
                xy[0] = (int) (drawX + attrs.markerOffset);
                xy[1] = (int) (drawY + attrs.markerOffset / 2);
                break;
            case 403: // 左下
                xy[0] = (int) (drawX - attrs.markerOffset);
                xy[1] = (int) (drawY + attrs.markerOffset / 2);
                break;
            default: // 右上
                xy[0] = (int) (drawX + attrs.markerOffset);
                xy[1] = (int) (drawY - attrs.markerOffset / 2);
                break;
        }
        return xy;
    }

    /**
     * Adds dates that show a marker below or above the day.
     *
     * @param checkedDateStrings The dates to add. If one of them can't be parsed, a runtime exception is thrown.
     */
    public void addCheckedDates(List<String> checkedDateStrings) {
        // Dates already present are skipped, so repeated calls never duplicate an entry. A string
        // that fails to parse aborts with a RuntimeException; dates added before it stay, and the
        // calendar is not redrawn.
        for (int i = 0; i < checkedDateStrings.size(); i++) {
            LocalDate checkedDate;
            try {
                checkedDate = new LocalDate(checkedDateStrings.get(i));
            } catch (Exception e) {
                throw new RuntimeException(StringDecoder.decode(
                        "", ""));
            }
            if (!checkedDates.contains(checkedDate)) {
                checkedDates.add(checkedDate);
            }
        }
        // Redraws so the new markers appear.
        calendar.invalidateCalendar();
    }

    /**
     * Replaces the dates that show a marker below or above the day.
     *
     * @param dateStrings The new dates. If one of them can't be parsed, a runtime exception is thrown.
     */
    public void setCheckedDates(List<String> dateStrings) {
        // Unlike addCheckedDates, duplicates in the input are kept. The list is cleared first, so
        // a parse failure leaves only the dates before the bad string, with no redraw.
        checkedDates.clear();
        for (int i = 0; i < dateStrings.size(); i++) {
            LocalDate localDate;
            try {
                localDate = new LocalDate(dateStrings.get(i));
            } catch (Exception e) {
                throw new RuntimeException(StringDecoder.decode(
                        "", ""));
            }
            checkedDates.add(localDate);
        }
        calendar.invalidateCalendar();
    }

    /**
     * 设置日期下方的拓展文本
     */
    public void setStretchStrs(Map<String, String> stretchStrs) {
        // Keys are parsed as dates and values stored as given; a null or empty value draws
        // nothing. A parse failure leaves only the keys handled before it, in the input map's
        // iteration order, and skips the redraw.
        this.stretchStrs.clear();
        for (String date : stretchStrs.keySet()) {
            LocalDate localDate;
            try {
                localDate = new LocalDate(date);
            } catch (Exception e) {
                throw new RuntimeException(StringDecoder.decode(
                        "", ""));
            }
            this.stretchStrs.put(localDate, stretchStrs.get(date));
        }
        calendar.invalidateCalendar();
    }

    /**
     * Sets the lunar text colors for the given dates.
     * A color set here ({@link #replaceLunarColors}) has the highest priority.
     *
     * <pre>{@code replaceLunarColors.put("yyyy-M-d", Color.RED);}</pre>
     */
    public void setReplaceLunarColors(Map<String, Integer> replaceLunarColors) {
        // A null value is stored but reads back as no override in drawLunarText.
        this.replaceLunarColors.clear();
        for (String date : replaceLunarColors.keySet()) {
            LocalDate localDate;
            try {
                localDate = new LocalDate(date);
            } catch (Exception e) {
                throw new RuntimeException(StringDecoder.decode(
                        "", ""));
            }
            this.replaceLunarColors.put(localDate,
                    replaceLunarColors.get(date));
        }
        calendar.invalidateCalendar();
    }

    /**
     * Sets the lunar texts for the given dates.
     * A text set here ({@link #replaceLunarStrs}) is shown instead of holidays,
     * solar terms and the lunar date.
     */
    public void setReplaceLunarStrs(Map<String, String> replaceLunarStrs) {
        // An empty or null replacement falls through to the festival, solar term or lunar text.
        this.replaceLunarStrs.clear();
        for (String date : replaceLunarStrs.keySet()) {
            LocalDate localDate;
            try {
                localDate = new LocalDate(date);
            } catch (Exception e) {
                throw new RuntimeException(StringDecoder.decode(
                        "", ""));
            }
            this.replaceLunarStrs
                    .put(localDate, replaceLunarStrs.get(date));
        }
        calendar.invalidateCalendar();
    }

    /**
     * 设置节假日和补班日期，替换默认的数据
     *
     * @param holidayDates
     * @param workdayDates
     */
    public void setHolidayAndWorkdays(List<String> holidayDates, List<String> workdayDates) {
        // Both lists are cleared before parsing, holidays first; a bad workday string leaves the
        // new holidays in place and only part of the workdays, with no redraw.
        this.holidayDates.clear();
        this.workdayDates.clear();
        for (int i = 0; i < holidayDates.size(); i++) {
            LocalDate localDate;
            try {
                localDate = new LocalDate(holidayDates.get(i));
            } catch (Exception e) {
                throw new RuntimeException(StringDecoder.decode(
                        "", ""));
            }
            this.holidayDates.add(localDate);
        }
        for (int i = 0; i < workdayDates.size(); i++) {
            LocalDate localDate;
            try {
                localDate = new LocalDate(workdayDates.get(i));
            } catch (Exception e) {
                throw new RuntimeException(StringDecoder.decode(
                        "", ""));
            }
            this.workdayDates.add(localDate);
        }
        calendar.invalidateCalendar();
    }

    /**
     * Draws a plain cell at attrs.alpha with no background, selection state or today styling; the
     * marker and badge still follow the checkedDates field and the holiday lists.
     */
    @Override
    public void drawDay(Canvas canvas, RectF rect, LocalDate localDate) {
        drawDayOfMonth(canvas, rect, localDate, attrs.dayTextColor, attrs.alpha);
        drawLunarText(canvas, rect, localDate, attrs.lunarTextColor, attrs.alpha, false);
        drawCheckedMarker(canvas, rect, localDate, marker, attrs.alpha);
        drawHolidayMarks(canvas, rect, localDate, attrs.holidayIcon, attrs.workdayIcon, attrs.holidayTextColor, attrs.workdayTextColor, attrs.alpha);
        drawStretchText(canvas, rect, attrs.alpha, localDate);
    }
}
