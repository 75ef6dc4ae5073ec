/*
 * trackLocate passes one location result to SensorsTracker with its parameters renamed, and sends
 * nothing when isReport is false. updateLocateState stores a success flag in AppPrefs under a
 * fixed key prefix followed by the kind.
 */
package unnamed

/**
 * Reports the outcome of a location run and keeps the last outcome of each kind of run.
 */
object LocateStats {

    private val stateKey = StringDecoder.decode("", "")

    fun trackLocate(
        locKind: String,
        isSuccess: Boolean,
        locationDuration: Long,
        isAutoStart: Boolean,
        city: String,
        isCallback: Boolean,
        callbackReason: String? = null,
        isReport: Boolean
    ) {
        if (!isReport) {
            return
        }
        SensorsTracker.trackLocationResult(
            locKind = locKind,
            success = isSuccess,
            time = locationDuration,
            isAuto = isAutoStart,
            autoResult = city,
            positionPermiss = isCallback,
            failReason = callbackReason
        )
    }

    /**
     * For the kind "gps" the key is the prefix followed by "gps", so each kind keeps its own flag
     * and the next call for that kind overwrites it.
     */
    fun updateLocateState(locKind: String, success: Boolean) {
        AppPrefs.putBoolean(stateKey + locKind, success)
    }
}
