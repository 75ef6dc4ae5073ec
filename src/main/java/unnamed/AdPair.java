/*
 * Holds two mutable loader references, current and next, with no behavior of their own.
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

/**
 * 广告链的加载状态：当前展示的加载器和下一个
 */
public class AdPair {
    public AdLoader current;
    public AdLoader next;
}
