/*
 * Sends analytics through the Sensors Data SDK's shared instance. Each track method builds a fresh
 * JSONObject from its arguments under decoded keys, passes it to `track` with a decoded event
 * name, and logs any exception instead of throwing. `initSuperProperties` first calls
 * `recordInstallProfile`, which writes a set-once user profile guarded by a stored boolean, and
 * then registers properties that the SDK attaches to later events. `attachEventListener` adds a
 * `FlushOnEventListener` that watches tracked events for a matching value, then schedules a flush,
 * clears a stored flag and removes itself. Many one-line methods only forward to the general
 * builders with renamed or defaulted arguments.
 */
package unnamed

import android.app.Application
import com.quaronia.weather.utils.DateTimeUtils
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import com.sensorsdata.analytics.android.sdk.listener.SAEventListener
import org.json.JSONException
import org.json.JSONObject

object SensorsTracker {
    /**
     * Decoded once when the object is first used, and passed as the log tag by every log call in
     * this object except those in `FlushOnEventListener`, which decode their own tag.
     */
    val TAG: String = StringDecoder.decode("", "")
    var sdkInitialized: Boolean = false
    var eventListenerAdded: Boolean = false

    /**
     * Reads the channel and location key once and hands the same values to `recordInstallProfile`,
     * so the set-once profile and the super properties agree. The whole body sits in one try, so a
     * failure at any step skips everything after it.
     */
    fun initSuperProperties(app: Application) {
        try {
            val channel = AuditSwitch.getChannelName(app)
            val locationKey = LocationStore.getLocationKey()
            // `recordInstallProfile` can throw `JSONException` from inside this try. If it does,
            // none of the super properties below get registered on this call.
            recordInstallProfile(channel, locationKey)
            val baseProperties = JSONObject()
            baseProperties.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
            baseProperties.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
            // The same channel value is put three times. `JSONObject.put` replaces any earlier
            // value for an equal key, so how many entries this adds depends on the decoded keys.
            baseProperties.put(StringDecoder.decode("", ""), channel)
            baseProperties.put(StringDecoder.decode("", ""), channel)
            baseProperties.put(StringDecoder.decode("", ""), channel)
            baseProperties.put(StringDecoder.decode("", ""), locationKey)
            baseProperties.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
            // Audit state and both version values are read at this moment. The registered super
            // properties hold these snapshots until something registers them again.
            baseProperties.put(StringDecoder.decode("", ""), AuditSwitch.getAuditState())
            baseProperties.put(StringDecoder.decode("", ""), AppVersion.getVersionCode())
            baseProperties.put(StringDecoder.decode("", ""), AppVersion.getVersionName())
            // After this call the SDK adds these properties to events tracked later; events
            // tracked before it do not carry them.
            SensorsDataAPI.sharedInstance().registerSuperProperties(baseProperties)
            LogUtils.i(TAG, StringDecoder.decode("", ""))
        } catch (e: Exception) {
            // Appends the exception's `toString`, which includes its class name. The track methods
            // below append only `e.message`, which may be null.
            LogUtils.e(TAG, StringDecoder.decode("", "") + e)
        }
    }

    /**
     * Registers a single super property whose value is `key`. Only `JSONException` is caught, so
     * any other exception from the SDK call reaches the caller.
     */
    fun registerSuperProperty(key: String) {
        try {
            val props = JSONObject()
            props.put(StringDecoder.decode("", ""), key)
            SensorsDataAPI.sharedInstance().registerSuperProperties(props)
        } catch (e: JSONException) {
            e.printStackTrace()
        }

    }

    // Sets the one-time install profile, only while the stored flag is still unset
    @Throws(JSONException::class)
    fun recordInstallProfile(channel: String, locationKey: String) {
        // The default of `true` makes an absent flag count as unset, so the first run proceeds.
        // Once the write below has stored false, later calls return here without touching the
        // profile.
        if (!AppPrefs.getBoolean(StringDecoder.decode("", ""), true)) {
            return
        }
        val installInfo = JSONObject()
        installInfo.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
        installInfo.put(StringDecoder.decode("", ""), channel)
        installInfo.put(StringDecoder.decode("", ""), channel)
        installInfo.put(StringDecoder.decode("", ""), locationKey)
        installInfo.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
        // `profileSetOnce` sets profile properties only where the user profile does not already
        // hold them, so a repeat call here would not overwrite earlier install values.
        SensorsDataAPI.sharedInstance().profileSetOnce(installInfo)
        // The flag is cleared only after `profileSetOnce` returns. If a `put` above throws first,
        // the flag stays unset and the next call tries again.
        AppPrefs.putBoolean(StringDecoder.decode("", ""), false)
        LogUtils.i(TAG, StringDecoder.decode("", ""))
    }

