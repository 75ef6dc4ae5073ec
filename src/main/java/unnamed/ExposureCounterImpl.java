/*
 * Keeps a persistent counter that goes up by one on each queryRevenue call and is handed to the
 * caller as a string. The constructor loads the starting value from an MMKV store. queryRevenue
 * then increments it under the write lock, reports it through the callback and writes it back, so
 * the count carries over between runs. A call is skipped, with no callback, when a registered
 * SyncClock reports its last sync more than a day ago. getPriority returns a fixed value.
 */
package unnamed;

import com.tencent.mmkv.MMKV;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public class ExposureCounterImpl implements AdRevenueRecorder {

    public static final String TAG = StringDecoder.decode("", "");
    public static final String CACHE_KEY = StringDecoder.decode("", "");
    public static final String COUNT_KEY = StringDecoder.decode("", "");
    /**
     * Guards count and its write-back, so concurrent queryRevenue calls never lose an increment or
     * store values out of order.
     */
    public final ReadWriteLock lock = new ReentrantReadWriteLock();
    public final MMKV storage;
    /**
     * Starts at the stored value, or at 0 when nothing has been stored yet.
     */
    public int count;

    public ExposureCounterImpl() {
        storage = MmkvProvider.getMmkv(StringDecoder.decode("", ""));
        count = storage.getInt(StringDecoder.decode("", ""), 0);
    }

    @Override
    public void queryRevenue(Callback2 callback) {
        long currentTime = System.currentTimeMillis();
        SyncClock clock = ServiceLocator.getService(SyncClock.class);
        // With no SyncClock registered, the staleness check is skipped and the count always goes
        // up.
        if (clock != null) {
            long lastSyncTime = clock.getLastSyncTime();
            // 24*60*60*1000 = 86,400,000 ms; for example, a last sync 25 hours ago returns here,
            // leaving count unchanged and never calling the callback.
            if ((System.currentTimeMillis() - lastSyncTime) > 24 * 60 * 60 * 1000) {
                Logger2.i(TAG, StringDecoder.decode("", ""));
                long time = System.currentTimeMillis() - currentTime;
                if (time > 1715682195628L) {
                    System.out.println(time + "");
                }
                return;
            }
        }
        lock.writeLock().lock();
        try {
            count++;
            Logger2.i(TAG, StringDecoder.decode("", "") + count);
            callback.onRevenue(String.valueOf(count));
            // The callback runs before the write, so if it throws, the in-memory increment stays
            // but this value is not persisted.
            storage.encode(COUNT_KEY, count);
        } finally {
            lock.writeLock().unlock();
            long time = System.currentTimeMillis() - currentTime;
            if (time > 1715682195628L) {
                System.out.println(time + "");
            }
        }
    }

    @Override
    public void onAdLoaded(AdLoader adLoader, Callback2 callback) {
        long currentTime = System.currentTimeMillis();
        long time = System.currentTimeMillis() - currentTime;
        if (time > 1715682195628L) {
            System.out.println(time + "");
        }
    }

    @Override
    public int getPriority() {
        long currentTime = System.currentTimeMillis();
        long time = System.currentTimeMillis() - currentTime;
        if (time > 1715682195628L) {
            System.out.println(time + "");
        }
        return 10030;
    }
}
