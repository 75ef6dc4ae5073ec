package com.talratra.guang.content.base.model;

public final class ContentConfigPlatform {

    public static int BAIDU;
    public static int CSJ_INFO;
    public static int CSJ_NOVEL;
    public static int CSJ_VIDEO;
    public static int KS_SHOP;
    public static int KS_VIDEO;
    public static int XIAOMAN;
}
