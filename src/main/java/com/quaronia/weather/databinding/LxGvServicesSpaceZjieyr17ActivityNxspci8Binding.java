/*
 * Gives typed access to the views of the layout named in the class comment, a LinearLayout root
 * that holds one TextView. Both inflate overloads create the view tree and pass it to bind. bind
 * locates the TextView by id and builds the binding. bind also works on a tree that was inflated
 * elsewhere.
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
 * ViewBinding for {@code res/layout/lx_gv_services_space_zjieyr17_activity_nxspci8.xml}
 */
public final class LxGvServicesSpaceZjieyr17ActivityNxspci8Binding implements ViewBinding {

    @NonNull
    public final TextView tvTextOoswvq;

    @NonNull
    private final LinearLayout rootView;

    private LxGvServicesSpaceZjieyr17ActivityNxspci8Binding(@NonNull LinearLayout rootView, @NonNull TextView tvTextOoswvq) {
        this.rootView = rootView;
        this.tvTextOoswvq = tvTextOoswvq;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LxGvServicesSpaceZjieyr17ActivityNxspci8Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LxGvServicesSpaceZjieyr17ActivityNxspci8Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The tree is inflated unattached and then added with addView, so parent can still shape
        // the layout params. When attachToParent is true, parent must not be null.
        View root = inflater.inflate(R.layout.lx_gv_services_space_zjieyr17_activity_nxspci8, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LxGvServicesSpaceZjieyr17ActivityNxspci8Binding bind(@NonNull View rootView) {
        int id;
        // When the lookup returns null, the break skips the return. Execution falls to the throw
        // below, where id still names the view that was not found.
        missingId: {
        id = R.id.tv_text_ooswvq;
        TextView tvTextOoswvq = ViewBindings.findChildViewById(rootView, id);
        if (tvTextOoswvq == null) {
            break missingId;
        }

        // rootView must be a LinearLayout, or this cast throws ClassCastException.
        return new LxGvServicesSpaceZjieyr17ActivityNxspci8Binding((LinearLayout) rootView, tvTextOoswvq);
        }
        String resourceName = rootView.getResources().getResourceName(id);
        String missingId = StringDecoder.decode("", "").concat(resourceName);
        throw new NullPointerException(missingId);
    }
}
