/*
 * Bundles the arguments of one ad position config request. Callers fill them in through the nested
 * RequestBuilder and read them back through getters. The builder writes straight into a single
 * AdReportBuilder instance, and build returns that same instance, so a setter called after build
 * still changes the returned object. Several builder methods are aliases for the same field:
 * adType sets adPositionId, slotId sets requestId, and adSourceType sets presetType. The strategy
 * constants and the two static helpers interpret the strategyType value.
 */
package unnamed;

import java.util.List;

/**
 * 一次广告位配置请求的参数（AdSlotController 构造，AdPositionConfigLoader 执行）
 */
public class AdReportBuilder {

    /** 竞价策略类型：0 普通瀑布流，1 竞价与瀑布流并行，2 只走竞价 */
    public static final int STRATEGY_NORMAL = 0;
    public static final int STRATEGY_MIXED = 1;
    public static final int STRATEGY_EXCLUSIVE = 2;

    public static class RequestBuilder {
        /**
         * build returns this object itself rather than a copy, so reusing a builder after build
         * changes the request already handed out.
         */
        private final AdReportBuilder data = new AdReportBuilder();

        /**
         * originalPosId is stored as adProductId, and getAdProductId returns it.
         */
        public RequestBuilder originalPosId(String originalPosId) { data.adProductId = originalPosId; return this; }
        public RequestBuilder adPosId(String adPosId) { data.adPositionId = adPosId; return this; }
        public RequestBuilder requestId(String requestId) { data.requestId = requestId; return this; }
        public RequestBuilder floorEcpm(Double floorEcpm) { data.floorEcpm = floorEcpm; return this; }
        public RequestBuilder sourceType(int sourceType) { data.presetType = sourceType; return this; }
        public RequestBuilder strategyType(int strategyType) { data.strategyType = strategyType; return this; }
        public RequestBuilder callback(PositionAdCallback callback) { data.callback = callback; return this; }
        /**
         * background is stored as skipLocalCache, which isSkipLocalCache reads.
         */
        public RequestBuilder background(boolean background) { data.skipLocalCache = background; return this; }
        public RequestBuilder bidSources(List<String> bidSources) { data.bidSources = bidSources; return this; }
        // 竞价请求（AdRequestController）用的叫法
        public RequestBuilder sourceKey(String sourceKey) { data.sourceKey = sourceKey; return this; }
        public RequestBuilder adType(String adPosId) { return adPosId(adPosId); }
        public RequestBuilder slotId(String requestId) { return requestId(requestId); }
        public RequestBuilder adSourceType(int sourceType) { return sourceType(sourceType); }
        public RequestBuilder isOrder(int order) { data.order = order; return this; }
        /**
         * Stores the map and also replaces bidSources with a new list of the map's keys, in the
         * map's iteration order. For example, {a=1.0, b=2.0} gives [a, b]. A null map sets both
         * fields to null. Calling bidSources afterwards overwrites that list, and calling priceMap
         * after bidSources discards the earlier list.
         */
        public RequestBuilder priceMap(java.util.Map<String, Double> priceMap) {
            data.priceMap = priceMap;
            data.bidSources = priceMap == null ? null : new java.util.ArrayList<>(priceMap.keySet());
            return this;
        }
        public AdReportBuilder build() { return data; }
    }

    private String adPositionId;
    private String adProductId;
    private String requestId;
    private Double floorEcpm;
    /**
     * presetType starts at -1, so getAdSourceType and getPresetType return -1 when no source type
     * was set.
     */
    private int presetType = -1;
    /**
     * strategyType defaults to 0, which equals STRATEGY_NORMAL.
     */
    private int strategyType;
    private PositionAdCallback callback;
    private boolean skipLocalCache;
    private List<String> bidSources;
    private String sourceKey;
    private int order;
    private java.util.Map<String, Double> priceMap;

    public static RequestBuilder newBuilder() {
        return new RequestBuilder();
    }

    public String getAdPositionId() { return adPositionId; }
    public String getAdProductId() { return adProductId; }
    public String getRequestId() { return requestId; }
    public Double getFloorEcpm() { return floorEcpm; }
    /**
     * getAdSourceType and getPresetType read the same field.
     */
    public int getAdSourceType() { return presetType; }
    public int getPresetType() { return presetType; }
    public int getStrategyType() { return strategyType; }
    public PositionAdCallback getCallback() { return callback; }
    public List<String> getBidSources() { return bidSources; }
    public String getSourceKey() { return sourceKey; }
    public int getOrder() { return order; }
    public java.util.Map<String, Double> getPriceMap() { return priceMap; }
    /** 后台加载时不用本地缓存的配置 */
    public boolean isSkipLocalCache() { return skipLocalCache; }

    /** 只走竞价的策略：命中缓存后不再请求配置 */
    public static boolean isExclusiveStrategy(int strategyType) {
        // Only the value 2 matches; 0, 1 and any other number give false.
        return strategyType == STRATEGY_EXCLUSIVE;
    }

    public static String strategyName(int strategyType) {
        // Returns the number as text, so 1 becomes "1" rather than a descriptive name.
        return String.valueOf(strategyType);
    }
}
