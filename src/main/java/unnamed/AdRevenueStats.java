/*
 * Keeps a running daily total of ad eCPM values and a derived ARPU figure, and saves them as JSON
 * in an MMKV store. An ad load enters through onAdLoaded. deliverPrice wraps the eCPM as a
 * BigDecimal and passes it on the same thread to accumulateRevenue. Under the write lock,
 * accumulateRevenue resets the totals when the day is stale, adds the price, recomputes ARPU, may
 * notify the callback and saves a snapshot. The one instance comes from getInstance, and its
 * constructor restores a snapshot from the store.
 */
package unnamed;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.annotation.JSONField;
import com.tencent.mmkv.MMKV;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * 广告收益统计
 */
public class AdRevenueStats implements AdRevenueRecorder {

    public static final String TAG = StringDecoder.decode("", "");

    public static final String KEY_DATE_FLAG = StringDecoder.decode("", "");
    public static final String KEY_CACHE_DAY = StringDecoder.decode("", "");
    public static final String KEY_STATS = StringDecoder.decode("", "");

    /**
     * Guards the counters, cacheDay and the saved snapshot inside accumulateRevenue; this class
     * only ever takes the write lock.
     */
    public final ReadWriteLock lock = new ReentrantReadWriteLock();

    /**
     * Formats the current time into the string that isDateToday and isCacheDayToday compare
     * against, so the counters reset whenever the formatted value changes.
     */
    public final SimpleDateFormat dateFormat = new SimpleDateFormat(StringDecoder.decode("", ""), Locale.getDefault());

    /**
     * Holds both the JSON snapshot and the cache day kept separately under KEY_CACHE_DAY.
     */
    public final MMKV storage = MmkvProvider.open(StringDecoder.decode("", ""));

    /**
     * 广告展示次数
     */
    public int adShowCount = 0;
    /**
     * Exact sum of the prices recorded since the last reset; it is never null after construction.
     */
    public BigDecimal accumulatedEcpm;
    /**
     * Last computed ARPU, equal to accumulatedEcpm times 100 divided by 1000, rounded up to three
     * decimals; a new value is compared with it to decide whether to notify.
     */
    public BigDecimal accumulatedArpu;

    /**
     * 上次更新时间
     */
    public String cacheDay;

    /**
     * 收益统计
     */
    public static class RevenueStats {
        /**
         * Stored JSON uses the names in these JSONField annotations, so renaming them stops
         * snapshots already written from being read back.
         */
        @JSONField(name = "currentAdShowCount")
        public int adShowCount;
        // 总ecpm
        @JSONField(name = "accumulativeEcpm")
        public String accumulatedEcpm;
        // 累加arpu
        @JSONField(name = "accumulativeARPU")
        public String accumulatedArpu;
        // 缓存的日期
        @JSONField(name = "cacheDayARPU")
        public String cacheDay;

        /**
         * Builds a throwaway RevenueStats and serializes it with fastjson; the totals arrive as
         * decimal strings so their exact digits survive the round trip through the constructor's
         * BigDecimal parsing.
         */
        public static String toJson(int adShowCount, String accumulatedEcpm, String accumulatedArpu, String cacheDay) {
            long startTime = System.currentTimeMillis();

            RevenueStats stats = new RevenueStats();
            stats.adShowCount = adShowCount;
            stats.accumulatedEcpm = accumulatedEcpm;
            stats.accumulatedArpu = accumulatedArpu;
            stats.cacheDay = cacheDay;
            String toJSONString = JSON.toJSONString(stats);

            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;
            if (duration > 1715682195625L) {
                System.out.println(duration + "");
            }
            return toJSONString;
        }
    }

    /**
     * Private so that only InstanceHolder creates the instance. When a stored JSON string parses,
     * it copies the count and cacheDay and turns the decimal strings back into BigDecimal; when
     * nothing is stored, both totals start at zero.
     */
    private AdRevenueStats() {
        String dataFlag = storage.getString(StringDecoder.decode("", ""), null);
        if (!TextUtils.isEmpty(dataFlag)) {
            RevenueStats parse = JSON.parseObject(dataFlag, RevenueStats.class);
            if (parse != null) {
                this.adShowCount = parse.adShowCount;
                this.accumulatedEcpm = new BigDecimal(parse.accumulatedEcpm);
                this.accumulatedArpu = new BigDecimal(parse.accumulatedArpu);
                this.cacheDay = parse.cacheDay;
            }
        }
        if (accumulatedEcpm == null) {
            accumulatedEcpm = new BigDecimal(0);
        }
        if (accumulatedArpu == null) {
            accumulatedArpu = new BigDecimal(0);
        }
    }

