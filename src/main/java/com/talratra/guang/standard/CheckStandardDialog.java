/*
 * Shows the given text in a plain alert whose OK button only closes it.
 */
package com.talratra.guang.standard;

import android.app.Activity;
import android.app.AlertDialog;

/**
 * Shows the items of the compliance check (ComplianceChecklist.describeItems) to the user.
 */
public class CheckStandardDialog {
    public final Activity activity;

    public CheckStandardDialog(Activity activity) {
        this.activity = activity;
    }

    public void show(String items) {
        // No dialog is shown without an activity, or while the activity is finishing, so no window
        // is attached to an activity that is going away.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        new AlertDialog.Builder(activity)
                .setMessage(items)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }
}
