/*
 * A contract for bidding price handlers; onAdLoaded and notifyResult both report through the
 * PriceCallback given to them, which receives the price as a string.
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

/**
 * 竞价价格处理：广告加载成功后按价格计算 ecpm，有新值时回调。
 */
public interface BiddingCallbackHandler {

    /** 一个广告加载成功：记下它的价格 */
    void onAdLoaded(AdLoader loader, PriceCallback clb);

    /** 处理器的类型编号 */
    int getBiddingType();

    /** 回报当前结果 */
    void notifyResult(PriceCallback clb);

    /** 价格更新的回调 */
    interface PriceCallback {
        void onPrice(String price);
    }
}
