package com.talratra.guang.adcore.global;

/**
 * The kinds of ad a source delivers.
 */
public enum AdSourceType {
    SPLASH,
    BANNER,
    FEED,
    INTERACTION,
    REWARD_VIDEO,
    FULL_VIDEO,
    OTHER
}
