/*
 * Gives typed access to a LinearLayout root and one TextView inside it. Both inflate overloads end
 * in bind, and bind can also take a view that is already inflated. bind looks the TextView up once
 * by id and throws if it is absent, so a returned object always holds both views.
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

public final class LxGvServicesSpaceSpidxeb30ActivityNpkeyz25Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvTextFflhip;

    private LxGvServicesSpaceSpidxeb30ActivityNpkeyz25Binding(@NonNull LinearLayout rootView,
            @NonNull TextView tvTextFflhip) {
        this.rootView = rootView;
        this.tvTextFflhip = tvTextFflhip;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LxGvServicesSpaceSpidxeb30ActivityNpkeyz25Binding inflate(
            @NonNull LayoutInflater inflater) {
        // A null parent means no layout params come from a parent and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LxGvServicesSpaceSpidxeb30ActivityNpkeyz25Binding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached and then adds the root itself. parent must be non-null when
        // attachToParent is true, or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.lx_gv_services_space_spidxeb30_activity_npkeyz25, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LxGvServicesSpaceSpidxeb30ActivityNpkeyz25Binding bind(@NonNull View rootView) {

        // Breaks out to the error below when the view is missing.
        int id;
        missingId: {
            // id is set before the lookup so that the throw below can still name it after the
            // break.
            id = R.id.tv_text_fflhip;
            TextView tvTextFflhip = ViewBindings.findChildViewById(rootView, id);
            if (tvTextFflhip == null) {
                break missingId;
            }

            // Throws ClassCastException if the given root is not a LinearLayout.
            return new LxGvServicesSpaceSpidxeb30ActivityNpkeyz25Binding((LinearLayout) rootView, tvTextFflhip);
        }
        // The exception message ends with the resource name of the id that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("",
                "").concat(missingId));
    }
}
