/*
 * Holds the SDK's ad configuration in one shared instance: a product-to-position id table, the ad
 * strategy (whitelist, sample percent, exempt list, rates, per-id strategy items) and a request
 * config fetched separately. Position mappings first come from a persisted cache or an asset JSON
 * into adPositionMap, then from the server into overrideMap, which wins every lookup once it is
 * non-empty; cacheLock guards both maps. The strategy is reused from PositionCacheHelper when it
 * is under 30 minutes old, otherwise fetchFromServer gets it, and applyConfig copies it into
 * fields and posts a ConfigEvent. The loading flag lets only one request-config call run at a
 * time, and the elapsedRealtime stamps lastSyncTime and lastLoadTime drive the 12-hour re-fetch
 * checks. A second constructor instead parses a key map into an app key, a token and four URL
 * fields.
 */
package unnamed;

import android.os.SystemClock;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.android.volley.VolleyError;
import com.blankj.utilcode.util.ResourceUtils;
import org.greenrobot.eventbus.EventBus;
import com.talratra.guang.adcore.ad.loader.config.AdProdID2PosAdIDBean;
import com.talratra.guang.adcore.ad.loader.config.AdSourceIDConfig;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public class AdConfig4 {

    /**
     * Five minutes in milliseconds (300,000); used only as SHORT_DELAY_MS * 6, a 1,800,000 ms
     * freshness window, in loadCachedOrRemote.
     */
    public static final long SHORT_DELAY_MS = 5 * 60 * 1000L;
    /**
     * Twelve hours in milliseconds (43,200,000), compared against elapsedRealtime differences in
     * refreshIfStale and shouldSample.
     */
    public static final long HALF_DAY_MS = 12L * 60L * 60L * 1000L;
    /**
     * Static, so it is shared by every instance; requestProductLoad adds a tag before fetching and
     * nothing here removes it, so each tag starts at most one fetch for the life of the process.
     */
    public static final Set<String> pendingKeys = new HashSet<String>();
    /**
     * Guards adPositionMap and overrideMap: loadAssetMappings and the product-position callback
     * write under the write lock, while hasPositionFor, resolvePositionId and getPositionSetting
     * read under the read lock.
     */
    public final ReadWriteLock cacheLock = new ReentrantReadWriteLock();
    /**
     * Server-provided product-to-position mappings; entries are only added or overwritten, and
     * once any exist they replace adPositionMap for every lookup.
     */
    public final Map<String, String> overrideMap = new HashMap<String, String>();
    /**
     * Local mappings from the persisted cache or the bundled asset; cleared when a non-empty
     * server list is merged into overrideMap.
     */
    public final Map<String, String> adPositionMap = new HashMap<String, String>();
    /**
     * Strategy items keyed by id, filled by applyConfig; entries are added or replaced but never
     * cleared, so items from an earlier config stay until overwritten.
     */
    public final Map<Integer, AdConfig3.StrategyItem> itemsById = new HashMap<Integer, AdConfig3.StrategyItem>();
    public String label;
    public BigDecimal rate;
    public BigDecimal ratio;
    /**
     * -1 means no strategy applied yet, which turns off shouldSample's 12-hour check; a failed
     * fetch sets 0, so that check then measures from boot time.
     */
    public long lastLoadTime = -1;
    /**
     * -1 means never requested, and refreshIfStale then does nothing; 0 marks a failed request and
     * makes the next refreshIfStale retry; a positive value is the elapsedRealtime of the last
     * success or deliberate skip.
     */
    public long lastSyncTime = -1;
    public List<String> whiteList;
    public List<String> exemptList;
    /**
     * Percent of keys that pass shouldSample; 100 (the default) lets every draw pass and 0 lets
     * only whitelisted keys pass.
     */
    public int samplePercent = 100;
    /**
     * Copied raw from the strategy; getMaxRetries turns any value below 1 into 3.
     */
    public int maxRetries = 3;
    /**
     * Null until loadBidType finds an ad source config; getBidType reports 1 while it stays null.
     */
    public Integer bidType;
    /**
     * Set when the product-position fetch cannot run yet or when refresh is called;
     * applyPendingRefresh clears it and starts the fetch.
     */
    public boolean needsRefresh = false;
    /**
     * Set only by markForced; while true, shouldForceShow returns true whatever the stored switch
     * config says.
     */
    public boolean forced;
    /**
     * True while a request-config call is outstanding; both callbacks clear it, and
     * requestProductLoad declines new tags while it is set.
     */
    public final AtomicBoolean loading = new AtomicBoolean(false);
    /**
     * True only while loadCachedOrRemote checks the cached strategy; cleared on both of its paths.
     */
    public final AtomicBoolean inProgress = new AtomicBoolean(false);
    public boolean cacheEnabled;

    /**
     * These seven string fields are filled only by the map constructor and read back through the
     * plain getters and toString.
     */
    public String appKey;
    public String rawList;
    public String token;
    public String primaryUrl;
    public String backupUrl;
    public String formatUrl;
    public String secondaryUrl;

    public AdConfig4() {
    }

    /**
     * Returns the instance that InstanceHolder creates when that class is first initialised, so
     * creation is lazy and thread-safe under the JVM's class-initialisation rules.
     */
    public static AdConfig4 getInstance() {
        long startTime = System.currentTimeMillis();
        AdConfig4 instance = InstanceHolder.getInstance();
        long elapsed = (System.currentTimeMillis() - startTime);
        if (elapsed > 1715682195590L) {
            System.out.println("" + elapsed);
        }
        return instance;
    }

    /**
     * Reads adEnabled from the stored strategy on each call rather than from a field, so it
     * reflects the latest saved strategy; false when there is no strategy or no switch config.
     */
    public static boolean isAdEnabled() {
        long startTime = System.currentTimeMillis();
        AdConfig3 config = PositionCacheHelper.loadAdStrategy();
        if (config != null && config.switchConfig != null) {
            boolean enabled = config.switchConfig.adEnabled;
            long elapsed = (System.currentTimeMillis() - startTime);
            if (elapsed > 1715682195591L) {
                System.out.println("" + elapsed);
            }
            return enabled;
        }
        long elapsed = (System.currentTimeMillis() - startTime);
        if (elapsed > 1715682195591L) {
            System.out.println("" + elapsed);
        }
        return false;
    }

    /**
     * Returns a boxed value that is null when there is no strategy or switch config, so callers
     * must check before unboxing.
     */
    public static Double getConfigRate() {
        long startTime = System.currentTimeMillis();
        AdConfig3 config = PositionCacheHelper.loadAdStrategy();
        if (config != null && config.switchConfig != null) {
            Double configRate = config.switchConfig.configRate;
            long elapsed = (System.currentTimeMillis() - startTime);
            if (elapsed > 1715682195591L) {
                System.out.println("" + elapsed);
            }
            return configRate;
        }
        long elapsed = (System.currentTimeMillis() - startTime);
        if (elapsed > 1715682195591L) {
            System.out.println("" + elapsed);
        }
        return null;
    }

    /**
     * Parses a bundled asset as a JSON array of product-to-position beans and adds each pair to
     * adPositionMap under the write lock; a parse error is printed and leaves the map as it was,
     * and a repeated productID keeps the last position listed.
     */
    private void loadAssetMappings() {
        long startTime = System.currentTimeMillis();
        String json = ResourceUtils.readAssets2String(StringDecoder.decode("",
                ""));
        if (json != null) {
            List<AdProdID2PosAdIDBean> listData = null;
            try {
                listData = JSON.parseArray(json, AdProdID2PosAdIDBean.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (listData != null) {
                try {
                    cacheLock.writeLock().lock();
                    for (int k = 0; k < listData.size(); k++) {
                        AdProdID2PosAdIDBean serverAdVo = listData.get(k);
                        adPositionMap.put(serverAdVo.productID, serverAdVo.positionId);
                    }
                } finally {
                    cacheLock.writeLock().unlock();
                    long elapsed = (System.currentTimeMillis() - startTime);
                    if (elapsed > 1715682195591L) {
                        System.out.println(elapsed + "");
                    }
                }
            }
        }
        long elapsed = (System.currentTimeMillis() - startTime);
        if (elapsed > 1715682195591L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Re-fetches the request config after a failed request (0) or when the last success is over 12
     * hours old; for example a stamp of 1,000,000 and a current 44,300,000 give 43,300,000 >
     * 43,200,000, so it fetches. The never-synced value -1 skips.
     */
    public final void refreshIfStale() {
        long startTime = System.currentTimeMillis();
        if (lastSyncTime == 0 || (lastSyncTime > 0 && (SystemClock.elapsedRealtime() - lastSyncTime > HALF_DAY_MS))) {
            SdkLogger.info(StringDecoder.decode("", ""),
                    StringDecoder.decode("", ""));
            fetchRemoteConfig();
        }
        long elapsed = (System.currentTimeMillis() - startTime);
        if (elapsed > 1715682195591L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Reads configFlag from the stored strategy's switch config on each call; false when either is
     * missing.
     */
    public boolean isConfigFlagOn() {
        long startTime = System.currentTimeMillis();
        AdConfig3 config = PositionCacheHelper.loadAdStrategy();
        if (config != null && config.switchConfig != null) {
            boolean flag = config.switchConfig.configFlag;
            long elapsed = (System.currentTimeMillis() - startTime);
            if (elapsed > 1715682195591L) {
                System.out.println(elapsed + "");
            }
            return flag;
        }
        long elapsed = (System.currentTimeMillis() - startTime);
        if (elapsed > 1715682195591L) {
            System.out.println(elapsed + "");
        }
        return false;
    }

    /**
     * The local forced flag is checked first, then forceShow from the stored switch config, and
     * the result is false when neither applies.
     */
    public boolean shouldForceShow() {
        long startTime = System.currentTimeMillis();
        if (forced) {
            SdkLogger.info(AdStatReporter.LOG_TAG,
                    StringDecoder.decode("",
                    ""));
            long elapsed = (System.currentTimeMillis() - startTime);
            if (elapsed > 1715682195591L) {
                System.out.println(elapsed + "");
            }
            return true;
        }
        AdConfig3 config = PositionCacheHelper.loadAdStrategy();
        if (config != null && config.switchConfig != null) {
            boolean forceShow = config.switchConfig.forceShow;
            long elapsed = (System.currentTimeMillis() - startTime);
            if (elapsed > 1715682195591L) {
                System.out.println(elapsed + "");
            }
            return forceShow;
        }
        long elapsed = (System.currentTimeMillis() - startTime);
        if (elapsed > 1715682195591L) {
            System.out.println(elapsed + "");
        }
        return false;
    }

    /**
     * Checks only whether the key exists, so a product mapped to an empty string counts here even
     * though resolvePositionId would return the input id unchanged.
     */
    public boolean hasPositionFor(String productId) {
        long startTime = System.currentTimeMillis();
        try {
            cacheLock.readLock().lock();
            // Server mappings take precedence over the local ones when present
            Map<String, String> table = adPositionMap;
            // The switch applies to the whole map: once any server entry exists, local entries are
            // ignored even for product ids the server did not list.
            if (overrideMap != null && !overrideMap.isEmpty()) {
                table = overrideMap;
            }
            if (table == null) {
                return false;
            }
            return table.containsKey(productId);
        } finally {
            cacheLock.readLock().unlock();
            long elapsed = (System.currentTimeMillis() - startTime);
            if (elapsed > 1715682195591L) {
                System.out.println(elapsed + "");
            }
        }
    }

    /**
     * Yields "" only when no strategy is stored; a stored strategy with no source name yields
     * null.
     */
    public String getSourceName() {
        long startTime = System.currentTimeMillis();
        AdConfig3 config = PositionCacheHelper.loadAdStrategy();
        String name = config != null ? config.sourceName : "";
        long elapsed = (System.currentTimeMillis() - startTime);
        if (elapsed > 1715682195591L) {
            System.out.println(elapsed + "");
        }
        return name;
    }

    /**
     * Yields "" when no strategy is stored, otherwise the strategy's version field as is.
     */
    public String getConfigVersion() {
        long startTime = System.currentTimeMillis();
        AdConfig3 config = PositionCacheHelper.loadAdStrategy();
        String ver = config != null ? config.version : "";
        long elapsed = (System.currentTimeMillis() - startTime);
        if (elapsed > 1715682195591L) {
            System.out.println(elapsed + "");
        }
        return ver;
    }

    /**
     * A null or empty id, or a missing or empty exempt list, gives false; otherwise the result is
     * plain list membership, logged along with the id.
     */
    public boolean isExempt(String id) {
        long startTime = System.currentTimeMillis();
        if (TextUtils.isEmpty(id)) {
            long elapsed = (System.currentTimeMillis() - startTime);
            if (elapsed > 1715682195591L) {
                System.out.println(elapsed + "");
            }
            return false;
        }
        if (exemptList != null && exemptList.size() > 0) {
            boolean contains = exemptList.contains(id);
            SdkLogger.debug(StringDecoder.decode("", ""),
                    StringDecoder.decode("", "") + id + StringDecoder.decode("", "") + contains);
            long elapsed = (System.currentTimeMillis() - startTime);
            if (elapsed > 1715682195591L) {
                System.out.println(elapsed + "");
            }
            return contains;
        }
        long elapsed = (System.currentTimeMillis() - startTime);
        if (elapsed > 1715682195591L) {
            System.out.println(elapsed + "");
        }
        return false;
    }

    /**
     * The order matters: ad source config is set up first, then local mappings load; if position
     * mapping is on, the server fetch starts after 3,000 ms when the SDK is initialised and not
     * deferred, otherwise needsRefresh waits for applyPendingRefresh.
     */
    public void initialize() {
        long startTime = System.currentTimeMillis();
        AdSourceConfigManager.init();
        loadPositionMap();
        if (AdSdk.getParams().isPositionMappingEnabled()) {
            if (AdSdk.isInitialized() && (!AdSdk.getParams().isDeferredInit())) {
                TaskRunner.runDelayed(() -> fetchProductPositions(), 3000);
            } else {
                needsRefresh = true;
            }
        }
        long elapsed = (System.currentTimeMillis() - startTime);
        if (elapsed > 1715682195590L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * compareAndSet lets only one caller start a request; calls made while one is outstanding do
     * nothing and are not queued.
     */
    public void fetchRemoteConfig() {
        long startTime = System.currentTimeMillis();
        if (loading.compareAndSet(false, true)) {
            SdkLogger.debug(StringDecoder.decode("", ""),
                    StringDecoder.decode("", ""));
            AdConfigRequester.getInstance().request(config -> onConfigLoaded(config), error -> onConfigError(error));
        }
        long elapsed = (System.currentTimeMillis() - startTime);
        if (elapsed > 1715682195591L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Clears loading before saving the catalog, then stamps lastSyncTime so refreshIfStale waits
     * another 12 hours.
     */
    private void onConfigLoaded(Catalog catalog) {
        long startTime = System.currentTimeMillis();
        if (SdkLogger.isDebug()) {
            SdkLogger.debug(StringDecoder.decode("", ""),
                    StringDecoder.decode("", "") + EventFormatter.serialize(catalog));
        }
        loading.set(false);
        PositionCacheHelper.saveAdRequestConfig(catalog);
        lastSyncTime = SystemClock.elapsedRealtime();
        long elapsed = (System.currentTimeMillis() - startTime);
        if (elapsed > 1715682195591L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Setting lastSyncTime to 0 makes the next refreshIfStale call retry at once instead of
     * waiting 12 hours.
     */
    private void onConfigError(VolleyError error) {
        long startTime = System.currentTimeMillis();
        SdkLogger.warn(StringDecoder.decode("", ""),
                StringDecoder.decode("", "") + error.getMessage());
        loading.set(false);
        lastSyncTime = 0;
        long elapsed = (System.currentTimeMillis() - startTime);
        if (elapsed > 1715682195591L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Clears the flag before scheduling, so repeated calls after one request start the
     * product-position fetch only once on a background task.
     */
    public void applyPendingRefresh() {
        long startTime = System.currentTimeMillis();
        if (needsRefresh) {
            needsRefresh = false;
            TaskRunner.runAsync(new Runnable() {
                @Override
                public void run() {
                    long startTime = System.currentTimeMillis();
                    fetchProductPositions();
                    long elapsed = (System.currentTimeMillis() - startTime);
                    if (elapsed > 1715682195590L) {
                        System.out.println(elapsed + "");
                    }
                }
            });
        }
        long elapsed = (System.currentTimeMillis() - startTime);
        if (elapsed > 1715682195590L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * The persisted map wins when it is non-empty; otherwise the asset is parsed on the IO
     * executor, so adPositionMap may still be empty when this returns.
     */
    public final void loadPositionMap() {
        long startTime = System.currentTimeMillis();
        Map<String, String> table = PositionCacheHelper.loadCacheMap();
        if (table != null && !table.isEmpty()) {
            adPositionMap.putAll(table);
            long elapsed = (System.currentTimeMillis() - startTime);
            if (elapsed > 1715682195591L) {
                System.out.println(elapsed + "");
            }
            return;
        }
        IoExecutor.execute(() -> loadAssetMappings());
        long elapsed = (System.currentTimeMillis() - startTime);
        if (elapsed > 1715682195591L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Starts an async product-to-position request timed with uptimeMillis; an error reports result
     * -1, a non-empty list reports 0 and is merged, and an empty list returns without any report.
     */
    public final void fetchProductPositions() {
        long startTime = System.currentTimeMillis();
        final AdRecord record = new AdRecord();
        record.setStartTime(SystemClock.uptimeMillis());
        AdPositionConfigLoader.getInstance(AdSdk.getApplication()).requestProdIdMappings(new RequestCallback<List<AdProdID2PosAdIDBean>>() {
            @Override
            public void onSuccess(List<AdProdID2PosAdIDBean> list) {
                long startTime = System.currentTimeMillis();
                onProductPositions(list);
                long elapsed = (System.currentTimeMillis() - startTime);
                if (elapsed > 1715682195590L) {
                    System.out.println(elapsed + "");
                }
            }

            @Override
            public void onError(String error) {
                long startTime = System.currentTimeMillis();
                record.setResult(-1);
                record.setEndTime(SystemClock.uptimeMillis());
                AdStatReporter.report(record);
                long elapsed = (System.currentTimeMillis() - startTime);
                if (elapsed > 1715682195590L) {
                    System.out.println(elapsed + "");
                }
            }

            public void onProductPositions(List<AdProdID2PosAdIDBean> list) {
                long startTime = System.currentTimeMillis();
                if (list.isEmpty()) {
                    long elapsed = (System.currentTimeMillis() - startTime);
                    if (elapsed > 1715682195590L) {
                        System.out.println(elapsed + "");
                    }
                    return;
                }
                record.setEndTime(SystemClock.uptimeMillis());
                record.setResult(0);
                AdStatReporter.report(record);
                try {
                    cacheLock.writeLock().lock();
                    for (int k = 0; k < list.size(); k++) {
                        AdProdID2PosAdIDBean serverAdVo = list.get(k);
                        // Entries are merged, not replaced, so mappings from earlier fetches
                        // remain unless the same productID comes again.
                        overrideMap.put(serverAdVo.productID, serverAdVo.positionId);
                    }
                    // After the local map is cleared, overrideMap is persisted so the next
                    // loadPositionMap reads these server mappings back into adPositionMap.
                    if (!overrideMap.isEmpty()) {
                        adPositionMap.clear();
                        PositionCacheHelper.saveCacheMap(overrideMap);
                    }
                } finally {
                    cacheLock.writeLock().unlock();
                    long elapsed = (System.currentTimeMillis() - startTime);
                    if (elapsed > 1715682195590L) {
                        System.out.println(elapsed + "");
                    }
                }
            }
        });
        long elapsed = (System.currentTimeMillis() - startTime);
        if (elapsed > 1715682195591L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Synchronized, so tag checks and adds are serialised; a reserved tag, a tag already seen, an
     * outstanding request or no network all return early, and only a new tag while online is
     * recorded and starts fetchRemoteConfig.
     */
    public synchronized void requestProductLoad(String tag) {
        long startTime = System.currentTimeMillis();
        if (StringDecoder.decode("", "").equals(tag)) {
            long elapsed = (System.currentTimeMillis() - startTime);
            if (elapsed > 1715682195591L) {
                System.out.println(elapsed + "");
            }
            return;
        }
        if (pendingKeys.contains(tag)) {
            long elapsed = (System.currentTimeMillis() - startTime);
            if (elapsed > 1715682195591L) {
                System.out.println(elapsed + "");
            }
            return;
        }
        if (loading.get()) {
            long elapsed = (System.currentTimeMillis() - startTime);
            if (elapsed > 1715682195591L) {
                System.out.println(elapsed + "");
            }
            return;
        }
        if (DeviceInfo.isNetworkConnected(AdSdk.getApplication())) {
            SdkLogger.warn(StringDecoder.decode("", ""),
                    StringDecoder.decode("", "") + tag + StringDecoder.decode("",
                    ""));
            pendingKeys.add(tag);
            fetchRemoteConfig();
            long elapsed = (System.currentTimeMillis() - startTime);
            if (elapsed > 1715682195591L) {
                System.out.println(elapsed + "");
            }
            return;
        }
        SdkLogger.debug(StringDecoder.decode("", ""),
                StringDecoder.decode("", "") + tag + StringDecoder.decode("", ""));
        long elapsed = (System.currentTimeMillis() - startTime);
        if (elapsed > 1715682195591L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Uses the cached strategy when present, outside test mode, with a positive wall-clock save
     * time under 1,800,000 ms old; for example one saved 20 minutes ago (1,200,000 ms) is applied,
     * while one saved 40 minutes ago goes to fetchFromServer.
     */
    public void loadCachedOrRemote() {
        long startTime = System.currentTimeMillis();
        inProgress.set(true);
        AdConfig3 cached = PositionCacheHelper.loadAdStrategy();
        if (cached != null && (!AdSdk.isTestMode())) {
            // Reuse the cached strategy while it is less than 30 minutes old
            long cacheTime = PositionCacheHelper.loadUpdateTime();
            if (cacheTime > 0 && (System.currentTimeMillis() - cacheTime < SHORT_DELAY_MS * 6)) {
                inProgress.set(false);
                applyConfig(cached);
                // Stamping lastLoadTime here restarts shouldSample's 12-hour window from the
                // moment the cached strategy was applied.
                lastLoadTime = SystemClock.elapsedRealtime();
                SdkLogger.debug(null, StringDecoder.decode("", ""));
                long elapsed = (System.currentTimeMillis() - startTime);
                if (elapsed > 1715682195591L) {
                    System.out.println(elapsed + "");
                }
                return;
            }
        }
        inProgress.set(false);
        fetchFromServer();
        long elapsed = (System.currentTimeMillis() - startTime);
        if (elapsed > 1715682195591L) {
            System.out.println(elapsed + "");
        }
    }

    public void markForced() {
        long startTime = System.currentTimeMillis();
        this.forced = true;
        long elapsed = (System.currentTimeMillis() - startTime);
        if (elapsed > 1715682195591L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Copies strategy values into fields; a null source only resets whiteList to empty and
     * samplePercent to 100, leaving all other fields as they were. A ConfigEvent carrying the
     * source, null included, is posted in both cases.
     */
    public final void applyConfig(AdConfig3 src) {
        long startTime = System.currentTimeMillis();
        if (src != null) {
            whiteList = src.whiteList;
            // A missing sample percent falls back to 100, so every key passes shouldSample.
            samplePercent = src.samplePercent != null ? src.samplePercent : 100;
            if (src.switchConfig != null) {
                exemptList = src.switchConfig.exemptList;
                cacheEnabled = src.switchConfig.cacheEnabled;
            }
            // Both conversions share one try, so if ratio throws after rate succeeded, rate is
            // already updated and ratio keeps its previous value.
            try {
                rate = new BigDecimal(src.rate);
                ratio = new BigDecimal(src.ratio);
            } catch (Exception e) {
            }
            String json = src.adSourceIds;
            label = src.label;
            // Ad source ids are saved and reloaded only when non-empty; the platform configs and
            // bid type are reloaded after that, since loadBidType reads from the freshly reloaded
            // AdSourceConfigManager.
            if (!TextUtils.isEmpty(json)) {
                PositionCacheHelper.saveAdSourceIds(json);
                AdSourceConfigManager.reload();
                try {
                    AdPlatformSdkManager.getInstance().loadConfigs();
                    loadBidType();
                } catch (Exception e) {
                }
            }
            if (src.items != null && !src.items.isEmpty()) {
                for (AdConfig3.StrategyItem entry : src.items) {
                    itemsById.put(entry.id, entry);
                }
            }
            AdValidator.loadConfig(src);
            maxRetries = src.maxRetries;
        } else {
            whiteList = new ArrayList<String>();
            samplePercent = 100;
        }
        EventBus.getDefault().post(new ConfigEvent(src));
        long elapsed = (System.currentTimeMillis() - startTime);
        if (elapsed > 1715682195590L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * When ads are on and not in test mode, the request is skipped at 00:00 to 00:10 on matching
     * manufacturers or within 7,200,000 ms of the stored time; for example a stamp one hour old
     * (3,600,000 ms) skips. In every other case fetchRemoteConfig runs.
     */
    public void fetchIfNeeded() {
        long startTime = System.currentTimeMillis();
        if (PositionCacheHelper.isAdEnabled() && (!AdSdk.isTestMode())) {
            Calendar cal = Calendar.getInstance();
            int hour = cal.get(Calendar.HOUR_OF_DAY);
            int min = cal.get(Calendar.MINUTE);
            // Skip the request during the first ten minutes after midnight
            if (NetworkChecker.isManufacturerIgnoreCase() && hour == 0 && min >= 0 && min <= 10) {
                SdkLogger.debug(null, StringDecoder.decode("", ""));
                // Stamping lastSyncTime treats the skip as a sync, so refreshIfStale also waits 12
                // hours before trying again.
                lastSyncTime = SystemClock.elapsedRealtime();
                long elapsed = (System.currentTimeMillis() - startTime);
                if (elapsed > 1715682195591L) {
                    System.out.println(elapsed + "");
                }
                return;
            }
            // Skip the request within two hours of the stored timestamp
            long lastDate = KeyValueStore.getStore(StringDecoder.decode("", ""))
                    .decodeLong(StringDecoder.decode("", ""));
            if (lastDate > 0 && (System.currentTimeMillis() - lastDate < 7200000L)) {
                SdkLogger.debug(null, StringDecoder.decode("", ""));
                lastSyncTime = SystemClock.elapsedRealtime();
                long elapsed = (System.currentTimeMillis() - startTime);
                if (elapsed > 1715682195591L) {
                    System.out.println(elapsed + "");
                }
                return;
            }
        }
        fetchRemoteConfig();
        long elapsed = (System.currentTimeMillis() - startTime);
        if (elapsed > 1715682195591L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Lazily stores 1 when no rate was parsed, so later calls return that same stored value.
     */
    public BigDecimal getRateValue() {
        long startTime = System.currentTimeMillis();
        if (rate == null) {
            rate = BigDecimal.valueOf(1);
        }
        BigDecimal bigDecimal = rate;
        long elapsed = (System.currentTimeMillis() - startTime);
        if (elapsed > 1715682195591L) {
            System.out.println(elapsed + "");
        }
        return bigDecimal;
    }

    /**
     * Same lazy default as getRateValue: ratio becomes 1 when unset and stays so until applyConfig
     * parses another.
     */
    public BigDecimal getRatio() {
        long startTime = System.currentTimeMillis();
        if (ratio == null) {
            ratio = BigDecimal.valueOf(1);
        }
        BigDecimal bigDecimal = ratio;
        long elapsed = (System.currentTimeMillis() - startTime);
        if (elapsed > 1715682195591L) {
            System.out.println(elapsed + "");
        }
        return bigDecimal;
    }

    /**
     * Leaves bidType unchanged when no ad source config is found, so an earlier value survives.
     */
    public final void loadBidType() {
        long startTime = System.currentTimeMillis();
        AdSourceIDConfig cfg = AdSourceConfigManager.getInstance().getConfig(StringDecoder.decode("", ""));
        if (cfg != null) {
            bidType = cfg.bidType;
        }
        long elapsed = (System.currentTimeMillis() - startTime);
        if (elapsed > 1715682195591L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * May first start a strategy re-fetch (12 hours after lastLoadTime) and a request-config
     * refresh, both async, so this call still uses the current fields. Whitelisted keys always
     * pass; otherwise nextInt(99) draws 0 to 98 and passes below samplePercent: with 30, draws 0
     * to 29 pass, 30 of 99 outcomes.
     */
    public boolean shouldSample(String key) {
        long startTime = System.currentTimeMillis();
        if ((lastLoadTime >= 0) && (SystemClock.elapsedRealtime() - lastLoadTime > HALF_DAY_MS)) {
            fetchFromServer();
        }
        refreshIfStale();
        if (whiteList != null && whiteList.contains(key)) {
            SdkLogger.debug(AdStatReporter.LOG_TAG, key + StringDecoder.decode("", ""));
            long elapsed = (System.currentTimeMillis() - startTime);
            if (elapsed > 1715682195591L) {
                System.out.println(elapsed + "");
            }
            return true;
        }
        Random rand = new Random();
        int dice = rand.nextInt(99);
        System.out.println(dice);
        SdkLogger.debug(AdStatReporter.LOG_TAG, key + StringDecoder.decode("", "") + samplePercent);
        if (dice < samplePercent) {
            SdkLogger.debug(AdStatReporter.LOG_TAG, key + StringDecoder.decode("", ""));
            long elapsed = (System.currentTimeMillis() - startTime);
            if (elapsed > 1715682195591L) {
                System.out.println(elapsed + "");
            }
            return true;
        }
        SdkLogger.debug(AdStatReporter.LOG_TAG, key + StringDecoder.decode("", ""));
        long elapsed = (System.currentTimeMillis() - startTime);
        if (elapsed > 1715682195591L) {
            System.out.println(elapsed + "");
        }
        return false;
    }

    /**
     * Null when no strategy is stored, or when the stored strategy has no raw part.
     */
    public AdConfig3.RawStrategy getRawStrategy() {
        long startTime = System.currentTimeMillis();
        AdConfig3 config = PositionCacheHelper.loadAdStrategy();
        AdConfig3.RawStrategy raw = config != null ? config.rawStrategy : null;
        long elapsed = (System.currentTimeMillis() - startTime);
        if (elapsed > 1715682195591L) {
            System.out.println(elapsed + "");
        }
        return raw;
    }

    /**
     * Any stored value below 1, including 0 from a strategy without the field, is reported as 3.
     */
    public int getMaxRetries() {
        long startTime = System.currentTimeMillis();
        if (maxRetries < 1) {
            long elapsed = (System.currentTimeMillis() - startTime);
            if (elapsed > 1715682195591L) {
                System.out.println(elapsed + "");
            }
            return 3;
        }
        long elapsed = (System.currentTimeMillis() - startTime);
        if (elapsed > 1715682195591L) {
            System.out.println(elapsed + "");
        }
        return maxRetries;
    }

    /**
     * Returns the mapped id only when it is non-empty; for example {"p1":"a9"} gives "a9", but
     * {"p1":""} or a missing key gives "p1" back.
     */
    public String resolvePositionId(String productId) {
        long startTime = System.currentTimeMillis();
        try {
            cacheLock.readLock().lock();
            Map<String, String> table = adPositionMap;
            if (overrideMap != null && !overrideMap.isEmpty()) {
                table = overrideMap;
            }
            if (table != null && table.containsKey(productId)) {
                String resolved = table.get(productId);
                if (!TextUtils.isEmpty(resolved)) {
                    return resolved;
                }
            }
        } finally {
            cacheLock.readLock().unlock();
            long elapsed = (System.currentTimeMillis() - startTime);
            if (elapsed > 1715682195591L) {
                System.out.println(elapsed + "");
            }
        }
        // Falls back to the given id when no mapping is found
        return productId;
    }

    /**
     * While bidType is null it retries loadBidType on each call, and reports 1 if that still finds
     * nothing.
     */
    public int getBidType() {
        long startTime = System.currentTimeMillis();
        if (bidType == null) {
            loadBidType();
        }
        if (bidType == null) {
            long elapsed = (System.currentTimeMillis() - startTime);
            if (elapsed > 1715682195591L) {
                System.out.println(elapsed + "");
            }
            return 1;
        }
        int type = bidType;
        long elapsed = (System.currentTimeMillis() - startTime);
        if (elapsed > 1715682195591L) {
            System.out.println(elapsed + "");
        }
        return type;
    }

    /**
     * Holds the single eagerly built instance that AdConfig4.getInstance returns.
     */
    public static class InstanceHolder {
        public static final AdConfig4 INSTANCE = new AdConfig4();

        public static AdConfig4 getInstance() {
            long startTime = System.currentTimeMillis();
            AdConfig4 adConfig4 = INSTANCE;
            long elapsed = (System.currentTimeMillis() - startTime);
            if (elapsed > 1715682195590L) {
                System.out.println(elapsed + "");
            }
            return adConfig4;
        }
    }

    /**
     * Requests the strategy asynchronously; success applies it, persists it, stamps lastLoadTime
     * and configures logging from the switch config, while an error re-applies the stored strategy
     * (null resets defaults) and sets lastLoadTime to 0.
     */
    public void fetchFromServer() {
        long startTime = System.currentTimeMillis();
        ConfigClient.getInstance(AdSdk.getApplication()).requestStrategy(new RequestCallback<AdConfig3>() {
            @Override
            public void onSuccess(AdConfig3 adStrategyRoot) {
                long startTime = System.currentTimeMillis();
                onConfigReceived(adStrategyRoot);
                long elapsed = (System.currentTimeMillis() - startTime);
                if (elapsed > 1715682195590L) {
                    System.out.println(elapsed + "");
                }
            }

            @Override
            public void onError(String error) {
                long startTime = System.currentTimeMillis();
                AdConfig3 cfg = PositionCacheHelper.loadAdStrategy();
                applyConfig(cfg);
                lastLoadTime = 0;
                long elapsed = (System.currentTimeMillis() - startTime);
                if (elapsed > 1715682195590L) {
                    System.out.println(elapsed + "");
                }
            }

            public void onConfigReceived(AdConfig3 cfg) {
                long startTime = System.currentTimeMillis();
                applyConfig(cfg);
                PositionCacheHelper.saveAdStrategy((UserAdStrategy) cfg);
                lastLoadTime = SystemClock.elapsedRealtime();
                if (cfg.switchConfig != null) {
                    AdlLog.configure(cfg.switchConfig.logEnabled, cfg.switchConfig.logUploadEnabled,
                            cfg.switchConfig.logConsoleEnabled, cfg.switchConfig.logFileEnabled);
                }
                long elapsed = (System.currentTimeMillis() - startTime);
                if (elapsed > 1715682195590L) {
                    System.out.println(elapsed + "");
                }
            }
        });
        long elapsed = (System.currentTimeMillis() - startTime);
        if (elapsed > 1715682195590L) {
            System.out.println(elapsed + "");
        }
    }

    public String getLabel() {
        long startTime = System.currentTimeMillis();
        String value = label;
        long elapsed = (System.currentTimeMillis() - startTime);
        if (elapsed > 1715682195591L) {
            System.out.println(elapsed + "");
        }
        return value;
    }

    /**
     * Returns the stored item whenever the key is present, even if the stored value is null.
     */
    public AdConfig3.StrategyItem getItemById(int id) {
        long startTime = System.currentTimeMillis();
        if (itemsById.containsKey(id)) {
            AdConfig3.StrategyItem item = itemsById.get(id);
            long elapsed = (System.currentTimeMillis() - startTime);
            if (elapsed > 1715682195591L) {
                System.out.println(elapsed + "");
            }
            return item;
        }
        AdConfig3.StrategyItem item = ((AdConfig3.StrategyItem) null).getDefault();
        long elapsed = (System.currentTimeMillis() - startTime);
        if (elapsed > 1715682195591L) {
            System.out.println(elapsed + "");
        }
        return item;
    }

    public void warmUp() {
        long startTime = System.currentTimeMillis();
        long elapsed = (System.currentTimeMillis() - startTime);
        if (elapsed > 1715682195591L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Returns the value last copied from the switch config by applyConfig; false until a config
     * with a switch section arrives.
     */
    public boolean isCacheEnabled() {
        long startTime = System.currentTimeMillis();
        boolean enabled = cacheEnabled;
        long elapsed = (System.currentTimeMillis() - startTime);
        if (elapsed > 1715682195591L) {
            System.out.println(elapsed + "");
        }
        return enabled;
    }

    /**
     * Takes the app key, raw list and token from the map by key, and a null map leaves every field
     * null. The raw list is then split, and each entry goes to the first of four URL fields whose
     * prefix it starts with, with the prefix stripped and, if enabled, delimiters trimmed; a later
     * entry with the same prefix overwrites an earlier one. The map must supply the raw-list
     * entry, since it is split unconditionally.
     */
    public AdConfig4(Map<String, String> map, boolean enablePlaceholder) {
        if (map == null) {
            return;
        }
        for (String key : map.keySet()) {
            if (TextUtils.equals(key, StringDecoder.decode("", ""))) {
                appKey = map.get(key);
            } else if (TextUtils.equals(key, StringDecoder.decode("", ""))) {
                rawList = map.get(key);
            }else if (TextUtils.equals(key, StringDecoder.decode("", ""))){
                token = map.get(key);
            }
        }
        String[] split = rawList.split(StringDecoder.decode("", ""));
        for (String str : split) {
            if (str.startsWith(StringDecoder.decode("", ""))) {
                String url = stripPrefix(StringDecoder.decode("", ""), str);
                primaryUrl = trimDelimiters(url, enablePlaceholder);
            } else if (str.startsWith(StringDecoder.decode("", ""))) {
                String url = stripPrefix(StringDecoder.decode("", ""), str);
                backupUrl = trimDelimiters(url, enablePlaceholder);
            } else if (str.startsWith(StringDecoder.decode("", ""))) {
                String url = stripPrefix(StringDecoder.decode("", ""), str);
                formatUrl = trimDelimiters(url, enablePlaceholder);
            } else if (str.startsWith(StringDecoder.decode("", ""))) {
                String url = stripPrefix(StringDecoder.decode("", ""), str);
                secondaryUrl = trimDelimiters(url, enablePlaceholder);
            }

        }
    }

    /**
     * Expects raw to start with prefix, which each caller checks with startsWith first; it returns
     * everything after prefix's length.
     */
    public final String stripPrefix(String prefix, String raw) {
        return raw.substring(prefix.length(), raw.length());
    }

    /**
     * 启用时去掉首尾的包裹字符
     */
    public final String trimDelimiters(String url, boolean enablePlaceholder) {
        // Returns the url unchanged when trimming is off or the url is null or empty. replaceFirst
        // reads its first argument as a regular expression, and the trailing marker is removed by
        // dropping exactly one final character.
        if (!enablePlaceholder || TextUtils.isEmpty(url)) {
            return url;
        }
        if (url.startsWith(StringDecoder.decode("", ""))) {
            url = url.replaceFirst(StringDecoder.decode("", ""), "");
        }
        if (url.endsWith(StringDecoder.decode("", ""))) {
            url = url.substring(0, url.length() - 1);
        }
        return url;
    }

    public String getAppKey() {
        return appKey;
    }

    public String getToken() {
        return token;
    }

    public String getRawList() {
        return rawList;
    }

    public String getPrimaryUrl() {
        return primaryUrl;
    }

    public String getBackupUrl() {
        return backupUrl;
    }

    public String getFormatUrl() {
        return formatUrl;
    }

    public String getSecondaryUrl() {
        return secondaryUrl;
    }

    /**
     * Joins formatUrl, appKey, token and rawList with decoded separators; null fields appear as
     * the text "null".
     */
    @Override
    public String toString() {

        return StringDecoder.decode("", "") + formatUrl + StringDecoder.decode("", "") + appKey + StringDecoder.decode("", "") + token + StringDecoder.decode("", "") + rawList + StringDecoder.decode("", "");
    }

    /** 广告位 id 是否被配置映射到另一个广告位 */
    public boolean isConverted(String posId) {
        // A null id returns false without taking the lock.
        return posId != null && hasPositionFor(posId);
    }

    /** 映射后的广告位 id */
    public String convert(String posId) {
        return resolvePositionId(posId);
    }

    /** 广告位的覆盖设置 */
    public String getPositionSetting(String posId) {
        // Reads only overrideMap, so products mapped only locally in adPositionMap give null here.
        cacheLock.readLock().lock();
        try {
            return overrideMap.get(posId);
        } finally {
            cacheLock.readLock().unlock();
        }
    }

    /** 重新拉取远端配置 */
    public void refresh() {
        // The flag makes the next applyPendingRefresh fetch product positions; fetchRemoteConfig
        // does nothing if a request is already outstanding.
        needsRefresh = true;
        fetchRemoteConfig();
    }

    /** 广告位类型的策略项，未配置时为默认项 */
    public AdConfig3.StrategyItem getTypeConfig(int adPositionType) {
        // A missing id yields a new default item each time, and it is not stored in itemsById.
        AdConfig3.StrategyItem item = itemsById.get(adPositionType);
        return item != null ? item : new AdConfig3.StrategyItem();
    }

    /** 按 key 找策略项 */
    public UserAdStrategy.StrategyItem findStrategy(String key) {
        // Non-numeric keys are caught as NumberFormatException and give null, as do ids with no
        // item or items that are not UserAdStrategy.StrategyItem instances.
        if (key == null) {
            return null;
        }
        try {
            AdConfig3.StrategyItem item = itemsById.get(Integer.parseInt(key));
            return item instanceof UserAdStrategy.StrategyItem ? item : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** 是否设置了限价 */
    public static boolean hasLimitMoneySetting() {
        // True only for a positive floor; null or 0.0 gives false.
        Double floor = getFloorCpm();
        return floor != null && floor > 0;
    }

    /** 限价（元/千次），未设置时为空 */
    public static Double getFloorCpm() {
        // Null when no strategy or switch config is stored, otherwise the stored floor value,
        // which may itself be null.
        AdConfig3 config = PositionCacheHelper.loadAdStrategy();
        return config != null && config.switchConfig != null ? config.switchConfig.floorCpm : null;
    }
}
