/*
 * Runs an ad load queue. setLoadQueue hands it the queue, startLoad and loadAd start loaders, and
 * onLoaderFinished and onLoadEvent bring their results back. cancel, clearRequests and destroy
 * stop it. setLogTags and setSourceId set the tags and the source id it works under.
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.List;

/**
 * 加载队列的调度：按队列的档位分段发起加载，记下已发起的加载器，超时重提，有可用的竞价广告时取消其余加载
 */
public interface LoadListener {

    void setLoadQueue(List<QueueItem> list);

    /** 一个加载器加载结束（成功或失败） */
    void onLoaderFinished(AdLoader loader, boolean success);

    /** 清掉已发起的记录和待处理的消息 */
    void clearRequests();

    void destroy();

    /** 加载器状态的说明（日志用） */
    String describeStatus(AdLoader loader);

    /** 队列是否已可结束（队列空、已取消或找到可用的竞价广告） */
    boolean checkFinished(AdLoader loader);

    /** 比较 l1、l2 的先后（先比优先级，相同时比队列里的位置） */
    boolean comparePriority(AdLoader l1, AdLoader l2);

    void loadAd(AdLoader l, boolean isForce);

    boolean isCancelled();

    void startLoad();

    void onLoadEvent(AdLoader loader, int eventType);

    void cancel();

    void setLogTags(String logTag, String logPrefix, String debugTag);

    void setSourceId(String sourceId);
}
