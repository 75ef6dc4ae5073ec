/*
 * Fluent builder whose setters change and return the same instance; build() also returns that
 * instance, so later setter calls still change the built config. placementId is fixed at creation,
 * and callback and key stay null unless set.
 */
package unnamed;

/**
 * 信息流页面的配置：内容位 id、回调、平台 key
 */
public final class ContentConfigBuilder {

    public final String placementId;
    public ContentCallback callback;
    public String key;

    private ContentConfigBuilder(String placementId) {
        this.placementId = placementId;
    }

    public static ContentConfigBuilder create(String placementId) {
        return new ContentConfigBuilder(placementId);
    }

    public ContentConfigBuilder setCallback(ContentCallback callback) {
        this.callback = callback;
        return this;
    }

    public ContentConfigBuilder setKey(String key) {
        this.key = key;
        return this;
    }

    public ContentConfigBuilder build() {
        return this;
    }
}
