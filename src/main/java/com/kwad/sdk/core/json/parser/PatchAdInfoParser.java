/*
 * Copies the fields of a PatchAdInfo model to and from a JSONObject, each under a key returned by
 * StringDecoder.VrWC. The public parseJson and toJson methods from JsonParser cast the model and
 * hand it to a private static worker that does the field-by-field work. On reading, a missing or
 * JSON-null string becomes an empty string and a missing number becomes 0. On writing, empty
 * strings and zero numbers are left out, so they read back as the same defaults. The two close
 * flags are always written.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.AdStyleInfo;
import com.kwad.sdk.utils.JsonUtils2;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class PatchAdInfoParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel item, JSONObject json) {
        // The cast throws ClassCastException if item is not a PatchAdInfo; there is no separate
        // type check.
        parseJsonPatchAdInfo((AdStyleInfo.PlayDetailInfo.PatchAdInfo) item, json);
    }

    /**
     * Overwrites the model's fields in place. When json is null nothing is assigned, so the model
     * keeps whatever values it already had.
     */
    private static void parseJsonPatchAdInfo(AdStyleInfo.PlayDetailInfo.PatchAdInfo patchAdInfo, JSONObject json) {
        if (json != null) {
            // For a missing key optString gives "", but for an explicit JSON null it gives the
            // text "null". The check below turns that back into "". A real string value "null" is
            // emptied the same way.
            patchAdInfo.weakStyleIcon = json.optString(StringDecoder.VrWC("", ""));
            if (JSONObject.NULL.toString().equals(patchAdInfo.weakStyleIcon)) {
                patchAdInfo.weakStyleIcon = "";
            }
            patchAdInfo.weakStyleTitle = json.optString(StringDecoder.VrWC("", ""));
            if (JSONObject.NULL.toString().equals(patchAdInfo.weakStyleTitle)) {
                patchAdInfo.weakStyleTitle = "";
            }
            patchAdInfo.weakStyleDownloadingTitle = json.optString(StringDecoder.VrWC("", ""));
            if (JSONObject.NULL.toString().equals(patchAdInfo.weakStyleDownloadingTitle)) {
                patchAdInfo.weakStyleDownloadingTitle = "";
            }
            patchAdInfo.weakStyleAdMark = json.optString(StringDecoder.VrWC("", ""));
            if (JSONObject.NULL.toString().equals(patchAdInfo.weakStyleAdMark)) {
                patchAdInfo.weakStyleAdMark = "";
            }
            // optLong gives 0 both for a missing key and for a value that cannot be read as a
            // number, so 0 is the "not given" value here.
            patchAdInfo.weakStyleAppearTime = json.optLong(StringDecoder.VrWC("", ""));
            // The fallback for a missing key comes from the Boolean(String) constructor. It yields
            // true only for a case-insensitive "true" and false for any other text, including
            // null.
            patchAdInfo.weakStyleEnableClose = json.optBoolean(StringDecoder.VrWC("", ""), new Boolean(StringDecoder.VrWC("", "")).booleanValue());
            // optInt follows the same rule as optLong: a missing or non-numeric value leaves
            // typePortrait at 0.
            patchAdInfo.typePortrait = json.optInt(StringDecoder.VrWC("", ""));
            patchAdInfo.strongStyleCardUrl = json.optString(StringDecoder.VrWC("", ""));
            if (JSONObject.NULL.toString().equals(patchAdInfo.strongStyleCardUrl)) {
                patchAdInfo.strongStyleCardUrl = "";
            }
            patchAdInfo.strongStyleAppearTime = json.optLong(StringDecoder.VrWC("", ""));
            patchAdInfo.strongStyleTitle = json.optString(StringDecoder.VrWC("", ""));
            if (JSONObject.NULL.toString().equals(patchAdInfo.strongStyleTitle)) {
                patchAdInfo.strongStyleTitle = "";
            }
            patchAdInfo.strongStyleSubTitle = json.optString(StringDecoder.VrWC("", ""));
            if (JSONObject.NULL.toString().equals(patchAdInfo.strongStyleSubTitle)) {
                patchAdInfo.strongStyleSubTitle = "";
            }
            patchAdInfo.strongStyleAdMark = json.optString(StringDecoder.VrWC("", ""));
            if (JSONObject.NULL.toString().equals(patchAdInfo.strongStyleAdMark)) {
                patchAdInfo.strongStyleAdMark = "";
            }
            // Uses the same fallback scheme as weakStyleEnableClose, with the default parsed from
            // a string at run time.
            patchAdInfo.strongStyleEnableClose = json.optBoolean(StringDecoder.VrWC("", ""), new Boolean(StringDecoder.VrWC("", "")).booleanValue());
            // The show times are plain longs, like the appear times, and read 0 when absent.
            patchAdInfo.weakStyleShowTime = json.optLong(StringDecoder.VrWC("", ""));
            patchAdInfo.strongStyleShowTime = json.optLong(StringDecoder.VrWC("", ""));
        }
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        // The cast fails with ClassCastException for any model that is not a PatchAdInfo.
        return toJsonPatchAdInfo((AdStyleInfo.PlayDetailInfo.PatchAdInfo) model, json);
    }

    /**
     * Writes into the caller's object when one is given: keys this method sets are overwritten and
     * all other keys stay. With null it starts from a new JSONObject. In both cases the object
     * written to is the one returned.
     */
    private static JSONObject toJsonPatchAdInfo(AdStyleInfo.PlayDetailInfo.PatchAdInfo patchAdInfo, JSONObject json) {
        JSONObject result = json == null ? new JSONObject() : json;
        // Each string is written only when it is non-null and non-empty. Leaving out "" loses
        // nothing, because reading a missing key gives "" again.
        if (patchAdInfo.weakStyleIcon != null && !patchAdInfo.weakStyleIcon.equals("")) {
            JsonUtils2.putValue(result, StringDecoder.VrWC("", ""), patchAdInfo.weakStyleIcon);
        }
        if (patchAdInfo.weakStyleTitle != null && !patchAdInfo.weakStyleTitle.equals("")) {
            JsonUtils2.putValue(result, StringDecoder.VrWC("", ""), patchAdInfo.weakStyleTitle);
        }
        if (patchAdInfo.weakStyleDownloadingTitle != null && !patchAdInfo.weakStyleDownloadingTitle.equals("")) {
            JsonUtils2.putValue(result, StringDecoder.VrWC("", ""), patchAdInfo.weakStyleDownloadingTitle);
        }
        if (patchAdInfo.weakStyleAdMark != null && !patchAdInfo.weakStyleAdMark.equals("")) {
            JsonUtils2.putValue(result, StringDecoder.VrWC("", ""), patchAdInfo.weakStyleAdMark);
        }
        // Numbers are skipped at 0, matching the 0 that optLong returns for a missing key. For
        // example, 0 writes nothing, while 3000 writes 3000.
        if (patchAdInfo.weakStyleAppearTime != 0) {
            JsonUtils2.putValue(result, StringDecoder.VrWC("", ""), patchAdInfo.weakStyleAppearTime);
        }
        // Booleans are written unconditionally. Leaving out false would be unsafe, because the
        // read-side default for a missing key can be true.
        JsonUtils2.putValue(result, StringDecoder.VrWC("", ""), patchAdInfo.weakStyleEnableClose);
        if (patchAdInfo.typePortrait != 0) {
            JsonUtils2.putValue(result, StringDecoder.VrWC("", ""), patchAdInfo.typePortrait);
        }
        if (patchAdInfo.strongStyleCardUrl != null && !patchAdInfo.strongStyleCardUrl.equals("")) {
            JsonUtils2.putValue(result, StringDecoder.VrWC("", ""), patchAdInfo.strongStyleCardUrl);
        }
        if (patchAdInfo.strongStyleAppearTime != 0) {
            JsonUtils2.putValue(result, StringDecoder.VrWC("", ""), patchAdInfo.strongStyleAppearTime);
        }
        if (patchAdInfo.strongStyleTitle != null && !patchAdInfo.strongStyleTitle.equals("")) {
            JsonUtils2.putValue(result, StringDecoder.VrWC("", ""), patchAdInfo.strongStyleTitle);
        }
        if (patchAdInfo.strongStyleSubTitle != null && !patchAdInfo.strongStyleSubTitle.equals("")) {
            JsonUtils2.putValue(result, StringDecoder.VrWC("", ""), patchAdInfo.strongStyleSubTitle);
        }
        if (patchAdInfo.strongStyleAdMark != null && !patchAdInfo.strongStyleAdMark.equals("")) {
            JsonUtils2.putValue(result, StringDecoder.VrWC("", ""), patchAdInfo.strongStyleAdMark);
        }
        // The strong-style close flag is also written even when false, for the same reason as the
        // weak-style one.
        JsonUtils2.putValue(result, StringDecoder.VrWC("", ""), patchAdInfo.strongStyleEnableClose);
        // Both show times follow the skip-at-zero rule used for the appear times.
        if (patchAdInfo.weakStyleShowTime != 0) {
            JsonUtils2.putValue(result, StringDecoder.VrWC("", ""), patchAdInfo.weakStyleShowTime);
        }
        if (patchAdInfo.strongStyleShowTime != 0) {
            JsonUtils2.putValue(result, StringDecoder.VrWC("", ""), patchAdInfo.strongStyleShowTime);
        }
        return result;
    }
}
