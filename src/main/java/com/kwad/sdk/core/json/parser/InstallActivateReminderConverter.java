/*
 * Reads and writes the four integer settings of the install-activation reminder config. Unlike the
 * zero-skipping converters, toJson writes every field unconditionally, and fillFromJson falls back
 * to per-field defaults parsed from decoded strings rather than to 0. The JsonParser overrides
 * cast the generic model to that config type before delegating.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.config.item.InstallActivateReminderConfigItem;
import com.kwad.sdk.utils.JsonUtils2;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class InstallActivateReminderConverter implements JsonParser {
    @Override
    public final void fillFromJson(JsonModel model, JSONObject jsonObject) {
        fillFromJson((InstallActivateReminderConfigItem.InstallActivateReminderConfig) model, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject jsonObject) {
        return toJson((InstallActivateReminderConfigItem.InstallActivateReminderConfig) model, jsonObject);
    }

    private static void fillFromJson(InstallActivateReminderConfigItem.InstallActivateReminderConfig installActivateReminderConfig, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        // Each fallback is built by parsing a decoded string with new Integer, which throws
        // NumberFormatException if the text is not a decimal integer, and the fallback is computed
        // even when the key is present.
        installActivateReminderConfig.noticeTotalCount = jsonObject.optInt(StringDecoder.decode("", ""), new Integer(StringDecoder.decode("", "")).intValue());
        installActivateReminderConfig.perAppNoticeCount = jsonObject.optInt(StringDecoder.decode("", ""), new Integer(StringDecoder.decode("", "")).intValue());
        installActivateReminderConfig.noticeAppearTime = jsonObject.optInt(StringDecoder.decode("", ""), new Integer(StringDecoder.decode("", "")).intValue());
        installActivateReminderConfig.noticeContinueTime = jsonObject.optInt(StringDecoder.decode("", ""), new Integer(StringDecoder.decode("", "")).intValue());
    }

    private static JSONObject toJson(InstallActivateReminderConfigItem.InstallActivateReminderConfig installActivateReminderConfig, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        // Every field is written, zeros included; if a 0 were skipped, a later fillFromJson would
        // substitute the fallback parsed from the decoded string instead of restoring 0.
        JsonUtils2.putValue(jsonObject, StringDecoder.decode("", ""), installActivateReminderConfig.noticeTotalCount);
        JsonUtils2.putValue(jsonObject, StringDecoder.decode("", ""), installActivateReminderConfig.perAppNoticeCount);
        JsonUtils2.putValue(jsonObject, StringDecoder.decode("", ""), installActivateReminderConfig.noticeAppearTime);
        JsonUtils2.putValue(jsonObject, StringDecoder.decode("", ""), installActivateReminderConfig.noticeContinueTime);
        return jsonObject;
    }
}
