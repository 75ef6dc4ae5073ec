/*
 * Holds the settings and runtime timestamps of one ad position as a mutable bean on top of
 * BaseAdConfig. An instance is usually built by fromBean, which copies a PositionConfigBean
 * through the setters. Callers then fill in the request, response, fetch and uptime stamps. The
 * duration getters turn those stamps into non-negative intervals, and each returns 0 while its
 * starting stamp is unset. The per-instance enabled flag is seeded from the global
 * AdConfig4.isAdEnabled() switch in the constructor and masked by that switch again in
 * getEnabledState. equals and hashCode walk the same getters, including superclass state through
 * super, and toString prints a long fixed sequence of them.
 */
package unnamed;

import android.os.SystemClock;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.json.JSONObject;

/**
 * The fields are public, and nearly every setter only assigns its own field, so a direct field
 * write has the same effect as the setter. setPredictEcpmStr, setAdSize and setViewSize build a
 * string before storing it. setLoadTimeCheck and the setters whose names end in Placeholder store
 * into a field of a different name.
 */
public class AdPositionConfig extends BaseAdConfig {

    public static final String KEY_1 = StringDecoder.decode("", "");

    /**
     * The global switch is copied once, at construction. An instance built while ads are off
     * starts disabled and stays disabled until setEnabled(true) is called, even if the switch
     * turns on later.
     */
    public AdPositionConfig() {
        this.enabled = AdConfig4.isAdEnabled();
    }

    public static final int MODE_1 = 1;
    public static final int MODE_2 = 2;
    public static final int MODE_3 = 3;

    public static final int STATE_NONE = -1;
    public static final int STATE_0 = 0;
    public static final int STATE_1 = 1;
    public static final int STATE_2 = 2;
    public static final int STATE_4 = 4;

    public static final int STEP_1 = 1;
    public static final int STEP_2 = 2;
    public static final int STEP_3 = 3;
    public static final int STEP_4 = 4;

    public static final int STAGE_0 = 0;
    public static final int STAGE_1 = 1;
    public static final int STAGE_2 = 2;
    public static final int STAGE_3 = 3;
    public static final int STAGE_4 = 4;

    public static final int LEVEL_0 = 0;
    public static final int LEVEL_1 = 1;
    public static final int LEVEL_2 = 2;
    public static final int LEVEL_3 = 3;
    public static final int LEVEL_4 = 4;

    public static final String KEY_2 = StringDecoder.decode("", "");
    public static final String KEY_3 = StringDecoder.decode("", "");
    public static final String KEY_4 = StringDecoder.decode("", "");
    public static final String KEY_5 = StringDecoder.decode("", "");
    public static final String KEY_6 = StringDecoder.decode("", "");
    public static final String KEY_7 = StringDecoder.decode("", "");
    public static final String KEY_8 = StringDecoder.decode("", "");
    public static final String KEY_9 = StringDecoder.decode("", "");
    public static final String KEY_10 = StringDecoder.decode("", "");
    public static final String KEY_11 = StringDecoder.decode("", "");
    public static final String KEY_12 = StringDecoder.decode("", "");
    public static final String KEY_13 = StringDecoder.decode("", "");
    public static final String KEY_14 = StringDecoder.decode("", "");
    public static final String KEY_15 = StringDecoder.decode("", "");

    public String predictId;
    public String positionId;
    public String floorPriceLabel;
    public String sourceId;
    /**
     * Only setLoadTimeCheck writes this field; getLoadTime reads it back, and equals and hashCode
     * compare it.
     */
    public long loadTime;
    public String bidPosId;
    public String useLocalStgReason;
    public boolean strictMode;
    public String configKey;
    public String bidKey;
    public int ecpmCount;
    public String posName;
    public String subKey;
    public String positionName;
    /**
     * This pair is separate from bidFloor and priceMax; each pair has its own setters and getters,
     * and nothing in this class relates one pair to the other.
     */
    public double bidFloorPrice;
    public double bidCeilPrice;
    public int pageIndex;
    public String adLabel;
    public String adTitle;
    public int freqLimit;
    /**
     * Filled only by setAdSize, which joins width and height around a decoded separator, so
     * equality compares the resulting text.
     */
    public String adSize;
    /**
     * Filled only by setViewSize, in the same width, separator, height form as adSize.
     */
    public String viewSize;
    public String posFlagLabel;
    /**
     * Start stamp on the SystemClock.uptimeMillis() time base; 0 or less means unset and makes the
     * four elapsed-time getters and getCacheAge return 0. getCacheAge subtracts cacheTime from it
     * and getWaitDuration subtracts responseTime from it, so those stamps need the same clock for
     * the spans to mean anything.
     */
    public long uptimeStart;
    public int autoStrategyType;
    public String adSlot;
    public String errorMsg;
    public String statusText;
    public int positionType;
    /**
     * Written only by setPredictFlagPlaceholder; getPredictLabel returns it.
     */
    public String predictLabel;
    /**
     * Boxed so that null stands apart from any number; equals compares it with Objects.equals, and
     * hashCode counts null as 43.
     */
    public Double predictEcpmValue;
    /**
     * Written only by setCacheKeyPlaceholder; getRuleKey returns it.
     */
    public String ruleKey;
    public String vAdPosId;
    public int positionStatus;
    public String adDesc;
    public String sourceName;
    /**
     * Written only by setFlagKeyPlaceholder; getPriority returns it.
     */
    public int priority;
    public String placementId;
    /**
     * Returned by getEffectivePrice in place of price when price is exactly zero.
     */
    public double fallbackPrice;
    public String stgId;
    public String requestId;
    public String traceId;
    /**
     * Nullable like predictEcpmValue; the two are independent fields with separate setters and
     * getters.
     */
    public Double predictEcpm;
    public String extraInfo;
    public long finishTime;
    public int adType;
    /**
     * Written only by setStrategyKeyPlaceholder; getCacheName returns it.
     */
    public String cacheName;
    public String scene;
    public String extraKey;
    public int priceType;
    public String adSource;
    public String platformName;
    public String sessionKey;
    public String adSlotName;
    public String stgName;
    /**
     * Written only by setAdPosKeyPlaceholder; getEnableKey returns it.
     */
    public String enableKey;
    public double price;
    public String crowdId;
    public boolean autoFill;
    public boolean fallbackEnabled;
    /**
     * Deprecated but still compared by equals, hashed by hashCode and printed by toString, so
     * setting it changes equality like any other field.
     */
    @Deprecated
    public String legacyName;
    public String posLabel;
    public boolean showFlag;
    public int count;
    public int maxCount;
    public String groupName;
    /**
     * Two setters write it, setAdPosName and setPositionTypeCodePlaceholder, and whichever runs
     * last decides the value.
     */
    public String adPosName;
    public long fetchEndTime;
    /**
     * Kept by reference, so later changes made to the same JSONObject show through getExtraJson
     * and in toString.
     */
    public JSONObject extraJson;
    public String sourceKey;
    public String tagKey;
    public String adPosGroup;
    public int groupId;
    public String checkKey;
    /**
     * getRemainingTime returns fetchEndTime minus fetchStartTime, using this field as the gate:
     * while it is 0 or less the span is 0.
     */
    public long fetchStartTime;
    public String dataFrom;
    public int weight;
    public String advertiserName;
    /**
     * Kept by reference; equals compares the lists by content through List.equals, so mutating the
     * list that was passed in changes equality and the hash.
     */
    public List<String> adSlotList;
    /**
     * Same reference and content-equality rules as adSlotList.
     */
    public List<String> adTypeList;
    public boolean configFromCache;
    public String cacheKey;
    public boolean usePresetCache;
    public String suffix;
    public int retryCount;
    public long responseTime;
    /**
     * Start stamp for getFinishDuration and getCheckRemaining; while it is 0 or less, both return
     * 0.
     */
    public long requestTime;
    /**
     * topFlag, cachedFlag and preloadFlag are three-state: null is a value of its own in equals,
     * and hashCode adds 43 for it versus Boolean.hashCode for true or false.
     */
    public Boolean topFlag;
    public Boolean cachedFlag;
    public Boolean preloadFlag;
    public int platformType;
    public String moduleId;
    public String moduleName;
    public int delay;
    /**
     * Boxed and nullable; only setUpdateTimePlaceholder assigns it, so it stays null until that
     * call, and getCacheAge ignores it while null or not positive.
     */
    public Long cacheTime;
    public boolean algStrategy;
    public String sessionId;
    /**
     * Text form of the map last passed to setPredictEcpmStr; after a null or empty map it is an
     * empty string rather than null.
     */
    public String predictEcpmStr;
    public int groupIndex;
    /**
     * Stays at -1 until setLastUpdateTime, and fromBean leaves it there. In hashCode's long fold
     * the default contributes 0: -1 has all 64 bits set, bits >>> 32 sets only the low half, the
     * XOR leaves only the high half set, and the int cast drops that half.
     */
    public long lastUpdateTime = -1L;
    /**
     * bidFloor, priceMax, ecpmRate and predictRate start at -1, and fromBean sets none of them, so
     * a config built from a bean keeps -1 until their setters run.
     */
    public double bidFloor = -1D;
    public double priceMax = -1D;
    public double ecpmRate = -1D;
    public double predictRate = -1D;
    /**
     * Starts at 0; fromBean replaces it with the bean's show limit.
     */
    public int showLimit = 0;
    /**
     * Starts at Integer.MAX_VALUE; fromBean replaces it with the bean's value, taken as is.
     */
    public int ecpmLimit = Integer.MAX_VALUE;
    /**
     * Stays at -1 until setDisplayLevel; fromBean does not set it.
     */
    public int displayLevel = -1;
    /**
     * fromBean overwrites the -1 default with the bean's auto strategy type, the same value it
     * gives autoStrategyType.
     */
    public int strategyType = -1;
    /**
     * Stays null until setPositionFlag; equals and hashCode treat null as a value of its own.
     */
    public Boolean positionFlag = null;
    /**
     * Raw per-instance switch. isEnabled returns it unmasked, while getEnabledState returns it
     * only while the global switch is on.
     */
    public boolean enabled;

    /**
     * Builds a config from a bean one setter at a time, starting from the constructor's state. It
     * sets no timestamps, prices or counters, so those keep their declared defaults. Setters this
     * class does not declare, such as setCpAdPosId, setVAdPosName, setAdPositionType and
     * setAdPositionTypeName, are inherited. A null bean throws NullPointerException at the first
     * getter call.
     */
    public static AdPositionConfig fromBean(PositionConfigBean dto) {
        long start = System.currentTimeMillis();
        AdPositionConfig config = new AdPositionConfig();
        config.setCpAdPosId(dto.getCpAdPosId());
        config.setVAdPosId(dto.getVAdPosId());
        // setVAdPosName and setVAdPosId are separate setters; the id goes to this class's vAdPosId
        // field and the name through the inherited setter.
        config.setVAdPosName(dto.getVadPosName());
        // The value set here can later be replaced by setPositionTypeCodePlaceholder, which writes
        // the same adPosName field.
        config.setAdPosName(dto.getAdPosName());
        config.setAdPositionType(dto.getAdPositionType());
        config.setAdPositionTypeName(dto.getAdPositionTypeName());
        config.setStgId(dto.getStgId());
        config.setStgName(dto.getStgName());
        config.setCrowdId(dto.getCrowdId());
        config.setModuleId(dto.getModuleId());
        config.setModuleName(dto.getModuleName());
        // Replaces the Integer.MAX_VALUE default with no range check, so a zero or negative limit
        // from the bean is kept.
        config.setEcpmLimit(dto.getEcpmLimit());
        config.setShowLimit(dto.getShowLimit());
        config.setConfigFromCache(dto.isConfigFromCache());
        config.setUsePresetCache(dto.isUsePresetCache());
        config.setUseLocalStgReason(dto.getUseLocalStgReason());
        config.setAlgStrategy(dto.isAlgStrategy());
        // The bean's map is flattened into predictEcpmStr here, and the map itself is not kept on
        // the config.
        config.setPredictEcpmStr(dto.getPredictEcpmMap());
        config.setPredictId(dto.getPredictId());
        config.setAutoStrategyType(dto.getAutoStrategyType());
        // Same source as the line before, so autoStrategyType and strategyType start equal and
        // differ only if one of them is set later.
        config.setStrategyType(dto.getAutoStrategyType());
        long end = System.currentTimeMillis();
        long time = end - start;
        if(time > 1715682195605L){
            System.out.println(time + "");
        }
        return config;
    }
    /**
     * The scene takes part in equals, hashCode and toString.
     */
    public void setScene(String scene){

        long start = System.currentTimeMillis();
        this.scene = scene;
        long end = System.currentTimeMillis();
        long time = end - start;
        if(time > 1715682195605L){
            System.out.println(time + "");
        }
    }
    public void setPositionType(int positionType) {

        long start = System.currentTimeMillis();
        this.positionType = positionType;
        long end = System.currentTimeMillis();
        long time = end - start;
        if(time > 1715682195605L){
            System.out.println(time + "");
        }
    }
    /**
     * Milliseconds since uptimeStart on the uptime clock. Example: uptimeStart 5000 with
     * uptimeMillis() at 5750 gives 750, while a stamp ahead of the clock, such as 9000 at uptime
     * 8000, gives 0. getUptimeElapsed, getElapsedSinceStart and getTimeSinceStart compute the same
     * value.
     */
    public long getElapsedMs() {

        long start = System.currentTimeMillis();
        long result;
        // An unset start (0 or less) short-circuits to 0 rather than reporting the whole uptime as
        // elapsed.
        if (uptimeStart <= 0) result = 0;
        else result = Math.max(0, SystemClock.uptimeMillis() - uptimeStart);
        long end = System.currentTimeMillis();
        long time = end - start;
        if(time > 1715682195605L){
            System.out.println(time + "");
        }
        return result;
    }
    public void setBidKey(String bidKey) {

        long start = System.currentTimeMillis();
        this.bidKey = bidKey;
        long end = System.currentTimeMillis();
        long time = end - start;
        if(time > 1715682195605L){
            System.out.println(time + "");
        }
    }
    /**
     * Shares adPosName with setPositionTypeCodePlaceholder; fromBean calls this one.
     */
    public void setAdPosName(String adPosName) { this.adPosName = adPosName; }