    /**
     * Sends one property holding `eventName`. `trackPageEnter`, `trackPageLeave`, `trackPageView`,
     * `trackPageShow` and `trackPageEvent` all land here, so the recorded event carries only the
     * page name, not which wrapper was called.
     */
    fun trackSimpleEvent(eventName: String) {
        try {
            val props = JSONObject()
            props.put(StringDecoder.decode("", ""), eventName)
            SensorsDataAPI.sharedInstance().track(StringDecoder.decode("", ""), props)
        } catch (e: Exception) {
            LogUtils.i(TAG, StringDecoder.decode("", "") + e.message)
        }

    }

    /**
     * Android's `JSONObject.put` removes the key when the value is null. A null `eventValue`
     * therefore sends the event without that property, and `subValue` is added only when non-null.
     */
    fun trackWithOptionalValue(eventValue: String?, subValue: String? = null) {
        try {
            val props = JSONObject()
            props.put(StringDecoder.decode("", ""), eventValue)
            if (subValue != null) {
                props.put(StringDecoder.decode("", ""), subValue)
            }
            SensorsDataAPI.sharedInstance().track(StringDecoder.decode("", ""), props)
        } catch (e: Exception) {
            LogUtils.i(TAG, StringDecoder.decode("", "") + e.message)
        }

    }

    fun trackPair(elementId: String, elementName: String) {
        try {
            val props = JSONObject()
            props.put(StringDecoder.decode("", ""), elementId)
            props.put(StringDecoder.decode("", ""), elementName)
            SensorsDataAPI.sharedInstance().track(StringDecoder.decode("", ""), props)
        } catch (e: Exception) {
            LogUtils.i(TAG, StringDecoder.decode("", "") + e.message)
        }

    }

    /**
     * All five strings are required and always put, in the order given.
     */
    fun trackQuadEvent(actionType: String, module: String, function: String, subFunction: String, result: String) {
        try {
            val props = JSONObject()
            props.put(StringDecoder.decode("", ""), actionType)
            props.put(StringDecoder.decode("", ""), module)
            props.put(StringDecoder.decode("", ""), function)
            props.put(StringDecoder.decode("", ""), subFunction)
            props.put(StringDecoder.decode("", ""), result)
            SensorsDataAPI.sharedInstance().track(StringDecoder.decode("", ""), props)
        } catch (e: Exception) {
            LogUtils.i(TAG, StringDecoder.decode("", "") + e.message)
        }

    }

    /**
     * `actionSuccess` picks one of two decoded labels, `actionType` is added only when non-null,
     * and `count` is stored as a JSON number rather than a string.
     */
    fun trackBoolIntEvent(actionSuccess: Boolean, actionType: String?, count: Int) {
        try {
            val props = JSONObject()
            val safeResult = if (actionSuccess) {
                StringDecoder.decode("", "")
            } else {
                StringDecoder.decode("", "")
            }
            props.put(StringDecoder.decode("", ""), safeResult)
            actionType?.let {
                props.put(StringDecoder.decode("", ""), it)
            }
            props.put(StringDecoder.decode("", ""), count)
            SensorsDataAPI.sharedInstance().track(StringDecoder.decode("", ""), props)
        } catch (e: Exception) {
            LogUtils.i(TAG, StringDecoder.decode("", "") + e.message)
        }

    }

