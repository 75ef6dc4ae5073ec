package com.quaronia.weather.ui.widget.calendar.enumeration;

/**
 * 日期变化的原因
 */
public enum DateChangeBehavior {
    /** 初始化 */
    INITIALIZE,
    /** 调用 setDate 等方法 */
    API,
    /** 点击本月日期 */
    CLICK,
    /** 翻页 */
    PAGE,
    /** 点击上月或下月的日期（同时翻页） */
    CLICK_PAGE
}
