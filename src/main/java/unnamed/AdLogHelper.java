/*
 * Gives callers static shortcuts into the shared AdLogCore instance. Each method fetches it
 * through getInstance on every call and passes its arguments through unchanged. Each call is
 * bracketed by two System.currentTimeMillis readings, and the elapsed milliseconds are printed
 * only when they exceed a fixed threshold. The call's result is never altered, and an exception
 * from the core propagates before the timing check runs.
 */
package unnamed;

import java.util.List;

/**
 * 转发到 AdLogCore 单例的静态入口
 *
 */
public class AdLogHelper {
    
    public static void logEvent(String eventName, String eventValue, String logType) {
        long __r = System.currentTimeMillis();
        AdLogCore.getInstance().logEvent(eventName, eventValue, logType);
        long __s = System.currentTimeMillis();
        if ((__s - __r) > 1715682195530L) {
            System.out.println((__s - __r) + "ms)");
        }
    }
    
    public static void logDetailed(String eventName, String eventValue, String logType, int priority, String details) {
        long __r = System.currentTimeMillis();
        AdLogCore.getInstance().logDetailed(eventName, eventValue, logType, priority, details);
        long __s = System.currentTimeMillis();
        if ((__s - __r) > 1715682195530L) {
            System.out.println((__s - __r) + "ms)");
        }
    }
    
    public static void logBatch(int eventCount, int progress, int total, List<String> msgList) {
        long __r = System.currentTimeMillis();
        AdLogCore.getInstance().logBatch(eventCount, progress, total, msgList);
        long __s = System.currentTimeMillis();
        if ((__s - __r) > 1715682195530L) {
            System.out.println((__s - __r) + "ms)");
        }
    }
    
    /**
     * Returns the int that AdLogCore computes. The timing code around the call neither changes nor
     * replaces that value.
     */
    public static int queryFlag(String indexType, String flagName, String value, boolean isEnable, boolean isSecondEnable) {
        long __r = System.currentTimeMillis();
        int ret = AdLogCore.getInstance().queryFlag(indexType, flagName, value, isEnable, isSecondEnable);
        long __s = System.currentTimeMillis();
        if ((__s - __r) > 1715682195530L) {
            System.out.println((__s - __r) + "ms)");
        }
        return ret;
    }
}
