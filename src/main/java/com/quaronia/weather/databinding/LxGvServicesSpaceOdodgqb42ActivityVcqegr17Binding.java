/*
 * Holds the views of one inflated layout: its LinearLayout root and one TextView located by id.
 * Callers inflate through either overload, which both delegate to bind; bind either returns the
 * filled holder or throws NullPointerException with the missing view's resource name appended.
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

public final class LxGvServicesSpaceOdodgqb42ActivityVcqegr17Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvTextUlcero;

    private LxGvServicesSpaceOdodgqb42ActivityVcqegr17Binding(@NonNull LinearLayout rootView,
            @NonNull TextView tvTextUlcero) {
        this.rootView = rootView;
        this.tvTextUlcero = tvTextUlcero;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LxGvServicesSpaceOdodgqb42ActivityVcqegr17Binding inflate(
            @NonNull LayoutInflater inflater) {
        // With a null parent and attach false the returned tree is left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LxGvServicesSpaceOdodgqb42ActivityVcqegr17Binding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false here and adding the view afterwards keeps root as the inflated layout
        // itself, which bind expects to be a LinearLayout.
        View root = inflater.inflate(R.layout.lx_gv_services_space_ododgqb42_activity_vcqegr17, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LxGvServicesSpaceOdodgqb42ActivityVcqegr17Binding bind(@NonNull View rootView) {
        int id;
        // Falling out of this block via break is the only route to the error lines below.
        missingId: {
            id = R.id.tv_text_ulcero;
            TextView tvTextUlcero = ViewBindings.findChildViewById(rootView, id);
            if (tvTextUlcero == null) {
                break missingId;
            }

            return new LxGvServicesSpaceOdodgqb42ActivityVcqegr17Binding((LinearLayout) rootView, tvTextUlcero);
        }
        // getResourceName turns the numeric id into its resource name so the exception says which
        // view was absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
    }
}
