package unnamed

import android.os.SystemClock
import android.view.View

/** Default pause between two clicks that both count. */
private const val CLICK_INTERVAL_MS = 600L

/** A click listener that takes no second click within [interval] milliseconds of the last one it took. */
private class DebouncedClickListener<T : View>(
    private val interval: Long,
    private val block: (T) -> Unit
) : View.OnClickListener {
    private var lastClick = 0L

    @Suppress("UNCHECKED_CAST")
    override fun onClick(v: View) {
        val now = SystemClock.elapsedRealtime()
        // the first click always counts, however soon after the device started
        if (lastClick == 0L || now - lastClick >= interval) {
            lastClick = now
            block(v as T)
        }
    }
}

/** Runs [block] on a click, leaving out repeated clicks within [interval] milliseconds. */
fun <T : View> T.clickWithTrigger(interval: Long = CLICK_INTERVAL_MS, block: (T) -> Unit) {
    setOnClickListener(DebouncedClickListener(interval, block))
}

fun <T : View> T.clickWithDebounce(interval: Long = CLICK_INTERVAL_MS, block: (T) -> Unit) =
    clickWithTrigger(interval, block)

fun <T : View> T.setOnDebouncedClick(interval: Long = CLICK_INTERVAL_MS, block: (T) -> Unit) =
    clickWithTrigger(interval, block)

fun <T : View> T.debounceClick(interval: Long = CLICK_INTERVAL_MS, block: (T) -> Unit) =
    clickWithTrigger(interval, block)

/** Handles clicks on the view, leaving out repeated clicks. */
fun <T : View> T.handle(interval: Long = CLICK_INTERVAL_MS, block: (T) -> Unit) =
    clickWithTrigger(interval, block)
