package unnamed

import android.content.Context

/** Pixels of a dp length on the context's screen. */
fun dpToPx(dp: Int, context: Context): Float = dp * context.resources.displayMetrics.density
