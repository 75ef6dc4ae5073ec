/*
 * Contract of a loading channel: a capacity, a count, and adding and removing cached loaders. By
 * default canLoad is add, so letting a loader start loading also counts it against the capacity.
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

/**
 * 广告加载渠道：加载任务分给它执行，加载好的加载器按容量缓存在渠道里。
 */
public interface ChannelLoader {

    default String getChannelName() { return null; }
    default void submit(AdLoader arg0, boolean arg1) { }

    /** 渠道能缓存的加载器个数 */
    void setCapacity(int capacity);

    /** 已缓存的加载器个数 */
    int getCount();

    /** 缓存一个加载器，满了返回 false */
    boolean add(AdLoader loader);

    /** 移出一个加载器（isLoadFail: 因加载失败移出） */
    void remove(AdLoader loader, boolean isLoadFail);
    /** 渠道还有空位时收下这个加载器（可以发起加载），满了返回 false */
    default boolean canLoad(AdLoader loader) { return add(loader); }
}
