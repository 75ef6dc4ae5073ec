/*
 * Builds a typed holder for one layout whose root is a LinearLayout containing one TextView found
 * by id. The inflate overloads differ only in whether a parent is given and whether the root is
 * added to it; both finish in bind. Bind decides the outcome: a found child returns the holder and
 * a missing one throws NullPointerException naming its resource id. Both fields are set only once,
 * in the constructor.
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

public final class LxGvServicesSpaceJfzjug6ActivityFkcjpf5Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvTextYsmhgv;

    private LxGvServicesSpaceJfzjug6ActivityFkcjpf5Binding(@NonNull LinearLayout rootView,
            @NonNull TextView tvTextYsmhgv) {
        this.rootView = rootView;
        this.tvTextYsmhgv = tvTextYsmhgv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LxGvServicesSpaceJfzjug6ActivityFkcjpf5Binding inflate(
            @NonNull LayoutInflater inflater) {
        // No parent and no attachment; the caller is left to place the returned root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LxGvServicesSpaceJfzjug6ActivityFkcjpf5Binding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.lx_gv_services_space_jfzjug6_activity_fkcjpf5, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Bind is called on the inflated root whether or not it was added to the parent, so both
        // paths run the same lookup.
        return bind(root);
    }

    @NonNull
    public static LxGvServicesSpaceJfzjug6ActivityFkcjpf5Binding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.tv_text_ysmhgv;
            TextView tvTextYsmhgv = ViewBindings.findChildViewById(rootView, id);
            if (tvTextYsmhgv == null) {
                break missingId;
            }

            // The cast works only if the layout's root element is a LinearLayout and throws
            // ClassCastException otherwise.
            return new LxGvServicesSpaceJfzjug6ActivityFkcjpf5Binding((LinearLayout) rootView,
                    tvTextYsmhgv);
        }
        String missingId = StringDecoder.decode("", "").concat(rootView.getResources().getResourceName(id));
        throw new NullPointerException(missingId);
    }
}
