/*
 * Builds the device and app details that go with requests in three forms: a sorted string map, a
 * JSON object, and that JSON object extended either with caller-supplied pairs or with sign-in
 * fields. Both extended forms start from the base builder getRequestHeaderJson(context) and then
 * add properties, so any key they repeat replaces the base value. Nothing is cached: each call
 * builds a new object and reads device, preference and location values again. BaseRequestData
 * calls the base builder once for each request instance it creates.
 */
package com.quaronia.weather.http.header

import android.content.Context
import com.google.gson.JsonObject
import com.quaronia.weather.AppContext
import unnamed.AppInfo
import unnamed.AppPrefs
import unnamed.AuditSwitch
import unnamed.DeviceIdUtils
import unnamed.DeviceInfo
import unnamed.LocationStore
import unnamed.PrefKeys
import unnamed.SignHelper
import unnamed.StringDecoder
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import java.util.TreeMap

object RequestHeader {

    private val SIGN_HEAD = StringDecoder.decode("", "")

    /**
     * A TreeMap is returned, so iteration follows the natural order of the keys, not the order of
     * the puts below; if two decoded keys were equal, the later put would overwrite the earlier
     * value. Every value is text: two entries are empty strings, and the SDK level is converted
     * with toString.
     */
    fun getPHeadMap(context: Context): Map<String, String> {
        val pheadMap = TreeMap<String, String>()
        pheadMap[StringDecoder.decode("", "")] = StringDecoder.decode("", "")
        pheadMap[StringDecoder.decode("", "")] = DeviceIdUtils.getDeviceId(context)
        pheadMap[StringDecoder.decode("", "")] = DeviceInfo.getSdkInt().toString()
        pheadMap[StringDecoder.decode("", "")] = DeviceInfo.getLanguage()
        pheadMap[StringDecoder.decode("", "")] = AppInfo.getVersionName(context)
        pheadMap[StringDecoder.decode("", "")] = DeviceInfo.getCountry()
        pheadMap[StringDecoder.decode("", "")] = ""
        pheadMap[StringDecoder.decode("", "")] = ""
        pheadMap[StringDecoder.decode("", "")] = DeviceInfo.getModel()
        pheadMap[StringDecoder.decode("", "")] = DeviceInfo.getBrand()
        pheadMap[StringDecoder.decode("", "")] = AppPrefs.getString(PrefKeys.getCurrentKey())
        pheadMap[StringDecoder.decode("", "")] = StringDecoder.decode("", "")
        pheadMap[StringDecoder.decode("", "")] = DeviceInfo.getOsVersion()
        pheadMap[StringDecoder.decode("", "")] = StringDecoder.decode("", "")
        pheadMap[StringDecoder.decode("", "")] = AppPrefs.getString(StringDecoder.decode("", ""))
        pheadMap[StringDecoder.decode("", "")] = DeviceIdUtils.getAndroidId(context)
        pheadMap[StringDecoder.decode("", "")] = LocationStore.getInstance().getLocationText()

        return pheadMap
    }

