/*
 * Robolectric tests of PermissionGuideActivity.requestPermissions. An already granted permission
 * answers the callback at once and starts nothing. An ungranted one starts PermissionGuideActivity
 * once the main looper has run.
 */
package com.quaronia.weather

import android.Manifest
import androidx.fragment.app.FragmentActivity
import com.quaronia.weather.permission.PermissionGuideActivity
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The jobs ask for their permissions through PermissionGuideActivity's requester. */
@RunWith(RobolectricTestRunner::class)
class PermissionGuideTest {

    private val location = listOf(Manifest.permission.ACCESS_FINE_LOCATION)

    @Test
    fun grantedPermissionsAnswerAtOnce() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        shadowOf(activity.application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        var granted: Boolean? = null
        // Only the first callback argument is kept. granted stays null if the callback never runs,
        // so the assertEquals below also fails on a deferred or missing answer.
        PermissionGuideActivity.requestPermissions(activity, "why", { all, _, _ -> granted = all }, location)
        assertEquals(true, granted)
        // Null means the granted path opened no guide screen.
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun anUnansweredRequestOpensTheGuide() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // No callback is passed, because this test checks only which activity gets started.
        PermissionGuideActivity.requestPermissions(activity, "why", null, location)
        // Advances the main looper's clock 250 ms so any posted or delayed start has run before
        // the check.
        shadowOf(activity.mainLooper).idleFor(Duration.ofMillis(250))
        val started = shadowOf(activity).nextStartedActivity
        assertTrue(started != null && started.component!!.className == PermissionGuideActivity::class.java.name)
    }
}
