/*
 * Declares the steps that turn one position's config into a load queue, from building items per
 * source through sorting, ranking and loader creation. The finished queue is handed to a result
 * callback.
 */
package unnamed;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.Comparator;
import java.util.List;

/**
 * 广告位的加载策略：把广告位配置里的广告源排成加载队列（按 ecpm 排序、分档），为每一项建好加载器
 */
public interface AdLoadStrategy {

    /** 按 ecpm 排序队列 */
    List<QueueItem> sortByEcpm(List<QueueItem> queue, Comparator<QueueItem> comparator);

    /** 在后台建好加载队列，在主线程交给 callback */
    void loadAds(ResultCallback2<List<QueueItem>> callback);

    /** 给排好序的队列分档（ecpm 相同的同一档） */
    List<QueueItem> assignRanks(List<QueueItem> items);

    /**
     * Takes the tag and prefix string pair used when logging.
     */
    void setLogTags(String logTag, String logPrefix);

    /** 为队列的每一项建加载器，建不成的去掉 */
    List<QueueItem> filterAndLoad(List<QueueItem> items);

    /** 广告位配置里的每个广告源一项 */
    List<QueueItem> buildItems();

    void setConfig(PositionConfigBean config);
}
