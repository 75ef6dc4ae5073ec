package com.talratra.guang.standard;

import android.app.Activity;
import android.app.AlertDialog;

/**
 * Tells why a permission is needed and offers to go on (e.g. to the app's settings page) or not.
 */
public class PermissionTipDialog {
    public final Activity activity;

    public PermissionTipDialog(Activity activity) {
        this.activity = activity;
    }

    /**
     * @param onConfirm run when the user goes on
     * @param onCancel  run when the user declines or dismisses the dialog
     */
    public void show(String title, String message, final Runnable onConfirm, final Runnable onCancel) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    if (onConfirm != null) {
                        onConfirm.run();
                    }
                })
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> dialog.cancel())
                .setOnCancelListener(dialog -> {
                    if (onCancel != null) {
                        onCancel.run();
                    }
                })
                .show();
    }
}
