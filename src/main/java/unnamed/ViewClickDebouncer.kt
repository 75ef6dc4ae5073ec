package unnamed

import android.view.View

/**
 * Click listeners that ignore a second click coming within [INTERVAL_MS] of the last one handled.
 */
object ViewClickDebouncer {

    const val INTERVAL_MS = 500L

    @JvmStatic
    fun setOnDebouncedClickListener(view: View, action: (View) -> Unit) {
        var lastClick = 0L
        view.setOnClickListener {
            val now = System.currentTimeMillis()
            if (now - lastClick >= INTERVAL_MS) {
                lastClick = now
                action(it)
            }
        }
    }
}

