/*
 * Builds small JSON property objects for analytics events and hands them to the shared SensorsData
 * SDK instance. Each track method that builds an object starts with a fresh JSONObject and fills
 * it with decoded keys, decoded fixed values and caller arguments. It then passes the object to
 * one of six send helpers, each of which calls track with its own decoded event name. Those
 * builders catch any exception and log its message through AppLogger.e instead of throwing, while
 * the send helpers, trackRaw and describeLockType do not catch. The object keeps no state, so
 * calls need no particular order.
 */
package unnamed

import com.quaronia.weather.AppContext
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import org.json.JSONObject

object AnalyticsTracker {

    fun trackText(text: String) {
        try {
            val obj = JSONObject()
            // Both the key and the value of this first property are decoded constants, so every
            // event from this method carries the same fixed marker and only the second property
            // varies with the caller.
            obj.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
            obj.put(StringDecoder.decode("", ""), text)
            sendStandard(obj)
        } catch (e: Exception) {
            // The message is appended with Kotlin's String plus, so an exception with a null
            // message logs the prefix followed by the text "null".
            AppLogger.e(StringDecoder.decode("", "") + e.message)
        }
    }

    fun trackPlainEvent() {
        try {
            val obj = JSONObject()
            obj.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
            sendBasic(obj)
        } catch (e: Exception) {
            AppLogger.e(StringDecoder.decode("", "") + e.message)
        }
    }

    fun trackTwoProps(first: String, second: String) {
        try {
            val obj = JSONObject()
            obj.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
            obj.put(StringDecoder.decode("", ""), first)
            obj.put(StringDecoder.decode("", ""), second)
            sendStandard(obj)
        } catch (e: Exception) {
            AppLogger.e(StringDecoder.decode("", "") + e.message)
        }
    }

    /**
     * Nullable arguments go straight into JSONObject.put, which removes the key when the value is
     * null. For example, trackFiveFields("a", null, "c", "d", null) sends only three properties.
     * This is the only caller of sendExtended.
     */
    fun trackFiveFields(first: String, second: String?, third: String?, fourth: String, fifth: String?) {
        try {
            val obj = JSONObject()
            obj.put(StringDecoder.decode("", ""), first)
            obj.put(StringDecoder.decode("", ""), second)
            obj.put(StringDecoder.decode("", ""), third)
            obj.put(StringDecoder.decode("", ""), fourth)
            obj.put(StringDecoder.decode("", ""), fifth)
            sendExtended(obj)
        } catch (e: Exception) {
            AppLogger.e(StringDecoder.decode("", "") + e.message)
        }
    }

    fun trackFlag(flag: Boolean) {
        try {
            val obj = JSONObject()
            // Stored as a JSON boolean, not as a string.
            obj.put(StringDecoder.decode("", ""), flag)
            sendBasic(obj)
        } catch (e: Exception) {
            AppLogger.e(StringDecoder.decode("", "") + e.message)
        }
    }

    /**
     * The tag defaults to null. Besides the caller's name, the event always gets one of two
     * decoded values chosen by the flag.
     */
    fun trackWithOptionalTag(name: String, flag: Boolean, tag: String? = null) {
        try {
            val obj = JSONObject()
            // The key is decoded once, before the branch, because it is the same for both flag
            // values. Only the value depends on the flag.
            val key = StringDecoder.decode("", "")
            val encodedValue: String
            val decodeKey: String
            // The stored value depends on the flag
            if (flag) {
                encodedValue = ""
                decodeKey = ""
            } else {
                encodedValue = ""
                decodeKey = ""
            }
            // Decoding runs after the branch, so only the selected encoded value and decode key
            // pair is decoded.
            obj.put(key, StringDecoder.decode(encodedValue, decodeKey))
            obj.put(StringDecoder.decode("", ""), name)
            // A null tag leaves the tag property out entirely instead of sending an empty value.
            if (tag != null) {
                obj.put(StringDecoder.decode("", ""), tag)
            }
            sendTagged(obj)
        } catch (e: Exception) {
            AppLogger.e(StringDecoder.decode("", "") + e.message)
        }
    }

    /**
     * Sends a single property whose value is a decoded constant followed by one of two decoded
     * suffixes picked by the flag.
     */
    fun trackBoolState(flag: Boolean) {
        try {
            val obj = JSONObject()
            val encodedValue: String
            val decodeKey: String
            if (flag) {
                encodedValue = ""
                decodeKey = ""
            } else {
                encodedValue = ""
                decodeKey = ""
            }
            // The suffix must be assigned before the concatenation below, and the val-with-branch
            // pattern guarantees both branches set it.
            val suffix = StringDecoder.decode(encodedValue, decodeKey)
            obj.put(StringDecoder.decode("", ""), StringDecoder.decode("", "") + suffix)
            sendBasic(obj)
        } catch (e: Exception) {
            AppLogger.e(StringDecoder.decode("", "") + e.message)
        }
    }

    /**
     * The no-argument overload sends one fixed property through sendSecondary, while the
     * three-argument overload below goes through sendStandard instead.
     */
    fun trackEvent() {
        try {
            val obj = JSONObject()
            obj.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
            sendSecondary(obj)
        } catch (e: Exception) {
            AppLogger.e(StringDecoder.decode("", "") + e.message)
        }
    }

