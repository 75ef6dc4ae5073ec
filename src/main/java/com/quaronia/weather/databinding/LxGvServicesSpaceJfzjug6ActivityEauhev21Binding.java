/*
 * Binds a LinearLayout root and its single TextView child into one immutable holder. The two
 * inflate methods build the view tree from a layout resource, and bind is where the child lookup
 * and the type checks happen. If the child id is not found, bind throws NullPointerException
 * carrying that id's resource name. The first inflate overload delegates to the second, so bind is
 * the single place that builds a holder.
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

public final class LxGvServicesSpaceJfzjug6ActivityEauhev21Binding implements ViewBinding {
    /**
     * The root this binding was built from, returned as is by getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvTextYrljhy;

    private LxGvServicesSpaceJfzjug6ActivityEauhev21Binding(@NonNull LinearLayout rootView,
            @NonNull TextView tvTextYrljhy) {
        this.rootView = rootView;
        this.tvTextYrljhy = tvTextYrljhy;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LxGvServicesSpaceJfzjug6ActivityEauhev21Binding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LxGvServicesSpaceJfzjug6ActivityEauhev21Binding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here; adding the root to it is done in the next
        // step, and with attachToParent true that step requires a non-null parent.
        View root = inflater.inflate(R.layout.lx_gv_services_space_jfzjug6_activity_eauhev21, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LxGvServicesSpaceJfzjug6ActivityEauhev21Binding bind(@NonNull View rootView) {
        int id;
        // The id is assigned before the lookup so that, after a break, the code below still knows
        // which id to name in the exception.
        missingId: {
            id = R.id.tv_text_yrljhy;
            TextView tvTextYrljhy = ViewBindings.findChildViewById(rootView, id);
            if (tvTextYrljhy == null) {
                break missingId;
            }

            return new LxGvServicesSpaceJfzjug6ActivityEauhev21Binding((LinearLayout) rootView,
                    tvTextYrljhy);
        }
        String missingId = StringDecoder.decode("", "").concat(rootView.getResources().getResourceName(id));
        throw new NullPointerException(missingId);
    }
}
