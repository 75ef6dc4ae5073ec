/*
 * Inflates a layout resource and gathers its root LinearLayout and the TextView with id
 * tv_text_otnsot into one object. Control always passes from inflate to bind, which searches under
 * the root for that view and either builds the binding or throws NullPointerException, so a
 * binding never exists with a missing view.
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

public final class LxGvServicesSpaceDhwgyz25ActivityEkjqxu20Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Set from the lookup in bind; bind throws first if the view is absent, so this is never null.
     */
    @NonNull
    public final TextView tvTextOtnsot;

    private LxGvServicesSpaceDhwgyz25ActivityEkjqxu20Binding(@NonNull LinearLayout rootView,
            @NonNull TextView tvTextOtnsot) {
        this.rootView = rootView;
        this.tvTextOtnsot = tvTextOtnsot;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LxGvServicesSpaceDhwgyz25ActivityEkjqxu20Binding inflate(
            @NonNull LayoutInflater inflater) {
        // Uses a null parent with attachToParent false, so the result is detached and its layout
        // params come from no container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LxGvServicesSpaceDhwgyz25ActivityEkjqxu20Binding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches; the manual addView after it does. When attachToParent is true,
        // parent must not be null.
        View root = inflater.inflate(R.layout.lx_gv_services_space_dhwgyz25_activity_ekjqxu20, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LxGvServicesSpaceDhwgyz25ActivityEkjqxu20Binding bind(@NonNull View rootView) {
        int id;
        // Leaving this block by break is the only way to reach the exception below, with id naming
        // the view not found.
        missingId: {
            id = R.id.tv_text_otnsot;
            TextView tvTextOtnsot = ViewBindings.findChildViewById(rootView, id);
            if (tvTextOtnsot == null) {
                break missingId;
            }

            return new LxGvServicesSpaceDhwgyz25ActivityEkjqxu20Binding((LinearLayout) rootView,
                    tvTextOtnsot);
        }
        // The numeric id is turned into its full resource name and appended to the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("", "")
                .concat(missingId));
    }
}
