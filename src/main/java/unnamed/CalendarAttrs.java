package unnamed;

import android.graphics.drawable.Drawable;

/**
 * Settings of a calendar view for its {@link DayDrawer}: drawable resources, colors (ARGB), text sizes and offsets (px),
 * alphas (0..255) and switches. Icons left null are drawn as a colored circle with the holiday/workday text.
 */
public class CalendarAttrs {

    /** 背景和标记的图片资源 */
    public int defaultBgRes;
    public int todayBgRes;
    public int checkedTodayBgRes;
    public int checkedMarkerRes;
    public int markerRes;
    public int holidayMarkerRes;
    public int workdayMarkerRes;

    /** 日期 */
    public float dayTextSize;
    public boolean dayBold;
    public int dayTextColor;
    public int checkedDayColor;
    public int todayDayColor;
    public int todayDayColorAlt;

    /** 农历 */
    public boolean lunarEnabled;
    public float lunarTextSize;
    public boolean lunarBold;
    public float lunarOffsetY;
    public int lunarTextColor;
    public int checkedLunarColor;
    public int todayLunarColor;
    public int todayLunarColorAlt;

    /** 节假日、补班标记 */
    public boolean markEnabled;
    public String holidayText;
    public String workdayText;
    public float holidayTextSize;
    public boolean workdayBold;
    public int holidayTextColor;
    public int workdayTextColor;
    public int checkedHolidayTextColor;
    public int checkedWorkdayTextColor;
    public int todayHolidayTextColor;
    public int todayWorkdayTextColor;
    public int todayCheckedHolidayTextColor;
    public int todayCheckedWorkdayTextColor;
    public Drawable holidayIcon;
    public Drawable workdayIcon;
    public Drawable checkedHolidayIcon;
    public Drawable checkedWorkdayIcon;
    public Drawable todayHolidayIcon;
    public Drawable todayWorkdayIcon;
    public Drawable todayCheckedHolidayIcon;
    public Drawable todayCheckedWorkdayIcon;
    /** 节假日标记的位置：401 左上，402 右下，403 左下，其他 右上 */
    public int markerPosition;
    public float markerOffset;

    /** 选中标记：201 画在日期下方，其他值画在上方 */
    public int markerDirection;
    public float markerOffsetY;

    /** 拓展文本 */
    public float stretchTextSize;
    public int stretchTextColor;
    public boolean stretchBold;
    public float stretchOffsetY;

    /** 透明度 */
    public int alpha = 255;
    public int otherMonthAlpha = 255;
}
