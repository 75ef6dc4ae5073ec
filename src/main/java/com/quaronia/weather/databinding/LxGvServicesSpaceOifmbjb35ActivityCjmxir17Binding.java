/*
 * Wraps a single layout's view tree: a LinearLayout root and one TextView found by id. Calls flow
 * from either inflate overload into bind, the only place an instance is built, so each holder
 * refers to views from one tree that passed the id check.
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

public final class LxGvServicesSpaceOifmbjb35ActivityCjmxir17Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvTextIummyv;

    private LxGvServicesSpaceOifmbjb35ActivityCjmxir17Binding(@NonNull LinearLayout rootView,
            @NonNull TextView tvTextIummyv) {
        this.rootView = rootView;
        this.tvTextIummyv = tvTextIummyv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the view bind was given, not a new lookup.
        return rootView;
    }

    @NonNull
    public static LxGvServicesSpaceOifmbjb35ActivityCjmxir17Binding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LxGvServicesSpaceOifmbjb35ActivityCjmxir17Binding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With attach false, inflate returns the layout's own root, which bind later casts to
        // LinearLayout.
        View root = inflater.inflate(R.layout.lx_gv_services_space_oifmbjb35_activity_cjmxir17, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LxGvServicesSpaceOifmbjb35ActivityCjmxir17Binding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.tv_text_iummyv;
            TextView tvTextIummyv = ViewBindings.findChildViewById(rootView, id);
            // A null here means no view with this id exists under rootView, so the block is left
            // early.
            if (tvTextIummyv == null) {
                break missingId;
            }

            return new LxGvServicesSpaceOifmbjb35ActivityCjmxir17Binding((LinearLayout) rootView, tvTextIummyv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The resource name looked up above is appended to the message before the exception is
        // thrown.
        throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
    }
}
