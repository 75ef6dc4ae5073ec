/*
 * Forwards one AdRecord unchanged to StatsReporter.reportObject, adding no fields and doing no
 * filtering.
 */
package unnamed;

/**
 * 广告配置请求的统计上报
 */
public final class AdStatReporter {

    public static final String LOG_TAG = StringDecoder.decode("", "");

    private AdStatReporter() {
    }

    public static void report(AdRecord record) {
        StatsReporter.reportObject(record);
    }
}