    /**
     * Routes through trackTagged into trackOptionalPair, so source lands in the optionalB slot and
     * optionalA stays absent.
     */
    fun trackEvent(first: String, second: String, source: String) = trackTagged(first, second, source)

    /**
     * Adds nothing of its own: the event gets trackTwoProps' fixed property plus name and source,
     * sent via sendStandard.
     */
    fun trackSourceEvent(name: String, source: String) = trackTwoProps(name, source)

    fun trackShown(name: String) {
        try {
            val obj = JSONObject()
            obj.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
            obj.put(StringDecoder.decode("", ""), name)
            sendSecondary(obj)
        } catch (e: Exception) {
            AppLogger.e(StringDecoder.decode("", "") + e.message)
        }
    }

    /**
     * The two ints are stored as JSON numbers. This is the only method that sends through
     * sendPrimary.
     */
    fun trackIntPair(first: String, second: String, intA: Int, intB: Int) {
        try {
            val obj = JSONObject()
            obj.put(StringDecoder.decode("", ""), first)
            obj.put(StringDecoder.decode("", ""), second)
            obj.put(StringDecoder.decode("", ""), intA)
            obj.put(StringDecoder.decode("", ""), intB)
            sendPrimary(obj)
        } catch (e: Exception) {
            AppLogger.e(StringDecoder.decode("", "") + e.message)
        }
    }

    /**
     * Two required strings follow a fixed property, and each optional string is added only when
     * non-null. For example, trackTagged("a", "b", "x") yields the fixed pair, "a", "b" and "x"
     * under the optionalB key, with no optionalA key.
     */
    fun trackOptionalPair(first: String, second: String, optionalA: String?, optionalB: String?) {
        try {
            val obj = JSONObject()
            obj.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
            obj.put(StringDecoder.decode("", ""), first)
            obj.put(StringDecoder.decode("", ""), second)
            // optionalB is written before optionalA, the reverse of the parameter order.
            if (optionalB != null) {
                obj.put(StringDecoder.decode("", ""), optionalB)
            }
            if (optionalA != null) {
                obj.put(StringDecoder.decode("", ""), optionalA)
            }
            sendStandard(obj)
        } catch (e: Exception) {
            AppLogger.e(StringDecoder.decode("", "") + e.message)
        }
    }

    fun trackValue(value: String) {
        try {
            val obj = JSONObject()
            obj.put(StringDecoder.decode("", ""), value)
            sendStandard(obj)
        } catch (e: Exception) {
            AppLogger.e(StringDecoder.decode("", "") + e.message)
        }
    }

    /**
     * Maps the lock types 0, 1, 2 and 4 to decoded labels. Any other value, including 3, gets a
     * decoded prefix with the number appended, so 3 yields prefix + "3". There is no try/catch
     * here, so any exception reaches the caller.
     */
    fun describeLockType(lockType: Int): String = when (lockType) {
        0 -> StringDecoder.decode("", "")
        1 -> StringDecoder.decode("", "")
        2 -> StringDecoder.decode("", "")
        4 -> StringDecoder.decode("", "")
        else -> StringDecoder.decode("", "") + lockType
    }

    /**
     * The trailing flag defaults to false and is stored as a JSON boolean next to the text.
     */
    fun trackStringFlag(text: String, trailing: Boolean = false) {
        try {
            val obj = JSONObject()
            obj.put(StringDecoder.decode("", ""), text)
            obj.put(StringDecoder.decode("", ""), trailing)
            sendSecondary(obj)
        } catch (e: Exception) {
            AppLogger.e(StringDecoder.decode("", "") + e.message)
        }
    }

    fun trackLabel(label: String) {
        try {
            val obj = JSONObject()
            obj.put(StringDecoder.decode("", ""), label)
            sendBasic(obj)
        } catch (e: Exception) {
            AppLogger.e(StringDecoder.decode("", "") + e.message)
        }
    }

    fun trackKeyValue(key: String, value: String) {
        try {
            val obj = JSONObject()
            // The caller's key becomes part of a property value, concatenated with a decoded
            // suffix. It is not used as a JSON key.
            obj.put(StringDecoder.decode("", ""), key + StringDecoder.decode("", ""))
            obj.put(StringDecoder.decode("", ""), value)
            sendStandard(obj)
        } catch (e: Exception) {
            AppLogger.e(StringDecoder.decode("", "") + e.message)
        }
    }

    fun trackTriple(first: String, second: String, third: String, number: Int) {
        try {
            val obj = JSONObject()
            obj.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
            obj.put(StringDecoder.decode("", ""), first)
            obj.put(StringDecoder.decode("", ""), second)
            obj.put(StringDecoder.decode("", ""), third)
            obj.put(StringDecoder.decode("", ""), number)
            sendStandard(obj)
        } catch (e: Exception) {
            AppLogger.e(StringDecoder.decode("", "") + e.message)
        }
    }

