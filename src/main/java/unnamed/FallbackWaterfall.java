/*
 * Adds a public result field and passes config to BaseAdWaterfall.
 */
package unnamed;

/**
 * 兜底的广告链：保存主链竞价的最终结果
 */
public abstract class FallbackWaterfall extends BaseAdWaterfall {

    public AdResult.AdResultData result;

    public FallbackWaterfall(ConnectionConfig config) {
        super(config);
    }
}
