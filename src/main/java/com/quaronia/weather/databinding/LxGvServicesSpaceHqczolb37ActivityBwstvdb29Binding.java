/*
 * Binds layout lx_gv_services_space_hqczolb37_activity_bwstvdb29 to a typed holder of its
 * LinearLayout root and one TextView. Both inflate methods feed the new view into bind, which
 * searches for the TextView by id once and builds the binding, or throws if it is not found, so no
 * instance ever holds a null TextView.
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

public final class LxGvServicesSpaceHqczolb37ActivityBwstvdb29Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvTextWtwyid;

    private LxGvServicesSpaceHqczolb37ActivityBwstvdb29Binding(@NonNull LinearLayout rootView,
            @NonNull TextView tvTextWtwyid) {
        this.rootView = rootView;
        this.tvTextWtwyid = tvTextWtwyid;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LxGvServicesSpaceHqczolb37ActivityBwstvdb29Binding inflate(
            @NonNull LayoutInflater inflater) {
        // Detached inflate: with no parent and attachToParent false, no layout params come from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LxGvServicesSpaceHqczolb37ActivityBwstvdb29Binding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Using the parent here only sets layout params; the root is added to it below only if
        // attachToParent is true.
        View root = inflater.inflate(R.layout.lx_gv_services_space_hqczolb37_activity_bwstvdb29, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LxGvServicesSpaceHqczolb37ActivityBwstvdb29Binding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.tv_text_wtwyid;
            TextView tvTextWtwyid = ViewBindings.findChildViewById(rootView, id);
            if (tvTextWtwyid == null) {
                break missingId;
            }

            // The root must be a LinearLayout for this cast to succeed; otherwise
            // ClassCastException is thrown.
            return new LxGvServicesSpaceHqczolb37ActivityBwstvdb29Binding((LinearLayout) rootView, tvTextWtwyid);
        }
        // Only the break after a null lookup leads here; the id's resource name is appended to the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
    }
}
