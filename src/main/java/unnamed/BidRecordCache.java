/*
 * Keeps at most one bid record per placement id and persists the whole map as one JSON string in
 * an MMKV store. The single instance is built lazily through Holder. Its constructor merges the
 * stored JSON back into the map. recordBid stores or replaces a record, and markShown flags a
 * stored record as shown. buildReport turns a fresh record into a string map and drops a record
 * once it is older than a day. Each change passes saveToStorage to AsyncExecutor, which writes the
 * full current map again.
 */
package unnamed;

import android.text.TextUtils;
import android.util.ArrayMap;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.tencent.mmkv.MMKV;
import com.talratra.guang.pack.bean.BidRecordBean;

import java.util.Map;
import java.util.concurrent.ConcurrentSkipListMap;

public class BidRecordCache {
    public static final String TAG = StringDecoder.decode("", "");
    // Bid records keyed by placement id.
    public final Map<Integer, BidRecordBean> bidRecords = new ConcurrentSkipListMap<>();
    public static final String FALLBACK_KEY = StringDecoder.decode("", "");
    public static final String STORAGE_KEY = StringDecoder.decode("", "");
    public final MMKV storage = KeyValueStore.getMmkv(StringDecoder.decode("", ""));



    public static final class Holder {
        /**
         * Created on the first access to Holder, so loading from storage waits until getInstance
         * is first called.
         */
        public static final BidRecordCache INSTANCE = new BidRecordCache();

