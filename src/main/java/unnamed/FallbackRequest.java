/*
 * Two constructors: one with no arguments, and one passing a name to AdPlatformSdk.
 */
package unnamed;

/**
 * 兜底的广告来源：不属于任何广告平台，没有平台的广告类型映射。
 */
public class FallbackRequest extends AdPlatformSdk {

    public FallbackRequest() {
    }

    public FallbackRequest(String name) {
        super(name);
    }
}
