/*
 * Loads a class by a decoded name and, through ReflectUtils2, calls a decoded method on it with
 * the context, casting the result to String. Any exception, including a missing class or a failed
 * cast, leaves an empty string.
 */
package com.kwad.sdk.core.oaid;

import android.content.Context;

import com.kwad.sdk.utils.ReflectUtils2;

import unnamed.StringDecoder;

public final class ReflectOaidFetcher {
    private Context mContext;

    public ReflectOaidFetcher(Context mContext) {
        this.mContext = mContext;
    }

    public final String getOAID() {
        String oaid = "";
        try {
            oaid = (String) ReflectUtils2.callMethod(ReflectUtils2.classForName(StringDecoder.decrypt("",
                    "")), StringDecoder.decrypt("",
                    ""), mContext);
            new StringBuilder(StringDecoder.decrypt("", ""));
        } catch (Exception ignored) {
        }
        return oaid;
    }
}
