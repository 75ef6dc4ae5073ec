/*
 * Gives typed access to the views of the layout named in the class comment, a LinearLayout root
 * that holds one TextView. Both inflate overloads build the view tree and hand it to bind. bind
 * finds the TextView by id and builds the binding. bind also works on a tree that was inflated
 * elsewhere.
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
 * ViewBinding for {@code res/layout/lx_gv_services_space_zjieyr17_activity_fnhhvs18.xml}
 */
public final class LxGvServicesSpaceZjieyr17ActivityFnhhvs18Binding implements ViewBinding {

    @NonNull
    public final TextView tvTextDctypx;

    @NonNull
    private final LinearLayout rootView;

    private LxGvServicesSpaceZjieyr17ActivityFnhhvs18Binding(@NonNull LinearLayout rootView, @NonNull TextView tvTextDctypx) {
        this.rootView = rootView;
        this.tvTextDctypx = tvTextDctypx;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LxGvServicesSpaceZjieyr17ActivityFnhhvs18Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LxGvServicesSpaceZjieyr17ActivityFnhhvs18Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The tree is inflated with attach set to false and then added with addView, so parent can
        // still shape the layout params. When attachToParent is true, parent must not be null.
        View root = inflater.inflate(R.layout.lx_gv_services_space_zjieyr17_activity_fnhhvs18, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LxGvServicesSpaceZjieyr17ActivityFnhhvs18Binding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out of this block and skips the return. The code below then
        // throws, with id still naming the missing view.
        missingId: {
        id = R.id.tv_text_dctypx;
        TextView tvTextDctypx = ViewBindings.findChildViewById(rootView, id);
        if (tvTextDctypx == null) {
            break missingId;
        }

        // The root must itself be a LinearLayout, or this cast throws ClassCastException.
        return new LxGvServicesSpaceZjieyr17ActivityFnhhvs18Binding((LinearLayout) rootView, tvTextDctypx);
        }
        String resourceName = rootView.getResources().getResourceName(id);
        String missingId = StringDecoder.decode("", "").concat(resourceName);
        throw new NullPointerException(missingId);
    }
}
