/*
 * Collects the views of one layout into fields: the LinearLayout root and a TextView child looked
 * up by id. Callers either inflate the layout through one of two overloads or pass an existing
 * root to bind. Bind is the only place that constructs the holder, and it either returns it with
 * both fields set or throws NullPointerException naming the id it could not find. Nothing is
 * stored beyond those two references.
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

public final class LxGvServicesSpaceJfzjug6ActivityElmlri8Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvTextAcgrcr;

    private LxGvServicesSpaceJfzjug6ActivityElmlri8Binding(@NonNull LinearLayout rootView,
            @NonNull TextView tvTextAcgrcr) {
        this.rootView = rootView;
        this.tvTextAcgrcr = tvTextAcgrcr;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LxGvServicesSpaceJfzjug6ActivityElmlri8Binding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LxGvServicesSpaceJfzjug6ActivityElmlri8Binding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated detached and added by hand below, so the returned root is the
        // layout root itself and bind always receives it.
        View root = inflater.inflate(R.layout.lx_gv_services_space_jfzjug6_activity_elmlri8, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LxGvServicesSpaceJfzjug6ActivityElmlri8Binding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.tv_text_acgrcr;
            TextView tvTextAcgrcr = ViewBindings.findChildViewById(rootView, id);
            if (tvTextAcgrcr == null) {
                break missingId;
            }

            // The cast relies on the layout root being a LinearLayout; another root type throws
            // ClassCastException here.
            return new LxGvServicesSpaceJfzjug6ActivityElmlri8Binding((LinearLayout) rootView,
                    tvTextAcgrcr);
        }
        // The exception text ends with the full resource name of the missing id.
        String missingId = StringDecoder.decode("", "").concat(rootView.getResources().getResourceName(id));
        throw new NullPointerException(missingId);
    }
}
