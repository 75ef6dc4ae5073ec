/*
 * Exposes a LinearLayout root and its TextView from one layout through final typed fields. The
 * inflate overloads produce the tree and finish in bind, which checks for the TextView and wraps
 * both views. bind alone serves trees inflated elsewhere.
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

public final class LxGvServicesSpaceJchxxk10ActivityXalirb1Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView tvText;

    private LxGvServicesSpaceJchxxk10ActivityXalirb1Binding(@NonNull LinearLayout rootView,
            @NonNull TextView tvText) {
        this.rootView = rootView;
        this.tvText = tvText;
    }

    @NonNull
    public static LxGvServicesSpaceJchxxk10ActivityXalirb1Binding bind(@NonNull View rootView) {
        // Searches beneath rootView for the id. A null result signals that the layout does not
        // contain the expected TextView.
        TextView view = ViewBindings.findChildViewById(rootView, R.id.tv_text_fzfrpf);
        if (view == null) {
            // Throws immediately with the missing id's resource name at the end of the message, so
            // tvText is never null in a built instance.
            throw new NullPointerException(StringDecoder.decode("", "")
                    .concat(rootView.getResources().getResourceName(R.id.tv_text_fzfrpf)));
        }
        // Requires the root to be a LinearLayout, else ClassCastException.
        return new LxGvServicesSpaceJchxxk10ActivityXalirb1Binding(
                (LinearLayout) rootView, view);
    }

    @NonNull
    public static LxGvServicesSpaceJchxxk10ActivityXalirb1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LxGvServicesSpaceJchxxk10ActivityXalirb1Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach, so it returns the layout root instead of parent.
        // Attachment is done manually below when attachToParent is true.
        View root = inflater.inflate(R.layout.lx_gv_services_space_jchxxk10_activity_xalirb1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
