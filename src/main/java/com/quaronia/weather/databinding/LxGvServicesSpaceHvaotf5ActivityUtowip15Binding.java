/*
 * Binds layout lx_gv_services_space_hvaotf5_activity_utowip15 to a typed holder of its root
 * LinearLayout and one TextView. The inflate overloads inflate the layout and finish in bind. bind
 * resolves the TextView by id once and either constructs the holder privately or throws a
 * NullPointerException that names the missing id.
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

public final class LxGvServicesSpaceHvaotf5ActivityUtowip15Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvTextWjfgpc;

    private LxGvServicesSpaceHvaotf5ActivityUtowip15Binding(@NonNull LinearLayout rootView,
            @NonNull TextView tvTextWjfgpc) {
        this.rootView = rootView;
        this.tvTextWjfgpc = tvTextWjfgpc;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LxGvServicesSpaceHvaotf5ActivityUtowip15Binding inflate(
            @NonNull LayoutInflater inflater) {
        // With null and false the root gets no layout params from a parent and is not attached
        // anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LxGvServicesSpaceHvaotf5ActivityUtowip15Binding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Layout params come from the parent, while the attach itself is done only by the explicit
        // addView below.
        View root = inflater.inflate(R.layout.lx_gv_services_space_hvaotf5_activity_utowip15, parent, false);
        if (attachToParent) {
            // Calling with attachToParent true and a null parent throws here, since addView is
            // called on the parent directly.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LxGvServicesSpaceHvaotf5ActivityUtowip15Binding bind(@NonNull View rootView) {
        // Leaves the block to the error path when a required view is missing.
        int id;
        missingId: {
            id = R.id.tv_text_wjfgpc;
            TextView tvTextWjfgpc = ViewBindings.findChildViewById(rootView, id);
            if (tvTextWjfgpc == null) {
                break missingId;
            }

            // A root that is not a LinearLayout makes this cast throw ClassCastException.
            return new LxGvServicesSpaceHvaotf5ActivityUtowip15Binding((LinearLayout) rootView,
                    tvTextWjfgpc);
        }
        // Only a failed lookup reaches this line: the decoded prefix followed by the id's full
        // resource name, such as package:id/tv_text_wjfgpc.
        String missingId = StringDecoder.decode("", "").concat(rootView.getResources().getResourceName(id));
        throw new NullPointerException(missingId);
    }
}
