/*
 * Inflates one layout and exposes its root LinearLayout plus one TextView child through final
 * fields. inflate always finishes in bind, and bind is the only code that builds an instance, so
 * the TextView with id tv_text_dqbhjv must exist in the tree or bind throws NullPointerException.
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

public final class LxGvServicesSpaceDhwgyz25ActivityDfpjta0Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Filled from the child with id tv_text_dqbhjv; bind throws rather than leave it null.
     */
    @NonNull
    public final TextView tvTextDqbhjv;

    private LxGvServicesSpaceDhwgyz25ActivityDfpjta0Binding(@NonNull LinearLayout rootView,
            @NonNull TextView tvTextDqbhjv) {
        this.rootView = rootView;
        this.tvTextDqbhjv = tvTextDqbhjv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LxGvServicesSpaceDhwgyz25ActivityDfpjta0Binding inflate(
            @NonNull LayoutInflater inflater) {
        // Shorthand for inflate with no parent and no attach, leaving the root without
        // parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LxGvServicesSpaceDhwgyz25ActivityDfpjta0Binding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is split from inflation; with attachToParent true, parent must be non-null or
        // addView throws NullPointerException.
        View root = inflater.inflate(R.layout.lx_gv_services_space_dhwgyz25_activity_dfpjta0, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LxGvServicesSpaceDhwgyz25ActivityDfpjta0Binding bind(@NonNull View rootView) {
        int id;
        // id is assigned inside the block so the error path after it can name the view that was
        // not found.
        missingId: {
            id = R.id.tv_text_dqbhjv;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            // The cast to LinearLayout throws ClassCastException for any other root type.
            return new LxGvServicesSpaceDhwgyz25ActivityDfpjta0Binding((LinearLayout) rootView,
                    textView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("", "")
                .concat(missingId));
    }
}
