/*
 * Gives typed access to the views of one layout: the LinearLayout root and the one TextView inside
 * it. The inflate overloads inflate the layout resource, optionally add the root to a parent, and
 * hand it to bind. Bind looks up the TextView by id, and the result of that lookup decides whether
 * a holder is built or an exception thrown. Callers use getRoot for the view to show.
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

public final class LxGvServicesSpaceJfzjug6ActivityDqcmqfb31Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvTextMlocwd;

    private LxGvServicesSpaceJfzjug6ActivityDqcmqfb31Binding(@NonNull LinearLayout rootView,
            @NonNull TextView tvTextMlocwd) {
        this.rootView = rootView;
        this.tvTextMlocwd = tvTextMlocwd;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LxGvServicesSpaceJfzjug6ActivityDqcmqfb31Binding inflate(
            @NonNull LayoutInflater inflater) {
        // Passing null and false gives a root with no parent layout params, detached until the
        // caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LxGvServicesSpaceJfzjug6ActivityDqcmqfb31Binding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false and adding the root by hand below keeps the returned view equal to
        // the layout root; inflate with true would return the parent instead.
        View root = inflater.inflate(R.layout.lx_gv_services_space_jfzjug6_activity_dqcmqfb31, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LxGvServicesSpaceJfzjug6ActivityDqcmqfb31Binding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.tv_text_mlocwd;
            TextView tvTextMlocwd = ViewBindings.findChildViewById(rootView, id);
            if (tvTextMlocwd == null) {
                break missingId;
            }

            return new LxGvServicesSpaceJfzjug6ActivityDqcmqfb31Binding((LinearLayout) rootView,
                    tvTextMlocwd);
        }
        // Reached only through the break above; getResourceName turns the int id into its full
        // resource name for the message.
        String missingId = StringDecoder.decode("", "").concat(rootView.getResources().getResourceName(id));
        throw new NullPointerException(missingId);
    }
}
