/*
 * Gives typed access to one inflated layout with a LinearLayout root and a single required
 * TextView. Both inflate overloads load the layout and pass its root to bind, which looks the
 * TextView up by id once and keeps both views in final fields.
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

public final class LxGvServicesSpaceOifmbjb35ActivityPgbtvb1Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Never null on a built instance, because bind throws rather than constructing when the lookup
     * fails.
     */
    @NonNull
    public final TextView tvTextVwnolv;

    private LxGvServicesSpaceOifmbjb35ActivityPgbtvb1Binding(@NonNull LinearLayout rootView,
            @NonNull TextView tvTextVwnolv) {
        this.rootView = rootView;
        this.tvTextVwnolv = tvTextVwnolv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LxGvServicesSpaceOifmbjb35ActivityPgbtvb1Binding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LxGvServicesSpaceOifmbjb35ActivityPgbtvb1Binding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false here, so the parent only supplies layout params; the root is
        // added to the parent explicitly below.
        View root = inflater.inflate(R.layout.lx_gv_services_space_oifmbjb35_activity_pgbtvb1, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LxGvServicesSpaceOifmbjb35ActivityPgbtvb1Binding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.tv_text_vwnolv;
            TextView tvTextVwnolv = ViewBindings.findChildViewById(rootView, id);
            if (tvTextVwnolv == null) {
                break missingId;
            }

            // The cast requires the layout's root view to be a LinearLayout.
            return new LxGvServicesSpaceOifmbjb35ActivityPgbtvb1Binding((LinearLayout) rootView, tvTextVwnolv);
        }
        // Reached only when the required view is missing from the layout.
        String resourceName = rootView.getResources().getResourceName(id);
        // The message ends with the full resource name of the missing id, so the failure names the
        // absent view.
        throw new NullPointerException(StringDecoder.decode("", "").concat(resourceName));
    }
}
