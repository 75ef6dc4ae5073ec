/*
 * Starts an Activity whose class is the reified type T by setting T as the component of a given or
 * new Intent, from an Activity, a Context or a Fragment, with or without a request code. The
 * Fragment versions do nothing when fragment.activity is null.
 */
@file:JvmName("ActivityStarter")

package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment

inline fun <reified T : Activity> startActivityForResult(
    activity: Activity, requestCode: Int, intent: Intent = Intent()
) {
    // setClass replaces any component already set on a passed intent but keeps its extras and
    // flags.
    intent.setClass(activity, T::class.java)
    activity.startActivityForResult(intent, requestCode)
}

inline fun <reified T : Activity> startActivity(context: Context, intent: Intent = Intent()) {
    intent.setClass(context, T::class.java)
    context.startActivity(intent)
}

inline fun <reified T : Activity> startActivity(fragment: Fragment, intent: Intent = Intent()) {
    val activity: Activity? = fragment.activity
    activity?.let {
        intent.setClass(it, T::class.java)
        it.startActivity(intent)
    }
}

inline fun <reified T : Activity> startActivityForResult(
    fragment: Fragment, requestCode: Int, intent: Intent = Intent()
) {
    val activity: ComponentActivity? = fragment.activity
    activity?.let {
        intent.setClass(it, T::class.java)
        it.startActivityForResult(intent, requestCode)
    }
}