        public static BidRecordCache getInstance() {
            long startTime = System.currentTimeMillis();
            BidRecordCache temp =  INSTANCE;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1715682195633L) {
                System.out.println(elapsed + "");
            }
            return temp;
        }
    }

    public BidRecordCache() {
        loadFromStorage();
    }

    public static BidRecordCache getInstance() {
        long startTime = System.currentTimeMillis();
        BidRecordCache temp =  Holder.getInstance();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715682195633L) {
            System.out.println(elapsed + "");
        }
        return temp;
    }

    public final void loadFromStorage() {
        long startTime = System.currentTimeMillis();
        // A missing entry comes back as the empty default, and TextUtils.isEmpty then skips
        // parsing.
        String json = storage.decodeString(STORAGE_KEY, "");
        if (!TextUtils.isEmpty(json)) {
            Logger2.log(TAG, StringDecoder.decode("", "") + json);
            Map<Integer, BidRecordBean> map =
                    JSON.parseObject(json, new TypeReference<Map<Integer, BidRecordBean>>() {
                    });
            if (map != null && !map.isEmpty()) {
                // putAll merges rather than replaces, so stored entries overwrite any in-memory
                // entry with the same placement id.
                bidRecords.putAll(map);
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715682195633L) {
            System.out.println(elapsed + "");
        }
    }

    private void saveToStorage() {
        long startTime = System.currentTimeMillis();
        // Serializes the whole map every time, so the stored string always mirrors the full map at
        // the moment of the write.
        String str = JSON.toJSONString(bidRecords);
        Logger2.log(TAG, StringDecoder.decode("", "") + str);
        storage.encode(STORAGE_KEY, str);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715682195633L) {
            System.out.println(elapsed + "");
        }
    }

    public final void persistAsync() {
        long startTime = System.currentTimeMillis();
        // Serialization and writing run inside AsyncExecutor, so the store may lag behind the
        // in-memory map for a while.
        AsyncExecutor.execute(this::saveToStorage);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715682195633L) {
            System.out.println(elapsed + "");
        }
    }

    public void recordBid(boolean isInitAdn, String adnAdId, String sourceSessionId, String sourceType, String appId, int placementId, double ecpm, String highestEcpmAdnName, boolean isShowed, long requestTime) {
        long startTime = System.currentTimeMillis();
        Logger2.log(TAG, StringDecoder.decode("", "") + sourceSessionId + StringDecoder.decode("", "") + ecpm + StringDecoder.decode("", "") + placementId + StringDecoder.decode("", "") + sourceType + StringDecoder.decode("", "") + appId + StringDecoder.decode("", "") + highestEcpmAdnName + StringDecoder.decode("", "") + isInitAdn + StringDecoder.decode("", "") + adnAdId + StringDecoder.decode("", "") + isShowed + StringDecoder.decode("", "") + requestTime);
        // Calls without a session id or app id are dropped before any lookup. isInitAdn is only
        // logged and is never stored.
        if (sourceSessionId == null || appId == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1715682195633L) {
                System.out.println(elapsed + "");
            }
            return;
        }
        BidRecordBean old = bidRecords.get(placementId);
        if (old != null && Logger2.isEnabled()) {
            Logger2.log(TAG, StringDecoder.decode("", "") + JSON.toJSONString(old));
        }
        // Keep the stored record while it is fresh, from the same session and not outbid.
        if (old != null && !isExpired(old) && sourceSessionId.equals(old.sourceSessionId) && old.ecpm >= ecpm) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1715682195633L) {
                System.out.println(elapsed + "");
            }
            return;
        }
        // The replacement takes isShowed from the argument, so a shown flag on the old record is
        // not carried over.
        bidRecords.put(placementId, new BidRecordBean(adnAdId, sourceSessionId, sourceType, appId, placementId, ecpm, highestEcpmAdnName, isShowed, requestTime));
        persistAsync();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715682195633L) {
            System.out.println(elapsed + "");
        }
    }

    public final boolean isExpired(BidRecordBean bean) {
        long startTime = System.currentTimeMillis();
        // 24 * 60 * 60_000 is 86,400,000 ms. A record counts as expired only when strictly more
        // than a day has passed since requestTime. A requestTime in the future gives a negative
        // age and is never expired.
        boolean expired = System.currentTimeMillis() - bean.requestTime > 24 * 60 * 60_000L;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715682195633L) {
            System.out.println(elapsed + "");
        }
        return expired;
    }

    public final boolean isInitialized() {
        long startTime = System.currentTimeMillis();
        boolean initialized = CacheLookup.find(StringDecoder.decode("", "")) != null;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715682195633L) {
            System.out.println(elapsed + "");
        }
        return initialized;
    }

    public void markShown(String bidId, String sourceSessionId, int placementId) {
        long startTime = System.currentTimeMillis();
        Logger2.log(TAG, StringDecoder.decode("", "") + sourceSessionId + StringDecoder.decode("", "") + placementId + StringDecoder.decode("", "") + bidId);
        BidRecordBean old = bidRecords.get(placementId);
        // Only the session id has to match the stored record. bidId appears only in the log line.
        if (old == null || sourceSessionId == null || !sourceSessionId.equals(old.sourceSessionId)) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1715682195633L) {
                System.out.println(elapsed + "");
            }
            return;
        }
        // The stored bean is changed in place, so the next persist writes the flag with the rest
        // of the map.
        old.isShowed = true;
        persistAsync();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715682195633L) {
            System.out.println(elapsed + "");
        }
    }

    public ArrayMap<String, String> buildReport(int placementId, boolean isSdkApiBid) {
        long startTime = System.currentTimeMillis();
        BidRecordBean bean = bidRecords.get(placementId);
        ArrayMap hashTemp = null;
        // Returns null both when no record exists and when it has just expired. Callers have to
        // handle a null map.
        if (bean == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1715682195633L) {
                System.out.println(elapsed + "");
            }
            return hashTemp;
        }
        if (isExpired(bean)) {
            // Expired records are removed only here, when a report is requested for them.
            bidRecords.remove(placementId);
            persistAsync();
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1715682195633L) {
                System.out.println(elapsed + "");
            }
            return hashTemp;
        }
        ArrayMap map = new ArrayMap();
        // sourceType is compared with four constants, each giving its own entry, and any other
        // value takes the final branch.
        if (StringDecoder.decode("", "").equals(bean.sourceType)) {
            map.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        } else if (StringDecoder.decode("", "").equals(bean.sourceType)) {
            map.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        } else if (StringDecoder.decode("", "").equals(bean.sourceType)) {
            map.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        } else if (StringDecoder.decode("", "").equals(bean.sourceType)) {
            map.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        } else {
            map.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        }
        // Adds the configured win premium to the stored ecpm, multiplies by 100 and truncates to
        // int. Example: ecpm 2.0 with premium 0.5 gives "250".
        map.put(StringDecoder.decode("", ""), "" + (int) ((bean.ecpm + BidConfig.getInstance().getWinPremium().doubleValue()) * 100));
        map.put(StringDecoder.decode("", ""), isSdkApiBid ? StringDecoder.decode("", "") : StringDecoder.decode("", ""));
        map.put(StringDecoder.decode("", ""), bean.isShowed ? StringDecoder.decode("", "") : StringDecoder.decode("", ""));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715682195633L) {
            System.out.println(elapsed + "");
        }
        return map;
    }
}
