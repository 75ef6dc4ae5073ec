/*
 * A process-wide singleton that formats ad events into single log lines through Logger3.log. It
 * also stores the last reported value of each named flag in a concurrent map, so calls from
 * several threads can record flags at once.
 */
package unnamed;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 广告日志的核心单例：事件写进日志，开关的查询结果按名字记下。
 */
public class AdLogCore {

    private static final String TAG = "AdLogCore";

    private static final AdLogCore INSTANCE = new AdLogCore();

    /** 开关名 -> 最近一次查询的值 */
    private final Map<String, String> flags = new ConcurrentHashMap<>();

    public static AdLogCore getInstance() { return INSTANCE; }

    public void logEvent(String eventName, String eventValue, String logType) {
        Logger3.log(TAG, logType + " " + eventName + "=" + eventValue);
    }

    public void logDetailed(String eventName, String eventValue, String logType, int priority, String details) {
        // The extra argument to Logger3.log is true only when priority is above zero; for example,
        // priority 0 passes false and priority 2 passes true.
        Logger3.log(TAG, logType + " " + eventName + "=" + eventValue + " p" + priority + " " + details, priority > 0);
    }

    public void logBatch(int eventCount, int progress, int total, List<String> msgList) {
        // The output reads "batch <count> <progress>/<total> <list>"; for example, 3, 1 and 5 give
        // "batch 3 1/5 [...]".
        Logger3.log(TAG, "batch " + eventCount + " " + progress + "/" + total + " " + msgList);
    }

    /**
     * 查询一个开关：记下它的值，返回开关级别（0 关，1 开，2 两级都开）
     */
    public int queryFlag(String indexType, String flagName, String value, boolean isEnable, boolean isSecondEnable) {
        if (value != null) {
            // The key joins the index type and flag name with an underscore, so type "a" and flag
            // "b" are stored under "a_b". A null value leaves any earlier entry in place.
            flags.put(indexType + "_" + flagName, value);
        }
        // The second switch counts only when the first is on: isEnable false returns 0 whatever
        // isSecondEnable is, while true and true returns 2.
        if (!isEnable) {
            return 0;
        }
        return isSecondEnable ? 2 : 1;
    }
}
