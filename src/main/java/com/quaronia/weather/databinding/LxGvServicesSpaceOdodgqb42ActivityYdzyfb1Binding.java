/*
 * Maps the views of one layout onto final fields so callers can reach its root LinearLayout and
 * one TextView without repeated lookups. Inflation always goes through bind, which checks the
 * TextView exists before the holder is created; a missing one ends in NullPointerException.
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

public final class LxGvServicesSpaceOdodgqb42ActivityYdzyfb1Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvTextDhzfwb;

    /**
     * Private, so instances come only from bind, which guarantees both arguments were found.
     */
    private LxGvServicesSpaceOdodgqb42ActivityYdzyfb1Binding(@NonNull LinearLayout rootView,
            @NonNull TextView tvTextDhzfwb) {
        this.rootView = rootView;
        this.tvTextDhzfwb = tvTextDhzfwb;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LxGvServicesSpaceOdodgqb42ActivityYdzyfb1Binding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LxGvServicesSpaceOdodgqb42ActivityYdzyfb1Binding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is the layout's own root rather than parent;
        // bind depends on that.
        View root = inflater.inflate(R.layout.lx_gv_services_space_ododgqb42_activity_ydzyfb1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LxGvServicesSpaceOdodgqb42ActivityYdzyfb1Binding bind(@NonNull View rootView) {
        int id;
        // Normal completion returns from inside this block; only the break reaches the lines after
        // it.
        missingId: {
            id = R.id.tv_text_dhzfwb;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            return new LxGvServicesSpaceOdodgqb42ActivityYdzyfb1Binding((LinearLayout) rootView, textView);
        }
        // Turns the int id back into its full resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
    }
}
