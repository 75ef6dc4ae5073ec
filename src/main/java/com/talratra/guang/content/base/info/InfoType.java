package com.talratra.guang.content.base.info;

public final class InfoType {

    public static class Ad {
    }

    public static int Ad;
    public static int IMAGE;
    public static int INFO;
    public static int VIDEO;
}
