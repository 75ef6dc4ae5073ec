/*
 * Binds layout lx_gv_services_space_hqczolb37_activity_bgpehb1 to an object holding its
 * LinearLayout root and one TextView. The inflate overloads build the view tree and delegate to
 * bind, which locates the TextView by id once; if found, the private constructor stores both views
 * in final fields, and if not, bind throws.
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

public final class LxGvServicesSpaceHqczolb37ActivityBgpehb1Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvTextJwvhus;

    private LxGvServicesSpaceHqczolb37ActivityBgpehb1Binding(@NonNull LinearLayout rootView,
            @NonNull TextView tvTextJwvhus) {
        this.rootView = rootView;
        this.tvTextJwvhus = tvTextJwvhus;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LxGvServicesSpaceHqczolb37ActivityBgpehb1Binding inflate(
            @NonNull LayoutInflater inflater) {
        // Convenience form that inflates detached: no parent supplies layout params and nothing is
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LxGvServicesSpaceHqczolb37ActivityBgpehb1Binding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is deferred to the check below so the same code covers both attached and
        // detached use, while the parent still yields layout params.
        View root = inflater.inflate(R.layout.lx_gv_services_space_hqczolb37_activity_bgpehb1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LxGvServicesSpaceHqczolb37ActivityBgpehb1Binding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.tv_text_jwvhus;
            TextView tvTextJwvhus = ViewBindings.findChildViewById(rootView, id);
            if (tvTextJwvhus == null) {
                break missingId;
            }

            // Casting assumes the layout's root element is a LinearLayout; a different root type
            // makes this throw ClassCastException.
            return new LxGvServicesSpaceHqczolb37ActivityBgpehb1Binding((LinearLayout) rootView, tvTextJwvhus);
        }
        // Reached only via the break; the resource name of the unfound id ends the thrown message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
    }
}
