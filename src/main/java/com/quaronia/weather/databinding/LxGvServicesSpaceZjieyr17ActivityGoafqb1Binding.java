/*
 * Gives typed access to the views of the layout named in the class comment, a LinearLayout root
 * that holds one TextView. Both inflate overloads build the view tree and pass it to bind. bind
 * looks up the TextView by id and constructs the binding. bind can also be called on a tree that
 * was inflated elsewhere.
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

/**
 * ViewBinding for {@code res/layout/lx_gv_services_space_zjieyr17_activity_goafqb1.xml}
 */
public final class LxGvServicesSpaceZjieyr17ActivityGoafqb1Binding implements ViewBinding {

    @NonNull
    public final TextView tvTextJwmfhx;

    @NonNull
    private final LinearLayout rootView;

    private LxGvServicesSpaceZjieyr17ActivityGoafqb1Binding(@NonNull LinearLayout rootView, @NonNull TextView tvTextJwmfhx) {
        this.rootView = rootView;
        this.tvTextJwmfhx = tvTextJwmfhx;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LxGvServicesSpaceZjieyr17ActivityGoafqb1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LxGvServicesSpaceZjieyr17ActivityGoafqb1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The tree is inflated without attaching and then added with addView, so parent can still
        // supply layout params. When attachToParent is true, parent must be non-null.
        View root = inflater.inflate(R.layout.lx_gv_services_space_zjieyr17_activity_goafqb1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LxGvServicesSpaceZjieyr17ActivityGoafqb1Binding bind(@NonNull View rootView) {
        int id;
        // If the lookup fails, the break leaves this block before the return. Control reaches the
        // throw below while id still holds the missing view's id.
        missingId: {
        id = R.id.tv_text_jwmfhx;
        TextView tvTextJwmfhx = ViewBindings.findChildViewById(rootView, id);
        if (tvTextJwmfhx == null) {
            break missingId;
        }

        // rootView must be a LinearLayout, or this cast throws ClassCastException.
        return new LxGvServicesSpaceZjieyr17ActivityGoafqb1Binding((LinearLayout) rootView, tvTextJwmfhx);
        }
        String resourceName = rootView.getResources().getResourceName(id);
        String missingId = StringDecoder.decode("", "").concat(resourceName);
        throw new NullPointerException(missingId);
    }
}
