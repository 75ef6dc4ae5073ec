/*
 * Maps a WebClientData.ClientInfo model to and from a flat JSONObject of device, app, SDK and
 * locale fields. parseJson and toJson are the JsonParser entry points. Each casts the model and
 * hands it to a private static helper, so the class keeps no state of its own. readFields pulls
 * every field with the org.json opt getters. writeFields adds only fields that hold a non-default
 * value, so the two directions stay symmetric: a field left out on write reads back as the same
 * default. Every key is produced by StringDecoder.decode at the moment of each read or write.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.webview.model.WebClientData;

import org.json.JSONObject;

import unnamed.StringDecoder;

/**
 * The class has no fields, so one instance can serve any number of ClientInfo objects. For the
 * round trip to hold, the key decoded for a field in readFields must match the key decoded for
 * that field in writeFields.
 */
public final class AppInfoParser implements JsonParser {
    /**
     * Copies values from the JSON into the given model in place. A null object returns at once and
     * leaves every field as it was. An empty object, by contrast, resets every field to its
     * default, because each opt call falls back when its key is missing.
     */
    private static void readFields(WebClientData.ClientInfo clientInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        // optString yields an empty string for a missing key, so osVersion is not null after this
        // line.
        clientInfo.osVersion = jSONObject.optString(StringDecoder.decode("", ""));
        // Text equal to JSONObject.NULL's string form is replaced by an empty string, so a null
        // read as text ends up empty rather than as that word. A genuine string with the same text
        // is blanked too. The same guard follows every string field below.
        if (JSONObject.NULL.toString().equals(clientInfo.osVersion)) {
            clientInfo.osVersion = "";
        }
        // optInt falls back to 0 when the key is missing or its value cannot be read as a number.
        // That is the same 0 that writeFields treats as not set.
        clientInfo.osType = jSONObject.optInt(StringDecoder.decode("", ""));
        // The order of these statements does not matter: each reads one key into one field, and
        // none depends on another.
        clientInfo.deviceBrand = jSONObject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(clientInfo.deviceBrand)) {
            clientInfo.deviceBrand = "";
        }
        clientInfo.deviceSerial = jSONObject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(clientInfo.deviceSerial)) {
            clientInfo.deviceSerial = "";
        }
        clientInfo.screenWidth = jSONObject.optInt(StringDecoder.decode("", ""));
        clientInfo.sdkType = jSONObject.optInt(StringDecoder.decode("", ""));
        clientInfo.appVersion = jSONObject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(clientInfo.appVersion)) {
            clientInfo.appVersion = "";
        }
        clientInfo.appName = jSONObject.optString(StringDecoder.decode("", ""));
        // Example: if appName comes back from optString as NULL's text form, this check sets it to
        // ""; a real name such as "demo" passes through unchanged.
        if (JSONObject.NULL.toString().equals(clientInfo.appName)) {
            clientInfo.appName = "";
        }
        clientInfo.appId = jSONObject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(clientInfo.appId)) {
            clientInfo.appId = "";
        }
        clientInfo.packageName = jSONObject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(clientInfo.packageName)) {
            clientInfo.packageName = "";
        }
        clientInfo.sdkVersion = jSONObject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(clientInfo.sdkVersion)) {
            clientInfo.sdkVersion = "";
        }
        clientInfo.sdkBuild = jSONObject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(clientInfo.sdkBuild)) {
            clientInfo.sdkBuild = "";
        }
        clientInfo.language = jSONObject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(clientInfo.language)) {
            clientInfo.language = "";
        }
        clientInfo.country = jSONObject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(clientInfo.country)) {
            clientInfo.country = "";
        }
        clientInfo.model = jSONObject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(clientInfo.model)) {
            clientInfo.model = "";
        }
        clientInfo.manufacturer = jSONObject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(clientInfo.manufacturer)) {
            clientInfo.manufacturer = "";
        }
        clientInfo.networkType = jSONObject.optInt(StringDecoder.decode("", ""));
        clientInfo.carrier = jSONObject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(clientInfo.carrier)) {
            clientInfo.carrier = "";
        }
        clientInfo.screenHeight = jSONObject.optInt(StringDecoder.decode("", ""));
        clientInfo.density = jSONObject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(clientInfo.density)) {
            clientInfo.density = "";
        }
        clientInfo.ua = jSONObject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(clientInfo.ua)) {
            clientInfo.ua = "";
        }
        clientInfo.timezone = jSONObject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(clientInfo.timezone)) {
            clientInfo.timezone = "";
        }
        // optBoolean gives false for a missing key. writeFields emits this flag only when it is
        // true, so false round-trips by being absent.
        clientInfo.isRooted = jSONObject.optBoolean(StringDecoder.decode("", ""));
        clientInfo.batteryLevel = jSONObject.optInt(StringDecoder.decode("", ""));
        clientInfo.ramSize = jSONObject.optInt(StringDecoder.decode("", ""));
        clientInfo.cpuInfo = jSONObject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(clientInfo.cpuInfo)) {
            clientInfo.cpuInfo = "";
        }
        clientInfo.kernelVersion = jSONObject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(clientInfo.kernelVersion)) {
            clientInfo.kernelVersion = "";
        }
        clientInfo.bootId = jSONObject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(clientInfo.bootId)) {
            clientInfo.bootId = "";
        }
        clientInfo.buildFingerprint = jSONObject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(clientInfo.buildFingerprint)) {
            clientInfo.buildFingerprint = "";
        }
        // cpuCount and storageSize are ints, so a number outside the int range in the JSON cannot
        // be held here as it was sent.
        clientInfo.cpuCount = jSONObject.optInt(StringDecoder.decode("", ""));
        clientInfo.storageSize = jSONObject.optInt(StringDecoder.decode("", ""));
        // This is the last field read. A field added to ClientInfo needs both a read here and a
        // write in writeFields under the same key, or it is lost in one direction.
        clientInfo.extra = jSONObject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(clientInfo.extra)) {
            clientInfo.extra = "";
        }
    }

    /**
     * Adds the model's non-default fields to the given object and returns it; a null target gets a
     * fresh JSONObject. When a field is at its default, no call is made for it, so a key already
     * present in a supplied object is left as it was rather than removed or overwritten.
     */
    private static JSONObject writeFields(WebClientData.ClientInfo clientInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        String str = clientInfo.osVersion;
        // A string is written only when it is non-null and non-empty. The local copy serves only
        // this check; the field itself is what gets passed on.
        if (str != null && !str.equals("")) {
            com.kwad.sdk.utils.JsonUtils2.putValue(jSONObject, StringDecoder.decode("", ""), clientInfo.osVersion);
        }
        // Integers are written only when non-zero, so a real value of 0 cannot be told apart from
        // an absent one once the JSON is read back.
        if (clientInfo.osType != 0) {
            com.kwad.sdk.utils.JsonUtils2.putValue(jSONObject, StringDecoder.decode("", ""), clientInfo.osType);
        }
        String str2 = clientInfo.deviceBrand;
        if (str2 != null && !str2.equals("")) {
            com.kwad.sdk.utils.JsonUtils2.putValue(jSONObject, StringDecoder.decode("", ""), clientInfo.deviceBrand);
        }
        String str3 = clientInfo.deviceSerial;
        if (str3 != null && !str3.equals("")) {
            com.kwad.sdk.utils.JsonUtils2.putValue(jSONObject, StringDecoder.decode("", ""), clientInfo.deviceSerial);
        }
        // Example: a screenWidth of 1080 is written under its key. A screenWidth of 0 adds
        // nothing, and readFields then restores 0 from the missing key.
        if (clientInfo.screenWidth != 0) {
            com.kwad.sdk.utils.JsonUtils2.putValue(jSONObject, StringDecoder.decode("", ""), clientInfo.screenWidth);
        }
        if (clientInfo.sdkType != 0) {
            com.kwad.sdk.utils.JsonUtils2.putValue(jSONObject, StringDecoder.decode("", ""), clientInfo.sdkType);
        }
        String str4 = clientInfo.appVersion;
        if (str4 != null && !str4.equals("")) {
            com.kwad.sdk.utils.JsonUtils2.putValue(jSONObject, StringDecoder.decode("", ""), clientInfo.appVersion);
        }
        String str5 = clientInfo.appName;
        if (str5 != null && !str5.equals("")) {
            com.kwad.sdk.utils.JsonUtils2.putValue(jSONObject, StringDecoder.decode("", ""), clientInfo.appName);
        }
        String str6 = clientInfo.appId;
        if (str6 != null && !str6.equals("")) {
            com.kwad.sdk.utils.JsonUtils2.putValue(jSONObject, StringDecoder.decode("", ""), clientInfo.appId);
        }
        String str7 = clientInfo.packageName;
        if (str7 != null && !str7.equals("")) {
            com.kwad.sdk.utils.JsonUtils2.putValue(jSONObject, StringDecoder.decode("", ""), clientInfo.packageName);
        }
        String str8 = clientInfo.sdkVersion;
        if (str8 != null && !str8.equals("")) {
            com.kwad.sdk.utils.JsonUtils2.putValue(jSONObject, StringDecoder.decode("", ""), clientInfo.sdkVersion);
        }
        String str9 = clientInfo.sdkBuild;
        if (str9 != null && !str9.equals("")) {
            com.kwad.sdk.utils.JsonUtils2.putValue(jSONObject, StringDecoder.decode("", ""), clientInfo.sdkBuild);
        }
        String str10 = clientInfo.language;
        if (str10 != null && !str10.equals("")) {
            com.kwad.sdk.utils.JsonUtils2.putValue(jSONObject, StringDecoder.decode("", ""), clientInfo.language);
        }
        String str11 = clientInfo.country;
        if (str11 != null && !str11.equals("")) {
            com.kwad.sdk.utils.JsonUtils2.putValue(jSONObject, StringDecoder.decode("", ""), clientInfo.country);
        }
        String str12 = clientInfo.model;
        if (str12 != null && !str12.equals("")) {
            com.kwad.sdk.utils.JsonUtils2.putValue(jSONObject, StringDecoder.decode("", ""), clientInfo.model);
        }
        String str13 = clientInfo.manufacturer;
        if (str13 != null && !str13.equals("")) {
            com.kwad.sdk.utils.JsonUtils2.putValue(jSONObject, StringDecoder.decode("", ""), clientInfo.manufacturer);
        }
        if (clientInfo.networkType != 0) {
            com.kwad.sdk.utils.JsonUtils2.putValue(jSONObject, StringDecoder.decode("", ""), clientInfo.networkType);
        }
        String str14 = clientInfo.carrier;
        if (str14 != null && !str14.equals("")) {
            com.kwad.sdk.utils.JsonUtils2.putValue(jSONObject, StringDecoder.decode("", ""), clientInfo.carrier);
        }
        if (clientInfo.screenHeight != 0) {
            com.kwad.sdk.utils.JsonUtils2.putValue(jSONObject, StringDecoder.decode("", ""), clientInfo.screenHeight);
        }
        String str15 = clientInfo.density;
        if (str15 != null && !str15.equals("")) {
            com.kwad.sdk.utils.JsonUtils2.putValue(jSONObject, StringDecoder.decode("", ""), clientInfo.density);
        }
        String str16 = clientInfo.ua;
        if (str16 != null && !str16.equals("")) {
            com.kwad.sdk.utils.JsonUtils2.putValue(jSONObject, StringDecoder.decode("", ""), clientInfo.ua);
        }
        String str17 = clientInfo.timezone;
        if (str17 != null && !str17.equals("")) {
            com.kwad.sdk.utils.JsonUtils2.putValue(jSONObject, StringDecoder.decode("", ""), clientInfo.timezone);
        }
        // Only true is written; false is left out and comes back as false through optBoolean.
        if (clientInfo.isRooted) {
            com.kwad.sdk.utils.JsonUtils2.putValue(jSONObject, StringDecoder.decode("", ""), clientInfo.isRooted);
        }
        if (clientInfo.batteryLevel != 0) {
            com.kwad.sdk.utils.JsonUtils2.putValue(jSONObject, StringDecoder.decode("", ""), clientInfo.batteryLevel);
        }
        if (clientInfo.ramSize != 0) {
            com.kwad.sdk.utils.JsonUtils2.putValue(jSONObject, StringDecoder.decode("", ""), clientInfo.ramSize);
        }
        String str18 = clientInfo.cpuInfo;
        if (str18 != null && !str18.equals("")) {
            com.kwad.sdk.utils.JsonUtils2.putValue(jSONObject, StringDecoder.decode("", ""), clientInfo.cpuInfo);
        }
        String str19 = clientInfo.kernelVersion;
        if (str19 != null && !str19.equals("")) {
            com.kwad.sdk.utils.JsonUtils2.putValue(jSONObject, StringDecoder.decode("", ""), clientInfo.kernelVersion);
        }
        String str20 = clientInfo.bootId;
        if (str20 != null && !str20.equals("")) {
            com.kwad.sdk.utils.JsonUtils2.putValue(jSONObject, StringDecoder.decode("", ""), clientInfo.bootId);
        }
        String str21 = clientInfo.buildFingerprint;
        if (str21 != null && !str21.equals("")) {
            com.kwad.sdk.utils.JsonUtils2.putValue(jSONObject, StringDecoder.decode("", ""), clientInfo.buildFingerprint);
        }
        if (clientInfo.cpuCount != 0) {
            com.kwad.sdk.utils.JsonUtils2.putValue(jSONObject, StringDecoder.decode("", ""), clientInfo.cpuCount);
        }
        if (clientInfo.storageSize != 0) {
            com.kwad.sdk.utils.JsonUtils2.putValue(jSONObject, StringDecoder.decode("", ""), clientInfo.storageSize);
        }
        String str22 = clientInfo.extra;
        if (str22 != null && !str22.equals("")) {
            com.kwad.sdk.utils.JsonUtils2.putValue(jSONObject, StringDecoder.decode("", ""), clientInfo.extra);
        }
        // When the caller passed a non-null object, this is that same object with keys added, so
        // one object can be filled by several writes.
        return jSONObject;
    }

    /**
     * Casts the model to ClientInfo, so passing any other JsonModel type throws ClassCastException
     * before any field is read.
     */
    @Override // com.kwad.sdk.core.JsonParser
    public final void parseJson(JsonModel model, JSONObject jSONObject) {
        readFields((WebClientData.ClientInfo) model, jSONObject);
    }

    /**
     * Applies the same cast rule as parseJson and returns whatever object writeFields created or
     * filled.
     */
    @Override // com.kwad.sdk.core.JsonParser
    public final JSONObject toJson(JsonModel model, JSONObject jSONObject) {
        return writeFields((WebClientData.ClientInfo) model, jSONObject);
    }
}
