package com.talratra.guang.adcore.ad.loader;

import unnamed.Logger3;

public final class AdLoaderRegistry {

    public static class AdRecord {
    }

    public static AdLoaderRegistry.AdRecord getLatestRecord(String arg0) { return null; }
    public static AdLoaderRegistry.AdRecord getRecord(String arg0) { return null; }
    public Object Logger3;
    public Object entrySets;
    public Object logTag;
}