    /**
     * `fromServer` picks one of two decoded labels. Each non-null time is formatted by
     * `DateTimeUtils.formatTime` with the `yyyyMMddHHmm_zh` pattern before it is put; null times
     * and a null title are left out.
     */
    fun trackActivityState(activityState: String, style: String, fromServer: Boolean, sendTime: Long? = null, clickTime: Long? = null, title: String? = null) {
        try {
            var properties = JSONObject()
            properties.put(StringDecoder.decode("", ""), activityState)
            properties.put(StringDecoder.decode("", ""), if (fromServer) StringDecoder.decode("", "") else StringDecoder.decode("", ""))
            properties.put(StringDecoder.decode("", ""), style)
            if (sendTime != null) {
                properties.put(StringDecoder.decode("", ""), DateTimeUtils.formatTime(sendTime, DateTimeUtils.FormatTimeType.yyyyMMddHHmm_zh))
            }
            if (clickTime != null) {
                properties.put(StringDecoder.decode("", ""), DateTimeUtils.formatTime(clickTime, DateTimeUtils.FormatTimeType.yyyyMMddHHmm_zh))
            }
            if (title != null) {
                properties.put(StringDecoder.decode("", ""), title)
            }
            SensorsDataAPI.sharedInstance().track(StringDecoder.decode("", ""), properties)
        } catch (e: Exception) {
            LogUtils.i(TAG, StringDecoder.decode("", "") + e.message)
        }

    }

    /**
     * `primaryText` has a default but comes before the required `secondaryText`, so a caller that
     * omits it must pass `secondaryText` as a named argument.
     */
    fun trackWithOptionalField(
            sourceKey: String,
            statusCode: String,
            statusDescription: String,
            primaryText: String? = null,
            secondaryText: String
    ) {
        try {
            val props = JSONObject()
            props.put(StringDecoder.decode("", ""), sourceKey)
            props.put(StringDecoder.decode("", ""), statusCode)
            props.put(StringDecoder.decode("", ""), statusDescription)
            if (primaryText != null) {
                props.put(StringDecoder.decode("", ""), primaryText)
            }

            props.put(StringDecoder.decode("", ""), secondaryText)
            SensorsDataAPI.sharedInstance().track(StringDecoder.decode("", ""), props)
        } catch (e: Exception) {
            LogUtils.i(TAG, StringDecoder.decode("", "") + e.message)
        }

    }

    /**
     * `typeKey` is always sent; `moduleKey` and `resultValue` appear only when non-null.
     */
    fun trackTripleProperty(typeKey: String, moduleKey: String? = null, resultValue: String? = null) {
        try {
            val props = JSONObject()
            props.put(StringDecoder.decode("", ""), typeKey)
            moduleKey?.let { props.put(StringDecoder.decode("", ""), it) }
            resultValue?.let { props.put(StringDecoder.decode("", ""), it) }
            SensorsDataAPI.sharedInstance().track(StringDecoder.decode("", ""), props)
        } catch (e: Exception) {
            LogUtils.i(TAG, StringDecoder.decode("", "") + e.message)
        }

    }

    /**
     * Codes 0 through 13 each map to a decoded module name. Any other code, such as 14 or -1,
     * still sends the event, with an empty string as the module name. The mapping runs before the
     * try, outside its catch.
     */
    fun trackByCode(moduleCode: Int) {
        val moduleName = when (moduleCode) {
            0 -> StringDecoder.decode("", "")
            1 -> StringDecoder.decode("", "")
            2 -> StringDecoder.decode("", "")
            3 -> StringDecoder.decode("", "")
            4 -> StringDecoder.decode("", "")
            5 -> StringDecoder.decode("", "")
            6 -> StringDecoder.decode("", "")
            7 -> StringDecoder.decode("", "")
            8 -> StringDecoder.decode("", "")
            9 -> StringDecoder.decode("", "")
            10 -> StringDecoder.decode("", "")
            11 -> StringDecoder.decode("", "")
            12 -> StringDecoder.decode("", "")
            13 -> StringDecoder.decode("", "")
            else -> ""
        }

        try {
            val props = JSONObject()
            props.put(StringDecoder.decode("", ""), moduleName)
            SensorsDataAPI.sharedInstance().track(StringDecoder.decode("", ""), props)
        } catch (e: Exception) {
            LogUtils.i(TAG, StringDecoder.decode("", "") + e.message)
        }

    }

