/*
 * Binds layout lx_gv_services_space_hqczolb37_activity_cxeukg6 to an object exposing its
 * LinearLayout root and one TextView. The inflate overloads build the tree and hand it to bind,
 * the single point that finds the TextView by id; success yields a new binding, and failure raises
 * an exception naming the missing id.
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

public final class LxGvServicesSpaceHqczolb37ActivityCxeukg6Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvTextLgrsbz;

    private LxGvServicesSpaceHqczolb37ActivityCxeukg6Binding(@NonNull LinearLayout rootView,
            @NonNull TextView tvTextLgrsbz) {
        this.rootView = rootView;
        this.tvTextLgrsbz = tvTextLgrsbz;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LxGvServicesSpaceHqczolb37ActivityCxeukg6Binding inflate(
            @NonNull LayoutInflater inflater) {
        // Detached shorthand: no parent and false mean no container layout params and no
        // attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LxGvServicesSpaceHqczolb37ActivityCxeukg6Binding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Giving the parent lets it generate layout params; attaching is left to the flag check
        // immediately after.
        View root = inflater.inflate(R.layout.lx_gv_services_space_hqczolb37_activity_cxeukg6, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LxGvServicesSpaceHqczolb37ActivityCxeukg6Binding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.tv_text_lgrsbz;
            TextView tvTextLgrsbz = ViewBindings.findChildViewById(rootView, id);
            if (tvTextLgrsbz == null) {
                break missingId;
            }

            // The cast demands a LinearLayout root; a different root element makes it throw
            // ClassCastException.
            return new LxGvServicesSpaceHqczolb37ActivityCxeukg6Binding((LinearLayout) rootView, tvTextLgrsbz);
        }
        // Only the null-result break lands here; the resource name of the id finishes the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
    }
}