    /**
     * fromBean fills this from the bean's getVAdPosId; equals, hashCode and toString read it
     * through getVAdPosId.
     */
    public void setVAdPosId(String vAdPosId) {

        long start = System.currentTimeMillis();
        this.vAdPosId = vAdPosId;
        long end = System.currentTimeMillis();
        long time = end - start;
        if(time > 1715682195605L){
            System.out.println(time + "");
        }
    }
    /**
     * Stores into enableKey, not into a field named after the method; getEnableKey returns what
     * was passed here.
     */
    public void setAdPosKeyPlaceholder(String enableKey) {

        long start = System.currentTimeMillis();
        this.enableKey = enableKey;
        long end = System.currentTimeMillis();
        long time = end - start;
        if(time > 1715682195605L){
            System.out.println(time + "");
        }
    }
    /**
     * Span between the two fetch stamps: fetchEndTime minus fetchStartTime, clamped at 0. Example:
     * start 1000 and end 1450 give 450; start 1000 with the end still 0 gives max(0, -1000), which
     * is 0.
     */
    public long getRemainingTime() {

        long start = System.currentTimeMillis();
        long result;
        // Only the start is checked for being set; an unset end is caught by the clamp instead.
        if (fetchStartTime <= 0) result = 0;
        else result = Math.max(0, fetchEndTime - fetchStartTime);
        long end = System.currentTimeMillis();
        long time = end - start;
        if(time > 1715682195605L){
            System.out.println(time + "");
        }
        return result;
    }
    /**
     * Stores into predictLabel; getPredictLabel returns it.
     */
    public void setPredictFlagPlaceholder(String predictFlagStr) {

        long start = System.currentTimeMillis();
        this.predictLabel = predictFlagStr;
        long end = System.currentTimeMillis();
        long time = end - start;
        if(time > 1715682195605L){
            System.out.println(time + "");
        }
    }
    /**
     * finishTime minus requestTime, clamped at 0. Example: request 2000 and finish 2600 give 600;
     * a finish still at 0 gives 0 through the clamp.
     */
    public long getFinishDuration() {

        long start = System.currentTimeMillis();
        long result;
        // The gate is on requestTime alone, so a positive finishTime with no request stamp still
        // yields 0.
        if (requestTime <= 0) result = 0;
        else result = Math.max(0, finishTime - requestTime);
        long end = System.currentTimeMillis();
        long time = end - start;
        if(time > 1715682195605L){
            System.out.println(time + "");
        }
        return result;
    }
    /**
     * Stores into cacheName; getCacheName returns it.
     */
    public void setStrategyKeyPlaceholder(String strategyKey) {

        long start = System.currentTimeMillis();
        this.cacheName = strategyKey;
        long end = System.currentTimeMillis();
        long time = end - start;
        if(time > 1715682195605L){
            System.out.println(time + "");
        }
    }
    /**
     * Stores into ruleKey; getRuleKey returns it.
     */
    public void setCacheKeyPlaceholder(String cacheKeyPlaceholder) {

        long start = System.currentTimeMillis();
        this.ruleKey = cacheKeyPlaceholder;
        long end = System.currentTimeMillis();
        long time = end - start;
        if(time > 1715682195605L){
            System.out.println(time + "");
        }
    }
    /**
     * Stores into priority, which getPriority returns and which equals, hashCode and toString use.
     */
    public void setFlagKeyPlaceholder(int flagKeyPlaceholder) {

        long start = System.currentTimeMillis();
        this.priority = flagKeyPlaceholder;
        long end = System.currentTimeMillis();
        long time = end - start;
        if(time > 1715682195605L){
            System.out.println(time + "");
        }
    }
    public void setFloorPriceLabel(String floorPriceLabel) {

        long start = System.currentTimeMillis();
        this.floorPriceLabel = floorPriceLabel;
        long end = System.currentTimeMillis();
        long time = end - start;
        if(time > 1715682195605L){
            System.out.println(time + "");
        }
    }
    public void setSourceId(String sourceId) {

        long start = System.currentTimeMillis();
        this.sourceId = sourceId;
        long end = System.currentTimeMillis();
        long time = end - start;
        if(time > 1715682195605L){
            System.out.println(time + "");
        }
    }
    public void setSessionId(String sessionId) {

        long start = System.currentTimeMillis();
        this.sessionId = sessionId;
        long end = System.currentTimeMillis();
        long time = end - start;
        if(time > 1715682195605L){
            System.out.println(time + "");
        }
    }
    /**
     * Replaces predictEcpmStr with one group per map entry: the key, a decoded separator, the
     * value, and a second decoded separator. Entries follow the map's own iteration order, so a
     * map type without a defined order gives no defined order here. A null value prints as null
     * through StringBuilder.
     */
    public void setPredictEcpmStr(Map<String, Double> predictEcpm) {

        long start = System.currentTimeMillis();
        StringBuilder sb = new StringBuilder();
        // A null map skips the loop, and the result becomes an empty string instead of keeping the
        // previous text.
        if (predictEcpm != null) {
            for (Map.Entry<String, Double> entry : predictEcpm.entrySet()) {
                sb.append(entry.getKey()).append(StringDecoder.decode("", "")).append(entry.getValue()).append(StringDecoder.decode("", ""));
            }
        }
        predictEcpmStr = sb.toString();
        long end = System.currentTimeMillis();
        long time = end - start;
        if(time > 1715682195605L){
            System.out.println(time + "");
        }
    }
    /**
     * Same computation as getElapsedMs, gated and clamped the same way.
     */
    public long getUptimeElapsed() {

        long start = System.currentTimeMillis();
        long result;
        if (uptimeStart <= 0) result = 0;
        else result = Math.max(0, SystemClock.uptimeMillis() - uptimeStart);
        long end = System.currentTimeMillis();
        long time = end - start;
        if(time > 1715682195605L){
            System.out.println(time + "");
        }
        return result;
    }
    /**
     * The only writer of cacheTime; the long is boxed, so after any call cacheTime is non-null,
     * and getCacheAge starts using it once it and uptimeStart are both positive.
     */
    public void setUpdateTimePlaceholder(long updateTimePlaceholder) {

        long start = System.currentTimeMillis();
        this.cacheTime = updateTimePlaceholder;
        long end = System.currentTimeMillis();
        long time = end - start;
        if(time > 1715682195605L){
            System.out.println(time + "");
        }
    }
    /**
     * Stores into adPosName, overwriting what setAdPosName or fromBean put there; the parameter
     * name does not change where the value goes.
     */
    public void setPositionTypeCodePlaceholder(String stgId) {

        long start = System.currentTimeMillis();
        this.adPosName = stgId;
        long end = System.currentTimeMillis();
        long time = end - start;
        if(time > 1715682195605L){
            System.out.println(time + "");
        }
    }
    /**
     * responseTime minus requestTime, clamped at 0. Example: request 2000 and response 2300 give
     * 300; a response still at 0 gives 0.
     */
    public long getCheckRemaining() {

        long start = System.currentTimeMillis();
        long result;
        if (requestTime <= 0) result = 0;
        else result = Math.max(0, responseTime - requestTime);
        long end = System.currentTimeMillis();
        long time = end - start;
        if(time > 1715682195605L){
            System.out.println(time + "");
        }
        return result;
    }
    /**
     * Joins width and height around a decoded separator into adSize; zero or negative sizes are
     * kept as given, and calling again replaces the earlier string.
     */
    public void setAdSize(int width, int height) {

        long start = System.currentTimeMillis();
        this.adSize = width + StringDecoder.decode("", "") + height;
        long end = System.currentTimeMillis();
        long time = end - start;
        if(time > 1715682195605L){
            System.out.println(time + "");
        }
    }
    /**
     * uptimeStart minus cacheTime, clamped at 0, only when cacheTime is non-null and both stamps
     * are positive; the three numbers are logged through AdLogger on that path only. Example:
     * cacheTime 4000 and uptimeStart 4600 give 600 and one log line. Any other case returns 0
     * without logging.
     */
    public long getCacheAge() {

        long start = System.currentTimeMillis();
        long result = 0;
        // The null check comes first, so the unboxing in cacheTime > 0 never sees a null.
        if (cacheTime != null && cacheTime > 0 && uptimeStart > 0) {
            result = Math.max(0, uptimeStart - cacheTime.longValue());
            AdLogger.log(null,
                    StringDecoder.decode("", "") + cacheTime
                    + StringDecoder.decode("", "") + uptimeStart
                    + StringDecoder.decode("", "") + result
                    + StringDecoder.decode("", ""));
        }
        long end = System.currentTimeMillis();
        long time = end - start;
        if(time > 1715682195605L){
            System.out.println(time + "");
        }
        return result;
    }
    /**
     * uptimeStart minus responseTime, clamped at 0. Example: response 3000 and uptimeStart 3400
     * give 400; with uptimeStart unset, max(0, 0 - 3000) gives 0.
     */
    public long getWaitDuration() {

        long start = System.currentTimeMillis();
        long result;
        // The gate is on responseTime only; an unset uptimeStart is handled by the clamp.
        if (responseTime <= 0) result = 0;
        else result = Math.max(0, uptimeStart - responseTime);
        long end = System.currentTimeMillis();
        long time = end - start;
        if(time > 1715682195605L){
            System.out.println(time + "");
        }
        return result;
    }
    // falls back to the second price when the first one is not set
    public double getEffectivePrice() {

        long start = System.currentTimeMillis();
        double result = getPrice();
        // The comparison is exact: 0.0 and -0.0 both trigger the fallback, while NaN and negative
        // prices are returned as they are. Example: price 0.0 with fallbackPrice 1.5 returns 1.5,
        // and price 2.0 returns 2.0 whatever the fallback holds.
        if (result == 0.0) result = getFallbackPrice();
        long end = System.currentTimeMillis();
        long time = end - start;
        if(time > 1715682195605L){
            System.out.println(time + "");
        }
        return result;
    }
    public void setStrictMode(boolean strictMode) {

        long start = System.currentTimeMillis();
        this.strictMode = strictMode;
        long end = System.currentTimeMillis();
        long time = end - start;
        if(time > 1715682195605L){
            System.out.println(time + "");
        }
    }
    /**
     * Replaces the -1 default; getBidFloor returns -1 until this is called.
     */
    public void setBidFloor(double bidFloor) {

        long start = System.currentTimeMillis();
        this.bidFloor = bidFloor;
        long end = System.currentTimeMillis();
        long time = end - start;
        if(time > 1715682195605L){
            System.out.println(time + "");
        }
    }
    public void setPlacementId(String placementId) {

        long start = System.currentTimeMillis();
        this.placementId = placementId;
        long end = System.currentTimeMillis();
        long time = end - start;
        if(time > 1715682195605L){
            System.out.println(time + "");
        }
    }
    public void setCacheKey(String cacheKey) {

        long start = System.currentTimeMillis();
        this.cacheKey = cacheKey;
        long end = System.currentTimeMillis();
        long time = end - start;
        if(time > 1715682195605L){
            System.out.println(time + "");
        }
    }
    public void setExtraInfo(String extraInfo) {

        long start = System.currentTimeMillis();
        this.extraInfo = extraInfo;
        long end = System.currentTimeMillis();
        long time = end - start;
        if(time > 1715682195605L){
            System.out.println(time + "");
        }
    }
    public void setDataFrom(String dataFrom) {

        long start = System.currentTimeMillis();
        this.dataFrom = dataFrom;
        long end = System.currentTimeMillis();
        long time = end - start;
        if(time > 1715682195605L){
            System.out.println(time + "");
        }
    }
    /**
     * A value of 0 or less makes getFinishDuration and getCheckRemaining return 0.
     */
    public void setRequestTime(long requestTime) {

        long start = System.currentTimeMillis();
        this.requestTime = requestTime;
        long end = System.currentTimeMillis();
        long time = end - start;
        if(time > 1715682195605L){
            System.out.println(time + "");
        }
    }
    /**
     * Pass a SystemClock.uptimeMillis() reading. The elapsed-time getters subtract this value from
     * that clock, so a wall-clock stamp here would exceed the uptime and clamp every result to 0.
     * getCacheAge and getWaitDuration also subtract other stamps from this one.
     */
    public void setUptimeStart(long uptimeStart) {

        long start = System.currentTimeMillis();
        this.uptimeStart = uptimeStart;
        long end = System.currentTimeMillis();
        long time = end - start;
        if(time > 1715682195605L){
            System.out.println(time + "");
        }
    }
    public void setSourceKey(String sourceKey) {

        long start = System.currentTimeMillis();
        this.sourceKey = sourceKey;
        long end = System.currentTimeMillis();
        long time = end - start;
        if(time > 1715682195605L){
            System.out.println(time + "");
        }
    }
    /**
     * fromBean fills this from the bean's getStgId.
     */
    public void setStgId(String stgId) {

        long start = System.currentTimeMillis();
        this.stgId = stgId;
        long end = System.currentTimeMillis();
        long time = end - start;
        if(time > 1715682195605L){
            System.out.println(time + "");
        }
    }
    /**
     * The only writer of loadTime, despite the different name.
     */
    public void setLoadTimeCheck(long loadTimeCheck) {

        long start = System.currentTimeMillis();
        this.loadTime = loadTimeCheck;
        long end = System.currentTimeMillis();
        long time = end - start;
        if(time > 1715682195605L){
            System.out.println(time + "");
        }
    }
    /**
     * Example: enabled true gives true only while AdConfig4.isAdEnabled() is true; with the switch
     * off the result is false whatever enabled holds. equals, hashCode and toString use this
     * masked value, so two configs that differ only in enabled compare equal while the switch is
     * off.
     */
    public boolean getEnabledState() {

        long start = System.currentTimeMillis();
        boolean result = false;
        // The global switch is read on every call, so the result can change between calls without
        // any field changing.
        if (AdConfig4.isAdEnabled()) result = enabled;
        long end = System.currentTimeMillis();
        long time = end - start;
        if(time > 1715682195605L){
            System.out.println(time + "");
        }
        return result;
    }
    public void setGroupIndex(int groupIndex) {

        long start = System.currentTimeMillis();
        this.groupIndex = groupIndex;
        long end = System.currentTimeMillis();
        long time = end - start;
        if(time > 1715682195605L){
            System.out.println(time + "");
        }
    }
    public void setPositionId(String positionId) {

        long start = System.currentTimeMillis();
        this.positionId = positionId;
        long end = System.currentTimeMillis();
        long time = end - start;
        if(time > 1715682195605L){
            System.out.println(time + "");
        }
    }
    public void setGroupName(String groupName) {

        long start = System.currentTimeMillis();
        this.groupName = groupName;
        long end = System.currentTimeMillis();
        long time = end - start;
        if(time > 1715682195605L){
            System.out.println(time + "");
        }
    }
    /**
     * Replaces the -1 default; lastUpdateTime is compared and hashed but not used by any duration
     * getter.
     */
    public void setLastUpdateTime(long lastUpdateTime) {

        long start = System.currentTimeMillis();
        this.lastUpdateTime = lastUpdateTime;
        long end = System.currentTimeMillis();
        long time = end - start;
        if(time > 1715682195605L){
            System.out.println(time + "");
        }
    }
    /**
     * fromBean fills this from the bean's getCrowdId.
     */
    public void setCrowdId(String crowdId) {

        long start = System.currentTimeMillis();
        this.crowdId = crowdId;
        long end = System.currentTimeMillis();
        long time = end - start;
        if(time > 1715682195605L){
            System.out.println(time + "");
        }
    }
    /**
     * Replaces the -1 default; getPriceMax returns -1 until this is called.
     */
    public void setPriceMax(double priceMax) {

        long start = System.currentTimeMillis();
        this.priceMax = priceMax;
        long end = System.currentTimeMillis();
        long time = end - start;
        if(time > 1715682195605L){
            System.out.println(time + "");
        }
    }
    public void setAdTitle(String adTitle) {

        long start = System.currentTimeMillis();
        this.adTitle = adTitle;
        long end = System.currentTimeMillis();
        long time = end - start;
        if(time > 1715682195605L){
            System.out.println(time + "");
        }
    }
    public void setPlatformType(int platformType) {

        long start = System.currentTimeMillis();
        this.platformType = platformType;
        long end = System.currentTimeMillis();
        long time = end - start;
        if(time > 1715682195605L){
            System.out.println(time + "");
        }
    }
    public void setAdLabel(String adLabel) {

        long start = System.currentTimeMillis();
        this.adLabel = adLabel;
        long end = System.currentTimeMillis();
        long time = end - start;
        if(time > 1715682195605L){
            System.out.println(time + "");
        }
    }
    public void setPlatformName(String platformName) {

        long start = System.currentTimeMillis();
        this.platformName = platformName;
        long end = System.currentTimeMillis();
        long time = end - start;
        if(time > 1715682195605L){
            System.out.println(time + "");
        }
    }
    public void setAdDesc(String adDesc) {

        long start = System.currentTimeMillis();
        this.adDesc = adDesc;
        long end = System.currentTimeMillis();
        long time = end - start;
        if(time > 1715682195605L){
            System.out.println(time + "");
        }
    }
    /**
     * Same computation as getElapsedMs.
     */
    public long getElapsedSinceStart() {

        long start = System.currentTimeMillis();
        long result;
        if (uptimeStart <= 0) result = 0;
        else result = Math.max(0, SystemClock.uptimeMillis() - uptimeStart);
        long end = System.currentTimeMillis();
        long time = end - start;
        if(time > 1715682195605L){
            System.out.println(time + "");
        }
        return result;
    }
    /**
     * Same computation as getElapsedMs.
     */
    public long getTimeSinceStart() {

        long start = System.currentTimeMillis();
        long result;
        if (uptimeStart <= 0) result = 0;
        else result = Math.max(0, SystemClock.uptimeMillis() - uptimeStart);
        long end = System.currentTimeMillis();
        long time = end - start;
        if(time > 1715682195605L){
            System.out.println(time + "");
        }
        return result;
    }
    public void setPriceType(int priceType) {

        long start = System.currentTimeMillis();
        this.priceType = priceType;
        long end = System.currentTimeMillis();
        long time = end - start;
        if(time > 1715682195605L){
            System.out.println(time + "");
        }
    }
    public void setRequestId(String requestId) {

        long start = System.currentTimeMillis();
        this.requestId = requestId;
        long end = System.currentTimeMillis();
        long time = end - start;
        if(time > 1715682195605L){
            System.out.println(time + "");
        }
    }
    /**
     * Setting 0.0 makes getEffectivePrice return fallbackPrice instead.
     */
    public void setPrice(double price) {

        long start = System.currentTimeMillis();
        this.price = price;
        long end = System.currentTimeMillis();
        long time = end - start;
        if(time > 1715682195605L){
            System.out.println(time + "");
        }
    }
    public void setAdType(int adType) {

        long start = System.currentTimeMillis();
        this.adType = adType;
        long end = System.currentTimeMillis();
        long time = end - start;
        if(time > 1715682195605L){
            System.out.println(time + "");
        }
    }
    /**
     * Same width, separator, height form as setAdSize, stored in viewSize.
     */
    public void setViewSize(int width, int height) {

        long start = System.currentTimeMillis();
        this.viewSize = width + StringDecoder.decode("", "") + height;
        long end = System.currentTimeMillis();
        long time = end - start;
        if(time > 1715682195605L){
            System.out.println(time + "");
        }
    }
    /**
     * This stamp ends the span in getCheckRemaining and starts it in getWaitDuration; 0 or less
     * makes getWaitDuration return 0.
     */
    public void setResponseTime(long responseTime) {

        long start = System.currentTimeMillis();
        this.responseTime = responseTime;
        long end = System.currentTimeMillis();
        long time = end - start;
        if(time > 1715682195605L){
            System.out.println(time + "");
        }
    }
    public void setTraceId(String traceId) {

        long start = System.currentTimeMillis();
        this.traceId = traceId;
        long end = System.currentTimeMillis();
        long time = end - start;
        if(time > 1715682195605L){
            System.out.println(time + "");
        }
    }
    public String getFloorPriceLabel() {

        long start = System.currentTimeMillis();
        String result = floorPriceLabel;
        long end = System.currentTimeMillis();
        long time = end - start;
        if(time > 1715682195605L){
            System.out.println(time + "");
        }
        return result;
    }
    /**
     * Raw price; use getEffectivePrice to get the zero fallback applied.
     */
    public double getPrice() {

        long start = System.currentTimeMillis();
        double result = price;
        long end = System.currentTimeMillis();
        long time = end - start;
        if(time > 1715682195605L){
            System.out.println(time + "");
        }
        return result;
    }
    public Double getPredictEcpmValue() {

        long start = System.currentTimeMillis();
        Double result = predictEcpmValue;
        long end = System.currentTimeMillis();
        long time = end - start;
        if(time > 1715682195608L){
            System.out.println(time + "");
        }
        return result;
    }
    /**
     * Unmasked flag; equals, hashCode and toString use getEnabledState instead, so this value
     * alone does not decide equality.
     */
    public boolean isEnabled() {

        long start = System.currentTimeMillis();
        boolean result = enabled;
        long end = System.currentTimeMillis();
        long time = end - start;
        if(time > 1715682195605L){
            System.out.println(time + "");
        }
        return result;
    }
    public String getSourceId() {

        long start = System.currentTimeMillis();
        String result = sourceId;
        long end = System.currentTimeMillis();
        long time = end - start;
        if(time > 1715682195605L){
            System.out.println(time + "");
        }
        return result;
    }
    /**
     * fromBean fills this from the bean's getModuleId.
     */
    public void setModuleId(String moduleId) {

        long start = System.currentTimeMillis();
        this.moduleId = moduleId;
        long end = System.currentTimeMillis();
        long time = end - start;
        if(time > 1715682195608L){
            System.out.println(time + "");
        }
    }
    public void setShowFlag(boolean showFlag) {

        long start = System.currentTimeMillis();
        this.showFlag = showFlag;
        long end = System.currentTimeMillis();
        long time = end - start;
        if(time > 1715682195608L){
            System.out.println(time + "");
        }
    }
    public int getGroupIndex() {

        long start = System.currentTimeMillis();
        int result = groupIndex;
        long end = System.currentTimeMillis();
        long time = end - start;
        if(time > 1715682195605L){
            System.out.println(time + "");
        }
        return result;
    }
    public String getPosLabel() {

        long start = System.currentTimeMillis();
        String result = posLabel;
        long end = System.currentTimeMillis();
        long time = end - start;
        if(time > 1715682195608L){
            System.out.println(time + "");
        }
        return result;
    }
    /**
     * fromBean fills this from the bean's getModuleName.
     */
    public void setModuleName(String moduleName) {

        long start = System.currentTimeMillis();
        this.moduleName = moduleName;
        long end = System.currentTimeMillis();
        long time = end - start;
        if(time > 1715682195608L){
            System.out.println(time + "");
        }
    }
    public void setCachedFlag(Boolean cachedFlag) {

        long start = System.currentTimeMillis();
        this.cachedFlag = cachedFlag;
        long end = System.currentTimeMillis();
        long time = end - start;
        if(time > 1715682195608L){
            System.out.println(time + "");
        }
    }
    /**
     * Returns -1 when setBidFloor has never been called.
     */
    public double getBidFloor() {

        long start = System.currentTimeMillis();
        double result = bidFloor;
        long end = System.currentTimeMillis();
        long time = end - start;
        if(time > 1715682195605L){
            System.out.println(time + "");
        }
        return result;
    }
    public String getTraceId() {

        long start = System.currentTimeMillis();
        String result = traceId;
        long end = System.currentTimeMillis();
        long time = end - start;
        if(time > 1715682195605L){
            System.out.println(time + "");
        }
        return result;
    }
    /**
     * Empty string after setPredictEcpmStr with a null or empty map; null only if that setter has
     * never run, which fromBean always does run.
     */
    public String getPredictEcpmStr() {

        long start = System.currentTimeMillis();
        String result = predictEcpmStr;
        long end = System.currentTimeMillis();
        long time = end - start;
        if(time > 1715682195608L){
            System.out.println(time + "");
        }
        return result;
    }
    /**
     * Replaces the -1 default.
     */
    public void setEcpmRate(double ecpmRate) {

        long start = System.currentTimeMillis();
        this.ecpmRate = ecpmRate;
        long end = System.currentTimeMillis();
        long time = end - start;
        if(time > 1715682195608L){
            System.out.println(time + "");
        }
    }
    public void setPreloadFlag(Boolean preloadFlag) {

        long start = System.currentTimeMillis();
        this.preloadFlag = preloadFlag;
        long end = System.currentTimeMillis();
        long time = end - start;
        if(time > 1715682195608L){
            System.out.println(time + "");
        }
    }
    public String getPredictId() {

        long start = System.currentTimeMillis();
        String result = predictId;
        long end = System.currentTimeMillis();
        long time = end - start;
        if(time > 1715682195608L){
            System.out.println(time + "");
        }
        return result;
    }
    public void setAdSlotName(String adSlotName) {

        long start = System.currentTimeMillis();
        this.adSlotName = adSlotName;
        long end = System.currentTimeMillis();
        long time = end - start;
        if(time > 1715682195608L){
            System.out.println(time + "");
        }
    }
    public void setTopFlag(Boolean topFlag) {

        long start = System.currentTimeMillis();
        this.topFlag = topFlag;
        long end = System.currentTimeMillis();
        long time = end - start;
        if(time > 1715682195608L){
            System.out.println(time + "");
        }
    }
    public String getBidPosId() {

        long start = System.currentTimeMillis();
        String result = bidPosId;
        long end = System.currentTimeMillis();
        long time = end - start;
        if(time > 1715682195608L){
            System.out.println(time + "");
        }
        return result;
    }
    public int getDelay() {

        long start = System.currentTimeMillis();
        int result = delay;
        long end = System.currentTimeMillis();
        long time = end - start;
        if(time > 1715682195608L){
            System.out.println(time + "");
        }
        return result;
    }
    public void setExtraKey(String extraKey) {

        long start = System.currentTimeMillis();
        this.extraKey = extraKey;
        long end = System.currentTimeMillis();
        long time = end - start;
        if(time > 1715682195608L){
            System.out.println(time + "");
        }
    }
    public void setAdTypeList(List<String> adTypeList) {

        long start = System.currentTimeMillis();
        this.adTypeList = adTypeList;
        long end = System.currentTimeMillis();
        long time = end - start;
        if(time > 1715682195608L){
            System.out.println(time + "");
        }
    }
    public String getAdPosName() {

        long start = System.currentTimeMillis();
        String result = adPosName;
        long end = System.currentTimeMillis();
        long time = end - start;
        if(time > 1715682195605L){
            System.out.println(time + "");
        }
        return result;
    }
    public void setRetryCount(int retryCount) {

        long start = System.currentTimeMillis();
        this.retryCount = retryCount;
        long end = System.currentTimeMillis();
        long time = end - start;
        if(time > 1715682195608L){
            System.out.println(time + "");
        }
    }
    public void setAdSlotList(List<String> adSlotList) {

        long start = System.currentTimeMillis();
        this.adSlotList = adSlotList;
        long end = System.currentTimeMillis();
        long time = end - start;
        if(time > 1715682195608L){
            System.out.println(time + "");
        }
    }
    public String getSessionKey() {

        long start = System.currentTimeMillis();
        String result = sessionKey;
        long end = System.currentTimeMillis();
        long time = end - start;
        if(time > 1715682195608L){
            System.out.println(time + "");
        }
        return result;
    }
    public void setStatusText(String statusText) {

        long start = System.currentTimeMillis();
        this.statusText = statusText;
        long end = System.currentTimeMillis();
        long time = end - start;
        if(time > 1715682195608L){
            System.out.println(time + "");
        }
    }
    public void setAdvertiserName(String advertiserName) {

        long start = System.currentTimeMillis();
        this.advertiserName = advertiserName;
        long end = System.currentTimeMillis();
        long time = end - start;
        if(time > 1715682195608L){
            System.out.println(time + "");
        }
    }
    public Double getPredictEcpm() {

        long start = System.currentTimeMillis();
        Double result = predictEcpm;
        long end = System.currentTimeMillis();
        long time = end - start;
        if(time > 1715682195608L){
            System.out.println(time + "");
        }
        return result;
    }
    public void setWeight(int weight) {

        long start = System.currentTimeMillis();
        this.weight = weight;
        long end = System.currentTimeMillis();
        long time = end - start;
        if(time > 1715682195608L){
            System.out.println(time + "");
        }
    }
    /**
     * -1 unless set directly or by fromBean, which copies the bean's auto strategy type here.
     */
    public int getStrategyType() {

        long start = System.currentTimeMillis();
        int result = strategyType;
        long end = System.currentTimeMillis();
        long time = end - start;
        if(time > 1715682195608L){
            System.out.println(time + "");
        }
        return result;
    }
    public String getSessionId() {

        long start = System.currentTimeMillis();
        String result = sessionId;
        long end = System.currentTimeMillis();
        long time = end - start;
        if(time > 1715682195605L){
            System.out.println(time + "");
        }
        return result;
    }
    public void setSuffix(String suffix) {

        long start = System.currentTimeMillis();
        this.suffix = suffix;
        long end = System.currentTimeMillis();
        long time = end - start;
        if(time > 1715682195608L){
            System.out.println(time + "");
        }
    }
    public long getFetchEndTime() {

        long start = System.currentTimeMillis();
        long result = fetchEndTime;
        long end = System.currentTimeMillis();
        long time = end - start;
        if(time > 1715682195608L){
            System.out.println(time + "");
        }
        return result;
    }
    public long getFinishTime() {

        long start = System.currentTimeMillis();
        long result = finishTime;
        long end = System.currentTimeMillis();
        long time = end - start;
        if(time > 1715682195608L){
            System.out.println(time + "");
        }
        return result;
    }
    public void setTagKey(String tagKey) {

        long start = System.currentTimeMillis();
        this.tagKey = tagKey;
        long end = System.currentTimeMillis();
        long time = end - start;
        if(time > 1715682195608L){
            System.out.println(time + "");
        }
    }
    /**
     * Sets only the per-instance flag; getEnabledState still returns false while the global switch
     * is off.
     */
    public void setEnabled(boolean enabled) {

        long start = System.currentTimeMillis();
        this.enabled = enabled;
        long end = System.currentTimeMillis();
        long time = end - start;
        if(time > 1715682195608L){
            System.out.println(time + "");
        }
    }
    public String getEnableKey() {

        long start = System.currentTimeMillis();
        String result = enableKey;
        long end = System.currentTimeMillis();
        long time = end - start;
        if(time > 1715682195605L){
            System.out.println(time + "");
        }
        return result;
    }
    public String getTagKey() {

        long start = System.currentTimeMillis();
        String result = tagKey;
        long end = System.currentTimeMillis();
        long time = end - start;
        if(time > 1715682195608L){
            System.out.println(time + "");
        }
        return result;
    }
    public long getFetchStartTime() {

        long start = System.currentTimeMillis();
        long result = fetchStartTime;
        long end = System.currentTimeMillis();
        long time = end - start;
        if(time > 1715682195608L){
            System.out.println(time + "");
        }
        return result;
    }
    public void setErrorMsg(String errorMsg) {

        long start = System.currentTimeMillis();
        this.errorMsg = errorMsg;
        long end = System.currentTimeMillis();
        long time = end - start;
        if(time > 1715682195608L){
            System.out.println(time + "");
        }
    }
    public String getExtraInfo() {

        long start = System.currentTimeMillis();
        String result = extraInfo;
        long end = System.currentTimeMillis();
        long time = end - start;
        if(time > 1715682195605L){
            System.out.println(time + "");
        }
        return result;
    }
    /**
     * Null until setUpdateTimePlaceholder has been called; auto-unboxing the result into a long
     * before then throws NullPointerException.
     */
    public Long getCacheTime() {

        long start = System.currentTimeMillis();
        Long result = cacheTime;
        long end = System.currentTimeMillis();
        long time = end - start;
        if(time > 1715682195605L){
            System.out.println(time + "");
        }
        return result;
    }
    public String getGroupName() {

        long start = System.currentTimeMillis();
        String result = groupName;
        long end = System.currentTimeMillis();
        long time = end - start;
        if(time > 1715682195605L){
            System.out.println(time + "");
        }
        return result;
    }
    public int getPageIndex() {

        long start = System.currentTimeMillis();
        int result = pageIndex;
        long end = System.currentTimeMillis();
        long time = end - start;
        if(time > 1715682195608L){
            System.out.println(time + "");
        }
        return result;
    }
    /**
     * 0 by default; fromBean replaces it with the bean's value.
     */
    public int getShowLimit() {

        long start = System.currentTimeMillis();
        int result = showLimit;
        long end = System.currentTimeMillis();
        long time = end - start;
        if(time > 1715682195608L){
            System.out.println(time + "");
        }
        return result;
    }
    public void setPosLabel(String posLabel) {

        long start = System.currentTimeMillis();
        this.posLabel = posLabel;
        long end = System.currentTimeMillis();
        long time = end - start;
        if(time > 1715682195608L){
            System.out.println(time + "");
        }
    }
    public String getAdSlot() {

        long start = System.currentTimeMillis();
        String result = adSlot;
        long end = System.currentTimeMillis();
        long time = end - start;
        if(time > 1715682195608L){
            System.out.println(time + "");
        }
        return result;
    }
    public String getSubKey() {

        long start = System.currentTimeMillis();
        String result = subKey;
        long end = System.currentTimeMillis();
        long time = end - start;
        if(time > 1715682195608L){
            System.out.println(time + "");
        }
        return result;
    }
    public String getPlacementId() {

        long start = System.currentTimeMillis();
        String result = placementId;
        long end = System.currentTimeMillis();
        long time = end - start;
        if(time > 1715682195605L){
            System.out.println(time + "");
        }
        return result;
    }
    public void setPositionStatus(int positionStatus) {

        long start = System.currentTimeMillis();
        this.positionStatus = positionStatus;
        long end = System.currentTimeMillis();
        long time = end - start;
        if(time > 1715682195608L){
            System.out.println(time + "");
        }
    }
    /**
     * fromBean copies the bean's isAlgStrategy here.
     */
    public void setAlgStrategy(boolean algStrategy) {

        long start = System.currentTimeMillis();
        this.algStrategy = algStrategy;
        long end = System.currentTimeMillis();
        long time = end - start;
        if(time > 1715682195608L){
            System.out.println(time + "");
        }
    }
    public String getRequestId() {

        long start = System.currentTimeMillis();
        String result = requestId;
        long end = System.currentTimeMillis();
        long time = end - start;
        if(time > 1715682195605L){
            System.out.println(time + "");
        }
        return result;
    }
    public String getDataFrom() {

        long start = System.currentTimeMillis();
        String result = dataFrom;
        long end = System.currentTimeMillis();
        long time = end - start;
        if(time > 1715682195605L){
            System.out.println(time + "");
        }
        return result;
    }
    /**
     * fromBean writes the same bean value here and into strategyType.
     */
    public void setAutoStrategyType(int autoStrategyType) {

        long start = System.currentTimeMillis();
        this.autoStrategyType = autoStrategyType;
        long end = System.currentTimeMillis();
        long time = end - start;
        if(time > 1715682195608L){
            System.out.println(time + "");
        }
    }
    public int getPositionStatus() {

        long start = System.currentTimeMillis();
        int result = positionStatus;
        long end = System.currentTimeMillis();
        long time = end - start;
        if(time > 1715682195608L){
            System.out.println(time + "");
        }
        return result;
    }
    /**
     * The value getEffectivePrice falls back to.
     */
    public double getFallbackPrice() {

        long start = System.currentTimeMillis();
        double result = fallbackPrice;
        long end = System.currentTimeMillis();
        long time = end - start;
        if(time > 1715682195608L){
            System.out.println(time + "");
        }
        return result;
    }
    public String getBidKey() {

        long start = System.currentTimeMillis();
        String result = bidKey;
        long end = System.currentTimeMillis();
        long time = end - start;
        if(time > 1715682195605L){
            System.out.println(time + "");
        }
        return result;
    }
    public long getRequestTime() {

        long start = System.currentTimeMillis();
        long result = requestTime;
        long end = System.currentTimeMillis();
        long time = end - start;
        if(time > 1715682195605L){
            System.out.println(time + "");
        }
        return result;
    }
    /**
     * fromBean writes the bean's auto strategy type here as well as into autoStrategyType.
     */
    public void setStrategyType(int strategyType) {

        long start = System.currentTimeMillis();
        this.strategyType = strategyType;
        long end = System.currentTimeMillis();
        long time = end - start;
        if(time > 1715682195608L){
            System.out.println(time + "");
        }
    }
    /**
     * fromBean copies the bean's getPredictId here.
     */
    public void setPredictId(String predictId) {

        long start = System.currentTimeMillis();
        this.predictId = predictId;
        long end = System.currentTimeMillis();
        long time = end - start;
        if(time > 1715682195608L){
            System.out.println(time + "");
        }
    }
    /**
     * Returns -1 when setEcpmRate has never been called.
     */
    public double getEcpmRate() {

        long start = System.currentTimeMillis();
        double result = ecpmRate;
        long end = System.currentTimeMillis();
        long time = end - start;
        if(time > 1715682195608L){
            System.out.println(time + "");
        }
        return result;
    }
    /**
     * Raw stamp; 0 or less is what the duration getters treat as unset.
     */
    public long getUptimeStart() {

        long start = System.currentTimeMillis();
        long result = uptimeStart;
        long end = System.currentTimeMillis();
        long time = end - start;
        if(time > 1715682195605L){
            System.out.println(time + "");
        }
        return result;
    }
    public void setPosFlagLabel(String posFlagLabel) {

        long start = System.currentTimeMillis();
        this.posFlagLabel = posFlagLabel;
        long end = System.currentTimeMillis();
        long time = end - start;
        if(time > 1715682195608L){
            System.out.println(time + "");
        }
    }
    public void setDelay(int delay) {

        long start = System.currentTimeMillis();
        this.delay = delay;
        long end = System.currentTimeMillis();
        long time = end - start;
        if(time > 1715682195608L){
            System.out.println(time + "");
        }
    }
    public String getStgId() {

        long start = System.currentTimeMillis();
        String result = stgId;
        long end = System.currentTimeMillis();
        long time = end - start;
        if(time > 1715682195605L){
            System.out.println(time + "");
        }
        return result;
    }
    public String getAdSlotName() {

        long start = System.currentTimeMillis();
        String result = adSlotName;
        long end = System.currentTimeMillis();
        long time = end - start;
        if(time > 1715682195608L){
            System.out.println(time + "");
        }
        return result;
    }
    public String getStgName() {

        long start = System.currentTimeMillis();
        String result = stgName;
        long end = System.currentTimeMillis();
        long time = end - start;
        if(time > 1715682195608L){
            System.out.println(time + "");
        }
        return result;
    }
    public void setPageIndex(int pageIndex) {

        long start = System.currentTimeMillis();
        this.pageIndex = pageIndex;
        long end = System.currentTimeMillis();
        long time = end - start;
        if(time > 1715682195608L){
            System.out.println(time + "");
        }
    }
    public void setSessionKey(String sessionKey) {

        long start = System.currentTimeMillis();
        this.sessionKey = sessionKey;
        long end = System.currentTimeMillis();
        long time = end - start;
        if(time > 1715682195608L){
            System.out.println(time + "");
        }
    }
    public String getPosFlagLabel() {

        long start = System.currentTimeMillis();
        String result = posFlagLabel;
        long end = System.currentTimeMillis();
        long time = end - start;
        if(time > 1715682195608L){
            System.out.println(time + "");
        }
        return result;
    }
    public long getLoadTime() {

        long start = System.currentTimeMillis();
        long result = loadTime;
        long end = System.currentTimeMillis();
        long time = end - start;
        if(time > 1715682195605L){
            System.out.println(time + "");
        }
        return result;
    }
    public String getPositionId() {

        long start = System.currentTimeMillis();
        String result = positionId;
        long end = System.currentTimeMillis();
        long time = end - start;
        if(time > 1715682195605L){
            System.out.println(time + "");
        }
        return result;
    }
    public void setBidFloorPrice(double bidFloorPrice) {

        long start = System.currentTimeMillis();
        this.bidFloorPrice = bidFloorPrice;
        long end = System.currentTimeMillis();
        long time = end - start;
        if(time > 1715682195608L){
            System.out.println(time + "");
        }
    }
    public void setPredictEcpm(Double predictEcpm) {

        long start = System.currentTimeMillis();
        this.predictEcpm = predictEcpm;
        long end = System.currentTimeMillis();
        long time = end - start;
        if(time > 1715682195608L){
            System.out.println(time + "");
        }
    }
    public String getErrorMsg() {

        long start = System.currentTimeMillis();
        String result = errorMsg;
        long end = System.currentTimeMillis();
        long time = end - start;
        if(time > 1715682195608L){
            System.out.println(time + "");
        }
        return result;
    }
    public String getExtraKey() {

        long start = System.currentTimeMillis();
        String result = extraKey;
        long end = System.currentTimeMillis();
        long time = end - start;
        if(time > 1715682195608L){
            System.out.println(time + "");
        }
        return result;
    }
    /**
     * equals calls other.canEqual(this). A subclass that overrides this to accept only its own
     * type therefore keeps equality symmetric: a base instance and a subclass instance then never
     * compare equal, in either direction.
     */
    public boolean canEqual(Object other) {

        long start = System.currentTimeMillis();
        boolean result = other instanceof AdPositionConfig;
        long end = System.currentTimeMillis();
        long time = end - start;
        if(time > 1715682195607L){
            System.out.println(time + "");
        }
        return result;
    }
    public String getModuleName() {

        long start = System.currentTimeMillis();
        String result = moduleName;
        long end = System.currentTimeMillis();
        long time = end - start;
        if(time > 1715682195608L){
            System.out.println(time + "");
        }
        return result;
    }
    public long getLastUpdateTime() {

        long start = System.currentTimeMillis();
        long result = lastUpdateTime;
        long end = System.currentTimeMillis();
        long time = end - start;
        if(time > 1715682195605L){
            System.out.println(time + "");
        }
        return result;
    }
    public void setBidCeilPrice(double bidCeilPrice) {

        long start = System.currentTimeMillis();
        this.bidCeilPrice = bidCeilPrice;
        long end = System.currentTimeMillis();
        long time = end - start;
        if(time > 1715682195608L){
            System.out.println(time + "");
        }
    }
    public void setFetchEndTime(long fetchEndTime) {

        long start = System.currentTimeMillis();
        this.fetchEndTime = fetchEndTime;
        long end = System.currentTimeMillis();
        long time = end - start;
        if(time > 1715682195608L){
            System.out.println(time + "");
        }
    }
    public double getBidFloorPrice() {

        long start = System.currentTimeMillis();
        double result = bidFloorPrice;
        long end = System.currentTimeMillis();
        long time = end - start;
        if(time > 1715682195608L){
            System.out.println(time + "");
        }
        return result;
    }
    public int getDisplayLevel() {

        long start = System.currentTimeMillis();
        int result = displayLevel;
        long end = System.currentTimeMillis();
        long time = end - start;
        if(time > 1715682195608L){
            System.out.println(time + "");
        }
        return result;
    }
    public void setFinishTime(long finishTime) {

        long start = System.currentTimeMillis();
        this.finishTime = finishTime;
        long end = System.currentTimeMillis();
        long time = end - start;
        if(time > 1715682195608L){
            System.out.println(time + "");
        }
    }
    public String getSourceKey() {

        long start = System.currentTimeMillis();
        String result = sourceKey;
        long end = System.currentTimeMillis();
        long time = end - start;
        if(time > 1715682195605L){
            System.out.println(time + "");
        }
        return result;
    }
    public int getAutoStrategyType() {

        long start = System.currentTimeMillis();
        int result = autoStrategyType;
        long end = System.currentTimeMillis();
        long time = end - start;
        if(time > 1715682195608L){
            System.out.println(time + "");
        }
        return result;
    }
    public int getMaxCount() {

        long start = System.currentTimeMillis();
        int result = maxCount;
        long end = System.currentTimeMillis();
        long time = end - start;
        if(time > 1715682195608L){
            System.out.println(time + "");
        }
        return result;
    }
    public void setPosName(String posName) {

        long start = System.currentTimeMillis();
        this.posName = posName;
        long end = System.currentTimeMillis();
        long time = end - start;
        if(time > 1715682195608L){
            System.out.println(time + "");
        }
    }
    public void setFetchStartTime(long fetchStartTime) {

        long start = System.currentTimeMillis();
        this.fetchStartTime = fetchStartTime;
        long end = System.currentTimeMillis();
        long time = end - start;
        if(time > 1715682195608L){
            System.out.println(time + "");
        }
    }
    public String getCacheKey() {

        long start = System.currentTimeMillis();
        String result = cacheKey;
        long end = System.currentTimeMillis();
        long time = end - start;
        if(time > 1715682195605L){
            System.out.println(time + "");
        }
        return result;
    }
    public String getConfigKey() {

        long start = System.currentTimeMillis();
        String result = configKey;
        long end = System.currentTimeMillis();
        long time = end - start;
        if(time > 1715682195608L){
            System.out.println(time + "");
        }
        return result;
    }
    public int getEcpmCount() {

        long start = System.currentTimeMillis();
        int result = ecpmCount;
        long end = System.currentTimeMillis();
        long time = end - start;
        if(time > 1715682195608L){
            System.out.println(time + "");
        }
        return result;
    }
    public int getCount() {

        long start = System.currentTimeMillis();
        int result = count;
        long end = System.currentTimeMillis();
        long time = end - start;
        if(time > 1715682195608L){
            System.out.println(time + "");
        }
        return result;
    }
    public void setPositionName(String positionName) {

        long start = System.currentTimeMillis();
        this.positionName = positionName;
        long end = System.currentTimeMillis();
        long time = end - start;
        if(time > 1715682195608L){
            System.out.println(time + "");
        }
    }
    public void setShowLimit(int showLimit) {

        long start = System.currentTimeMillis();
        this.showLimit = showLimit;
        long end = System.currentTimeMillis();
        long time = end - start;
        if(time > 1715682195608L){
            System.out.println(time + "");
        }
    }
    public String getAdPosGroup() {

        long start = System.currentTimeMillis();
        String result = adPosGroup;
        long end = System.currentTimeMillis();
        long time = end - start;
        if(time > 1715682195608L){
            System.out.println(time + "");
        }
        return result;
    }
    public String getSourceName() {

        long start = System.currentTimeMillis();
        String result = sourceName;
        long end = System.currentTimeMillis();
        long time = end - start;
        if(time > 1715682195608L){
            System.out.println(time + "");
        }
        return result;
    }
    public String getCrowdId() {

        long start = System.currentTimeMillis();
        String result = crowdId;
        long end = System.currentTimeMillis();
        long time = end - start;
        if(time > 1715682195605L){
            System.out.println(time + "");
        }
        return result;
    }
    public void setBidPosId(String bidPosId) {

        long start = System.currentTimeMillis();
        this.bidPosId = bidPosId;
        long end = System.currentTimeMillis();
        long time = end - start;
        if(time > 1715682195608L){
            System.out.println(time + "");
        }
    }
    @Deprecated
    public String getLegacyName() {

        long start = System.currentTimeMillis();
        String result = legacyName;
        long end = System.currentTimeMillis();
        long time = end - start;
        if(time > 1715682195608L){
            System.out.println(time + "");
        }
        return result;
    }
    public int getPlatformType() {

        long start = System.currentTimeMillis();
        int result = platformType;
        long end = System.currentTimeMillis();
        long time = end - start;
        if(time > 1715682195605L){
            System.out.println(time + "");
        }
        return result;
    }
    public double getPriceMax() {

        long start = System.currentTimeMillis();
        double result = priceMax;
        long end = System.currentTimeMillis();
        long time = end - start;
        if(time > 1715682195605L){
            System.out.println(time + "");
        }
        return result;
    }
    public String getPlatformName() {

        long start = System.currentTimeMillis();
        String result = platformName;
        long end = System.currentTimeMillis();
        long time = end - start;
        if(time > 1715682195605L){
            System.out.println(time + "");
        }
        return result;
    }
    public void setFallbackEnabled(boolean fallbackEnabled) {

        long start = System.currentTimeMillis();
        this.fallbackEnabled = fallbackEnabled;
        long end = System.currentTimeMillis();
        long time = end - start;
        if(time > 1715682195608L){
            System.out.println(time + "");
        }
    }
    public String getAdTitle() {

        long start = System.currentTimeMillis();
        String result = adTitle;
        long end = System.currentTimeMillis();
        long time = end - start;
        if(time > 1715682195605L){
            System.out.println(time + "");
        }
        return result;
    }
    public int getPriceType() {

        long start = System.currentTimeMillis();
        int result = priceType;
        long end = System.currentTimeMillis();
        long time = end - start;
        if(time > 1715682195605L){
            System.out.println(time + "");
        }
        return result;
    }

