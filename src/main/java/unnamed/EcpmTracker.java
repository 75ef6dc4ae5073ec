/*
 * Keeps a running count of shown ads and a running sum of their prices, saved as JSON in an MMKV
 * store, and turns that sum into a scaled value sent through a price callback. onAdLoaded passes
 * the loader's position id and eCPM to computeEcpm. computeEcpm drops the event when the synced
 * clock is over a day behind; otherwise it hands the price to AdRevenueStats and records the value
 * delivered back. recordAndCompute updates the totals under a write lock, calls back only when the
 * scaled value changed, then saves the snapshot.
 */
package unnamed;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.annotation.JSONField;
import com.tencent.mmkv.MMKV;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public class EcpmTracker implements BiddingCallbackHandler {

    public static final String logTag = StringDecoder.decode("", "");

    public static final String storageKey = StringDecoder.decode("", "");

    /**
     * Only the write side is taken, in recordAndCompute, so the count, both totals and the save
     * change together.
     */
    public final ReadWriteLock lock = new ReentrantReadWriteLock();

    public final MMKV kvStore = MmkvProvider.getMmkv(StringDecoder.decode("", ""));
    public int adShowCount = 0;

    public BigDecimal accumulativeArpu;
    public BigDecimal accumulativeEcpm;

    /**
     * Restores the totals from stored JSON, or leaves both at zero when nothing usable is stored.
     * The JSON field accumulativeEcpm feeds accumulativeArpu and accumulativeARPU feeds
     * accumulativeEcpm, the same crossing buildJson gets on save.
     */
    public EcpmTracker() {
        String jsonStr = kvStore.decodeString(StringDecoder.decode("", ""), null);
        if (!TextUtils.isEmpty(jsonStr)) {
            EcpmStats jsonObj = JSON.parseObject(jsonStr, EcpmStats.class);
            if (jsonObj != null) {
                adShowCount = jsonObj.adShowCount;
                accumulativeArpu = new BigDecimal(jsonObj.accumulativeEcpm);
                accumulativeEcpm = new BigDecimal(jsonObj.accumulativeArpu);
            }
        }
        if (accumulativeArpu == null) {
            accumulativeArpu = new BigDecimal(0);
        }
        if (accumulativeEcpm == null) {
            accumulativeEcpm = new BigDecimal(0);
        }
    }

    private void recordAndCompute(String placementId, SyncClock clock, BiddingCallbackHandler.PriceCallback clb, BigDecimal price) {
        long startTime = System.currentTimeMillis();
        lock.writeLock().lock();
        try {
            Logger2.debug(logTag, StringDecoder.decode("", "") + placementId);
            Logger2.debug(logTag, StringDecoder.decode("", "") + price);
            Logger2.debug(logTag, StringDecoder.decode("", "") + adShowCount);
            Logger2.debug(logTag, StringDecoder.decode("", "") + accumulativeArpu.toString());
            Logger2.debug(logTag, StringDecoder.decode("", "") + accumulativeEcpm.toString());
            adShowCount++;
            accumulativeArpu = accumulativeArpu.add(price);
            Logger2.debug(logTag, StringDecoder.decode("", "") + adShowCount);
            Logger2.debug(logTag, StringDecoder.decode("", "") + accumulativeArpu.toString());
            // Scales the running sum by 100/1000 to three decimals, rounding away from zero: a sum
            // of 12.3456 gives 1234.56 / 1000 = 1.23456, kept as 1.235.
            BigDecimal ecpmExpire = accumulativeArpu.multiply(BigDecimal.valueOf(100L))
                    .divide(BigDecimal.valueOf(1000L), 3, RoundingMode.UP);
            Logger2.debug(logTag, StringDecoder.decode("", "") + ecpmExpire.toString());
            if (clock != null) {
                long curTime = clock.getTimestamp();
                // The callback fires only if the synced timestamp is at most 86,400,000 ms (one
                // day) behind now; a null clock skips the callback, but the totals still update.
                if (System.currentTimeMillis() - curTime <= 24 * 60 * 60 * 1000L) {
                    int ret = ecpmExpire.compareTo(accumulativeEcpm);
                    // compareTo ignores scale, so 1.230 and 1.23 count as equal and no callback
                    // fires.
                    if (ret != 0) {
                        Logger2.debug(logTag, StringDecoder.decode("", ""));
                        if (clb != null) {
                            clb.onPrice(ecpmExpire.toString());
                        }
                    }
                } else {
                    Logger2.debug(logTag, StringDecoder.decode("", ""));
                }
            }
            Logger2.debug(logTag, StringDecoder.decode("", ""));
            // Stored whether or not a callback fired, so the next call compares against this
            // latest value.
            accumulativeEcpm = ecpmExpire;
            // Arguments go in crossed order: the running sum fills the accumulativeEcpm slot and
            // the scaled value fills accumulativeArpu, matching how the constructor reads them
            // back.
            String jsonStr = EcpmStats.buildJson(adShowCount, accumulativeArpu.toString(),
                    accumulativeEcpm.toString());
            kvStore.encode(storageKey, jsonStr);
        } finally {
            lock.writeLock().unlock();
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1715682195627L) {
                System.out.println(elapsed + "");
            }
        }
    }

    public final void computeEcpm(String placementId, double price, BiddingCallbackHandler.PriceCallback clb) {
        long startTime = System.currentTimeMillis();
        // The same clock is checked again inside recordAndCompute, because recording runs from the
        // AdRevenueStats callback.
        SyncClock clock = ServiceLocator.get(SyncClock.class);
        if (clock != null) {
            long curTime = clock.getTimestamp();
            if (System.currentTimeMillis() - curTime > 24 * 60 * 60 * 1000L) {
                Logger2.debug(logTag, StringDecoder.decode("", ""));
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1715682195627L) {
                    System.out.println(elapsed + "");
                }
                return;
            }
        }
        EcpmTracker self = this;
        // What gets recorded is the value deliverPrice passes to the lambda, not necessarily the
        // raw price given here.
        AdRevenueStats.getInstance().deliverPrice(price, (edcpm) -> {
            self.recordAndCompute(placementId, clock, clb, edcpm);
        });
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715682195627L) {
            System.out.println(elapsed + "");
        }
    }

    @Override
    public void onAdLoaded(AdLoader loader, BiddingCallbackHandler.PriceCallback clb) {
        String placementId = loader.getPositionId();
        double price = loader.getEcpm();
        long startTime = System.currentTimeMillis();
        computeEcpm(placementId, price, clb);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715682195627L) {
            System.out.println(elapsed + "");
        }
    }

    @Override
    public int getBiddingType() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715682195627L) {
            System.out.println(elapsed + "");
        }
        return 10029;
    }

    @Override
    public void notifyResult(BiddingCallbackHandler.PriceCallback clb) {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715682195627L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * The JSONField names fix the keys written and read, apart from the Java field names.
     */
    public static class EcpmStats {

        @JSONField(name = "currentAdShowCount")
        public int adShowCount;

        @JSONField(name = "accumulativeEcpm")
        public String accumulativeEcpm;

        @JSONField(name = "accumulativeARPU")
        public String accumulativeArpu;

        public static String buildJson(int adShowCount, String accumulativeEcpm, String accumulativeArpu) {
            long startTime = System.currentTimeMillis();
            EcpmStats jsonObj = new EcpmStats();
            jsonObj.adShowCount = adShowCount;
            jsonObj.accumulativeEcpm = accumulativeEcpm;
            jsonObj.accumulativeArpu = accumulativeArpu;
            String jsonStr = JSON.toJSONString(jsonObj);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1715682195627L) {
                System.out.println(elapsed + "");
            }
            return jsonStr;
        }
    }
}
