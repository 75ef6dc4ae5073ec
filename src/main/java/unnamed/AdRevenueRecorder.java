/*
 * Defines a revenue recorder that callers query and notify on each loaded ad. Results come back as
 * strings through Callback2.onRevenue.
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

/**
 * 广告收益记录器：广告加载成功后按价格累计收益，有新值时回调。
 */
public interface AdRevenueRecorder {

    /** 记录器的类型编号 */
    int getPriority();

    /** 查询当前累计的收益 */
    void queryRevenue(Callback2 callback);

    /** 一个广告加载成功：记下它的价格 */
    void onAdLoaded(AdLoader adLoader, Callback2 callback);

    /** 收益更新的回调 */
    interface Callback2 {
        void onRevenue(String value);
    }
}
