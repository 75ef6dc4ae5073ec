/*
 * Describes the outcome of one bidding round as a mutable AdResultData. Results are built through
 * the static factory methods here. AdResult itself has a private constructor that nothing calls.
 */
package unnamed;

/**
 * 一轮竞价的结果：最高出价及其来源、平均出价
 */
public final class AdResult {

    public static class AdResultData {
        /** 最高出价 */
        public double ecpm;
        /** 各来源的平均出价，作为底价 */
        public double floorEcpm;
        /** 最高出价的来源 */
        public String key;
        /** 来源未出价时，按最高出价的来源计 */
        public String winnerKey;
        /** 出价的广告位 */
        public String positionId;
        /** 参与出价的数量 */
        public int bidCount;
        /** 出价类型 */
        public int bidType;
        public Catalog.Group group;

        /**
         * Sets only positionId, ecpm, floorEcpm and key. winnerKey and group stay null, and
         * bidCount and bidType stay 0.
         */
        public static AdResultData createDefault(String placement, double ecpm, double floorEcpm, String key) {
            AdResultData data = new AdResultData();
            data.positionId = placement;
            data.ecpm = ecpm;
            data.floorEcpm = floorEcpm;
            data.key = key;
            return data;
        }

        public String describe() {
            // Joins five fields with commas. For example, it gives "p1,src,2.5,1.0,null" when
            // winnerKey was never set, because string concatenation prints null as "null".
            return positionId + "," + key + "," + ecpm + "," + floorEcpm + "," + winnerKey;
        }
    }

    private AdResult() {
    }

    public static AdResultData build(int bidType, String placement, int bidCount, double ecpm, String key) {
        // Passes 0.0 as floorEcpm, so results built here carry no floor until a caller sets one.
        AdResultData data = AdResultData.createDefault(placement, ecpm, 0.0D, key);
        data.bidType = bidType;
        data.bidCount = bidCount;
        return data;
    }
}
