/*
 * Robolectric test of the widget-solution guide. The intent from
 * AppwidgetSolutionChildActivity.startXiaomi is captured from a plain parent activity and then
 * used to build the guide activity. Its content must hold one guide view that shows
 * R.string.app_name.
 */
package com.quaronia.weather

import android.app.Activity
import android.app.Application
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import com.quaronia.weather.module.appwidget.AppwidgetSolutionChildActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A ROM's row of the widget solutions opens its keep-alive guide, naming the app. */
@RunWith(RobolectricTestRunner::class)
class WidgetSolutionTest {

    @Test
    fun aRomRowOpensItsGuideWithTheAppName() {
        val app: Application = RuntimeEnvironment.getApplication()
        val parent: Activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Robolectric records the start instead of launching it, so the intent is read back from
        // the parent's shadow.
        AppwidgetSolutionChildActivity.startXiaomi(parent)
        val intent = shadowOf(parent).nextStartedActivity
        assertEquals(AppwidgetSolutionChildActivity::class.java.name, intent.component!!.className)

        // Building the activity with the captured intent gives it exactly what startXiaomi sent.
        val activity = Robolectric.buildActivity(AppwidgetSolutionChildActivity::class.java, intent).setup().get()
        val content = activity.binding.llContent
        // Exactly one child: one guide view for the requested ROM.
        assertEquals(1, content.childCount)
        val guide = content.getChildAt(0)
        val appName = app.getString(R.string.app_name)
        assertEquals(appName, guide.findViewById<TextView>(R.id.tv_app_name).text.toString())
        // tv_app_name4 only has to contain the name, so surrounding text is allowed.
        assertTrue(guide.findViewById<TextView>(R.id.tv_app_name4).text.contains(appName))
    }
}
