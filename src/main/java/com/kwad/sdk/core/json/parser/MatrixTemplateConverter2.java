/*
 * Serializes an AdMatrixInfo.MatrixTemplate to and from a JSONObject: parseJson and toJson cast
 * the generic model and call parseFields and toFields, which cover the template URL, version
 * string, long version code and MD5 string. Parsing takes the org.json defaults for any missing
 * key, and writing skips fields still at those defaults.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils2;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class MatrixTemplateConverter2 implements JsonParser {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        parseFields((AdMatrixInfo.MatrixTemplate) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return toFields((AdMatrixInfo.MatrixTemplate) model, json);
    }

    private static void parseFields(AdMatrixInfo.MatrixTemplate template, JSONObject json) {
        // Without JSON no field is touched, so earlier values remain.
        if (json == null) {
            return;
        }

        // [templateUrl]
        template.templateUrl = json.optString(StringDecoder.decode("", ""));
        // optString returns a JSON null as "null", which is turned into "" here and for the other
        // strings.
        if (JSONObject.NULL.toString().equals(template.templateUrl)) {
            template.templateUrl = "";
        }

        // [templateVersion]
        template.templateVersion = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(template.templateVersion)) {
            template.templateVersion = "";
        }

        // [templateVersionCode]
        template.templateVersionCode = json.optLong(StringDecoder.decode("", ""));

        // [templateMd5]
        template.templateMd5 = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(template.templateMd5)) {
            template.templateMd5 = "";
        }
    }

    private static JSONObject toFields(AdMatrixInfo.MatrixTemplate template, JSONObject json) {
        // When an object is given, the keys are merged into it and the same instance is returned.
        if (json == null) {
            json = new JSONObject();
        }

        // [templateUrl]
        String templateUrl = template.templateUrl;
        // Null and "" are both omitted, so the key is absent and parses back as "".
        if (templateUrl != null && !templateUrl.equals("")) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), template.templateUrl);
        }

        // [templateVersion]
        String templateVersion = template.templateVersion;
        if (templateVersion != null && !templateVersion.equals("")) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), template.templateVersion);
        }

        // [templateVersionCode]
        if (template.templateVersionCode != 0L) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), template.templateVersionCode);
        }

        // [templateMd5]
        String templateMd5 = template.templateMd5;
        if (templateMd5 != null && !templateMd5.equals("")) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), template.templateMd5);
        }

        return json;
    }
}