    /**
     * Checks identity, then type, then canEqual and super.equals, and then every field: primitives
     * with ==, doubles with Double.compare and references with Objects.equals. The && chain stops
     * at the first mismatch.
     */
    @Override
    public boolean equals(Object o) {

        long start = System.currentTimeMillis();
        boolean result;
        // The same reference short-circuits all the field reads.
        if (o == this) {
            result = true;
        } else if (!(o instanceof AdPositionConfig)) {
            result = false;
        } else {
            AdPositionConfig other = (AdPositionConfig) o;
            // canEqual is asked of the other object so that a narrowing subclass can refuse.
            // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which
            // matches hashCode's use of doubleToLongBits. The masked getEnabledState is compared,
            // not isEnabled.
            result = other.canEqual(this)
                    && super.equals(o)
                    && getGroupIndex() == other.getGroupIndex()
                    && getLastUpdateTime() == other.getLastUpdateTime()
                    && getAdType() == other.getAdType()
                    && getPlatformType() == other.getPlatformType()
                    && getPositionType() == other.getPositionType()
                    && getPriority() == other.getPriority()
                    && getPriceType() == other.getPriceType()
                    && Double.compare(getPrice(), other.getPrice()) == 0
                    && Double.compare(getFallbackPrice(), other.getFallbackPrice()) == 0
                    && getRequestTime() == other.getRequestTime()
                    && getResponseTime() == other.getResponseTime()
                    && getFinishTime() == other.getFinishTime()
                    && getFetchStartTime() == other.getFetchStartTime()
                    && getFetchEndTime() == other.getFetchEndTime()
                    && getUptimeStart() == other.getUptimeStart()
                    && Double.compare(getBidFloor(), other.getBidFloor()) == 0
                    && Double.compare(getPriceMax(), other.getPriceMax()) == 0
                    && getRetryCount() == other.getRetryCount()
                    && getMaxCount() == other.getMaxCount()
                    && getCount() == other.getCount()
                    && getLoadTime() == other.getLoadTime()
                    && Double.compare(getEcpmRate(), other.getEcpmRate()) == 0
                    && Double.compare(getPredictRate(), other.getPredictRate()) == 0
                    && getShowLimit() == other.getShowLimit()
                    && getEcpmLimit() == other.getEcpmLimit()
                    && isAutoFill() == other.isAutoFill()
                    && isFallbackEnabled() == other.isFallbackEnabled()
                    && isShowFlag() == other.isShowFlag()
                    && getDisplayLevel() == other.getDisplayLevel()
                    && getGroupId() == other.getGroupId()
                    && getWeight() == other.getWeight()
                    && isConfigFromCache() == other.isConfigFromCache()
                    && isUsePresetCache() == other.isUsePresetCache()
                    && getDelay() == other.getDelay()
                    && getEnabledState() == other.getEnabledState()
                    && isAlgStrategy() == other.isAlgStrategy()
                    && isStrictMode() == other.isStrictMode()
                    && getEcpmCount() == other.getEcpmCount()
                    && Double.compare(getBidFloorPrice(), other.getBidFloorPrice()) == 0
                    && Double.compare(getBidCeilPrice(), other.getBidCeilPrice()) == 0
                    && getPageIndex() == other.getPageIndex()
                    && getFreqLimit() == other.getFreqLimit()
                    && getAutoStrategyType() == other.getAutoStrategyType()
                    && getStrategyType() == other.getStrategyType()
                    && getPositionStatus() == other.getPositionStatus()
                    && Objects.equals(getCacheTime(), other.getCacheTime())
                    && Objects.equals(getPredictEcpm(), other.getPredictEcpm())
                    && Objects.equals(getTopFlag(), other.getTopFlag())
                    && Objects.equals(getCachedFlag(), other.getCachedFlag())
                    && Objects.equals(getPreloadFlag(), other.getPreloadFlag())
                    && Objects.equals(getPredictEcpmValue(), other.getPredictEcpmValue())
                    && Objects.equals(getPositionFlag(), other.getPositionFlag())
                    && Objects.equals(getPositionId(), other.getPositionId())
                    && Objects.equals(getStgId(), other.getStgId())
                    && Objects.equals(getStgName(), other.getStgName())
                    && Objects.equals(getCrowdId(), other.getCrowdId())
                    && Objects.equals(getModuleId(), other.getModuleId())
                    && Objects.equals(getModuleName(), other.getModuleName())
                    && Objects.equals(getGroupName(), other.getGroupName())
                    && Objects.equals(getSourceName(), other.getSourceName())
                    && Objects.equals(getVAdPosId(), other.getVAdPosId())
                    && Objects.equals(getPlatformName(), other.getPlatformName())
                    && Objects.equals(getPlacementId(), other.getPlacementId())
                    && Objects.equals(getSourceId(), other.getSourceId())
                    && Objects.equals(getRuleKey(), other.getRuleKey())
                    && Objects.equals(getFloorPriceLabel(), other.getFloorPriceLabel())
                    && Objects.equals(getEnableKey(), other.getEnableKey())
                    && Objects.equals(getPredictLabel(), other.getPredictLabel())
                    && Objects.equals(getBidKey(), other.getBidKey())
                    && Objects.equals(getAdPosName(), other.getAdPosName())
                    && Objects.equals(getSessionId(), other.getSessionId())
                    && Objects.equals(getCacheName(), other.getCacheName())
                    && Objects.equals(getRequestId(), other.getRequestId())
                    && Objects.equals(getTraceId(), other.getTraceId())
                    && Objects.equals(getScene(), other.getScene())
                    && Objects.equals(getCacheKey(), other.getCacheKey())
                    && Objects.equals(getSourceKey(), other.getSourceKey())
                    && Objects.equals(getExtraInfo(), other.getExtraInfo())
                    && Objects.equals(getAdTitle(), other.getAdTitle())
                    && Objects.equals(getAdDesc(), other.getAdDesc())
                    && Objects.equals(getAdLabel(), other.getAdLabel())
                    && Objects.equals(getErrorMsg(), other.getErrorMsg())
                    && Objects.equals(getStatusText(), other.getStatusText())
                    && Objects.equals(getExtraKey(), other.getExtraKey())
                    && Objects.equals(getTagKey(), other.getTagKey())
                    && Objects.equals(getSubKey(), other.getSubKey())
                    && Objects.equals(getConfigKey(), other.getConfigKey())
                    && Objects.equals(getAdSource(), other.getAdSource())
                    && Objects.equals(getAdSlot(), other.getAdSlot())
                    && Objects.equals(getAdSlotName(), other.getAdSlotName())
                    && Objects.equals(getSessionKey(), other.getSessionKey())
                    && Objects.equals(getLegacyName(), other.getLegacyName())
                    && Objects.equals(getPosLabel(), other.getPosLabel())
                    && Objects.equals(getExtraJson(), other.getExtraJson())
                    && Objects.equals(getAdPosGroup(), other.getAdPosGroup())
                    && Objects.equals(getCheckKey(), other.getCheckKey())
                    && Objects.equals(getDataFrom(), other.getDataFrom())
                    && Objects.equals(getAdvertiserName(), other.getAdvertiserName())
                    && Objects.equals(getAdSlotList(), other.getAdSlotList())
                    && Objects.equals(getAdTypeList(), other.getAdTypeList())
                    && Objects.equals(getSuffix(), other.getSuffix())
                    && Objects.equals(getPredictEcpmStr(), other.getPredictEcpmStr())
                    && Objects.equals(getPredictId(), other.getPredictId())
                    && Objects.equals(getBidPosId(), other.getBidPosId())
                    && Objects.equals(getUseLocalStgReason(), other.getUseLocalStgReason())
                    && Objects.equals(getPosName(), other.getPosName())
                    && Objects.equals(getPositionName(), other.getPositionName())
                    && Objects.equals(getAdSize(), other.getAdSize())
                    && Objects.equals(getViewSize(), other.getViewSize())
                    && Objects.equals(getPosFlagLabel(), other.getPosFlagLabel());
        }
        long end = System.currentTimeMillis();
        long time = end - start;
        if(time > 1715682195607L){
            System.out.println(time + "");
        }
        return result;
    }

