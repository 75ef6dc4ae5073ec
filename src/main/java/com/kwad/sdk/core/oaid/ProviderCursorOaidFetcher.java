/*
 * Queries a content provider at a decoded URI with one decoded selection argument and passes the
 * cursor to readCursorValue, which takes the identifier from a named column of the first row.
 * Errors are printed and the current id, normally empty, is returned. The cursor is closed in
 * every case.
 */
package com.kwad.sdk.core.oaid;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import com.kwad.sdk.crash.utils.IoUtils;

import unnamed.StringDecoder;

public final class ProviderCursorOaidFetcher {
    private Context mContext;

    public ProviderCursorOaidFetcher(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * Returns an empty string for a null or closed cursor, or when the id column is absent.
     */
    private static String readCursorValue(Cursor cursor) {
        String id = "";
        if (cursor != null && !cursor.isClosed()) {
            cursor.moveToFirst();
            int idx = cursor.getColumnIndex(StringDecoder.decrypt("",
                    ""));
            // getColumnIndex returns -1 for an absent column, which this check skips.
            if (idx > 0) {
                id = cursor.getString(idx);
            }
            idx = cursor.getColumnIndex(StringDecoder.decrypt("",
                    ""));
            if (idx > 0) {
                cursor.getInt(idx);
            }
            idx = cursor.getColumnIndex(StringDecoder.decrypt("",
                    ""));
            if (idx > 0) {
                cursor.getLong(idx);
            }
        }
        return id;
    }

    public final String getOAID() {
        String id = "";
        Cursor cursor = null;
        try {
            Uri URI = Uri.parse(StringDecoder.decrypt("",
                    ""));
            cursor = mContext.getContentResolver().query(URI, null, null, new String[]{
                    StringDecoder.decrypt("",
                            "")}, null);
            id = readCursorValue(cursor);
            new StringBuilder(StringDecoder.decrypt("", ""));
        } catch (Throwable throwable) {
            throwable.printStackTrace();
            return id;
        } finally {
            // Runs even after the return inside catch, so the cursor is closed on the error path
            // too.
            IoUtils.closeQuietly(cursor);
        }
        return id;
    }
}
