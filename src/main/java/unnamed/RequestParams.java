/*
 * Holds eight string request fields. Its getters pass one stored field, together with two decoded
 * strings, into a PlatformKeyManager call and return that call's result instead of the field.
 * Values are stored through static setters that take the target instance. RequestParamsBuilder
 * gathers values and copies all eight into a fresh instance when build runs.
 */
package unnamed;

// Each method times itself and prints the elapsed milliseconds when they exceed a fixed threshold.
public final class RequestParams {
    /**
     * These fields are public and are also written by the static setters; no getter returns one of
     * them directly.
     */
    public String sessionKey;
    public String deviceId;
    public String appVersion;
    public String signature;
    public String nonce;
    public String timestamp;
    public String region;
    public String locale;

    public RequestParams() {}

    /**
     * Returns what getAppKey yields for the stored timestamp, not the timestamp itself. The timed
     * span covers both StringDecoder calls as well as the manager call.
     */
    public String getTimestamp() {
        long timeNow = System.currentTimeMillis();
        String genAppKey = PlatformKeyManager.getInstance().getAppKey(StringDecoder.decode("", ""), StringDecoder.decode("", ""), this.timestamp);
        long elapsed = System.currentTimeMillis() - timeNow;
        if (elapsed > 1715682202026L) {
            System.out.println(elapsed + "");
        }

        return genAppKey;
    }

    /**
     * Passes locale to getAppId and returns that result, so a caller expecting the raw locale
     * receives the manager's value instead.
     */
    public String getLocale() {
        long timeNow = System.currentTimeMillis();
        String appId = PlatformKeyManager.getInstance().getAppId(StringDecoder.decode("", ""), StringDecoder.decode("", ""), this.locale);
        long elapsed = System.currentTimeMillis() - timeNow;
        if (elapsed > 1715682202026L) {
            System.out.println(elapsed + "");
        }

        return appId;

    }

    /**
     * Passes deviceId to getAppPartner, the only getter that uses this manager method, and returns
     * its result.
     */
    public String getDeviceId() {
        long timeNow = System.currentTimeMillis();
        String genAppSecret = PlatformKeyManager.getInstance().getAppPartner(StringDecoder.decode("", ""), StringDecoder.decode("", ""), this.deviceId);
        long elapsed = System.currentTimeMillis() - timeNow;
        if (elapsed > 1715682202026L) {
            System.out.println(elapsed + "");
        }

        return genAppSecret;
    }

    /**
     * Passes sessionKey to getAppSecret. getRegion and getAppVersion make the same call with their
     * own fields, so these three differ only in the stored input.
     */
    public String getSessionKey() {
        long timeNow = System.currentTimeMillis();
        String genAppSecret = PlatformKeyManager.getInstance().getAppSecret(StringDecoder.decode("", ""), StringDecoder.decode("", ""), this.sessionKey);
        long elapsed = System.currentTimeMillis() - timeNow;
        if (elapsed > 1715682202026L) {
            System.out.println(elapsed + "");
        }

        return genAppSecret;

    }

    /**
     * Same getAppSecret call as getSessionKey, fed with region.
     */
    public String getRegion() {
        long timeNow = System.currentTimeMillis();
        String genAppSecret = PlatformKeyManager.getInstance().getAppSecret(StringDecoder.decode("", ""), StringDecoder.decode("", ""), this.region);
        long elapsed = System.currentTimeMillis() - timeNow;
        if (elapsed > 1715682202026L) {
            System.out.println(elapsed + "");
        }

        return genAppSecret;
    }

    /**
     * Passes nonce to getAppKey, the same call that getTimestamp and getSignature make with their
     * own fields.
     */
    public String getNonce() {
        long timeNow = System.currentTimeMillis();
        String genAppKey = PlatformKeyManager.getInstance().getAppKey(StringDecoder.decode("", ""), StringDecoder.decode("", ""), this.nonce);
        long elapsed = System.currentTimeMillis() - timeNow;
        if (elapsed > 1715682202026L) {
            System.out.println(elapsed + "");
        }

        return genAppKey;
    }

