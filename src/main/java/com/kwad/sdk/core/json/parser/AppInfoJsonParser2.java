/*
 * Maps DeviceInfoHandler.DeviceInfo, which holds identifiers, app details, screen metrics, network
 * type and user agent, to and from a JSONObject. parseJson and toJson only cast and delegate to
 * readFields and writeFields. readFields fills every field, turning absent numbers into 0 and
 * absent or JSON-null strings into the empty string. writeFields writes only non-zero numbers and
 * non-null, non-empty strings. Skipped values read back as 0 or "", so a write-then-read round
 * trip restores every field, except that a null string comes back as "".
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.webview.jshandler.DeviceInfoHandler;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils2;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class AppInfoJsonParser2
  implements JsonParser
{
  @Override
  public final void parseJson(JsonModel paramJsonModel, JSONObject paramJSONObject)
  {
    // Passing a model that is not a DeviceInfo fails with ClassCastException here.
    readFields((DeviceInfoHandler.DeviceInfo)paramJsonModel, paramJSONObject);
  }
  
  @Override
  public final JSONObject toJson(JsonModel paramJsonModel, JSONObject paramJSONObject)
  {
    return writeFields((DeviceInfoHandler.DeviceInfo)paramJsonModel, paramJSONObject);
  }
  
  private static void readFields(DeviceInfoHandler.DeviceInfo paramDeviceInfo, JSONObject paramJSONObject)
  {
    // With no source object the model keeps its current values; nothing is reset.
    if (paramJSONObject == null) {
      return;
    }
    // optString returns "" for a missing key, but some org.json versions render an explicit JSON
    // null as the text "null". Comparing against JSONObject.NULL.toString() turns that text into
    // "", and it clears a real string value "null" the same way.
    paramDeviceInfo.imei = paramJSONObject.optString(StringDecoder.decode("", ""));
    if (JSONObject.NULL.toString().equals(paramDeviceInfo.imei)) {
      paramDeviceInfo.imei = "";
    }
    // optInt gives 0 for a missing or non-numeric value, the same value writeFields omits.
    paramDeviceInfo.osType = paramJSONObject.optInt(StringDecoder.decode("", ""));
    paramDeviceInfo.oaid = paramJSONObject.optString(StringDecoder.decode("", ""));
    if (JSONObject.NULL.toString().equals(paramDeviceInfo.oaid)) {
      paramDeviceInfo.oaid = "";
    }
    paramDeviceInfo.screenWidth = paramJSONObject.optInt(StringDecoder.decode("", ""));
    paramDeviceInfo.sdkType = paramJSONObject.optInt(StringDecoder.decode("", ""));
    paramDeviceInfo.appVersion = paramJSONObject.optString(StringDecoder.decode("", ""));
    if (JSONObject.NULL.toString().equals(paramDeviceInfo.appVersion)) {
      paramDeviceInfo.appVersion = "";
    }
    paramDeviceInfo.appName = paramJSONObject.optString(StringDecoder.decode("", ""));
    if (JSONObject.NULL.toString().equals(paramDeviceInfo.appName)) {
      paramDeviceInfo.appName = "";
    }
    paramDeviceInfo.appId = paramJSONObject.optString(StringDecoder.decode("", ""));
    if (JSONObject.NULL.toString().equals(paramDeviceInfo.appId)) {
      paramDeviceInfo.appId = "";
    }
    paramDeviceInfo.manufacturer = paramJSONObject.optString(StringDecoder.decode("", ""));
    if (JSONObject.NULL.toString().equals(paramDeviceInfo.manufacturer)) {
      paramDeviceInfo.manufacturer = "";
    }
    paramDeviceInfo.osVersion = paramJSONObject.optString(StringDecoder.decode("", ""));
    if (JSONObject.NULL.toString().equals(paramDeviceInfo.osVersion)) {
      paramDeviceInfo.osVersion = "";
    }
    paramDeviceInfo.model = paramJSONObject.optString(StringDecoder.decode("", ""));
    if (JSONObject.NULL.toString().equals(paramDeviceInfo.model)) {
      paramDeviceInfo.model = "";
    }
    paramDeviceInfo.brand = paramJSONObject.optString(StringDecoder.decode("", ""));
    if (JSONObject.NULL.toString().equals(paramDeviceInfo.brand)) {
      paramDeviceInfo.brand = "";
    }
    paramDeviceInfo.networkType = paramJSONObject.optInt(StringDecoder.decode("", ""));
    paramDeviceInfo.androidId = paramJSONObject.optString(StringDecoder.decode("", ""));
    if (JSONObject.NULL.toString().equals(paramDeviceInfo.androidId)) {
      paramDeviceInfo.androidId = "";
    }
    paramDeviceInfo.screenHeight = paramJSONObject.optInt(StringDecoder.decode("", ""));
    paramDeviceInfo.ipAddress = paramJSONObject.optString(StringDecoder.decode("", ""));
    if (JSONObject.NULL.toString().equals(paramDeviceInfo.ipAddress)) {
      paramDeviceInfo.ipAddress = "";
    }
    paramDeviceInfo.userAgent = paramJSONObject.optString(StringDecoder.decode("", ""));
    if (JSONObject.NULL.toString().equals(paramDeviceInfo.userAgent)) {
      paramDeviceInfo.userAgent = "";
    }
    // The metric fields density, orientation, width and height default to 0 and are written back
    // only when non-zero.
    paramDeviceInfo.density = paramJSONObject.optInt(StringDecoder.decode("", ""));
    paramDeviceInfo.orientation = paramJSONObject.optInt(StringDecoder.decode("", ""));
    paramDeviceInfo.width = paramJSONObject.optInt(StringDecoder.decode("", ""));
    paramDeviceInfo.height = paramJSONObject.optInt(StringDecoder.decode("", ""));
  }
  
  private static JSONObject writeFields(DeviceInfoHandler.DeviceInfo paramDeviceInfo, JSONObject paramJSONObject)
  {
    // When a target object is given, keys are added to it and the same instance is returned, so
    // callers can merge several models into one JSON object.
    JSONObject localJSONObject = paramJSONObject;
    if (paramJSONObject == null) {
      localJSONObject = new JSONObject();
    }
    // String fields are left out when null or empty. On read they come back as "", so a null here
    // becomes "" after a round trip.
    if ((paramDeviceInfo.imei != null) && (!paramDeviceInfo.imei.equals(""))) {
      JsonUtils2.putValue(localJSONObject, StringDecoder.decode("", ""), paramDeviceInfo.imei);
    }
    // Integer fields are written only when non-zero, so a 0 is represented by the key being
    // absent.
    if (paramDeviceInfo.osType != 0) {
      JsonUtils2.putValue(localJSONObject, StringDecoder.decode("", ""), paramDeviceInfo.osType);
    }
    if ((paramDeviceInfo.oaid != null) && (!paramDeviceInfo.oaid.equals(""))) {
      JsonUtils2.putValue(localJSONObject, StringDecoder.decode("", ""), paramDeviceInfo.oaid);
    }
    if (paramDeviceInfo.screenWidth != 0) {
      JsonUtils2.putValue(localJSONObject, StringDecoder.decode("", ""), paramDeviceInfo.screenWidth);
    }
    if (paramDeviceInfo.sdkType != 0) {
      JsonUtils2.putValue(localJSONObject, StringDecoder.decode("", ""), paramDeviceInfo.sdkType);
    }
    if ((paramDeviceInfo.appVersion != null) && (!paramDeviceInfo.appVersion.equals(""))) {
      JsonUtils2.putValue(localJSONObject, StringDecoder.decode("", ""), paramDeviceInfo.appVersion);
    }
    if ((paramDeviceInfo.appName != null) && (!paramDeviceInfo.appName.equals(""))) {
      JsonUtils2.putValue(localJSONObject, StringDecoder.decode("", ""), paramDeviceInfo.appName);
    }
    if ((paramDeviceInfo.appId != null) && (!paramDeviceInfo.appId.equals(""))) {
      JsonUtils2.putValue(localJSONObject, StringDecoder.decode("", ""), paramDeviceInfo.appId);
    }
    if ((paramDeviceInfo.manufacturer != null) && (!paramDeviceInfo.manufacturer.equals(""))) {
      JsonUtils2.putValue(localJSONObject, StringDecoder.decode("", ""), paramDeviceInfo.manufacturer);
    }
    if ((paramDeviceInfo.osVersion != null) && (!paramDeviceInfo.osVersion.equals(""))) {
      JsonUtils2.putValue(localJSONObject, StringDecoder.decode("", ""), paramDeviceInfo.osVersion);
    }
    if ((paramDeviceInfo.model != null) && (!paramDeviceInfo.model.equals(""))) {
      JsonUtils2.putValue(localJSONObject, StringDecoder.decode("", ""), paramDeviceInfo.model);
    }
    if ((paramDeviceInfo.brand != null) && (!paramDeviceInfo.brand.equals(""))) {
      JsonUtils2.putValue(localJSONObject, StringDecoder.decode("", ""), paramDeviceInfo.brand);
    }
    if (paramDeviceInfo.networkType != 0) {
      JsonUtils2.putValue(localJSONObject, StringDecoder.decode("", ""), paramDeviceInfo.networkType);
    }
    if ((paramDeviceInfo.androidId != null) && (!paramDeviceInfo.androidId.equals(""))) {
      JsonUtils2.putValue(localJSONObject, StringDecoder.decode("", ""), paramDeviceInfo.androidId);
    }
    if (paramDeviceInfo.screenHeight != 0) {
      JsonUtils2.putValue(localJSONObject, StringDecoder.decode("", ""), paramDeviceInfo.screenHeight);
    }
    if ((paramDeviceInfo.ipAddress != null) && (!paramDeviceInfo.ipAddress.equals(""))) {
      JsonUtils2.putValue(localJSONObject, StringDecoder.decode("", ""), paramDeviceInfo.ipAddress);
    }
    if ((paramDeviceInfo.userAgent != null) && (!paramDeviceInfo.userAgent.equals(""))) {
      JsonUtils2.putValue(localJSONObject, StringDecoder.decode("", ""), paramDeviceInfo.userAgent);
    }
    if (paramDeviceInfo.density != 0) {
      JsonUtils2.putValue(localJSONObject, StringDecoder.decode("", ""), paramDeviceInfo.density);
    }
    if (paramDeviceInfo.orientation != 0) {
      JsonUtils2.putValue(localJSONObject, StringDecoder.decode("", ""), paramDeviceInfo.orientation);
    }
    if (paramDeviceInfo.width != 0) {
      JsonUtils2.putValue(localJSONObject, StringDecoder.decode("", ""), paramDeviceInfo.width);
    }
    if (paramDeviceInfo.height != 0) {
      JsonUtils2.putValue(localJSONObject, StringDecoder.decode("", ""), paramDeviceInfo.height);
    }
    // The result holds only the fields that passed their checks; an all-default model adds no keys
    // at all.
    return localJSONObject;
  }
}
