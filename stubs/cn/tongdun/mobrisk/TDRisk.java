// Stand-in for the Tongdun risk SDK (not served): after initWithOptions the black box is an opaque token made
// for this process (empty before); the callback form answers on the main Looper.
package cn.tongdun.mobrisk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.UUID;

/**
 * Only the partner code is checked; the app key, country and both disable switches are stored but
 * change nothing here, while the real SDK uses them to decide what device data it gathers.
 */
public final class TDRisk {
    public static final int COUNTRY_CN = 1;

    private static volatile String blackBox;

    private TDRisk() {
    }

    public static void initWithOptions(Context context, Builder builder) {
        if (builder == null || builder.partnerCode == null) {
            throw new IllegalArgumentException("partner code missing");
        }
        if (blackBox == null) {
            blackBox = UUID.randomUUID().toString().replace("-", "");
        }
    }

    public static String getBlackBox() {
        return blackBox == null ? "" : blackBox;
    }

    public static void getBlackBox(final TDRiskCallback callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onEvent(getBlackBox());
            }
        });
    }

    public static class Builder {
        String partnerCode;
        String appKey;
        int country;
        boolean installPackageList = true;
        boolean sensor = true;

        public Builder partnerCode(String partnerCode) {
            this.partnerCode = partnerCode;
            return this;
        }

        public Builder appKey(String appKey) {
            this.appKey = appKey;
            return this;
        }

        public Builder country(int country) {
            this.country = country;
            return this;
        }

        public Builder disableInstallPackageList() {
            this.installPackageList = false;
            return this;
        }

        public Builder disableSensor() {
            this.sensor = false;
            return this;
        }
    }
}