    fun trackWithTag(tag: String) {
        try {
            val obj = JSONObject()
            obj.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
            obj.put(StringDecoder.decode("", ""), tag)
            sendTagged(obj)
        } catch (e: Exception) {
            AppLogger.e(StringDecoder.decode("", "") + e.message)
        }
    }

    /**
     * Reads whether notifications are enabled for the application context through
     * NotificationHelper. It then records one of two decoded prefixes joined to a fixed decoded
     * constant as a single property.
     */
    fun trackNetworkState() {
        try {
            // If the helper throws, the catch below logs it and no event is sent.
            val enabled = NotificationHelper.isNotificationEnabled(AppContext.getContext())
            val obj = JSONObject()
            val encodedValue: String
            val decodeKey: String
            if (enabled) {
                encodedValue = ""
                decodeKey = ""
            } else {
                encodedValue = ""
                decodeKey = ""
            }
            val prefix = StringDecoder.decode(encodedValue, decodeKey)
            obj.put(StringDecoder.decode("", ""), prefix + StringDecoder.decode("", ""))
            sendBasic(obj)
        } catch (e: Exception) {
            AppLogger.e(StringDecoder.decode("", "") + e.message)
        }
    }

    fun trackState(state: String) {
        try {
            val obj = JSONObject()
            obj.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
            obj.put(StringDecoder.decode("", ""), state)
            sendBasic(obj)
        } catch (e: Exception) {
            AppLogger.e(StringDecoder.decode("", "") + e.message)
        }
    }

    /**
     * Same shape as trackFlag: one boolean property sent through sendBasic.
     */
    fun trackBoolFlag(flag: Boolean) {
        try {
            val obj = JSONObject()
            obj.put(StringDecoder.decode("", ""), flag)
            sendBasic(obj)
        } catch (e: Exception) {
            AppLogger.e(StringDecoder.decode("", "") + e.message)
        }
    }

    fun trackString(text: String) {
        try {
            val obj = JSONObject()
            obj.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
            obj.put(StringDecoder.decode("", ""), text)
            sendStandard(obj)
        } catch (e: Exception) {
            AppLogger.e(StringDecoder.decode("", "") + e.message)
        }
    }

    fun trackSimple() {
        try {
            val obj = JSONObject()
            obj.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
            sendBasic(obj)
        } catch (e: Exception) {
            AppLogger.e(StringDecoder.decode("", "") + e.message)
        }
    }

    fun trackNamed(name: String) {
        try {
            val obj = JSONObject()
            obj.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
            obj.put(StringDecoder.decode("", ""), name)
            sendSecondary(obj)
        } catch (e: Exception) {
            AppLogger.e(StringDecoder.decode("", "") + e.message)
        }
    }

    /**
     * Both strings follow a fixed property and go out through sendBasic rather than sendStandard.
     */
    fun trackPair(first: String, second: String) {
        try {
            val obj = JSONObject()
            obj.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
            obj.put(StringDecoder.decode("", ""), first)
            obj.put(StringDecoder.decode("", ""), second)
            sendBasic(obj)
        } catch (e: Exception) {
            AppLogger.e(StringDecoder.decode("", "") + e.message)
        }
    }

    fun trackMessage(message: String) {
        try {
            val obj = JSONObject()
            obj.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
            obj.put(StringDecoder.decode("", ""), message)
            sendBasic(obj)
        } catch (e: Exception) {
            AppLogger.e(StringDecoder.decode("", "") + e.message)
        }
    }

    /**
     * The send helpers differ only in the decoded event name given to track. They do not catch, so
     * failures surface in the calling method's catch block or in any direct caller.
     */
    fun sendPrimary(obj: JSONObject) {
        SensorsDataAPI.sharedInstance().track(StringDecoder.decode("", ""), obj)
    }

    fun sendSecondary(obj: JSONObject) {
        SensorsDataAPI.sharedInstance().track(StringDecoder.decode("", ""), obj)
    }

    fun sendStandard(obj: JSONObject) {
        SensorsDataAPI.sharedInstance().track(StringDecoder.decode("", ""), obj)
    }

    fun sendBasic(obj: JSONObject) {
        SensorsDataAPI.sharedInstance().track(StringDecoder.decode("", ""), obj)
    }

    /**
     * The tag passes as optionalB and optionalA is always null. A null tag therefore produces an
     * event with just the fixed property and the two strings.
     */
    fun trackTagged(first: String, second: String, tag: String?) {
        trackOptionalPair(first, second, null, tag)
    }

    fun sendExtended(obj: JSONObject) {
        SensorsDataAPI.sharedInstance().track(StringDecoder.decode("", ""), obj)
    }

    /**
     * The caller chooses the event name and supplies the whole property object. Nothing is decoded
     * or added, and nothing is caught.
     */
    fun trackRaw(name: String, obj: JSONObject) {
        SensorsDataAPI.sharedInstance().track(name, obj)
    }

    /**
     * Shared by trackWithOptionalTag and trackWithTag, so both report under the same decoded event
     * name.
     */
    fun sendTagged(obj: JSONObject) {
        SensorsDataAPI.sharedInstance().track(StringDecoder.decode("", ""), obj)
    }
}
