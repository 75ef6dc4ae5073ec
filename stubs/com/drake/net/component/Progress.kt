// Stand-in for Net (com.drake.net, not served in this version/package): how far a transfer is.
package com.drake.net.component

class Progress {
    /** Bytes done so far. */
    var currentByteCount: Long = 0

    /** All bytes, -1 when the server does not say. */
    var totalByteCount: Long = -1

    /** Whether the transfer is complete. */
    var finish: Boolean = false

    /** Percent done, 0..100 (0 while the total is unknown). */
    fun progress(): Int {
        if (finish) return 100
        if (totalByteCount <= 0) return 0
        return (currentByteCount * 100 / totalByteCount).toInt().coerceIn(0, 100)
    }
}
