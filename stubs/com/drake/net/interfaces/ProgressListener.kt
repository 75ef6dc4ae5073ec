// Stand-in for Net (com.drake.net, not served in this version/package): receives the progress of a transfer, at most once per interval (ms) and once at the end.
package com.drake.net.interfaces

import com.drake.net.component.Progress

abstract class ProgressListener(var interval: Long = 500) {
    /** When onProgress was last called (ms). */
    var elapsedTime: Long = 0

    abstract fun onProgress(p: Progress)
}
