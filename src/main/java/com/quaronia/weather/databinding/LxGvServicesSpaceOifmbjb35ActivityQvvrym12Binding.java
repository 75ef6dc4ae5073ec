/*
 * Binds the layout lx_gv_services_space_oifmbjb35_activity_qvvrym12 to typed fields. Both inflate
 * overloads build the views and pass the root to bind, which looks up the one TextView by id and
 * wraps it with the root in a new binding. The root and that view are set once in the private
 * constructor and never change. If the view is missing, bind throws rather than returning a
 * partial binding.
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

public final class LxGvServicesSpaceOifmbjb35ActivityQvvrym12Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Never null once a binding exists, because bind throws before construction when the lookup
     * fails.
     */
    @NonNull
    public final TextView tvTextAnxftr;

    private LxGvServicesSpaceOifmbjb35ActivityQvvrym12Binding(@NonNull LinearLayout rootView,
            @NonNull TextView tvTextAnxftr) {
        this.rootView = rootView;
        this.tvTextAnxftr = tvTextAnxftr;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LxGvServicesSpaceOifmbjb35ActivityQvvrym12Binding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LxGvServicesSpaceOifmbjb35ActivityQvvrym12Binding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params but attach stays false, so the layout's own root is
        // returned; attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.lx_gv_services_space_oifmbjb35_activity_qvvrym12, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LxGvServicesSpaceOifmbjb35ActivityQvvrym12Binding bind(@NonNull View rootView) {
        // Falls through to the exception below when the expected view is missing.
        int id;
        missingId: {
            id = R.id.tv_text_anxftr;
            TextView tvTextAnxftr = ViewBindings.findChildViewById(rootView, id);
            if (tvTextAnxftr == null) {
                break missingId;
            }

            // The cast requires the layout root to be a LinearLayout.
            return new LxGvServicesSpaceOifmbjb35ActivityQvvrym12Binding((LinearLayout) rootView,
                    tvTextAnxftr);
        }
        // The message ends with the resource name of the id that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
    }
}
