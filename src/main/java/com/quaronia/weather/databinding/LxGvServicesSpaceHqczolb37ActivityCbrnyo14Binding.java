/*
 * Offers typed access to the views of layout lx_gv_services_space_hqczolb37_activity_cbrnyo14: a
 * LinearLayout root and one TextView. Inflate creates the tree and calls bind, which resolves the
 * TextView by id and passes both views to the private constructor, whose final fields then keep
 * them for the life of the binding.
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

public final class LxGvServicesSpaceHqczolb37ActivityCbrnyo14Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvTextBsasfw;

    private LxGvServicesSpaceHqczolb37ActivityCbrnyo14Binding(@NonNull LinearLayout rootView,
            @NonNull TextView tvTextBsasfw) {
        this.rootView = rootView;
        this.tvTextBsasfw = tvTextBsasfw;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LxGvServicesSpaceHqczolb37ActivityCbrnyo14Binding inflate(
            @NonNull LayoutInflater inflater) {
        // Inflates detached, so the root has no parent and receives no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LxGvServicesSpaceHqczolb37ActivityCbrnyo14Binding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent contributes layout params only; the explicit addView below performs the
        // attach when requested.
        View root = inflater.inflate(R.layout.lx_gv_services_space_hqczolb37_activity_cbrnyo14, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LxGvServicesSpaceHqczolb37ActivityCbrnyo14Binding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.tv_text_bsasfw;
            TextView tvTextBsasfw = ViewBindings.findChildViewById(rootView, id);
            if (tvTextBsasfw == null) {
                break missingId;
            }

            // This cast holds only if the layout root is a LinearLayout; another root type raises
            // ClassCastException.
            return new LxGvServicesSpaceHqczolb37ActivityCbrnyo14Binding((LinearLayout) rootView, tvTextBsasfw);
        }
        // Reached solely when the TextView lookup failed; the message ends with that id's resource
        // name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
    }
}
