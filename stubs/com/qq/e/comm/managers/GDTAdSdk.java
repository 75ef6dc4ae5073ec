// Stand-in for the Tencent GDT ad SDK manager (not served): hands out a buyer id for server-side bidding.
package com.qq.e.comm.managers;

import java.util.Map;
import java.util.UUID;

public final class GDTAdSdk {
    private static final GDTAdManger MANAGER = new GDTAdManger();

    private GDTAdSdk() {
    }

    public static GDTAdManger getGDTAdManger() {
        return MANAGER;
    }

    public static final class GDTAdManger {
        private final String buyerId = UUID.randomUUID().toString();

        /** An opaque buyer id for this process, as the SDK gives one to the bidding server. */
        public String getBuyerId(Map<String, Object> params) {
            return buyerId;
        }
    }
}
