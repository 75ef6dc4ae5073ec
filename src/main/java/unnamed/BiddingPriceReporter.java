/*
 * Forwards an ad's price to a revenue callback as an AdRevenueRecorder. When a loaded ad reports
 * revenue type 4 or 6, onAdLoaded asks the AdRevenueStats singleton for a price based on the
 * loader's eCPM. reportPrice then runs from that delivery lambda: it logs the ad id and price and
 * passes the price as a string to onRevenue. queryRevenue never calls its callback, and
 * getPriority returns the fixed value 7.
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.math.BigDecimal;

public class BiddingPriceReporter implements AdRevenueRecorder {
    /**
     * TAG is decoded once at class load and reused for every log line.
     */
    public static final String TAG = StringDecoder.decode("", "");

    /**
     * The loader and the price are both dereferenced without checks before the callback gets
     * price.toString().
     */
    public static void reportPrice(AdLoader adLoader, Callback2 adRevenueCallback, BigDecimal price) {
        long startNanos = System.currentTimeMillis();
        String adId = adLoader.getRevenueAdId();
        Logger3.log(TAG, StringDecoder.decode("", "") + adId);
        Logger3.log(TAG, StringDecoder.decode("", "") + price.toString());
        // 回调价格
        adRevenueCallback.onRevenue(price.toString());
        long endNanos = System.currentTimeMillis();
        // This is timing only: the elapsed milliseconds are printed when they exceed the fixed
        // threshold, and control flow is never affected.
        if (endNanos - startNanos > 1715682195629L) {
            System.out.println(endNanos - startNanos + "");
        }
    }

    @Override
    public void onAdLoaded(AdLoader adLoader, Callback2 adRevenueCallback) {
        long startNanos = System.currentTimeMillis();
        // A null loader returns early without asking for a price.
        if (adLoader == null) {
            long endNanos = System.currentTimeMillis();
            if (endNanos - startNanos > 1715682195629L) {
                System.out.println(endNanos - startNanos + "");
            }
            return;
        }
        int adType = adLoader.getRevenueAdType();
        // Only revenue types 6 and 4 request a price, and other types report nothing. The report
        // happens inside the lambda given to deliverPrice, so when onRevenue runs is up to
        // deliverPrice.
        if (adType == 6 || adType == 4) {
            AdRevenueStats.getInstance().deliverPrice(adLoader.getEcpm(),
                    downLoadPrice -> reportPrice(adLoader, adRevenueCallback, downLoadPrice));
        }
        long endNanos = System.currentTimeMillis();
        if (endNanos - startNanos > 1715682195629L) {
            System.out.println(endNanos - startNanos + "");
        }
    }

    @Override
    public int getPriority() {
        long l = System.currentTimeMillis();
        long endNanos = System.currentTimeMillis();
        if (endNanos - l > 1715682195629L) {
            System.out.println(endNanos - l + "");
        }
        return 7;
    }

    @Override
    public void queryRevenue(Callback2 adRevenueCallback) {
        // No query is made and adRevenueCallback is never invoked, so a caller waiting on it gets
        // no reply from this recorder.
        long l = System.currentTimeMillis();
        long l2 = System.currentTimeMillis();
        if (l2 - l > 1715682195629L) {
            System.out.println(l2 - l + "");
        }
    }
}
