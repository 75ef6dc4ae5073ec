/*
 * Check made before a configuration request; its skip test always returns false, so no request is
 * skipped.
 */
package unnamed;

/**
 * 配置请求前的检查
 */
public final class NetworkChecker {

    private NetworkChecker() {
    }

    /**
     * 是否在零点后的十分钟内跳过配置请求（错开整点的请求高峰）；配置中没有这一项时不跳过
     */
    public static boolean isManufacturerIgnoreCase() {
        return false;
    }
}