    /**
     * INSTANCE is built when this holder class is first initialized, which the JVM does once under
     * its own lock, so concurrent first callers share one object.
     */
    public static class InstanceHolder {
        public static final AdRevenueStats INSTANCE = new AdRevenueStats();

        public static AdRevenueStats getInstance() {
            long startTime = System.currentTimeMillis();

            AdRevenueStats ins = InstanceHolder.INSTANCE;

            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;
            if (duration > 1715682195625L) {
                System.out.println(duration + "");
            }
            return ins;
        }
    }

    /**
     * Delegates to InstanceHolder, so the constructor and its storage read run on the first call,
     * on the caller's thread.
     */
    public static AdRevenueStats getInstance() {
        long startTime = System.currentTimeMillis();

        AdRevenueStats instance = InstanceHolder.getInstance();

        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1715682195625L) {
            System.out.println(duration + "");
        }
        return instance;
    }

    @Override
    public int getPriority() {
        long startTime = System.currentTimeMillis();

        int result = 10;

        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1715682195625L) {
            System.out.println(duration + "");
        }
        return result;
    }

    @Override
    public void queryRevenue(Callback2 callback) {
        long startTime = System.currentTimeMillis();

        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1715682195625L) {
            System.out.println(duration + "");
        }
    }

    /**
     * Returns at once for a null loader; otherwise records the loader's revenue ad id and eCPM, so
     * the callback may fire before this returns.
     */
    @Override
    public void onAdLoaded(AdLoader adLoader, Callback2 callback2) {
        long startTime = System.currentTimeMillis();

        if (adLoader == null) {
            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;
            if (duration > 1715682195625L) {
                System.out.println(duration + "");
            }
            return;
        }
        String adId = adLoader.getRevenueAdId();
        double adPrice = adLoader.getEcpm();
        recordRevenue(adId, adPrice, callback2);

        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1715682195625L) {
            System.out.println(duration + "");
        }
    }

    /**
     * deliverPrice runs its callback synchronously, so the totals are updated and saved before
     * this method returns.
     */
    public final void recordRevenue(String adId, double adPrice, Callback2 callback2) {
        long startTime = System.currentTimeMillis();

        deliverPrice(adPrice, value -> accumulateRevenue(adId, callback2, value));

        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1715682195625L) {
            System.out.println(duration + "");
        }
    }

    /**
     * Reads, resets and rewrites all counters and the snapshot as one step under the write lock.
     * Example: a total of 12.00 plus a price of 0.34 gives 12.34, and 12.34 × 100 / 1000 = 1.234
     * ARPU.
     */
    private void accumulateRevenue(String adId, Callback2 callback2, BigDecimal price) {
        long startTime = System.currentTimeMillis();
        lock.writeLock().lock();
        try {
            Logger3.log(TAG, StringDecoder.decode("", "") + adId);
            Logger3.log(TAG, StringDecoder.decode("", "") + price);
            // A null, empty or other-day cacheDay makes the totals restart from zero before this
            // price is added; the first record after a construction with no snapshot takes this
            // branch as well.
            if (!isDateToday(cacheDay)) {
                adShowCount = 0;
                accumulatedEcpm = new BigDecimal(0);
                accumulatedArpu = new BigDecimal(0);
            }

            Logger3.log(TAG, StringDecoder.decode("", "") + adShowCount);
            Logger3.log(TAG, StringDecoder.decode("", "") + accumulatedEcpm.toString());
            Logger3.log(TAG, StringDecoder.decode("", "") + accumulatedArpu.toString());

            adShowCount++;
            accumulatedEcpm = accumulatedEcpm.add(price);
            Logger3.log(TAG, StringDecoder.decode("", "") + adShowCount);
            Logger3.log(TAG, StringDecoder.decode("", "") + accumulatedEcpm.toString());

            BigDecimal adThreshold = BigDecimal.valueOf(100);
            BigDecimal BIG_ONE_THOUSAND = BigDecimal.valueOf(1000);
            // Scale 3 with RoundingMode.UP keeps any nonzero remainder: a total of 0.0015 gives
            // 0.15 / 1000 = 0.00015, stored as 0.001 rather than 0.000.
            BigDecimal newArpu = accumulatedEcpm
                    .multiply(adThreshold)
                    .divide(BIG_ONE_THOUSAND, 3, RoundingMode.UP);

            Logger3.log(TAG, StringDecoder.decode("", "") + newArpu.toString());

            // The callback fires only when the day under KEY_CACHE_DAY is today and the value
            // changed; compareTo ignores scale, so 1.230 and 1.23 count as equal.
            if (isCacheDayToday()) {
                Logger3.log(TAG, StringDecoder.decode("", ""));
                if (newArpu.compareTo(accumulatedArpu) != 0) {
                    Logger3.log(TAG, StringDecoder.decode("", ""));
                    // 如果当天arpu更新，回调
                    if (callback2 != null) {
                        callback2.onRevenue(newArpu.toString());
                    }
                }
            } else {
                Logger3.log(TAG, StringDecoder.decode("", ""));
            }

            Logger3.log(TAG, StringDecoder.decode("", ""));
            // The new ARPU and today's string are saved even when no callback fired, so the next
            // call compares against this result and does not reset within the same day.
            accumulatedArpu = newArpu;
            cacheDay = dateFormat.format(System.currentTimeMillis());
            String json = RevenueStats.toJson(adShowCount, accumulatedEcpm.toString(), accumulatedArpu.toString(), cacheDay);
            // Written while the lock is still held, so the saved snapshot always matches the
            // in-memory totals.
            storage.putString(KEY_STATS, json);
        } finally {
            lock.writeLock().unlock();

            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;
            if (duration > 1715682195625L) {
                System.out.println(duration + "");
            }
        }
    }

    /**
     * BigDecimal.valueOf uses the double's shortest decimal string, so 0.1 becomes 0.1 and not its
     * long binary expansion; the callback then runs on the same thread.
     */
    public void deliverPrice(double price, PriceCallback callback) {
        long startTime = System.currentTimeMillis();

        callback.accept(BigDecimal.valueOf(price));

        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1715682195625L) {
            System.out.println(duration + "");
        }
    }

    public interface PriceCallback {
        void accept(BigDecimal valueOf);
    }

    /**
     * Reads the day stored under KEY_CACHE_DAY, not the cacheDay field. The first call that finds
     * it empty stores today and returns true; this class writes that key nowhere else, so later
     * calls compare against the day first stored.
     */
    public final boolean isCacheDayToday() {
        long startTime = System.currentTimeMillis();

        String cacheDay = storage.getString(KEY_CACHE_DAY, null);
        // 初始化时，返回true
        if (TextUtils.isEmpty(cacheDay)) {
            storage.putString(KEY_CACHE_DAY, dateFormat.format(System.currentTimeMillis()));
            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;
            if (duration > 1715682195625L) {
                System.out.println(duration + "");
            }
            return true;
        }
        boolean cacheDayToday = cacheDay.equals(dateFormat.format(System.currentTimeMillis()));

        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1715682195625L) {
            System.out.println(duration + "");
        }
        return cacheDayToday;
    }

    /**
     * Null or empty input returns false, which makes accumulateRevenue treat a missing day as
     * stale and reset.
     */
    public final boolean isDateToday(String date) {
        long startTime = System.currentTimeMillis();

        if (TextUtils.isEmpty(date)) {
            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;
            if (duration > 1715682195625L) {
                System.out.println(duration + "");
            }
            return false;
        }
        boolean dateToday = date.equals(dateFormat.format(System.currentTimeMillis()));

        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1715682195625L) {
            System.out.println(duration + "");
        }
        return dateToday;
    }

    /**
     * BigDecimal is immutable, so a caller cannot change the stored total through the returned
     * reference.
     */
    public BigDecimal getAccumulatedArpu() {
        long startTime = System.currentTimeMillis();

        BigDecimal bigDecimal = accumulatedArpu;

        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1715682195625L) {
            System.out.println(duration + "");
        }
        return bigDecimal;
    }
}
