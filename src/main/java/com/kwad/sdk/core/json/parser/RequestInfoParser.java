/*
 * Maps a RequestInfo model to and from a flat JSON object made of strings, ints, one long and one
 * JSON array. parseJson and toJson are the entry points, and each casts the model and hands it to
 * a private static helper, so the class keeps no state and one instance can serve any number of
 * calls. Reading turns missing keys and JSON nulls into "" or 0, and writing leaves out "" and 0,
 * so those defaults come back unchanged after a write followed by a read. Every key is produced by
 * StringDecoder.decode at the point where it is used.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.request.model.RequestInfo;
import com.kwad.sdk.utils.JsonUtils2;

import org.json.JSONObject;

import unnamed.StringDecoder;

/**
 * Stateless JsonParser for RequestInfo; the two public methods only cast the model and delegate.
 */
public final class RequestInfoParser
  implements JsonParser
{
  /**
   * Casts the model to RequestInfo first, so any other JsonModel subtype throws ClassCastException
   * before the JSON is read; fields are written into the given model in place and nothing is
   * returned.
   */
  @Override
  public final void parseJson(JsonModel paramJsonModel, JSONObject paramJSONObject)
  {
    parseFields((RequestInfo) paramJsonModel, paramJSONObject);
  }

  /**
   * Same cast rule as parseJson; returns the object built by buildJson, which is the caller's
   * JSONObject when one is passed and a new one otherwise.
   */
  @Override
  public final JSONObject toJson(JsonModel paramJsonModel, JSONObject paramJSONObject)
  {
    return buildJson((RequestInfo) paramJsonModel, paramJSONObject);
  }

  /**
   * Reads each field from its key in a fixed order; a field whose key is absent gets the opt*
   * default rather than keeping its earlier value, so every listed field of the model is
   * overwritten unless the JSON object itself is null.
   */
  private static void parseFields(RequestInfo paramRequestInfo, JSONObject paramJSONObject)
  {
    // A null JSON object leaves the model untouched, including any values set before the call.
    if (paramJSONObject == null) {
      return;
    }
    paramRequestInfo.textValue1 = paramJSONObject.optString(StringDecoder.decode("", ""));
    // optString gives the text "null" when the key holds JSON null, so that text is mapped back to
    // "". For example, a null value reads as "null" and ends as ""; a string value that is
    // literally "null" also ends as "", because the two look the same at this point.
    if (JSONObject.NULL.toString().equals(paramRequestInfo.textValue1)) {
      paramRequestInfo.textValue1 = "";
    }
    paramRequestInfo.textValue2 = paramJSONObject.optString(StringDecoder.decode("", ""));
    if (JSONObject.NULL.toString().equals(paramRequestInfo.textValue2)) {
      paramRequestInfo.textValue2 = "";
    }
    paramRequestInfo.textValue3 = paramJSONObject.optString(StringDecoder.decode("", ""));
    if (JSONObject.NULL.toString().equals(paramRequestInfo.textValue3)) {
      paramRequestInfo.textValue3 = "";
    }
    paramRequestInfo.textValue4 = paramJSONObject.optString(StringDecoder.decode("", ""));
    if (JSONObject.NULL.toString().equals(paramRequestInfo.textValue4)) {
      paramRequestInfo.textValue4 = "";
    }
    paramRequestInfo.textValue5 = paramJSONObject.optString(StringDecoder.decode("", ""));
    if (JSONObject.NULL.toString().equals(paramRequestInfo.textValue5)) {
      paramRequestInfo.textValue5 = "";
    }
    paramRequestInfo.textValue6 = paramJSONObject.optString(StringDecoder.decode("", ""));
    if (JSONObject.NULL.toString().equals(paramRequestInfo.textValue6)) {
      paramRequestInfo.textValue6 = "";
    }
    paramRequestInfo.textValue7 = paramJSONObject.optString(StringDecoder.decode("", ""));
    if (JSONObject.NULL.toString().equals(paramRequestInfo.textValue7)) {
      paramRequestInfo.textValue7 = "";
    }
    paramRequestInfo.textValue8 = paramJSONObject.optString(StringDecoder.decode("", ""));
    if (JSONObject.NULL.toString().equals(paramRequestInfo.textValue8)) {
      paramRequestInfo.textValue8 = "";
    }
    // optInt yields 0 when the key is missing or its value cannot be read as a number, and it
    // converts numeric strings and truncates doubles, so "12" reads as 12 and 3.7 as 3; primitive
    // fields need no null check.
    paramRequestInfo.intValue1 = paramJSONObject.optInt(StringDecoder.decode("", ""));
    paramRequestInfo.intValue2 = paramJSONObject.optInt(StringDecoder.decode("", ""));
    paramRequestInfo.textValue9 = paramJSONObject.optString(StringDecoder.decode("", ""));
    if (JSONObject.NULL.toString().equals(paramRequestInfo.textValue9)) {
      paramRequestInfo.textValue9 = "";
    }
    paramRequestInfo.textValue10 = paramJSONObject.optString(StringDecoder.decode("", ""));
    if (JSONObject.NULL.toString().equals(paramRequestInfo.textValue10)) {
      paramRequestInfo.textValue10 = "";
    }
    paramRequestInfo.intValue3 = paramJSONObject.optInt(StringDecoder.decode("", ""));
    paramRequestInfo.intValue4 = paramJSONObject.optInt(StringDecoder.decode("", ""));
    paramRequestInfo.intValue5 = paramJSONObject.optInt(StringDecoder.decode("", ""));
    paramRequestInfo.intValue6 = paramJSONObject.optInt(StringDecoder.decode("", ""));
    paramRequestInfo.textValue11 = paramJSONObject.optString(StringDecoder.decode("", ""));
    if (JSONObject.NULL.toString().equals(paramRequestInfo.textValue11)) {
      paramRequestInfo.textValue11 = "";
    }
    paramRequestInfo.textValue12 = paramJSONObject.optString(StringDecoder.decode("", ""));
    if (JSONObject.NULL.toString().equals(paramRequestInfo.textValue12)) {
      paramRequestInfo.textValue12 = "";
    }
    paramRequestInfo.textValue13 = paramJSONObject.optString(StringDecoder.decode("", ""));
    if (JSONObject.NULL.toString().equals(paramRequestInfo.textValue13)) {
      paramRequestInfo.textValue13 = "";
    }
    paramRequestInfo.intValue7 = paramJSONObject.optInt(StringDecoder.decode("", ""));
    paramRequestInfo.textValue14 = paramJSONObject.optString(StringDecoder.decode("", ""));
    if (JSONObject.NULL.toString().equals(paramRequestInfo.textValue14)) {
      paramRequestInfo.textValue14 = "";
    }
    paramRequestInfo.textValue15 = paramJSONObject.optString(StringDecoder.decode("", ""));
    if (JSONObject.NULL.toString().equals(paramRequestInfo.textValue15)) {
      paramRequestInfo.textValue15 = "";
    }
    paramRequestInfo.textValue16 = paramJSONObject.optString(StringDecoder.decode("", ""));
    if (JSONObject.NULL.toString().equals(paramRequestInfo.textValue16)) {
      paramRequestInfo.textValue16 = "";
    }
    paramRequestInfo.textValue17 = paramJSONObject.optString(StringDecoder.decode("", ""));
    if (JSONObject.NULL.toString().equals(paramRequestInfo.textValue17)) {
      paramRequestInfo.textValue17 = "";
    }
    // optJSONArray returns null when the key is missing or holds anything other than an array, so
    // arrayValue can be null after parsing, unlike the string fields, which end as "" at worst.
    paramRequestInfo.arrayValue = paramJSONObject.optJSONArray(StringDecoder.decode("", ""));
    paramRequestInfo.textValue18 = paramJSONObject.optString(StringDecoder.decode("", ""));
    if (JSONObject.NULL.toString().equals(paramRequestInfo.textValue18)) {
      paramRequestInfo.textValue18 = "";
    }
    paramRequestInfo.intValue8 = paramJSONObject.optInt(StringDecoder.decode("", ""));
    paramRequestInfo.textValue19 = paramJSONObject.optString(StringDecoder.decode("", ""));
    if (JSONObject.NULL.toString().equals(paramRequestInfo.textValue19)) {
      paramRequestInfo.textValue19 = "";
    }
    paramRequestInfo.textValue20 = paramJSONObject.optString(StringDecoder.decode("", ""));
    if (JSONObject.NULL.toString().equals(paramRequestInfo.textValue20)) {
      paramRequestInfo.textValue20 = "";
    }
    paramRequestInfo.textValue21 = paramJSONObject.optString(StringDecoder.decode("", ""));
    if (JSONObject.NULL.toString().equals(paramRequestInfo.textValue21)) {
      paramRequestInfo.textValue21 = "";
    }
    // optLong defaults to 0L, the same zero that buildJson treats as unset for longValue.
    paramRequestInfo.longValue = paramJSONObject.optLong(StringDecoder.decode("", ""));
    paramRequestInfo.textValue22 = paramJSONObject.optString(StringDecoder.decode("", ""));
    if (JSONObject.NULL.toString().equals(paramRequestInfo.textValue22)) {
      paramRequestInfo.textValue22 = "";
    }
    paramRequestInfo.textValue23 = paramJSONObject.optString(StringDecoder.decode("", ""));
    if (JSONObject.NULL.toString().equals(paramRequestInfo.textValue23)) {
      paramRequestInfo.textValue23 = "";
    }
  }
  
  /**
   * Writes only fields that carry a value: strings that are non-null and non-empty, and numbers
   * that are non-zero; arrayValue is the one field passed to JsonUtils2.putValue with no check.
   * Keys are written in the same order parseFields reads them.
   */
  private static JSONObject buildJson(RequestInfo paramRequestInfo, JSONObject paramJSONObject)
  {
    // When the caller passes an object, fields are added to it in place and the same reference is
    // returned; keys it already held are not cleared first.
    JSONObject localJSONObject = paramJSONObject;
    if (paramJSONObject == null) {
      localJSONObject = new JSONObject();
    }
    String localString = paramRequestInfo.textValue1;
    // Skipping null and "" keeps empty entries out of the output; since parseFields turns a
    // missing key into "", a blank field reads back as "" either way.
    if ((localString != null) && (!localString.equals(""))) {
      JsonUtils2.putValue(localJSONObject, StringDecoder.decode("", ""), paramRequestInfo.textValue1);
    }
    localString = paramRequestInfo.textValue2;
    if ((localString != null) && (!localString.equals(""))) {
      JsonUtils2.putValue(localJSONObject, StringDecoder.decode("", ""), paramRequestInfo.textValue2);
    }
    localString = paramRequestInfo.textValue3;
    if ((localString != null) && (!localString.equals(""))) {
      JsonUtils2.putValue(localJSONObject, StringDecoder.decode("", ""), paramRequestInfo.textValue3);
    }
    localString = paramRequestInfo.textValue4;
    if ((localString != null) && (!localString.equals(""))) {
      JsonUtils2.putValue(localJSONObject, StringDecoder.decode("", ""), paramRequestInfo.textValue4);
    }
    localString = paramRequestInfo.textValue5;
    if ((localString != null) && (!localString.equals(""))) {
      JsonUtils2.putValue(localJSONObject, StringDecoder.decode("", ""), paramRequestInfo.textValue5);
    }
    localString = paramRequestInfo.textValue6;
    if ((localString != null) && (!localString.equals(""))) {
      JsonUtils2.putValue(localJSONObject, StringDecoder.decode("", ""), paramRequestInfo.textValue6);
    }
    localString = paramRequestInfo.textValue7;
    if ((localString != null) && (!localString.equals(""))) {
      JsonUtils2.putValue(localJSONObject, StringDecoder.decode("", ""), paramRequestInfo.textValue7);
    }
    localString = paramRequestInfo.textValue8;
    if ((localString != null) && (!localString.equals(""))) {
      JsonUtils2.putValue(localJSONObject, StringDecoder.decode("", ""), paramRequestInfo.textValue8);
    }
    // Zero counts as unset and is omitted, so a real value of 0 cannot be told apart from absence;
    // for example, intValue1 = 0 writes no key, and reading the result back gives 0 through
    // optInt's default.
    if (paramRequestInfo.intValue1 != 0) {
      JsonUtils2.putValue(localJSONObject, StringDecoder.decode("", ""), paramRequestInfo.intValue1);
    }
    if (paramRequestInfo.intValue2 != 0) {
      JsonUtils2.putValue(localJSONObject, StringDecoder.decode("", ""), paramRequestInfo.intValue2);
    }
    localString = paramRequestInfo.textValue9;
    if ((localString != null) && (!localString.equals(""))) {
      JsonUtils2.putValue(localJSONObject, StringDecoder.decode("", ""), paramRequestInfo.textValue9);
    }
    localString = paramRequestInfo.textValue10;
    if ((localString != null) && (!localString.equals(""))) {
      JsonUtils2.putValue(localJSONObject, StringDecoder.decode("", ""), paramRequestInfo.textValue10);
    }
    if (paramRequestInfo.intValue3 != 0) {
      JsonUtils2.putValue(localJSONObject, StringDecoder.decode("", ""), paramRequestInfo.intValue3);
    }
    if (paramRequestInfo.intValue4 != 0) {
      JsonUtils2.putValue(localJSONObject, StringDecoder.decode("", ""), paramRequestInfo.intValue4);
    }
    if (paramRequestInfo.intValue5 != 0) {
      JsonUtils2.putValue(localJSONObject, StringDecoder.decode("", ""), paramRequestInfo.intValue5);
    }
    if (paramRequestInfo.intValue6 != 0) {
      JsonUtils2.putValue(localJSONObject, StringDecoder.decode("", ""), paramRequestInfo.intValue6);
    }
    localString = paramRequestInfo.textValue11;
    if ((localString != null) && (!localString.equals(""))) {
      JsonUtils2.putValue(localJSONObject, StringDecoder.decode("", ""), paramRequestInfo.textValue11);
    }
    localString = paramRequestInfo.textValue12;
    if ((localString != null) && (!localString.equals(""))) {
      JsonUtils2.putValue(localJSONObject, StringDecoder.decode("", ""), paramRequestInfo.textValue12);
    }
    localString = paramRequestInfo.textValue13;
    if ((localString != null) && (!localString.equals(""))) {
      JsonUtils2.putValue(localJSONObject, StringDecoder.decode("", ""), paramRequestInfo.textValue13);
    }
    if (paramRequestInfo.intValue7 != 0) {
      JsonUtils2.putValue(localJSONObject, StringDecoder.decode("", ""), paramRequestInfo.intValue7);
    }
    localString = paramRequestInfo.textValue14;
    if ((localString != null) && (!localString.equals(""))) {
      JsonUtils2.putValue(localJSONObject, StringDecoder.decode("", ""), paramRequestInfo.textValue14);
    }
    localString = paramRequestInfo.textValue15;
    if ((localString != null) && (!localString.equals(""))) {
      JsonUtils2.putValue(localJSONObject, StringDecoder.decode("", ""), paramRequestInfo.textValue15);
    }
    localString = paramRequestInfo.textValue16;
    if ((localString != null) && (!localString.equals(""))) {
      JsonUtils2.putValue(localJSONObject, StringDecoder.decode("", ""), paramRequestInfo.textValue16);
    }
    localString = paramRequestInfo.textValue17;
    if ((localString != null) && (!localString.equals(""))) {
      JsonUtils2.putValue(localJSONObject, StringDecoder.decode("", ""), paramRequestInfo.textValue17);
    }
    // Written with no null or empty check, so what appears for a null arrayValue depends on
    // JsonUtils2.putValue.
    JsonUtils2.putValue(localJSONObject, StringDecoder.decode("", ""), paramRequestInfo.arrayValue);
    localString = paramRequestInfo.textValue18;
    if ((localString != null) && (!localString.equals(""))) {
      JsonUtils2.putValue(localJSONObject, StringDecoder.decode("", ""), paramRequestInfo.textValue18);
    }
    if (paramRequestInfo.intValue8 != 0) {
      JsonUtils2.putValue(localJSONObject, StringDecoder.decode("", ""), paramRequestInfo.intValue8);
    }
    localString = paramRequestInfo.textValue19;
    if ((localString != null) && (!localString.equals(""))) {
      JsonUtils2.putValue(localJSONObject, StringDecoder.decode("", ""), paramRequestInfo.textValue19);
    }
    localString = paramRequestInfo.textValue20;
    if ((localString != null) && (!localString.equals(""))) {
      JsonUtils2.putValue(localJSONObject, StringDecoder.decode("", ""), paramRequestInfo.textValue20);
    }
    localString = paramRequestInfo.textValue21;
    if ((localString != null) && (!localString.equals(""))) {
      JsonUtils2.putValue(localJSONObject, StringDecoder.decode("", ""), paramRequestInfo.textValue21);
    }
    // Same zero rule as the int fields, applied with 0L to the single long.
    if (paramRequestInfo.longValue != 0L) {
      JsonUtils2.putValue(localJSONObject, StringDecoder.decode("", ""), paramRequestInfo.longValue);
    }
    localString = paramRequestInfo.textValue22;
    if ((localString != null) && (!localString.equals(""))) {
      JsonUtils2.putValue(localJSONObject, StringDecoder.decode("", ""), paramRequestInfo.textValue22);
    }
    localString = paramRequestInfo.textValue23;
    if ((localString != null) && (!localString.equals(""))) {
      JsonUtils2.putValue(localJSONObject, StringDecoder.decode("", ""), paramRequestInfo.textValue23);
    }
    // Callers that passed null must use this return value, since no object of theirs was filled.
    return localJSONObject;
  }
}
