/*
 * Wraps a layout whose root is a LinearLayout and whose one TextView is reached through a typed
 * field. inflate produces the view tree and calls bind. bind looks the TextView up by id, then
 * returns a complete holder or throws with the missing id's resource name.
 */
package com.quaronia.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaronia.weather.R;

import unnamed.StringDecoder;

public final class LxGvServicesSpaceOdodgqb42ActivityFjcefcb28Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Final reference to the TextView resolved in bind; it is never null on a returned holder.
     */
    @NonNull
    public final TextView tvTextYfjgvu;

    private LxGvServicesSpaceOdodgqb42ActivityFjcefcb28Binding(@NonNull LinearLayout rootView,
            @NonNull TextView textView) {
        this.rootView = rootView;
        this.tvTextYfjgvu = textView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LxGvServicesSpaceOdodgqb42ActivityFjcefcb28Binding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LxGvServicesSpaceOdodgqb42ActivityFjcefcb28Binding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching the view, so it joins parent only
        // through the addView call below.
        View root = inflater.inflate(R.layout.lx_gv_services_space_ododgqb42_activity_fjcefcb28, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LxGvServicesSpaceOdodgqb42ActivityFjcefcb28Binding bind(@NonNull View rootView) {
        int id;
        // A null result breaks to the code after this block, which reports the id still stored in
        // id.
        missingId: {
            id = R.id.tv_text_yfjgvu;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            // Requires a LinearLayout at the layout root; otherwise this cast throws
            // ClassCastException.
            return new LxGvServicesSpaceOdodgqb42ActivityFjcefcb28Binding((LinearLayout) rootView,
                    textView);
        }
        // Turns the numeric id into a readable name such as package:id/tv_text_yfjgvu for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
    }
}