    /**
     * When the argument is omitted, `switchName` takes its decoded default. An explicit null
     * removes the key in `put`, so the event goes out without that property. `isOpen` picks one of
     * two decoded labels.
     */
    fun trackSwitchResult(switchName: String? = StringDecoder.decode("", ""), isOpen: Boolean) {
        try {
            val props = JSONObject()
            props.put(StringDecoder.decode("", ""), switchName)
            props.put(StringDecoder.decode("", ""), if (isOpen) StringDecoder.decode("", "") else StringDecoder.decode("", ""))
            SensorsDataAPI.sharedInstance().track(StringDecoder.decode("", ""), props)
        } catch (e: Exception) {
            LogUtils.i(TAG, StringDecoder.decode("", "") + e.message)
        }

    }

    /**
     * Forwards unchanged to `trackNamedEvent`.
     */
    fun trackEventName(eventName: String) = trackNamedEvent(eventName)

    fun trackNamedEvent(eventName: String) {
        try {
            val props = JSONObject()
            props.put(StringDecoder.decode("", ""), eventName)
            SensorsDataAPI.sharedInstance().track(StringDecoder.decode("", ""), props)
        } catch (e: Exception) {
            LogUtils.i(TAG, StringDecoder.decode("", "") + e.message)
        }

    }

    /**
     * Forwards to `trackLocationResult` with `duration` as `time`, `address` as `autoResult`,
     * `errorMsg` as `failReason`, `located` as `positionPermiss` and `byAmap` as `finalResult`.
     * `locKind` keeps its decoded default, so the extra location fields are sent only when
     * `isAuto` is true.
     */
    fun trackLocate(success: Boolean, duration: Long, isAuto: Boolean, address: String, byAmap: Boolean, errorMsg: String? = null, located: Boolean) =
        trackLocationResult(success = success, time = duration, isAuto = isAuto, autoResult = address, positionPermiss = located, failReason = errorMsg, finalResult = byAmap)

    /**
     * Always passes `isAuto = true` with the default `locKind`, so the extra location block in
     * `trackLocationResult` runs. Time 0 becomes 0.0, and `success` drives the success label, the
     * permission label and the final result alike.
     */
    fun trackLocateFinish(success: Boolean) =
        trackLocationResult(success = success, time = 0L, isAuto = true, autoResult = null, positionPermiss = success, finalResult = success)

    fun trackPageEnter(pageName: String) = trackSimpleEvent(pageName)

    fun trackPageLeave(pageName: String) = trackSimpleEvent(pageName)

    fun trackPageView(pageName: String) = trackSimpleEvent(pageName)

    /**
     * Forwards to `trackWithOptionalValue`, keeping its null handling.
     */
    fun track(eventValue: String, subValue: String? = null) = trackWithOptionalValue(eventValue, subValue)

    /**
     * Forwards to `trackWithOptionalProperty`, which omits the second property when `parameter` is
     * null.
     */
    fun trackOptionalProperty(firstFieldValue: String, parameter: String? = null) =
        trackWithOptionalProperty(firstFieldValue, parameter)

    /**
     * Maps `content`, `element` and `sourcePage` in order to the route, function and source keys
     * of `trackOptionalTriple`.
     */
    fun trackEvent(content: String? = null, element: String? = null, sourcePage: String? = null) =
        trackOptionalTriple(content, element, sourcePage)

    /**
     * `name` defaults to `content`. With `content` null and `name` omitted, `trackAction` receives
     * an empty string rather than being skipped.
     */
    fun trackClick(content: String? = null, name: String? = content) = trackAction(name ?: "")

    /**
     * Forwards to `trackStringEvent`; `trackSpeechState` reaches the same method, so the two
     * produce the same event shape.
     */
    fun trackEventWithProperty(property: String) = trackStringEvent(property)

    fun trackPageShow(pageName: String) = trackSimpleEvent(pageName)

    fun trackPageEvent(pageName: String) = trackSimpleEvent(pageName)

    /**
     * Forwards to `trackValueEvent`.
     */
    fun trackViewEvent(viewName: String) = trackValueEvent(viewName)

    fun trackSpeechState(state: String) = trackStringEvent(state)

    /**
     * `mIsForceUpdate` is stored as a JSON boolean and `mTargetVersion` as a number; `mChoose` is
     * added only when non-null.
     */
    fun trackUpdateDialog(mIsForceUpdate: Boolean, mChoose: String?, mTargetVersion: Int) {
        try {
            val props = JSONObject()
            props.put(StringDecoder.decode("", ""), mIsForceUpdate)
            mChoose?.let { props.put(StringDecoder.decode("", ""), it) }
            props.put(StringDecoder.decode("", ""), mTargetVersion)
            SensorsDataAPI.sharedInstance().track(StringDecoder.decode("", ""), props)
        } catch (e: Exception) {
            LogUtils.i(TAG, StringDecoder.decode("", "") + e.message)
        }

    }

