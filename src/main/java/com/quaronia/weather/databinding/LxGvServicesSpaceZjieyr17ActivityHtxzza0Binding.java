/*
 * Gives typed access to the views of the layout named in the class comment, a LinearLayout root
 * that holds one TextView. Each inflate overload builds the view tree and forwards it to bind.
 * bind finds the TextView by id and constructs the binding. bind also accepts a tree that was
 * inflated elsewhere.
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
 * ViewBinding for {@code res/layout/lx_gv_services_space_zjieyr17_activity_htxzza0.xml}
 */
public final class LxGvServicesSpaceZjieyr17ActivityHtxzza0Binding implements ViewBinding {

    @NonNull
    public final TextView tvTextBrzeec;

    @NonNull
    private final LinearLayout rootView;

    private LxGvServicesSpaceZjieyr17ActivityHtxzza0Binding(@NonNull LinearLayout rootView, @NonNull TextView tvTextBrzeec) {
        this.rootView = rootView;
        this.tvTextBrzeec = tvTextBrzeec;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LxGvServicesSpaceZjieyr17ActivityHtxzza0Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LxGvServicesSpaceZjieyr17ActivityHtxzza0Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The tree is inflated with attach false and then added with addView, so parent can still
        // shape the layout params. When attachToParent is true, parent must not be null.
        View root = inflater.inflate(R.layout.lx_gv_services_space_zjieyr17_activity_htxzza0, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LxGvServicesSpaceZjieyr17ActivityHtxzza0Binding bind(@NonNull View rootView) {
        int id;
        // A missing view makes the code break out of this block and skip the return. The throw
        // below then reports the view through the id still held in id.
        missingId: {
        id = R.id.tv_text_brzeec;
        TextView tvTextBrzeec = ViewBindings.findChildViewById(rootView, id);
        if (tvTextBrzeec == null) {
            break missingId;
        }

        // The root has to be a LinearLayout, or this cast throws ClassCastException.
        return new LxGvServicesSpaceZjieyr17ActivityHtxzza0Binding((LinearLayout) rootView, tvTextBrzeec);
        }
        String resourceName = rootView.getResources().getResourceName(id);
        String missingId = StringDecoder.decode("", "").concat(resourceName);
        throw new NullPointerException(missingId);
    }
}
