package unnamed

import android.view.View

/** Sets a click listener that ignores repeated clicks (see [ViewClickDebouncer]). */
fun View.setOnDebouncedClick(action: (View) -> Unit) = ViewClickDebouncer.setOnDebouncedClickListener(this, action)