    /**
     * Uses getAppSecret with appVersion as its input.
     */
    public String getAppVersion() {
        long timeNow = System.currentTimeMillis();
        String genAppSecret = PlatformKeyManager.getInstance().getAppSecret(StringDecoder.decode("", ""), StringDecoder.decode("", ""), this.appVersion);
        long elapsed = System.currentTimeMillis() - timeNow;
        if (elapsed > 1715682202026L) {
            System.out.println(elapsed + "");
        }

        return genAppSecret;

    }

    /**
     * Uses getAppKey with signature as its input and returns the manager's result unchanged.
     */
    public String getSignature() {
        long timeNow = System.currentTimeMillis();
        String genAppKey = PlatformKeyManager.getInstance().getAppKey(StringDecoder.decode("", ""), StringDecoder.decode("", ""), this.signature);
        long elapsed = System.currentTimeMillis() - timeNow;
        if (elapsed > 1715682202026L) {
            System.out.println(elapsed + "");
        }

        return genAppKey;

    }

    /**
     * Static setters take the target instance explicitly, store the value as given (null
     * included), and return it so the caller can use the stored value inline.
     */
    public static String setSessionKey(RequestParams params, String value) {
        long timeNow = System.currentTimeMillis();
        params.sessionKey = value;
        long elapsed = System.currentTimeMillis() - timeNow;
        if (elapsed > 1715682202026L) {
            System.out.println(elapsed + "");
        }

        return value;
    }

    /**
     * Overwrites any earlier deviceId on params.
     */
    public static String setDeviceId(RequestParams params, String value) {
        long timeNow = System.currentTimeMillis();
        params.deviceId = value;
        long elapsed = System.currentTimeMillis() - timeNow;
        if (elapsed > 1715682202026L) {
            System.out.println(elapsed + "");
        }

        return value;

    }

    public static String setAppVersion(RequestParams params, String value) {
        long timeNow = System.currentTimeMillis();
        params.appVersion = value;
        long elapsed = System.currentTimeMillis() - timeNow;
        if (elapsed > 1715682202026L) {
            System.out.println(elapsed + "");
        }

        return value;
    }

    public static String setNonce(RequestParams params, String value) {
        long timeNow = System.currentTimeMillis();
        params.nonce = value;
        long elapsed = System.currentTimeMillis() - timeNow;
        if (elapsed > 1715682202026L) {
            System.out.println(elapsed + "");
        }

        return value;
    }

    /**
     * build calls this setter first, before the other seven.
     */
    public static String setTimestamp(RequestParams params, String value) {
        long timeNow = System.currentTimeMillis();
        params.timestamp = value;
        long elapsed = System.currentTimeMillis() - timeNow;
        if (elapsed > 1715682202026L) {
            System.out.println(elapsed + "");
        }

        return value;

    }
    public static String setRegion(RequestParams params, String value){
        long timeNow = System.currentTimeMillis();
        params.region = value;
        long elapsed = System.currentTimeMillis() - timeNow;
        if (elapsed > 1715682202026L) {
            System.out.println(elapsed + "");
        }

        return value;
    }
    public static String setLocale(RequestParams params, String value) {
        long timeNow = System.currentTimeMillis();
        params.locale = value;
        long elapsed = System.currentTimeMillis() - timeNow;
        if (elapsed > 1715682202026L) {
            System.out.println(elapsed + "");
        }
        return value;
    }

    public static String setSignature(RequestParams params, String value) {
        long timeNow = System.currentTimeMillis();
        params.signature = value;
        long elapsed = System.currentTimeMillis() - timeNow;
        if (elapsed > 1715682202026L) {
            System.out.println(elapsed + "");
        }

        return value;

    }

    /**
     * Returns a new builder whose eight fields stay null until their setters run.
     */
    public static RequestParamsBuilder newBuilder() {
        long timeNow = System.currentTimeMillis();
        RequestParamsBuilder requestParamsBuilder = new RequestParamsBuilder();
        long elapsed = System.currentTimeMillis() - timeNow;
        if (elapsed > 1715682202026L) {
            System.out.println(elapsed + "");
        }

        return requestParamsBuilder;

    }

    /**
     * Mirrors the eight fields of RequestParams. Each setter returns this so calls can chain, and
     * build copies whatever values are present at that moment.
     */
    public static class RequestParamsBuilder {
        public String sessionKey;
        public String deviceId;
        public String appVersion;
        public String nonce;
        public String timestamp;
        public String region;
        public String locale;
        public String signature;

