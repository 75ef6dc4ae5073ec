/*
 * Drives AboutActivity's rows through their click listeners under Robolectric and checks what each
 * one starts. The privacy and agreement rows must start CommonWebActivity with the address read
 * from the two system properties. The clear-info row must show an AlertDialog whose positive
 * button ends with the app's user data cleared. The properties are set before the activity is
 * built and removed in finally, so a failing assertion does not leave them set for later tests in
 * the same JVM.
 */
package com.quaronia.weather.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.ActivityManager;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import com.quaronia.weather.module.main.addcity.AboutActivity;
import com.quaronia.weather.ui.activity.CommonWebActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import unnamed.WebNavigator;

/** The about page's privacy and agreement rows open the web page on their set addresses; clear info asks, then clears. */
@RunWith(RobolectricTestRunner.class)
public class AboutTest {

    @Test
    public void privacyAndAgreementOpenTheWebPageAndClearInfoClearsAfterConsent() {
        Application app = RuntimeEnvironment.getApplication();
        // Set before the activity is built, so both addresses are in place by the time the rows
        // are clicked.
        System.setProperty(WebNavigator.PRIVACY_URL_PROPERTY, "http://localhost/privacy.html");
        System.setProperty(WebNavigator.AGREEMENT_URL_PROPERTY, "http://localhost/agreement.html");
        try (ActivityController<AboutActivity> c = Robolectric.buildActivity(AboutActivity.class).setup()) {
            AboutActivity activity = c.get();
            activity.getBinding().cslPrivacy.performClick();
            // getNextStartedActivity removes the oldest recorded start, so each click is checked
            // against its own intent, in click order.
            Intent privacy = Shadows.shadowOf(app).getNextStartedActivity();
            assertEquals(CommonWebActivity.class.getName(), privacy.getComponent().getClassName());
            assertEquals("http://localhost/privacy.html", privacy.getDataString());
            activity.getBinding().cslAgreement.performClick();
            assertEquals("http://localhost/agreement.html", Shadows.shadowOf(app).getNextStartedActivity().getDataString());

            // This row shows a confirmation dialog before clearing anything, so the clear is only
            // checked after the positive button.
            activity.getBinding().cslClearInfo.performClick();
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            assertTrue(dialog.isShowing());
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            // Idling the main looper runs anything the positive button posted, so the clearing has
            // happened before the ActivityManager shadow is asked.
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            ActivityManager am = (ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE);
            assertTrue(Shadows.shadowOf(am).isApplicationUserDataCleared());
        } finally {
            System.clearProperty(WebNavigator.PRIVACY_URL_PROPERTY);
            System.clearProperty(WebNavigator.AGREEMENT_URL_PROPERTY);
        }
    }
}
