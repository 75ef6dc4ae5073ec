/*
 * Copies a PatchEcInfo model's item, price, commission and link fields to and from a JSONObject,
 * under keys returned by StringDecoder.VrWC. parseJson and toJson cast the model and delegate to
 * private static workers. Every field except platformTypeCode is kept as a string, so prices and
 * amounts pass through as text with no numeric parsing or rounding. Missing or JSON-null strings
 * read as "", a missing code reads as 0, and both are left out again on writing.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.AdStyleInfo;
import com.kwad.sdk.utils.JsonUtils2;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class PatchEcInfoParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel item, JSONObject json) {
        // A model of any other type makes this cast throw ClassCastException.
        parseJsonPatchEcInfo((AdStyleInfo.PlayDetailInfo.PatchEcInfo) item, json);
    }

    /**
     * Changes the model in place and does nothing when json is null, leaving earlier values
     * intact.
     */
    private static void parseJsonPatchEcInfo(AdStyleInfo.PlayDetailInfo.PatchEcInfo patchEcInfo, JSONObject json) {
        if (json != null) {
            // optString returns "" for an absent key and the text "null" for a JSON null. The
            // comparison below collapses that "null" into "", and it does the same to a literal
            // "null" string.
            patchEcInfo.strongStyleItemId = json.optString(StringDecoder.VrWC("", ""));
            if (JSONObject.NULL.toString().equals(patchEcInfo.strongStyleItemId)) {
                patchEcInfo.strongStyleItemId = "";
            }
            patchEcInfo.strongStylePicUrl = json.optString(StringDecoder.VrWC("", ""));
            if (JSONObject.NULL.toString().equals(patchEcInfo.strongStylePicUrl)) {
                patchEcInfo.strongStylePicUrl = "";
            }
            patchEcInfo.strongStyleItemUrl = json.optString(StringDecoder.VrWC("", ""));
            if (JSONObject.NULL.toString().equals(patchEcInfo.strongStyleItemUrl)) {
                patchEcInfo.strongStyleItemUrl = "";
            }
            // Prices are stored exactly as received, for example "12.50" stays "12.50". Any
            // formatting or arithmetic is left to the code that reads the model.
            patchEcInfo.strongStyleItemPrice = json.optString(StringDecoder.VrWC("", ""));
            if (JSONObject.NULL.toString().equals(patchEcInfo.strongStyleItemPrice)) {
                patchEcInfo.strongStyleItemPrice = "";
            }
            patchEcInfo.strongStylePriceAfterComm = json.optString(StringDecoder.VrWC("", ""));
            if (JSONObject.NULL.toString().equals(patchEcInfo.strongStylePriceAfterComm)) {
                patchEcInfo.strongStylePriceAfterComm = "";
            }
            patchEcInfo.strongStyleUserCommAmountBuying = json.optString(StringDecoder.VrWC("", ""));
            if (JSONObject.NULL.toString().equals(patchEcInfo.strongStyleUserCommAmountBuying)) {
                patchEcInfo.strongStyleUserCommAmountBuying = "";
            }
            patchEcInfo.strongStyleUserCommAmountSharing = json.optString(StringDecoder.VrWC("", ""));
            if (JSONObject.NULL.toString().equals(patchEcInfo.strongStyleUserCommAmountSharing)) {
                patchEcInfo.strongStyleUserCommAmountSharing = "";
            }
            patchEcInfo.nebulaKwaiLink = json.optString(StringDecoder.VrWC("", ""));
            if (JSONObject.NULL.toString().equals(patchEcInfo.nebulaKwaiLink)) {
                patchEcInfo.nebulaKwaiLink = "";
            }
            patchEcInfo.linkCode = json.optString(StringDecoder.VrWC("", ""));
            if (JSONObject.NULL.toString().equals(patchEcInfo.linkCode)) {
                patchEcInfo.linkCode = "";
            }
            // optInt yields 0 when the key is absent or not numeric, so 0 means no platform type
            // was supplied.
            patchEcInfo.platformTypeCode = json.optInt(StringDecoder.VrWC("", ""));
        }
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        // A model of the wrong type is rejected by the cast with ClassCastException.
        return toJsonPatchEcInfo((AdStyleInfo.PlayDetailInfo.PatchEcInfo) model, json);
    }

    /**
     * Fills the given JSONObject, or a new one when json is null, and returns that same object.
     * Keys not handled here are left as they were.
     */
    private static JSONObject toJsonPatchEcInfo(AdStyleInfo.PlayDetailInfo.PatchEcInfo patchEcInfo, JSONObject json) {
        JSONObject result = json == null ? new JSONObject() : json;
        // The negated null-or-empty test is the same condition as "non-null and non-empty": only
        // real text is written. An empty field reads back as "" because the key is absent.
        if (!(patchEcInfo.strongStyleItemId == null || patchEcInfo.strongStyleItemId.equals(""))) {
            JsonUtils2.putValue(result, StringDecoder.VrWC("", ""), patchEcInfo.strongStyleItemId);
        }
        if (!(patchEcInfo.strongStylePicUrl == null || patchEcInfo.strongStylePicUrl.equals(""))) {
            JsonUtils2.putValue(result, StringDecoder.VrWC("", ""), patchEcInfo.strongStylePicUrl);
        }
        if (!(patchEcInfo.strongStyleItemUrl == null || patchEcInfo.strongStyleItemUrl.equals(""))) {
            JsonUtils2.putValue(result, StringDecoder.VrWC("", ""), patchEcInfo.strongStyleItemUrl);
        }
        // Price strings are copied verbatim, so whatever text parsing produced is what gets
        // written.
        if (!(patchEcInfo.strongStyleItemPrice == null || patchEcInfo.strongStyleItemPrice.equals(""))) {
            JsonUtils2.putValue(result, StringDecoder.VrWC("", ""), patchEcInfo.strongStyleItemPrice);
        }
        if (!(patchEcInfo.strongStylePriceAfterComm == null || patchEcInfo.strongStylePriceAfterComm.equals(""))) {
            JsonUtils2.putValue(result, StringDecoder.VrWC("", ""), patchEcInfo.strongStylePriceAfterComm);
        }
        if (!(patchEcInfo.strongStyleUserCommAmountBuying == null || patchEcInfo.strongStyleUserCommAmountBuying.equals(""))) {
            JsonUtils2.putValue(result, StringDecoder.VrWC("", ""), patchEcInfo.strongStyleUserCommAmountBuying);
        }
        if (!(patchEcInfo.strongStyleUserCommAmountSharing == null || patchEcInfo.strongStyleUserCommAmountSharing.equals(""))) {
            JsonUtils2.putValue(result, StringDecoder.VrWC("", ""), patchEcInfo.strongStyleUserCommAmountSharing);
        }
        if (!(patchEcInfo.nebulaKwaiLink == null || patchEcInfo.nebulaKwaiLink.equals(""))) {
            JsonUtils2.putValue(result, StringDecoder.VrWC("", ""), patchEcInfo.nebulaKwaiLink);
        }
        if (!(patchEcInfo.linkCode == null || patchEcInfo.linkCode.equals(""))) {
            JsonUtils2.putValue(result, StringDecoder.VrWC("", ""), patchEcInfo.linkCode);
        }
        // A zero code is left out, and reading the missing key through optInt gives 0 again.
        if (patchEcInfo.platformTypeCode != 0) {
            JsonUtils2.putValue(result, StringDecoder.VrWC("", ""), patchEcInfo.platformTypeCode);
        }
        return result;
    }
}
