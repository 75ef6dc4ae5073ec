/*
 * Converts an ad interaction info model to and from JSON. The two JsonParser entry points cast the
 * generic model and pass it to private static helpers, so the model handed in must be an
 * AdInteractionInfo or the cast throws ClassCastException. Reading copies the scalar settings and
 * builds fresh shake, rotate, slide and action bar models, each of which parses its own
 * sub-object. Writing puts the scalars and those nested models back into a given or new
 * JSONObject.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.AdMatrixInfo;

import org.json.JSONObject;

import unnamed.StringDecoder;

/**
 * Reads and writes {@link AdMatrixInfo.AdInteractionInfo} from and to JSON.
 */
public final class AdInteractionInfoJsonParser implements JsonParser {
    @Override
    public final void read(JsonModel jsonModel, JSONObject json) {
        readInteractionInfo((AdMatrixInfo.AdInteractionInfo) jsonModel, json);
    }

    @Override
    public final JSONObject write(JsonModel jsonModel, JSONObject json) {
        return writeInteractionInfo((AdMatrixInfo.AdInteractionInfo) jsonModel, json);
    }

    /**
     * A null object leaves the model untouched. Missing keys fall back to optInt/optBoolean
     * defaults of 0 and false, or to the parsed fallback where one is passed.
     */
    private static void readInteractionInfo(AdMatrixInfo.AdInteractionInfo adInteractionInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        adInteractionInfo.interactiveStyle = json.optInt(StringDecoder.decode("", ""));
        // The fallback is parsed from decoded text on every read, so it throws
        // NumberFormatException if that text is not an integer; the same holds for the long
        // fallbacks below.
        adInteractionInfo.interactivityDefaultStyle = json.optInt(StringDecoder.decode("", ""), new Integer(StringDecoder.decode("", "")).intValue());
        adInteractionInfo.isMediaDisable = json.optBoolean(StringDecoder.decode("", ""));
        adInteractionInfo.switchDefaultTime = json.optLong(StringDecoder.decode("", ""), new Long(StringDecoder.decode("", "")).longValue());
        // Each nested model is a new instance assigned before parseJson runs, so a read replaces
        // any earlier nested object even when the key is absent.
        AdMatrixInfo.ShakeInfo shakeInfo = new AdMatrixInfo.ShakeInfo();
        adInteractionInfo.shakeInfo = shakeInfo;
        shakeInfo.parseJson(json.optJSONObject(StringDecoder.decode("", "")));
        AdMatrixInfo.RotateInfo rotateInfo = new AdMatrixInfo.RotateInfo();
        adInteractionInfo.rotateInfo = rotateInfo;
        rotateInfo.parseJson(json.optJSONObject(StringDecoder.decode("", "")));
        AdMatrixInfo.SplashSlideInfo splashSlideInfo = new AdMatrixInfo.SplashSlideInfo();
        adInteractionInfo.slideInfo = splashSlideInfo;
        splashSlideInfo.parseJson(json.optJSONObject(StringDecoder.decode("", "")));
        AdMatrixInfo.SplashActionBarInfo splashActionBarInfo = new AdMatrixInfo.SplashActionBarInfo();
        adInteractionInfo.splashActionBarInfo = splashActionBarInfo;
        splashActionBarInfo.parseJson(json.optJSONObject(StringDecoder.decode("", "")));
        adInteractionInfo.tkDefaultTimeout = json.optLong(StringDecoder.decode("", ""), new Long(StringDecoder.decode("", "")).longValue());
    }

    /**
     * A null target makes this create and return a new object; otherwise entries are added to the
     * caller's object, which is also returned.
     */
    private static JSONObject writeInteractionInfo(AdMatrixInfo.AdInteractionInfo adInteractionInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // Only interactiveStyle and isMediaDisable are skipped at their read defaults (0, false),
        // so an omitted key reads back the same; the three values read with explicit fallbacks are
        // always written, since omitting them would read back the fallback instead.
        if (adInteractionInfo.interactiveStyle != 0) {
            com.kwad.sdk.utils.JsonUtils2.putValue(json, StringDecoder.decode("", ""), adInteractionInfo.interactiveStyle);
        }
        com.kwad.sdk.utils.JsonUtils2.putValue(json, StringDecoder.decode("", ""), adInteractionInfo.interactivityDefaultStyle);
        if (adInteractionInfo.isMediaDisable) {
            com.kwad.sdk.utils.JsonUtils2.putValue(json, StringDecoder.decode("", ""), adInteractionInfo.isMediaDisable);
        }
        com.kwad.sdk.utils.JsonUtils2.putValue(json, StringDecoder.decode("", ""), adInteractionInfo.switchDefaultTime);
        com.kwad.sdk.utils.JsonUtils2.putJsonModel(json, StringDecoder.decode("", ""), adInteractionInfo.shakeInfo);
        com.kwad.sdk.utils.JsonUtils2.putJsonModel(json, StringDecoder.decode("", ""), adInteractionInfo.rotateInfo);
        com.kwad.sdk.utils.JsonUtils2.putJsonModel(json, StringDecoder.decode("", ""), adInteractionInfo.slideInfo);
        com.kwad.sdk.utils.JsonUtils2.putJsonModel(json, StringDecoder.decode("", ""), adInteractionInfo.splashActionBarInfo);
        com.kwad.sdk.utils.JsonUtils2.putValue(json, StringDecoder.decode("", ""), adInteractionInfo.tkDefaultTimeout);
        return json;
    }
}