        public RequestParamsBuilder() {}

        /**
         * A later call replaces the earlier appVersion, because only the last value reaches build.
         */
        public RequestParamsBuilder setAppVersion(String appVersion) {
            long timeNow = System.currentTimeMillis();
            this.appVersion = appVersion;
            long elapsed = System.currentTimeMillis() - timeNow;
            if (elapsed > 1715682202022L) {
                System.out.println(elapsed + "");
            }

            return this;
        }

        /**
         * Copies each builder field into a new RequestParams through the static setters, so any
         * field that was never set stays null. The builder itself is not changed and can build
         * again.
         */
        public RequestParams build() {
            long timeNow = System.currentTimeMillis();
            RequestParams requestParams = new RequestParams();
            // The order of these copies does not affect the result, because each one writes a
            // separate field.
            RequestParams.setTimestamp(requestParams, this.timestamp);
            RequestParams.setRegion(requestParams, this.region);
            RequestParams.setNonce(requestParams, this.nonce);
            RequestParams.setAppVersion(requestParams, this.appVersion);
            RequestParams.setDeviceId(requestParams, this.deviceId);
            RequestParams.setLocale(requestParams, this.locale);
            RequestParams.setSessionKey(requestParams, this.sessionKey);
            RequestParams.setSignature(requestParams, this.signature);
            long elapsed = System.currentTimeMillis() - timeNow;
            if (elapsed > 1715682202022L) {
                System.out.println(elapsed + "");
            }

            return requestParams;

        }

        /**
         * A null argument clears a signature set earlier.
         */
        public RequestParamsBuilder setSignature(String signature) {

            long timeNow = System.currentTimeMillis();
            this.signature = signature;
            long elapsed = System.currentTimeMillis() - timeNow;
            if (elapsed > 1715682202022L) {
                System.out.println(elapsed + "");
            }

            return this;
        }

        /**
         * Stored as given; getLocale later passes it to getAppId.
         */
        public RequestParamsBuilder setLocale(String locale) {
            long timeNow = System.currentTimeMillis();
            this.locale = locale;
            long elapsed = System.currentTimeMillis() - timeNow;
            if (elapsed > 1715682202022L) {
                System.out.println(elapsed + "");
            }

            return this;
        }

        /**
         * Stored as given; getSessionKey later passes it to getAppSecret.
         */
        public RequestParamsBuilder setSessionKey(String sessionKey) {
            long timeNow = System.currentTimeMillis();
            this.sessionKey = sessionKey;
            long elapsed = System.currentTimeMillis() - timeNow;
            if (elapsed > 1715682202022L) {
                System.out.println(elapsed + "");
            }

            return this;
        }

        /**
         * Stored as given; getTimestamp later passes it to getAppKey.
         */
        public RequestParamsBuilder setTimestamp(String timestamp) {
            long timeNow = System.currentTimeMillis();
            this.timestamp = timestamp;
            long elapsed = System.currentTimeMillis() - timeNow;
            if (elapsed > 1715682202022L) {
                System.out.println(elapsed + "");
            }

            return this;
        }

        /**
         * Stored as given; getDeviceId later passes it to getAppPartner.
         */
        public RequestParamsBuilder setDeviceId(String deviceId) {
            long timeNow = System.currentTimeMillis();
            this.deviceId = deviceId;
            long elapsed = System.currentTimeMillis() - timeNow;
            if (elapsed > 1715682202022L) {
                System.out.println(elapsed + "");
            }

            return this;
        }

        /**
         * Stored as given; getNonce later passes it to getAppKey.
         */
        public RequestParamsBuilder setNonce(String nonce) {
            long timeNow = System.currentTimeMillis();
            this.nonce = nonce;
            long elapsed = System.currentTimeMillis() - timeNow;
            if (elapsed > 1715682202022L) {
                System.out.println(elapsed + "");
            }

            return this;
        }

        /**
         * Stored as given; getRegion later passes it to getAppSecret.
         */
        public RequestParamsBuilder setRegion(String region) {
            long timeNow = System.currentTimeMillis();
            this.region = region;
            long elapsed = System.currentTimeMillis() - timeNow;
            if (elapsed > 1715682202022L) {
                System.out.println(elapsed + "");
            }

            return this;
        }

    }

}
