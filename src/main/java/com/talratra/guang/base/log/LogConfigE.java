package com.talratra.guang.base.log;

/**
 * Log channels of the framework; the host picks the ones it wants (AdPlacementConfig.withLogConfigs).
 */
public enum LogConfigE {
    USER_TAG(1),
    AD_LOAD(2),
    AUTO_AD_LOAD(3),
    HIGH_ECPM(4),
    AD_SOURCE(5),
    AD_STATIST_LOG(6),
    AD_STAT_UPLOAD_TAG(7),
    RECORD_AD_SHOW_COUNT(8),
    NET_REQUEST(9),
    INNER_SENSORS_DATA(10),
    WIND_CONTROL(11),
    BEHAVIOR(12),
    PUSH(13),
    AD_LOADER_INTERCEPT(14),
    AD_CACHE_NOTIFY(15),
    AD_CACHE_POOL(16);

    private final int value;

    LogConfigE(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