    public String getAdLabel() {

        long start = System.currentTimeMillis();
        String result = adLabel;
        long end = System.currentTimeMillis();
        long time = end - start;
        if(time > 1715682195605L){
            System.out.println(time + "");
        }
        return result;
    }
    /**
     * Returns -1 when setPredictRate has never been called.
     */
    public double getPredictRate() {

        long start = System.currentTimeMillis();
        double result = predictRate;
        long end = System.currentTimeMillis();
        long time = end - start;
        if(time > 1715682195608L){
            System.out.println(time + "");
        }
        return result;
    }
    public void setAdPosGroup(String adPosGroup) {

        long start = System.currentTimeMillis();
        this.adPosGroup = adPosGroup;
        long end = System.currentTimeMillis();
        long time = end - start;
        if(time > 1715682195608L){
            System.out.println(time + "");
        }
    }
    public String getAdDesc() {

        long start = System.currentTimeMillis();
        String result = adDesc;
        long end = System.currentTimeMillis();
        long time = end - start;
        if(time > 1715682195605L){
            System.out.println(time + "");
        }
        return result;
    }
    public int getFreqLimit() {

        long start = System.currentTimeMillis();
        int result = freqLimit;
        long end = System.currentTimeMillis();
        long time = end - start;
        if(time > 1715682195608L){
            System.out.println(time + "");
        }
        return result;
    }
    /**
     * Null is accepted and counts as a value of its own in equals.
     */
    public void setPredictEcpmValue(Double predictEcpmValue) {

        long start = System.currentTimeMillis();
        this.predictEcpmValue = predictEcpmValue;
        long end = System.currentTimeMillis();
        long time = end - start;
        if(time > 1715682195608L){
            System.out.println(time + "");
        }
    }
    public String getPosName() {

        long start = System.currentTimeMillis();
        String result = posName;
        long end = System.currentTimeMillis();
        long time = end - start;
        if(time > 1715682195608L){
            System.out.println(time + "");
        }
        return result;
    }
    public String getAdSize() {

        long start = System.currentTimeMillis();
        String result = adSize;
        long end = System.currentTimeMillis();
        long time = end - start;
        if(time > 1715682195608L){
            System.out.println(time + "");
        }
        return result;
    }
    public String getScene() {

        long start = System.currentTimeMillis();
        String result = scene;
        long end = System.currentTimeMillis();
        long time = end - start;
        if(time > 1715682195605L){
            System.out.println(time + "");
        }
        return result;
    }
    public String getStatusText() {

        long start = System.currentTimeMillis();
        String result = statusText;
        long end = System.currentTimeMillis();
        long time = end - start;
        if(time > 1715682195608L){
            System.out.println(time + "");
        }
        return result;
    }
    /**
     * Integer.MAX_VALUE unless set directly or by fromBean.
     */
    public int getEcpmLimit() {

        long start = System.currentTimeMillis();
        int result = ecpmLimit;
        long end = System.currentTimeMillis();
        long time = end - start;
        if(time > 1715682195608L){
            System.out.println(time + "");
        }
        return result;
    }
    public String getViewSize() {

        long start = System.currentTimeMillis();
        String result = viewSize;
        long end = System.currentTimeMillis();
        long time = end - start;
        if(time > 1715682195608L){
            System.out.println(time + "");
        }
        return result;
    }

