/*
 * The nested Builder collects the request parameters and the debug flag into one options object.
 */
package unnamed;

/** The content SDK's start options: the request parameters and the debug switch (ContentSdk.init). */
public class SdkOptions {

    private RequestParams params;
    private boolean debug;

    public static Builder builder() {
        return new Builder();
    }

    public RequestParams getParams() { return params; }

    public boolean isDebug() { return debug; }

    public static final class Builder {
        /**
         * Builder writes straight into this single instance. build therefore returns the same
         * object each time, and later setter calls still change it.
         */
        private final SdkOptions options = new SdkOptions();

        public Builder setParams(RequestParams params) {
            options.params = params;
            return this;
        }

        public Builder setDebugMode(boolean debug) {
            options.debug = debug;
            return this;
        }

        public SdkOptions build() {
            return options;
        }
    }
}
