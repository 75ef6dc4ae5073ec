/*
 * Binds the layout lx_gv_services_space_hgwuyob40_activity_zipszf5 to a typed object that holds
 * its LinearLayout root and one TextView. Both inflate methods end in bind, which looks the
 * TextView up by id once and passes both views to the private constructor, so each instance keeps
 * the views found at bind time.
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

public final class LxGvServicesSpaceHgwuyob40ActivityZipszf5Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvTextUzvrzs;

    private LxGvServicesSpaceHgwuyob40ActivityZipszf5Binding(@NonNull LinearLayout rootView,
            @NonNull TextView tvTextUzvrzs) {
        this.rootView = rootView;
        this.tvTextUzvrzs = tvTextUzvrzs;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LxGvServicesSpaceHgwuyob40ActivityZipszf5Binding inflate(
            @NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching, so the root gets no layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LxGvServicesSpaceHgwuyob40ActivityZipszf5Binding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent lets it supply layout params for the root; attaching is done
        // separately below, and only when the flag asks.
        View root = inflater.inflate(R.layout.lx_gv_services_space_hgwuyob40_activity_zipszf5, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LxGvServicesSpaceHgwuyob40ActivityZipszf5Binding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.tv_text_uzvrzs;
            TextView tvTextUzvrzs = ViewBindings.findChildViewById(rootView, id);
            if (tvTextUzvrzs == null) {
                break missingId;
            }

            // The cast needs the layout's root to be a LinearLayout; any other root type throws
            // ClassCastException here.
            return new LxGvServicesSpaceHgwuyob40ActivityZipszf5Binding((LinearLayout) rootView, tvTextUzvrzs);
        }
        // Reached only through the break above; the thrown message ends with the resource name of
        // the missing id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
    }
}