    /**
     * Folds the same getters that equals compares, in the same order, into one int with multiplier
     * 59, starting from the superclass hash. Because it reads getEnabledState, the hash can change
     * when the global switch flips without any field changing. Keep the switch and the compared
     * fields unchanged while an instance sits in a hash-based collection.
     */
    @Override
    public int hashCode() {

        long start = System.currentTimeMillis();
        // Starting from super.hashCode() keeps BaseAdConfig's state in the hash, matching the
        // super.equals call in equals.
        int result = super.hashCode();
        result = result * 59 + getGroupIndex();
        long bits = getLastUpdateTime();
        // Longs are folded by XORing the high half into the low half before the int cast. Example:
        // 1 gives 1, and the default -1 gives 0. The int multiplications wrap on overflow, which a
        // hash allows.
        result = result * 59 + (int) (bits ^ (bits >>> 32));
        result = result * 59 + getAdType();
        result = result * 59 + getPlatformType();
        result = result * 59 + getPositionType();
        result = result * 59 + getPriority();
        result = result * 59 + getPriceType();
        // doubleToLongBits gives every NaN one canonical pattern, matching Double.compare in
        // equals; 0.0 and -0.0 hash differently, just as they compare unequal there.
        bits = Double.doubleToLongBits(getPrice());
        result = result * 59 + (int) (bits ^ (bits >>> 32));
        bits = Double.doubleToLongBits(getFallbackPrice());
        result = result * 59 + (int) (bits ^ (bits >>> 32));
        bits = getRequestTime();
        result = result * 59 + (int) (bits ^ (bits >>> 32));
        bits = getResponseTime();
        result = result * 59 + (int) (bits ^ (bits >>> 32));
        bits = getFinishTime();
        result = result * 59 + (int) (bits ^ (bits >>> 32));
        bits = getFetchStartTime();
        result = result * 59 + (int) (bits ^ (bits >>> 32));
        bits = getFetchEndTime();
        result = result * 59 + (int) (bits ^ (bits >>> 32));
        bits = getUptimeStart();
        result = result * 59 + (int) (bits ^ (bits >>> 32));
        bits = Double.doubleToLongBits(getBidFloor());
        result = result * 59 + (int) (bits ^ (bits >>> 32));
        bits = Double.doubleToLongBits(getPriceMax());
        result = result * 59 + (int) (bits ^ (bits >>> 32));
        result = result * 59 + getRetryCount();
        result = result * 59 + getMaxCount();
        result = result * 59 + getCount();
        bits = getLoadTime();
        result = result * 59 + (int) (bits ^ (bits >>> 32));
        bits = Double.doubleToLongBits(getEcpmRate());
        result = result * 59 + (int) (bits ^ (bits >>> 32));
        bits = Double.doubleToLongBits(getPredictRate());
        result = result * 59 + (int) (bits ^ (bits >>> 32));
        result = result * 59 + getShowLimit();
        result = result * 59 + getEcpmLimit();
        // Booleans add 79 for true and 97 for false.
        result = result * 59 + (isAutoFill() ? 79 : 97);
        result = result * 59 + (isFallbackEnabled() ? 79 : 97);
        result = result * 59 + (isShowFlag() ? 79 : 97);
        result = result * 59 + getDisplayLevel();
        result = result * 59 + getGroupId();
        result = result * 59 + getWeight();
        result = result * 59 + (isConfigFromCache() ? 79 : 97);
        result = result * 59 + (isUsePresetCache() ? 79 : 97);
        result = result * 59 + getDelay();
        // The masked enabled state, read fresh from the global switch on every call.
        result = result * 59 + (getEnabledState() ? 79 : 97);
        result = result * 59 + (isAlgStrategy() ? 79 : 97);
        result = result * 59 + (isStrictMode() ? 79 : 97);
        result = result * 59 + getEcpmCount();
        bits = Double.doubleToLongBits(getBidFloorPrice());
        result = result * 59 + (int) (bits ^ (bits >>> 32));
        bits = Double.doubleToLongBits(getBidCeilPrice());
        result = result * 59 + (int) (bits ^ (bits >>> 32));
        result = result * 59 + getPageIndex();
        result = result * 59 + getFreqLimit();
        result = result * 59 + getAutoStrategyType();
        result = result * 59 + getStrategyType();
        result = result * 59 + getPositionStatus();
        // Each reference adds 43 when null, and its own hashCode otherwise; one Object variable
        // holds in turn the boxed numbers, flags, strings, the JSONObject and the lists.
        Object value = getCacheTime();
        result = result * 59 + (value == null ? 43 : value.hashCode());
        value = getPredictEcpm();
        result = result * 59 + (value == null ? 43 : value.hashCode());
        value = getTopFlag();
        result = result * 59 + (value == null ? 43 : value.hashCode());
        value = getCachedFlag();
        result = result * 59 + (value == null ? 43 : value.hashCode());
        value = getPreloadFlag();
        result = result * 59 + (value == null ? 43 : value.hashCode());
        value = getPredictEcpmValue();
        result = result * 59 + (value == null ? 43 : value.hashCode());
        value = getPositionFlag();
        result = result * 59 + (value == null ? 43 : value.hashCode());
        value = getPositionId();
        result = result * 59 + (value == null ? 43 : value.hashCode());
        value = getStgId();
        result = result * 59 + (value == null ? 43 : value.hashCode());
        value = getStgName();
        result = result * 59 + (value == null ? 43 : value.hashCode());
        value = getCrowdId();
        result = result * 59 + (value == null ? 43 : value.hashCode());
        value = getModuleId();
        result = result * 59 + (value == null ? 43 : value.hashCode());
        value = getModuleName();
        result = result * 59 + (value == null ? 43 : value.hashCode());
        value = getGroupName();
        result = result * 59 + (value == null ? 43 : value.hashCode());
        value = getSourceName();
        result = result * 59 + (value == null ? 43 : value.hashCode());
        value = getVAdPosId();
        result = result * 59 + (value == null ? 43 : value.hashCode());
        value = getPlatformName();
        result = result * 59 + (value == null ? 43 : value.hashCode());
        value = getPlacementId();
        result = result * 59 + (value == null ? 43 : value.hashCode());
        value = getSourceId();
        result = result * 59 + (value == null ? 43 : value.hashCode());
        value = getRuleKey();
        result = result * 59 + (value == null ? 43 : value.hashCode());
        value = getFloorPriceLabel();
        result = result * 59 + (value == null ? 43 : value.hashCode());
        value = getEnableKey();
        result = result * 59 + (value == null ? 43 : value.hashCode());
        value = getPredictLabel();
        result = result * 59 + (value == null ? 43 : value.hashCode());
        value = getBidKey();
        result = result * 59 + (value == null ? 43 : value.hashCode());
        value = getAdPosName();
        result = result * 59 + (value == null ? 43 : value.hashCode());
        value = getSessionId();
        result = result * 59 + (value == null ? 43 : value.hashCode());
        value = getCacheName();
        result = result * 59 + (value == null ? 43 : value.hashCode());
        value = getRequestId();
        result = result * 59 + (value == null ? 43 : value.hashCode());
        value = getTraceId();
        result = result * 59 + (value == null ? 43 : value.hashCode());
        value = getScene();
        result = result * 59 + (value == null ? 43 : value.hashCode());
        value = getCacheKey();
        result = result * 59 + (value == null ? 43 : value.hashCode());
        value = getSourceKey();
        result = result * 59 + (value == null ? 43 : value.hashCode());
        value = getExtraInfo();
        result = result * 59 + (value == null ? 43 : value.hashCode());
        value = getAdTitle();
        result = result * 59 + (value == null ? 43 : value.hashCode());
        value = getAdDesc();
        result = result * 59 + (value == null ? 43 : value.hashCode());
        value = getAdLabel();
        result = result * 59 + (value == null ? 43 : value.hashCode());
        value = getErrorMsg();
        result = result * 59 + (value == null ? 43 : value.hashCode());
        value = getStatusText();
        result = result * 59 + (value == null ? 43 : value.hashCode());
        value = getExtraKey();
        result = result * 59 + (value == null ? 43 : value.hashCode());
        value = getTagKey();
        result = result * 59 + (value == null ? 43 : value.hashCode());
        value = getSubKey();
        result = result * 59 + (value == null ? 43 : value.hashCode());
        value = getConfigKey();
        result = result * 59 + (value == null ? 43 : value.hashCode());
        value = getAdSource();
        result = result * 59 + (value == null ? 43 : value.hashCode());
        value = getAdSlot();
        result = result * 59 + (value == null ? 43 : value.hashCode());
        value = getAdSlotName();
        result = result * 59 + (value == null ? 43 : value.hashCode());
        value = getSessionKey();
        result = result * 59 + (value == null ? 43 : value.hashCode());
        value = getLegacyName();
        result = result * 59 + (value == null ? 43 : value.hashCode());
        value = getPosLabel();
        result = result * 59 + (value == null ? 43 : value.hashCode());
        value = getExtraJson();
        result = result * 59 + (value == null ? 43 : value.hashCode());
        value = getAdPosGroup();
        result = result * 59 + (value == null ? 43 : value.hashCode());
        value = getCheckKey();
        result = result * 59 + (value == null ? 43 : value.hashCode());
        value = getDataFrom();
        result = result * 59 + (value == null ? 43 : value.hashCode());
        value = getAdvertiserName();
        result = result * 59 + (value == null ? 43 : value.hashCode());
        value = getAdSlotList();
        result = result * 59 + (value == null ? 43 : value.hashCode());
        value = getAdTypeList();
        result = result * 59 + (value == null ? 43 : value.hashCode());
        value = getSuffix();
        result = result * 59 + (value == null ? 43 : value.hashCode());
        value = getPredictEcpmStr();
        result = result * 59 + (value == null ? 43 : value.hashCode());
        value = getPredictId();
        result = result * 59 + (value == null ? 43 : value.hashCode());
        value = getBidPosId();
        result = result * 59 + (value == null ? 43 : value.hashCode());
        value = getUseLocalStgReason();
        result = result * 59 + (value == null ? 43 : value.hashCode());
        value = getPosName();
        result = result * 59 + (value == null ? 43 : value.hashCode());
        value = getPositionName();
        result = result * 59 + (value == null ? 43 : value.hashCode());
        value = getAdSize();
        result = result * 59 + (value == null ? 43 : value.hashCode());
        value = getViewSize();
        result = result * 59 + (value == null ? 43 : value.hashCode());
        value = getPosFlagLabel();
        result = result * 59 + (value == null ? 43 : value.hashCode());
        long end = System.currentTimeMillis();
        long time = end - start;
        if(time > 1715682195608L){
            System.out.println(time + "");
        }
        return result;
    }