    /**
     * Forwards to `trackRequiredPair` with `keyword` first and `result` second.
     */
    fun trackSearch(keyword: String, result: String) = trackRequiredPair(keyword, result)

    /**
     * Builds the location-result event. Success and auto/manual each become one of two decoded
     * labels, and `finalResult` and `autoResult` are added only when non-null.
     */
    fun trackLocationResult(locKind: String? = StringDecoder.decode("", ""), success: Boolean, time: Long, isAuto: Boolean, autoResult: String?, positionPermiss: Boolean, failReason: String? = null, finalResult: Boolean? = null) {
        try {
            val props = JSONObject()
            props.put(StringDecoder.decode("", ""), if (success) StringDecoder.decode("", "") else StringDecoder.decode("", ""))
            // Divides by 1000 in floating point, so a `time` of 2500 is stored as 2.5 and 0 as
            // 0.0.
            props.put(StringDecoder.decode("", ""), time / 1000.0f)
            props.put(StringDecoder.decode("", ""), if (isAuto) StringDecoder.decode("", "") else StringDecoder.decode("", ""))
            finalResult?.let { props.put(StringDecoder.decode("", ""), it) }
            autoResult?.let { props.put(StringDecoder.decode("", ""), it) }
            // The location kind, the permission label and `failReason` are all sent only for
            // automatic attempts with a non-null `locKind`. A manual attempt carries none of them,
            // even if it has a `failReason`.
            if (locKind != null && isAuto) {
                props.put(StringDecoder.decode("", ""), locKind)
                props.put(StringDecoder.decode("", ""), if (positionPermiss) StringDecoder.decode("", "") else StringDecoder.decode("", ""))
                failReason?.let { props.put(StringDecoder.decode("", ""), it) }
            }
            SensorsDataAPI.sharedInstance().track(StringDecoder.decode("", ""), props)
        } catch (e: Exception) {
            LogUtils.i(TAG, StringDecoder.decode("", "") + e.message)
        }

    }

    /**
     * Stores `duration` as given, with no unit conversion, unlike `trackDurationSeconds`.
     */
    fun trackTimedEvent(eventName: String, duration: Long) {
        try {
            val props = JSONObject()
            props.put(StringDecoder.decode("", ""), eventName)
            props.put(StringDecoder.decode("", ""), duration)
            SensorsDataAPI.sharedInstance().track(StringDecoder.decode("", ""), props)
        } catch (e: Exception) {
            LogUtils.i(TAG, StringDecoder.decode("", "") + e.message)
        }

    }

    /**
     * Each argument is added only when non-null. With both null, the event is still tracked with
     * an empty property object.
     */
    fun trackOptionalPair(firstKey: String? = null, secondValue: String? = null) {
        try {
            val props = JSONObject()
            firstKey?.let { props.put(StringDecoder.decode("", ""), it) }
            secondValue?.let { props.put(StringDecoder.decode("", ""), it) }
            SensorsDataAPI.sharedInstance().track(StringDecoder.decode("", ""), props)
        } catch (e: Exception) {
            LogUtils.i(TAG, StringDecoder.decode("", "") + e.message)
        }

    }

    /**
     * Same pattern as `trackOptionalPair` for three optional keys; all-null arguments still send
     * an event with no properties.
     */
    fun trackOptionalTriple(routeKey: String? = null, functionKey: String? = null, sourceKey: String? = null) {
        try {
            val props = JSONObject()
            routeKey?.let { props.put(StringDecoder.decode("", ""), it) }
            functionKey?.let { props.put(StringDecoder.decode("", ""), it) }
            sourceKey?.let { props.put(StringDecoder.decode("", ""), it) }
            SensorsDataAPI.sharedInstance().track(StringDecoder.decode("", ""), props)
        } catch (e: Exception) {
            LogUtils.i(TAG, StringDecoder.decode("", "") + e.message)
        }

    }

