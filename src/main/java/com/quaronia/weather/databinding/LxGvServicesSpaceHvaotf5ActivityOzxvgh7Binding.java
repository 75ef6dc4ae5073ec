/*
 * Binds layout lx_gv_services_space_hvaotf5_activity_ozxvgh7 to an immutable holder of its root
 * LinearLayout and one TextView. Each inflate overload inflates and then delegates to bind. bind
 * resolves the single TextView by id and either returns a new holder or throws a
 * NullPointerException carrying the missing id's resource name.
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

public final class LxGvServicesSpaceHvaotf5ActivityOzxvgh7Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvTextOjzfok;

    private LxGvServicesSpaceHvaotf5ActivityOzxvgh7Binding(@NonNull LinearLayout rootView,
            @NonNull TextView tvTextOjzfok) {
        this.rootView = rootView;
        this.tvTextOjzfok = tvTextOjzfok;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LxGvServicesSpaceHvaotf5ActivityOzxvgh7Binding inflate(
            @NonNull LayoutInflater inflater) {
        // A null parent with false means the root gets no layout params from a parent and stays
        // detached until the caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LxGvServicesSpaceHvaotf5ActivityOzxvgh7Binding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching, so the only attach is the addView
        // below.
        View root = inflater.inflate(R.layout.lx_gv_services_space_hvaotf5_activity_ozxvgh7, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LxGvServicesSpaceHvaotf5ActivityOzxvgh7Binding bind(@NonNull View rootView) {
        // Leaves the block to the error path when a required view is missing.
        int id;
        missingId: {
            id = R.id.tv_text_ojzfok;
            TextView tvTextOjzfok = ViewBindings.findChildViewById(rootView, id);
            if (tvTextOjzfok == null) {
                break missingId;
            }

            // The root must be a LinearLayout or this cast throws ClassCastException.
            return new LxGvServicesSpaceHvaotf5ActivityOzxvgh7Binding((LinearLayout) rootView,
                    tvTextOjzfok);
        }
        // Built only when the lookup returned null: the decoded prefix followed by the id's full
        // resource name, such as package:id/tv_text_ojzfok.
        String missingId = StringDecoder.decode("", "").concat(rootView.getResources().getResourceName(id));
        throw new NullPointerException(missingId);
    }
}
