/*
 * Records a bid outcome on a position config and sends a win or loss report; a null config is
 * ignored.
 */
package unnamed;

/**
 * 竞价结果上报：把竞胜/竞败价格（分）记进加载记录并上报
 */
public final class BidReporter {

    private BidReporter() {
    }

    public static void report(AdPositionConfig info, boolean win, int priceCents) {
        if (info == null) {
            return;
        }
        // The division is done in double, so 150 cents becomes 1.5 rather than 1.
        info.setBidFloor(priceCents / 100d);
        if (win) {
            StatsReporter.reportPlain(info);
        } else {
            StatsReporter.reportCode(info, priceCents);
        }
    }
}