    /**
     * Sends `eventName` as its single property under this method's own decoded key and event name.
     */
    fun trackCountEvent(eventName: String) {
        try {
            val props = JSONObject()
            props.put(StringDecoder.decode("", ""), eventName)
            SensorsDataAPI.sharedInstance().track(StringDecoder.decode("", ""), props)
        } catch (e: Exception) {
            LogUtils.i(TAG, StringDecoder.decode("", "") + e.message)
        }

    }

    /**
     * Like `trackTimedEvent`, it stores `duration` unchanged; only the decoded keys and event name
     * differ.
     */
    fun trackDuration(eventType: String, duration: Long) {
        try {
            val props = JSONObject()
            props.put(StringDecoder.decode("", ""), eventType)
            props.put(StringDecoder.decode("", ""), duration)
            SensorsDataAPI.sharedInstance().track(StringDecoder.decode("", ""), props)
        } catch (e: Exception) {
            LogUtils.i(TAG, StringDecoder.decode("", "") + e.message)
        }

    }

    /**
     * Skips work once the stored flag reads false; an absent flag counts as true. A new listener
     * is created on each call, so two calls before the flag is cleared register two listeners,
     * each of which can schedule its own flush.
     */
    fun attachEventListener() {
        if (!AppPrefs.getBoolean(StringDecoder.decode("", ""), true)) {
            return
        }
        val listener = FlushOnEventListener()
        SensorsDataAPI.sharedInstance().addEventListener(listener)
        LogUtils.i(TAG, StringDecoder.decode("", ""))
    }

    /**
     * `isCityInfo` picks one of two labels for one key and, for another key, either a decoded
     * value or an empty string, so that second property is always present. `eventTime` is stored
     * as a raw number.
     */
    fun trackFullEvent(styleName: String, isCityInfo: Boolean, moduleName: String, actionName: String, elementName: String, semanticName: String, eventTime: Long) {
        try {
            val props = JSONObject()
            props.put(StringDecoder.decode("", ""), styleName)
            props.put(StringDecoder.decode("", ""), if (isCityInfo) StringDecoder.decode("", "") else StringDecoder.decode("", ""))
            props.put(StringDecoder.decode("", ""), moduleName)
            props.put(StringDecoder.decode("", ""), actionName)
            props.put(StringDecoder.decode("", ""), if (isCityInfo) StringDecoder.decode("", "") else "")
            props.put(StringDecoder.decode("", ""), elementName)
            props.put(StringDecoder.decode("", ""), semanticName)
            props.put(StringDecoder.decode("", ""), eventTime)
            SensorsDataAPI.sharedInstance().track(StringDecoder.decode("", ""), props)
            // This is the only track method here that logs the full property object after a
            // successful `track` call.
            LogUtils.i(TAG, StringDecoder.decode("", "") + props)
        } catch (e: Exception) {
            LogUtils.i(TAG, StringDecoder.decode("", "") + e.message)
        }

    }

    /**
     * Sends `actionKey` as its only property; `trackClick` reaches this method.
     */
    fun trackAction(actionKey: String) {
        try {
            val props = JSONObject()
            props.put(StringDecoder.decode("", ""), actionKey)
            SensorsDataAPI.sharedInstance().track(StringDecoder.decode("", ""), props)
        } catch (e: Exception) {
            LogUtils.i(TAG, StringDecoder.decode("", "") + e.message)
        }

    }

    /**
     * Long division truncates toward zero, so 2999 gives 2, 999 gives 0 and -1500 gives -1.
     */
    fun trackDurationSeconds(eventType: String, duration: Long) {
        try {
            val props = JSONObject()
            props.put(StringDecoder.decode("", ""), eventType)
            props.put(StringDecoder.decode("", ""), duration / 1000)
            SensorsDataAPI.sharedInstance().track(StringDecoder.decode("", ""), props)
        } catch (e: Exception) {
            LogUtils.i(TAG, StringDecoder.decode("", "") + e.message)
        }

    }

    /**
     * Both fields are required and always put; `trackSearch` supplies them as keyword and result.
     */
    fun trackRequiredPair(fieldA: String, fieldB: String) {
        try {
            val props = JSONObject()
            props.put(StringDecoder.decode("", ""), fieldA)
            props.put(StringDecoder.decode("", ""), fieldB)
            SensorsDataAPI.sharedInstance().track(StringDecoder.decode("", ""), props)
        } catch (e: Exception) {
            LogUtils.i(TAG, StringDecoder.decode("", "") + e.message)
        }

    }