    /**
     * Fills a new JsonObject one property at a time. Any exception stops the filling, and the
     * object is returned with whatever was added before the failing line, so callers may get a
     * partial header but never an exception. Literals such as 1, 4353, -1 and -1f are stored as
     * JSON numbers.
     */
    fun getRequestHeaderJson(context: Context): JsonObject {
        val requestHeader = JsonObject()
        return try {
            requestHeader.addProperty(StringDecoder.decode("", ""), 1)
            requestHeader.addProperty(StringDecoder.decode("", ""), DeviceIdUtils.getDeviceId(context))
            requestHeader.addProperty(StringDecoder.decode("", ""), 4353)
            requestHeader.addProperty(StringDecoder.decode("", ""), DeviceInfo.getLanguage())
            requestHeader.addProperty(StringDecoder.decode("", ""), AppInfo.getVersionName(context))
            requestHeader.addProperty(StringDecoder.decode("", ""), AppInfo.getInstallTime())
            requestHeader.addProperty(
                StringDecoder.decode("", ""),
                AppPrefs.getString(PrefKeys.getCurrentKey())
            )
            requestHeader.addProperty(StringDecoder.decode("", ""), DeviceInfo.getTimeZone())
            requestHeader.addProperty(StringDecoder.decode("", ""), DeviceInfo.getCountry())
            requestHeader.addProperty(StringDecoder.decode("", ""), DeviceInfo.getModel())
            requestHeader.addProperty(StringDecoder.decode("", ""), DeviceInfo.getBrand())
            requestHeader.addProperty(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
            requestHeader.addProperty(StringDecoder.decode("", ""), DeviceInfo.getOsVersion())
            requestHeader.addProperty(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
            requestHeader.addProperty(StringDecoder.decode("", ""), "")
            requestHeader.addProperty(StringDecoder.decode("", ""), DeviceInfo.getChannel())
            requestHeader.addProperty(
                StringDecoder.decode("", ""),
                LocationStore.getInstance().getLocationText()
            )

            // Only the first push id is sent, and only when the list is non-empty. A null id is
            // written as an empty string, while an empty list leaves the property out entirely.
            if (AppContext.Companion.getInstance().getPushIds().size > 0) {
                requestHeader.addProperty(
                    StringDecoder.decode("", ""),
                    AppContext.Companion.getInstance().getPushIds().get(0).id ?: ""
                )
            }
            requestHeader.addProperty(StringDecoder.decode("", ""), AuditSwitch.getState())
            requestHeader.addProperty(
                StringDecoder.decode("", ""),
                AppPrefs.getString(StringDecoder.decode("", ""))
            )
            requestHeader.addProperty(StringDecoder.decode("", ""), -1)
            requestHeader.addProperty(StringDecoder.decode("", ""), 0)
            requestHeader.addProperty(StringDecoder.decode("", ""), 0)
            requestHeader.addProperty(StringDecoder.decode("", ""), 2)
            requestHeader.addProperty(StringDecoder.decode("", ""), -1f)
            requestHeader.addProperty(StringDecoder.decode("", ""), -1f)
            requestHeader
        } catch (e: Exception) {
            requestHeader
        }
    }

    /**
     * Starts from the base header and then applies the caller's pairs in list order. Because
     * addProperty replaces an existing key, a pair can override a base field, and a later pair
     * overrides an earlier one with the same key; for example, pairs ("a", true) then ("a", 3)
     * leave "a" set to 3.
     */
    fun getRequestHeaderJson(
        context: Context,
        extraPairs: List<Pair<String, Any>>
    ): JsonObject {
        val requestHeader = getRequestHeaderJson(context)

        return try {
            extraPairs.forEach {
                // Chooses the branch by the runtime type of the value; values of any other type,
                // such as a List or a nested object, match no branch and are skipped without
                // error.
                when (it.second) {
                    is Boolean -> {
                        requestHeader.addProperty(it.first, it.second as Boolean)
                    }

                    is String -> {
                        requestHeader.addProperty(it.first, it.second as String)
                    }

                    is Number -> {
                        requestHeader.addProperty(it.first, it.second as Number)
                    }

                    is Char -> {
                        requestHeader.addProperty(it.first, it.second as Char)
                    }
                }
            }
            requestHeader
        } catch (e: Exception) {
            requestHeader
        }
    }


    @Throws(UnsupportedEncodingException::class)
    fun getSignInRequestHeader(context: Context): JsonObject {
        val signInRequestHeader = getRequestHeaderJson(context)
        // The timestamp is read once and used both in the digest input and in the property written
        // from timestamp.toString(), so the two always match within one header.
        val timestamp = System.currentTimeMillis()
        // The digest input joins decoded fixed pieces with the device id and then the timestamp,
        // in that order; changing the order or any piece changes the resulting digest.
        val stringBuilder =
            StringDecoder.decode("", "") + DeviceIdUtils.getDeviceId(context) + StringDecoder.decode(
                "",
                ""
            ) + timestamp + StringDecoder.decode("", "")
        val encoded = URLEncoder.encode(stringBuilder, StringDecoder.decode("", ""))

        return try {
            signInRequestHeader.addProperty(
                StringDecoder.decode("", ""),
                DeviceIdUtils.getDeviceId(context)
            )
            signInRequestHeader.addProperty(
                StringDecoder.decode("", ""),
                timestamp.toString()
            )
            signInRequestHeader.addProperty(
                StringDecoder.decode("", ""),
                StringDecoder.decode("", "")
            )
            // The digest is taken over the URL-encoded form of the string, not over the raw
            // concatenation.
            signInRequestHeader.addProperty(
                StringDecoder.decode("", ""),
                SignHelper.digestEncoded(encoded)
            )
            signInRequestHeader.addProperty(
                StringDecoder.decode("", ""),
                DeviceInfo.getSdkInt().toString()
            )
            signInRequestHeader.addProperty(
                StringDecoder.decode("", ""),
                DeviceInfo.getModel()
            )
            signInRequestHeader.addProperty(
                StringDecoder.decode("", ""),
                DeviceInfo.getBrand()
            )
            signInRequestHeader.addProperty(
                StringDecoder.decode("", ""),
                AppInfo.getVersionName(context)
            )
            signInRequestHeader
        } catch (e: java.lang.Exception) {
            e.printStackTrace();
            signInRequestHeader
        }

    }

}
