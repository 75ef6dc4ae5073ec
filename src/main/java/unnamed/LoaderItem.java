/*
 * Each constructor fills one group of fields and leaves the other at null or zero. An item made
 * from a detail has a null adLoader.
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

/**
 * 缓存池中的一个加载器，或高价池加载完成的通知（广告详情、来源、广告位类型）
 */
public class LoaderItem {

    public AdLoader adLoader;
    public AdDetail detail;
    public int source;
    public int type;

    public LoaderItem(AdLoader adLoader) {
        this.adLoader = adLoader;
    }

    public LoaderItem(AdDetail detail, int source, int type) {
        this.detail = detail;
        this.source = source;
        this.type = type;
    }
}