    /**
     * The first field is always put, and the second only when non-null.
     */
    fun trackWithOptionalProperty(firstFieldValue: String, optionalFieldValue: String? = null) {
        try {
            val props = JSONObject()
            props.put(StringDecoder.decode("", ""), firstFieldValue)
            optionalFieldValue?.let { props.put(StringDecoder.decode("", ""), it) }
            SensorsDataAPI.sharedInstance().track(StringDecoder.decode("", ""), props)
        } catch (e: Exception) {
            LogUtils.i(TAG, StringDecoder.decode("", "") + e.message)
        }

    }

    /**
     * Sends `value` as a single property.
     */
    fun trackStringEvent(value: String) {
        try {
            val props = JSONObject()
            props.put(StringDecoder.decode("", ""), value)
            SensorsDataAPI.sharedInstance().track(StringDecoder.decode("", ""), props)
        } catch (e: Exception) {
            LogUtils.i(TAG, StringDecoder.decode("", "") + e.message)
        }

    }

    /**
     * Same shape as `trackAction`: one property holding `actionKey`, under this method's own
     * decoded key and event name.
     */
    fun trackSingle(actionKey: String) {
        try {
            val props = JSONObject()
            props.put(StringDecoder.decode("", ""), actionKey)
            SensorsDataAPI.sharedInstance().track(StringDecoder.decode("", ""), props)
        } catch (e: Exception) {
            LogUtils.i(TAG, StringDecoder.decode("", "") + e.message)
        }

    }

    /**
     * Sends `value` as a single property; `trackViewEvent` reaches this method.
     */
    fun trackValueEvent(value: String) {
        try {
            val props = JSONObject()
            props.put(StringDecoder.decode("", ""), value)
            SensorsDataAPI.sharedInstance().track(StringDecoder.decode("", ""), props)
        } catch (e: Exception) {
            LogUtils.i(TAG, StringDecoder.decode("", "") + e.message)
        }

    }

    /**
     * Each id is added only when non-null. With both null, an event with empty properties is still
     * sent.
     */
    fun trackOptionalPairEvent(eventId: String? = null, eventKey: String? = null) {
        try {
            val props = JSONObject()
            eventId?.let { props.put(StringDecoder.decode("", ""), it) }
            eventKey?.let { props.put(StringDecoder.decode("", ""), it) }
            SensorsDataAPI.sharedInstance().track(StringDecoder.decode("", ""), props)
        } catch (e: Exception) {
            LogUtils.i(TAG, StringDecoder.decode("", "") + e.message)
        }

    }

    /**
     * Implements `SAEventListener`. Only `trackEvent` does any work; the identify, login, logout
     * and anonymous-id callbacks are left empty.
     */
    class FlushOnEventListener : SAEventListener {

        override fun identify() {
        }

        override fun login() {
        }

        // On the matching event: schedule a flush, clear the stored flag and detach
        override fun trackEvent(properties: JSONObject) {
            try {
                // `getString` throws `JSONException` when the key is absent. Such events fall into
                // the catch, and the listener stays attached for the next event.
                val firstEvent = properties.getString(StringDecoder.decode("", ""))
                if (firstEvent == StringDecoder.decode("", "")) {
                    // The flush is scheduled on `AsyncExecutor` about 1000 ms later instead of
                    // running inside this SDK callback.
                    AsyncExecutor.schedule({ flushEvents() }, 1000L)
                    AppPrefs.putBoolean(StringDecoder.decode("", ""), false)
                    // Removing itself means later events are no longer checked, so the flush and
                    // the flag write happen at most once per listener.
                    SensorsDataAPI.sharedInstance().removeEventListener(this)
                    LogUtils.i(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }

        }

        override fun logout() {
        }

        override fun resetAnonymousId() {
        }

        companion object {
            /**
             * Private to the companion, yet reachable from the lambda in `trackEvent`.
             * `SensorsDataAPI.flush` asks the SDK to send its queued events now instead of waiting
             * for its own schedule.
             */
            private fun flushEvents() {
                SensorsDataAPI.sharedInstance().flush()
                LogUtils.i(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
            }
        }
    }

}
