/*
 * Queries a content provider at a decoded URI and reads one named column of the first row as the
 * identifier. Returns an empty string when nothing is found or the query fails.
 */
package com.kwad.sdk.core.oaid;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import com.kwad.sdk.crash.utils.IoUtils;

import unnamed.StringDecoder;

public final class CursorOaidFetcher {
    private Context mContext;

    public CursorOaidFetcher(Context mContext) {
        this.mContext = mContext;
    }

    public final String getOAID() {
        String oaid = "";
        Cursor cursor = null;
        try {
            Uri uri = Uri.parse(StringDecoder.decrypt("",
                    ""));
            cursor = mContext.getContentResolver().query(uri, null, null, null, null);
            // A null cursor or an empty result skips the read and keeps the empty default.
            if (cursor != null && cursor.moveToNext()) {
                oaid = cursor.getString(cursor.getColumnIndex(StringDecoder.decrypt("",
                        "")));
                new StringBuilder(StringDecoder.decrypt("", ""));
            }
        } catch (Exception ignored) {
        } finally {
            // Closes the cursor on both the success and the exception path.
            IoUtils.closeQuietly(cursor);
        }
        return oaid;
    }
}
