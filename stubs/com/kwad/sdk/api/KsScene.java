// Stand-in for the ad SDK's ad request scene: the placement id and what the app asks for.
package com.kwad.sdk.api;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class KsScene {
    private final long posId;
    private final int adNum;
    private final int width;
    private final Map<String, String> rewardCallbackExtraData;
    private final String bidResponse;

    KsScene(Builder builder) {
        this.posId = builder.posId;
        this.adNum = builder.adNum;
        this.width = builder.width;
        this.rewardCallbackExtraData = Collections.unmodifiableMap(new HashMap<>(builder.rewardCallbackExtraData));
        this.bidResponse = builder.bidResponse;
    }

    public long getPosId() {
        return posId;
    }

    public int getAdNum() {
        return adNum;
    }

    public int getWidth() {
        return width;
    }

    public Map<String, String> getRewardCallbackExtraData() {
        return rewardCallbackExtraData;
    }

    public String getBidResponse() {
        return bidResponse;
    }

    public static class Builder {
        private final long posId;
        private int adNum = 1;
        private int width;
        private final Map<String, String> rewardCallbackExtraData = new HashMap<>();
        private String bidResponse;

        public Builder(long posId) {
            this.posId = posId;
        }

        public Builder adNum(int adNum) {
            this.adNum = Math.max(1, adNum);
            return this;
        }

        public Builder width(int width) {
            this.width = width;
            return this;
        }

        public Builder rewardCallbackExtraData(Map<String, String> data) {
            rewardCallbackExtraData.clear();
            if (data != null) {
                rewardCallbackExtraData.putAll(data);
            }
            return this;
        }

        public Builder setBidResponse(String bidResponse) {
            this.bidResponse = bidResponse;
            return this;
        }

        public KsScene build() {
            return new KsScene(this);
        }
    }
}
