package com.talratra.guang.adcore.ad.loader;

public final class AddALoader {

    public static class AdRecord {
    }

    public static AddALoader.AdRecord getRecord(String arg0) { return null; }
}