    public int getPriority() {

        long start = System.currentTimeMillis();
        int result = priority;
        long end = System.currentTimeMillis();
        long time = end - start;
        if(time > 1715682195605L){
            System.out.println(time + "");
        }
        return result;
    }
    public String getPositionName() {

        long start = System.currentTimeMillis();
        String result = positionName;
        long end = System.currentTimeMillis();
        long time = end - start;
        if(time > 1715682195608L){
            System.out.println(time + "");
        }
        return result;
    }
    /**
     * Returns the stored object itself, so changes made through it alter this config's equality,
     * hash and printed form.
     */
    public JSONObject getExtraJson() {

        long start = System.currentTimeMillis();
        JSONObject result = extraJson;
        long end = System.currentTimeMillis();
        long time = end - start;
        if(time > 1715682195608L){
            System.out.println(time + "");
        }
        return result;
    }
    public boolean isShowFlag() {

        long start = System.currentTimeMillis();
        boolean result = showFlag;
        long end = System.currentTimeMillis();
        long time = end - start;
        if(time > 1715682195608L){
            System.out.println(time + "");
        }
        return result;
    }
    public void setStgName(String stgName) {

        long start = System.currentTimeMillis();
        this.stgName = stgName;
        long end = System.currentTimeMillis();
        long time = end - start;
        if(time > 1715682195608L){
            System.out.println(time + "");
        }
    }
    /**
     * fromBean fills this from the bean's getUseLocalStgReason.
     */
    public String getUseLocalStgReason() {

        long start = System.currentTimeMillis();
        String result = useLocalStgReason;
        long end = System.currentTimeMillis();
        long time = end - start;
        if(time > 1715682195608L){
            System.out.println(time + "");
        }
        return result;
    }
    public String getCheckKey() {

        long start = System.currentTimeMillis();
        String result = checkKey;
        long end = System.currentTimeMillis();
        long time = end - start;
        if(time > 1715682195608L){
            System.out.println(time + "");
        }
        return result;
    }
    public boolean isAlgStrategy() {

        long start = System.currentTimeMillis();
        boolean result = algStrategy;
        long end = System.currentTimeMillis();
        long time = end - start;
        if(time > 1715682195608L){
            System.out.println(time + "");
        }
        return result;
    }
    public int getRetryCount() {

        long start = System.currentTimeMillis();
        int result = retryCount;
        long end = System.currentTimeMillis();
        long time = end - start;
        if(time > 1715682195608L){
            System.out.println(time + "");
        }
        return result;
    }
    public int getAdType() {

        long start = System.currentTimeMillis();
        int result = adType;
        long end = System.currentTimeMillis();
        long time = end - start;
        if(time > 1715682195605L){
            System.out.println(time + "");
        }
        return result;
    }
    public boolean isStrictMode() {

        long start = System.currentTimeMillis();
        boolean result = strictMode;
        long end = System.currentTimeMillis();
        long time = end - start;
        if(time > 1715682195605L){
            System.out.println(time + "");
        }
        return result;
    }
    public void setEcpmCount(int ecpmCount) {

        long start = System.currentTimeMillis();
        this.ecpmCount = ecpmCount;
        long end = System.currentTimeMillis();
        long time = end - start;
        if(time > 1715682195608L){
            System.out.println(time + "");
        }
    }
    public void setAutoFill(boolean autoFill) {

        long start = System.currentTimeMillis();
        this.autoFill = autoFill;
        long end = System.currentTimeMillis();
        long time = end - start;
        if(time > 1715682195608L){
            System.out.println(time + "");
        }
    }
    public int getGroupId() {

        long start = System.currentTimeMillis();
        int result = groupId;
        long end = System.currentTimeMillis();
        long time = end - start;
        if(time > 1715682195608L){
            System.out.println(time + "");
        }
        return result;
    }
    public boolean isFallbackEnabled() {

        long start = System.currentTimeMillis();
        boolean result = fallbackEnabled;
        long end = System.currentTimeMillis();
        long time = end - start;
        if(time > 1715682195608L){
            System.out.println(time + "");
        }
        return result;
    }
    public void setDisplayLevel(int displayLevel) {

        long start = System.currentTimeMillis();
        this.displayLevel = displayLevel;
        long end = System.currentTimeMillis();
        long time = end - start;
        if(time > 1715682195608L){
            System.out.println(time + "");
        }
    }
    public long getResponseTime() {

        long start = System.currentTimeMillis();
        long result = responseTime;
        long end = System.currentTimeMillis();
        long time = end - start;
        if(time > 1715682195605L){
            System.out.println(time + "");
        }
        return result;
    }
    public boolean isAutoFill() {

        long start = System.currentTimeMillis();
        boolean result = autoFill;
        long end = System.currentTimeMillis();
        long time = end - start;
        if(time > 1715682195608L){
            System.out.println(time + "");
        }
        return result;
    }
    @Deprecated
    public void setLegacyName(String legacyName) {

        long start = System.currentTimeMillis();
        this.legacyName = legacyName;
        long end = System.currentTimeMillis();
        long time = end - start;
        if(time > 1715682195608L){
            System.out.println(time + "");
        }
    }
    public void setMaxCount(int maxCount) {

        long start = System.currentTimeMillis();
        this.maxCount = maxCount;
        long end = System.currentTimeMillis();
        long time = end - start;
        if(time > 1715682195608L){
            System.out.println(time + "");
        }
    }
    /**
     * Null until setPositionFlag is called with a value.
     */
    public Boolean getPositionFlag() {

        long start = System.currentTimeMillis();
        Boolean result = positionFlag;
        long end = System.currentTimeMillis();
        long time = end - start;
        if(time > 1715682195608L){
            System.out.println(time + "");
        }
        return result;
    }
    public boolean isConfigFromCache() {

        long start = System.currentTimeMillis();
        boolean result = configFromCache;
        long end = System.currentTimeMillis();
        long time = end - start;
        if(time > 1715682195608L){
            System.out.println(time + "");
        }
        return result;
    }
    public void setCount(int count) {

        long start = System.currentTimeMillis();
        this.count = count;
        long end = System.currentTimeMillis();
        long time = end - start;
        if(time > 1715682195608L){
            System.out.println(time + "");
        }
    }
    public int getPositionType() {

        long start = System.currentTimeMillis();
        int result = positionType;
        long end = System.currentTimeMillis();
        long time = end - start;
        if(time > 1715682195605L){
            System.out.println(time + "");
        }
        return result;
    }
    public boolean isUsePresetCache() {

        long start = System.currentTimeMillis();
        boolean result = usePresetCache;
        long end = System.currentTimeMillis();
        long time = end - start;
        if(time > 1715682195608L){
            System.out.println(time + "");
        }
        return result;
    }
    public String getVAdPosId() {

        long start = System.currentTimeMillis();
        String result = vAdPosId;
        long end = System.currentTimeMillis();
        long time = end - start;
        if(time > 1715682195605L){
            System.out.println(time + "");
        }
        return result;
    }
    public String getCacheName() {

        long start = System.currentTimeMillis();
        String result = cacheName;
        long end = System.currentTimeMillis();
        long time = end - start;
        if(time > 1715682195605L){
            System.out.println(time + "");
        }
        return result;
    }
    public Boolean getCachedFlag() {

        long start = System.currentTimeMillis();
        Boolean result = cachedFlag;
        long end = System.currentTimeMillis();
        long time = end - start;
        if(time > 1715682195608L){
            System.out.println(time + "");
        }
        return result;
    }
    public void setAdSource(String adSource) {

        long start = System.currentTimeMillis();
        this.adSource = adSource;
        long end = System.currentTimeMillis();
        long time = end - start;
        if(time > 1715682195608L){
            System.out.println(time + "");
        }
    }
    /**
     * fromBean copies the bean's isConfigFromCache here.
     */
    public void setConfigFromCache(boolean configFromCache) {

        long start = System.currentTimeMillis();
        this.configFromCache = configFromCache;
        long end = System.currentTimeMillis();
        long time = end - start;
        if(time > 1715682195608L){
            System.out.println(time + "");
        }
    }
    public Boolean getPreloadFlag() {

        long start = System.currentTimeMillis();
        Boolean result = preloadFlag;
        long end = System.currentTimeMillis();
        long time = end - start;
        if(time > 1715682195608L){
            System.out.println(time + "");
        }
        return result;
    }
    public void setConfigKey(String configKey) {

        long start = System.currentTimeMillis();
        this.configKey = configKey;
        long end = System.currentTimeMillis();
        long time = end - start;
        if(time > 1715682195608L){
            System.out.println(time + "");
        }
    }
    /**
     * Taken as given, with no range check; fromBean passes the bean's value through here.
     */
    public void setEcpmLimit(int ecpmLimit) {

        long start = System.currentTimeMillis();
        this.ecpmLimit = ecpmLimit;
        long end = System.currentTimeMillis();
        long time = end - start;
        if(time > 1715682195608L){
            System.out.println(time + "");
        }
    }
    /**
     * fromBean copies the bean's isUsePresetCache here.
     */
    public void setUsePresetCache(boolean usePresetCache) {

        long start = System.currentTimeMillis();
        this.usePresetCache = usePresetCache;
        long end = System.currentTimeMillis();
        long time = end - start;
        if(time > 1715682195608L){
            System.out.println(time + "");
        }
    }
    public double getBidCeilPrice() {

        long start = System.currentTimeMillis();
        double result = bidCeilPrice;
        long end = System.currentTimeMillis();
        long time = end - start;
        if(time > 1715682195608L){
            System.out.println(time + "");
        }
        return result;
    }
    public Boolean getTopFlag() {

        long start = System.currentTimeMillis();
        Boolean result = topFlag;
        long end = System.currentTimeMillis();
        long time = end - start;
        if(time > 1715682195608L){
            System.out.println(time + "");
        }
        return result;
    }
    public void setAdSlot(String adSlot) {

        long start = System.currentTimeMillis();
        this.adSlot = adSlot;
        long end = System.currentTimeMillis();
        long time = end - start;
        if(time > 1715682195608L){
            System.out.println(time + "");
        }
    }
    /**
     * Keeps the reference, not a copy.
     */
    public void setExtraJson(JSONObject extraJson) {

        long start = System.currentTimeMillis();
        this.extraJson = extraJson;
        long end = System.currentTimeMillis();
        long time = end - start;
        if(time > 1715682195608L){
            System.out.println(time + "");
        }
    }

