/*
 * Gives typed access to the views of layout lx_gv_services_space_hgwuyob40_activity_zysxud3: its
 * LinearLayout root and one TextView. Control flows from either inflate method into bind, which
 * finds the TextView by id, then hands both views to the private constructor; the final fields
 * keep those exact views for the binding's lifetime.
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

public final class LxGvServicesSpaceHgwuyob40ActivityZysxud3Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvTextLiwcoc;

    private LxGvServicesSpaceHgwuyob40ActivityZysxud3Binding(@NonNull LinearLayout rootView,
            @NonNull TextView tvTextLiwcoc) {
        this.rootView = rootView;
        this.tvTextLiwcoc = tvTextLiwcoc;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LxGvServicesSpaceHgwuyob40ActivityZysxud3Binding inflate(
            @NonNull LayoutInflater inflater) {
        // Builds the view tree unattached and without a parent, so no container layout params are
        // applied to the root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LxGvServicesSpaceHgwuyob40ActivityZysxud3Binding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if present, is used only to create layout params; adding the root to it
        // happens below when attachToParent is true.
        View root = inflater.inflate(R.layout.lx_gv_services_space_hgwuyob40_activity_zysxud3, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LxGvServicesSpaceHgwuyob40ActivityZysxud3Binding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.tv_text_liwcoc;
            TextView tvTextLiwcoc = ViewBindings.findChildViewById(rootView, id);
            if (tvTextLiwcoc == null) {
                break missingId;
            }

            // Requires the layout root to be a LinearLayout, otherwise a ClassCastException is
            // raised by this cast.
            return new LxGvServicesSpaceHgwuyob40ActivityZysxud3Binding((LinearLayout) rootView, tvTextLiwcoc);
        }
        // Runs only after the lookup above returned null; the message carries the missing id's
        // resource name at its end.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
    }
}
