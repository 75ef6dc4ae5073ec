/*
 * Maps a downloaded auto-strategy message onto a Catalog.Entry, and returns null for null input.
 */
package unnamed;

import com.talratra.guang.adcore.ad.data.pb.AdAutoStrategyProto;

/**
 * 把下载的自动策略文件转成本地的策略条目（与 AutoStrategyConverter 同样的换算）。
 */
public final class StrategyConverter {

    public static Catalog.Entry toEntry(AdAutoStrategyProto.AdAutoStrategy strategy) {
        if (strategy == null) {
            return null;
        }
        Catalog.Entry entry = new Catalog.Entry();
        // The strategy id becomes the entry name and the ad-position type becomes its count; the
        // strategy tables become groups through AutoStrategyConverter.
        entry.setName(strategy.getAutoStrategyId());
        entry.setCount(strategy.getAdPositionType());
        entry.setGroups(AutoStrategyConverter.convertGroups(strategy.getAdAutoStrategyTablesList()));
        return entry;
    }
}