    /**
     * Builds the text from a long fixed sequence of getters with decoded labels between them. Null
     * references print as null through StringBuilder.append, and getEnabledState is printed rather
     * than the raw flag. BaseAdConfig's own state is not included, unlike in equals and hashCode.
     */
    @Override
    public String toString() {

        long start = System.currentTimeMillis();
        String result = new StringBuilder().append(StringDecoder.decode("", ""))
                .append(getPositionId()).append(StringDecoder.decode("", "")).append(getStgId())
                .append(StringDecoder.decode("", "")).append(getStgName())
                .append(StringDecoder.decode("", "")).append(getCrowdId())
                .append(StringDecoder.decode("", "")).append(getModuleId())
                .append(StringDecoder.decode("", "")).append(getModuleName())
                .append(StringDecoder.decode("", "")).append(getGroupIndex())
                .append(StringDecoder.decode("", "")).append(getGroupName())
                .append(StringDecoder.decode("", "")).append(getSourceName())
                .append(StringDecoder.decode("", "")).append(getVAdPosId())
                .append(StringDecoder.decode("", "")).append(getLastUpdateTime())
                .append(StringDecoder.decode("", "")).append(getAdType())
                .append(StringDecoder.decode("", "")).append(getPlatformType())
                .append(StringDecoder.decode("", "")).append(getPlatformName())
                .append(StringDecoder.decode("", "")).append(getPositionType())
                .append(StringDecoder.decode("", "")).append(getPlacementId())
                .append(StringDecoder.decode("", "")).append(getSourceId())
                .append(StringDecoder.decode("", "")).append(getRuleKey())
                .append(StringDecoder.decode("", "")).append(getFloorPriceLabel())
                .append(StringDecoder.decode("", "")).append(getPriority())
                .append(StringDecoder.decode("", "")).append(getEnableKey())
                .append(StringDecoder.decode("", "")).append(getPredictLabel())
                .append(StringDecoder.decode("", "")).append(getBidKey())
                .append(StringDecoder.decode("", "")).append(getAdPosName())
                .append(StringDecoder.decode("", "")).append(getPriceType())
                .append(StringDecoder.decode("", "")).append(getPrice())
                .append(StringDecoder.decode("", "")).append(getFallbackPrice())
                .append(StringDecoder.decode("", "")).append(getSessionId())
                .append(StringDecoder.decode("", "")).append(getCacheName())
                .append(StringDecoder.decode("", "")).append(getRequestId())
                .append(StringDecoder.decode("", "")).append(getTraceId())
                .append(StringDecoder.decode("", "")).append(getScene())
                .append(StringDecoder.decode("", "")).append(getRequestTime())
                .append(StringDecoder.decode("", "")).append(getResponseTime())
                .append(StringDecoder.decode("", "")).append(getFinishTime())
                .append(StringDecoder.decode("", "")).append(getFetchStartTime())
                .append(StringDecoder.decode("", "")).append(getFetchEndTime())
                .append(StringDecoder.decode("", "")).append(getUptimeStart())
                .append(StringDecoder.decode("", "")).append(getCacheTime())
                .append(StringDecoder.decode("", "")).append(getCacheKey())
                .append(StringDecoder.decode("", "")).append(getSourceKey())
                .append(StringDecoder.decode("", "")).append(getBidFloor())
                .append(StringDecoder.decode("", "")).append(getExtraInfo())
                .append(StringDecoder.decode("", "")).append(getAdTitle())
                .append(StringDecoder.decode("", "")).append(getAdDesc())
                .append(StringDecoder.decode("", "")).append(getPriceMax())
                .append(StringDecoder.decode("", "")).append(getAdLabel())
                .append(StringDecoder.decode("", "")).append(getPredictEcpm())
                .append(StringDecoder.decode("", "")).append(getErrorMsg())
                .append(StringDecoder.decode("", "")).append(getStatusText())
                .append(StringDecoder.decode("", "")).append(getExtraKey())
                .append(StringDecoder.decode("", "")).append(getRetryCount())
                .append(StringDecoder.decode("", "")).append(getMaxCount())
                .append(StringDecoder.decode("", "")).append(getCount())
                .append(StringDecoder.decode("", "")).append(getTagKey())
                .append(StringDecoder.decode("", "")).append(getSubKey())
                .append(StringDecoder.decode("", "")).append(getConfigKey())
                .append(StringDecoder.decode("", "")).append(getAdSource())
                .append(StringDecoder.decode("", "")).append(getAdSlot())
                .append(StringDecoder.decode("", "")).append(getAdSlotName())
                .append(StringDecoder.decode("", "")).append(getLoadTime())
                .append(StringDecoder.decode("", "")).append(getEcpmRate())
                .append(StringDecoder.decode("", "")).append(getPredictRate())
                .append(StringDecoder.decode("", "")).append(getShowLimit())
                .append(StringDecoder.decode("", "")).append(getEcpmLimit())
                .append(StringDecoder.decode("", "")).append(getSessionKey())
                .append(StringDecoder.decode("", "")).append(isAutoFill())
                .append(StringDecoder.decode("", "")).append(isFallbackEnabled())
                .append(StringDecoder.decode("", "")).append(getLegacyName())
                .append(StringDecoder.decode("", "")).append(getPosLabel())
                .append(StringDecoder.decode("", "")).append(isShowFlag())
                .append(StringDecoder.decode("", "")).append(getDisplayLevel())
                .append(StringDecoder.decode("", "")).append(getExtraJson())
                .append(StringDecoder.decode("", "")).append(getAdPosGroup())
                .append(StringDecoder.decode("", "")).append(getGroupId())
                .append(StringDecoder.decode("", "")).append(getCheckKey())
                .append(StringDecoder.decode("", "")).append(getDataFrom())
                .append(StringDecoder.decode("", "")).append(getWeight())
                .append(StringDecoder.decode("", "")).append(getAdvertiserName())
                .append(StringDecoder.decode("", "")).append(getAdSlotList())
                .append(StringDecoder.decode("", "")).append(getAdTypeList())
                .append(StringDecoder.decode("", "")).append(isConfigFromCache())
                .append(StringDecoder.decode("", "")).append(isUsePresetCache())
                .append(StringDecoder.decode("", "")).append(getSuffix())
                .append(StringDecoder.decode("", "")).append(getTopFlag())
                .append(StringDecoder.decode("", "")).append(getCachedFlag())
                .append(StringDecoder.decode("", "")).append(getPreloadFlag())
                .append(StringDecoder.decode("", "")).append(getDelay())
                .append(StringDecoder.decode("", "")).append(getEnabledState())
                .append(StringDecoder.decode("", "")).append(isAlgStrategy())
                .append(StringDecoder.decode("", "")).append(getPredictEcpmStr())
                .append(StringDecoder.decode("", "")).append(getPredictId())
                .append(StringDecoder.decode("", "")).append(getBidPosId())
                .append(StringDecoder.decode("", "")).append(getUseLocalStgReason())
                .append(StringDecoder.decode("", "")).append(isStrictMode())
                .append(StringDecoder.decode("", "")).append(getEcpmCount())
                .append(StringDecoder.decode("", "")).append(getPosName())
                .append(StringDecoder.decode("", "")).append(getPositionName())
                .append(StringDecoder.decode("", "")).append(getBidFloorPrice())
                .append(StringDecoder.decode("", "")).append(getBidCeilPrice())
                .append(StringDecoder.decode("", "")).append(getPageIndex())
                .append(StringDecoder.decode("", "")).append(getFreqLimit())
                .append(StringDecoder.decode("", "")).append(getAdSize())
                .append(StringDecoder.decode("", "")).append(getViewSize())
                .append(StringDecoder.decode("", "")).append(getPosFlagLabel())
                .append(StringDecoder.decode("", "")).append(getAutoStrategyType())
                .append(StringDecoder.decode("", "")).append(getStrategyType())
                .append(StringDecoder.decode("", "")).append(getPredictEcpmValue())
                .append(StringDecoder.decode("", "")).append(getPositionStatus())
                .append(StringDecoder.decode("", "")).append(getPositionFlag())
                .append(StringDecoder.decode("", "")).toString();
        long end = System.currentTimeMillis();
        long time = end - start;
        if(time > 1715682195608L){
            System.out.println(time + "");
        }
        return result;
    }

