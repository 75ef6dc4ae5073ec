/*
 * Holds typed references into one inflated layout. Both inflate paths build the view tree and end
 * in bind, which searches for the single TextView and pairs it with the LinearLayout root. Since
 * the constructor is private, only bind creates instances, and it throws on a missing ID instead
 * of building a partial holder.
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

/**
 * Provides direct references to all views that have an ID in the
 * "lx_gv_services_space_ododgqb42_activity_lpbeau20" layout.
 */
public final class LxGvServicesSpaceOdodgqb42ActivityLpbeau20Binding implements ViewBinding {
    /**
     * The root view of this binding.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Never null; bind checks the lookup before calling the constructor.
     */
    @NonNull
    public final TextView tvTextFyjrey;

    private LxGvServicesSpaceOdodgqb42ActivityLpbeau20Binding(@NonNull LinearLayout rootView,
            @NonNull TextView tvTextFyjrey) {
        this.rootView = rootView;
        this.tvTextFyjrey = tvTextFyjrey;
    }

    /**
     * Gets the root view of this binding.
     *
     * @return The root view in the layout
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LxGvServicesSpaceOdodgqb42ActivityLpbeau20Binding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LxGvServicesSpaceOdodgqb42ActivityLpbeau20Binding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false means inflate returns the inflated root, not parent, which is what
        // bind needs.
        View root = inflater.inflate(R.layout.lx_gv_services_space_ododgqb42_activity_lpbeau20, parent, false);
        if (attachToParent) {
            // parent must be non-null here when attachToParent is true, or this throws a
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LxGvServicesSpaceOdodgqb42ActivityLpbeau20Binding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.tv_text_fyjrey;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                // break leaves the labeled block, skipping the return and reaching the throw.
                break missingId;
            }

            // The cast throws ClassCastException if the root view is not a LinearLayout.
            return new LxGvServicesSpaceOdodgqb42ActivityLpbeau20Binding((LinearLayout) rootView, textView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message ends with the resource name of the ID that could not be found, in
        // package:type/entry form.
        throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
    }
}
