/*
 * Calls a method on a content provider at a decoded URI through a ContentProviderClient. The
 * identifier is taken from the returned Bundle only when its status code is 0. Any exception,
 * including one from a null client, ends with an empty string.
 */
package com.kwad.sdk.core.oaid;

import android.content.ContentProviderClient;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import unnamed.StringDecoder;

public final class ProviderCallOaidFetcher {
    private Context mContext;

    public ProviderCallOaidFetcher(Context mContext) {
        this.mContext = mContext;
    }

    public final String getOAID() {
        String oaid = "";
        try {
            Uri uri = Uri.parse(StringDecoder.decrypt("",
                    ""));
            int sdk = Build.VERSION.SDK_INT;
            ContentProviderClient mClient = mContext.getContentResolver().acquireContentProviderClient(uri);
            Bundle result = mClient.call(StringDecoder.decrypt("",
                    ""), null, null);
            // close() exists from API 24 (N), while older releases need release(). The client is
            // freed before the Bundle is read, because call has already returned it.
            if (sdk >= Build.VERSION_CODES.N) {
                mClient.close();
            } else {
                mClient.release();
            }
            if (result != null) {
                // A missing key gives the default -1, so only an explicit 0 counts as success.
                int code = result.getInt(StringDecoder.decrypt("",
                        ""), -1);
                if (code == 0) {
                    oaid = result.getString(StringDecoder.decrypt("",
                            ""));
                }
                result.getString(StringDecoder.decrypt("",
                        ""));
                new StringBuilder(StringDecoder.decrypt("", ""));
                StringDecoder.decrypt("",
                        "");
            }
        } catch (Exception ignored) {
        }
        return oaid;
    }
}
