/*
 * Binds the views of one layout resource: a LinearLayout root and a single TextView. The inflate
 * methods create the tree, optionally attach it to a parent and then call bind. bind finds the
 * TextView by id and builds the holder, or throws if the view cannot be found.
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

public final class LxGvServicesSpaceHqczolb37ActivityMzexhy24Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvText;

    /**
     * Private, so an instance can only come from bind, after the TextView has been found.
     */
    private LxGvServicesSpaceHqczolb37ActivityMzexhy24Binding(@NonNull LinearLayout rootView,
            @NonNull TextView tvText) {
        this.rootView = rootView;
        this.tvText = tvText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LxGvServicesSpaceHqczolb37ActivityMzexhy24Binding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LxGvServicesSpaceHqczolb37ActivityMzexhy24Binding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The third argument is false even when attaching is wanted. Attaching happens just below,
        // so the value handed to bind is the inflated root and not the parent.
        View root = inflater.inflate(R.layout.lx_gv_services_space_hqczolb37_activity_mzexhy24, parent, false);
        // Callers that pass true must also pass a non-null parent, because addView is called on it
        // without a check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LxGvServicesSpaceHqczolb37ActivityMzexhy24Binding bind(@NonNull View rootView) {
        // Breaks out to the error below when the child view is missing.
        int id;
        // The labelled block lets one failure path serve the lookup, with id still in scope for
        // the message.
        missingId: {
            id = R.id.tv_text_shkvqq;
            TextView tvText = ViewBindings.findChildViewById(rootView, id);
            if (tvText == null) {
                break missingId;
            }

            // bind expects a LinearLayout root; any other type throws here.
            return new LxGvServicesSpaceHqczolb37ActivityMzexhy24Binding((LinearLayout) rootView, tvText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Reaching this line means the TextView was absent, so bind ends in an exception and never
        // returns null.
        throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
    }
}