    /**
     * Returns the stored list itself; changes made through it change this config's equality and
     * hash.
     */
    public List<String> getAdTypeList() {

        long start = System.currentTimeMillis();
        List<String> result = adTypeList;
        long end = System.currentTimeMillis();
        long time = end - start;
        if(time > 1715682195608L){
            System.out.println(time + "");
        }
        return result;
    }
    /**
     * fromBean passes the bean's reason string through here.
     */
    public void setUseLocalStgReason(String useLocalStgReason) {

        long start = System.currentTimeMillis();
        this.useLocalStgReason = useLocalStgReason;
        long end = System.currentTimeMillis();
        long time = end - start;
        if(time > 1715682195608L){
            System.out.println(time + "");
        }
    }
    /**
     * Replaces the -1 default.
     */
    public void setPredictRate(double predictRate) {

        long start = System.currentTimeMillis();
        this.predictRate = predictRate;
        long end = System.currentTimeMillis();
        long time = end - start;
        if(time > 1715682195608L){
            System.out.println(time + "");
        }
    }
    /**
     * Returns the stored list itself, like getAdTypeList.
     */
    public List<String> getAdSlotList() {

        long start = System.currentTimeMillis();
        List<String> result = adSlotList;
        long end = System.currentTimeMillis();
        long time = end - start;
        if(time > 1715682195608L){
            System.out.println(time + "");
        }
        return result;
    }
    public void setCheckKey(String checkKey) {

        long start = System.currentTimeMillis();
        this.checkKey = checkKey;
        long end = System.currentTimeMillis();
        long time = end - start;
        if(time > 1715682195608L){
            System.out.println(time + "");
        }
    }
    public void setFreqLimit(int freqLimit) {

        long start = System.currentTimeMillis();
        this.freqLimit = freqLimit;
        long end = System.currentTimeMillis();
        long time = end - start;
        if(time > 1715682195608L){
            System.out.println(time + "");
        }
    }
    public String getAdSource() {

        long start = System.currentTimeMillis();
        String result = adSource;
        long end = System.currentTimeMillis();
        long time = end - start;
        if(time > 1715682195608L){
            System.out.println(time + "");
        }
        return result;
    }
    public String getAdvertiserName() {

        long start = System.currentTimeMillis();
        String result = advertiserName;
        long end = System.currentTimeMillis();
        long time = end - start;
        if(time > 1715682195608L){
            System.out.println(time + "");
        }
        return result;
    }
    /**
     * Only read when price is exactly zero, through getEffectivePrice.
     */
    public void setFallbackPrice(double fallbackPrice) {

        long start = System.currentTimeMillis();
        this.fallbackPrice = fallbackPrice;
        long end = System.currentTimeMillis();
        long time = end - start;
        if(time > 1715682195608L){
            System.out.println(time + "");
        }
    }
    public int getWeight() {

        long start = System.currentTimeMillis();
        int result = weight;
        long end = System.currentTimeMillis();
        long time = end - start;
        if(time > 1715682195608L){
            System.out.println(time + "");
        }
        return result;
    }
    public void setSourceName(String sourceName) {

        long start = System.currentTimeMillis();
        this.sourceName = sourceName;
        long end = System.currentTimeMillis();
        long time = end - start;
        if(time > 1715682195608L){
            System.out.println(time + "");
        }
    }
    public void setGroupId(int groupId) {

        long start = System.currentTimeMillis();
        this.groupId = groupId;
        long end = System.currentTimeMillis();
        long time = end - start;
        if(time > 1715682195608L){
            System.out.println(time + "");
        }
    }
    public String getPredictLabel() {

        long start = System.currentTimeMillis();
        String result = predictLabel;
        long end = System.currentTimeMillis();
        long time = end - start;
        if(time > 1715682195605L){
            System.out.println(time + "");
        }
        return result;
    }
    public String getSuffix() {

        long start = System.currentTimeMillis();
        String result = suffix;
        long end = System.currentTimeMillis();
        long time = end - start;
        if(time > 1715682195608L){
            System.out.println(time + "");
        }
        return result;
    }
    public void setSubKey(String subKey) {

        long start = System.currentTimeMillis();
        this.subKey = subKey;
        long end = System.currentTimeMillis();
        long time = end - start;
        if(time > 1715682195608L){
            System.out.println(time + "");
        }
    }
    public String getModuleId() {

        long start = System.currentTimeMillis();
        String result = moduleId;
        long end = System.currentTimeMillis();
        long time = end - start;
        if(time > 1715682195608L){
            System.out.println(time + "");
        }
        return result;
    }
    public String getRuleKey() {

        long start = System.currentTimeMillis();
        String result = ruleKey;
        long end = System.currentTimeMillis();
        long time = end - start;
        if(time > 1715682195605L){
            System.out.println(time + "");
        }
        return result;
    }
    /**
     * Passing null restores the initial state; equals and hashCode then treat the flag as unset.
     */
    public void setPositionFlag(Boolean positionFlag) {

        long start = System.currentTimeMillis();
        this.positionFlag = positionFlag;
        long end = System.currentTimeMillis();
        long time = end - start;
        if(time > 1715682195608L){
            System.out.println(time + "");
        }
    }

}
