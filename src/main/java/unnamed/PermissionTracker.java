/*
 * Shows a text note across the top of the top activity's content view and removes it later. Both
 * steps are posted to the main looper, so the views and the note field are only touched on the UI
 * thread. track first removes any earlier note. A null or empty text, a missing or finishing
 * activity, or a content view that is not a ViewGroup then leaves no note.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ActivityUtils;

/**
 * While the system asks for a permission (PermissionHelper.requestPermission), shows why the app needs it
 * in a note at the top of the page below; the note goes when the request is answered ({@link #reset()}).
 */
public class PermissionTracker {
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * At most one note exists at a time; removeNote detaches it and clears this field.
     */
    private TextView note;

    public void track(final String permission) {
        handler.post(() -> {
            removeNote();
            Activity activity = ActivityUtils.getTopActivity();
            if (activity == null || activity.isFinishing() || permission == null || permission.isEmpty()) {
                return;
            }
            View content = activity.findViewById(android.R.id.content);
            if (!(content instanceof ViewGroup)) {
                return;
            }
            float density = activity.getResources().getDisplayMetrics().density;
            // 16 dp is turned into pixels; on a screen with density 3 this gives 48 px on each
            // side.
            int padding = (int) (16 * density);
            TextView view = new TextView(activity);
            view.setText(permission);
            view.setTextColor(Color.WHITE);
            view.setBackgroundColor(0xE6333333);
            view.setPadding(padding, padding, padding, padding);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP);
            ((ViewGroup) content).addView(view, params);
            note = view;
        });
    }

    public void reset() {
        handler.post(this::removeNote);
    }

    private void removeNote() {
        // The parent check means that a note already detached, for example along with a closed
        // page, is simply forgotten.
        if (note != null && note.getParent() instanceof ViewGroup) {
            ((ViewGroup) note.getParent()).removeView(note);
        }
        note = null;
    }
}
