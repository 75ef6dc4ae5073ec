/*
 * Integer constants for the feed's text size; NORMAL is 0.
 */
package com.talratra.guang.content.base.info;

/**
 * 信息流的字号
 */
public final class InfoTextSize {

    public static final int NORMAL = 0;
}
