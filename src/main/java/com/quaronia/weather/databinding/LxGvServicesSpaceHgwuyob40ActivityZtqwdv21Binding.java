/*
 * Wraps the layout lx_gv_services_space_hgwuyob40_activity_ztqwdv21 in a binding object with its
 * LinearLayout root and a single TextView field. Inflation and binding are separate steps: the
 * inflate overloads create the view tree, then bind resolves the TextView by id and builds the
 * instance, failing fast if the view is absent.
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

public final class LxGvServicesSpaceHgwuyob40ActivityZtqwdv21Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvTextKlylwd;

    private LxGvServicesSpaceHgwuyob40ActivityZtqwdv21Binding(@NonNull LinearLayout rootView,
            @NonNull TextView tvTextKlylwd) {
        this.rootView = rootView;
        this.tvTextKlylwd = tvTextKlylwd;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LxGvServicesSpaceHgwuyob40ActivityZtqwdv21Binding inflate(
            @NonNull LayoutInflater inflater) {
        // Shorthand for a detached inflate: with a null parent and false, the root is built with
        // no container and no layout params from one.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LxGvServicesSpaceHgwuyob40ActivityZtqwdv21Binding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches here; the parent only shapes layout params, and the flag alone
        // decides the addView call that follows.
        View root = inflater.inflate(R.layout.lx_gv_services_space_hgwuyob40_activity_ztqwdv21, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LxGvServicesSpaceHgwuyob40ActivityZtqwdv21Binding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.tv_text_klylwd;
            TextView tvTextKlylwd = ViewBindings.findChildViewById(rootView, id);
            if (tvTextKlylwd == null) {
                break missingId;
            }

            // The root is cast to LinearLayout, so the layout's top element must be one or this
            // cast fails.
            return new LxGvServicesSpaceHgwuyob40ActivityZtqwdv21Binding((LinearLayout) rootView, tvTextKlylwd);
        }
        // Only the null-lookup path gets here; the resource name of the id is appended to the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
    }
}
