/*
 * Turns one layout resource into a holder with direct references to its LinearLayout root and its
 * only looked-up TextView. Inflation runs through the three-argument inflate, which may attach the
 * root to a parent and then calls bind. Bind searches the root for the child id; a hit builds the
 * holder and a miss throws NullPointerException with the id's resource name. The holder's fields
 * are final and set once.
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

public final class LxGvServicesSpaceJfzjug6ActivityEvrymy24Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvTextForqca;

    private LxGvServicesSpaceJfzjug6ActivityEvrymy24Binding(@NonNull LinearLayout rootView,
            @NonNull TextView tvTextForqca) {
        this.rootView = rootView;
        this.tvTextForqca = tvTextForqca;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LxGvServicesSpaceJfzjug6ActivityEvrymy24Binding inflate(
            @NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent, so the root has no layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LxGvServicesSpaceJfzjug6ActivityEvrymy24Binding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.lx_gv_services_space_jfzjug6_activity_evrymy24, parent, false);
        // Reached only when attachToParent is true, which needs a non-null parent or addView has
        // nothing to be called on.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LxGvServicesSpaceJfzjug6ActivityEvrymy24Binding bind(@NonNull View rootView) {
        int id;
        // The labelled block lets a failed lookup break to the shared throw below instead of
        // returning a holder with a null view.
        missingId: {
            id = R.id.tv_text_forqca;
            TextView tvTextForqca = ViewBindings.findChildViewById(rootView, id);
            if (tvTextForqca == null) {
                break missingId;
            }

            return new LxGvServicesSpaceJfzjug6ActivityEvrymy24Binding((LinearLayout) rootView,
                    tvTextForqca);
        }
        String missingId = StringDecoder.decode("", "").concat(rootView.getResources().getResourceName(id));
        throw new NullPointerException(missingId);
    }
}
