/*
 * Immutable feed request parameters built with a Builder. The placement id is required when the
 * builder is created, and every other field is optional with a default. build copies the builder's
 * current values into final fields. Changing the builder afterwards does not affect a request
 * already built, and one builder can produce several requests.
 */
package unnamed;

/**
 * 信息流请求参数：广告位（内容位）id、每次条数、超时、字号、回调
 */
public final class InfoRequest {

    public final String placementId;
    public final int listCount;
    public final int requestTimeout;
    public final boolean debug;
    public final int textSize;
    public final InfoLoadListener listener;
    public final String extra;

    private InfoRequest(Builder builder) {
        placementId = builder.placementId;
        listCount = builder.listCount;
        requestTimeout = builder.requestTimeout;
        debug = builder.debug;
        textSize = builder.textSize;
        listener = builder.listener;
        extra = builder.extra;
    }

    public static Builder builder(String placementId) {
        return new Builder(placementId);
    }

    public static final class Builder {
        private final String placementId;
        /**
         * When not set, each request asks for 10 items.
         */
        private int listCount = 10;
        /**
         * When not set, the timeout is 10000.
         */
        private int requestTimeout = 10000;
        /**
         * Fields not set keep Java defaults: debug is false, textSize is 0, and listener and extra
         * are null.
         */
        private boolean debug;
        private int textSize;
        private InfoLoadListener listener;
        private String extra;

        /**
         * The constructor is private, so InfoRequest.builder(placementId) is the only way to get a
         * builder.
         */
        private Builder(String placementId) {
            this.placementId = placementId;
        }

        public Builder listCount(int listCount) {
            this.listCount = listCount;
            return this;
        }

        public Builder requestTimeout(int requestTimeout) {
            this.requestTimeout = requestTimeout;
            return this;
        }

        public Builder debug(boolean debug) {
            this.debug = debug;
            return this;
        }

        public Builder textSize(int textSize) {
            this.textSize = textSize;
            return this;
        }

        public Builder listener(InfoLoadListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder extra(String extra) {
            this.extra = extra;
            return this;
        }

        /**
         * Each call makes a new InfoRequest from the builder's values at that moment.
         */
        public InfoRequest build() {
            return new InfoRequest(this);
        }
    }
}
