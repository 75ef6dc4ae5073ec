/*
 * Gives typed access to the LinearLayout root and single TextView of one layout resource. The
 * inflate overloads inflate it and delegate to bind, which finds the TextView by id, rejects a
 * tree without it and wraps both views.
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

public final class LxGvServicesSpaceJfzjug6ActivityAvnrhgb32Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView tvText;

    private LxGvServicesSpaceJfzjug6ActivityAvnrhgb32Binding(@NonNull LinearLayout rootView,
            @NonNull TextView tvText) {
        this.rootView = rootView;
        this.tvText = tvText;
    }

    @NonNull
    public static LxGvServicesSpaceJfzjug6ActivityAvnrhgb32Binding bind(@NonNull View rootView) {
        // Searches rootView's subtree for the id. The result is null if the view is missing.
        TextView view = ViewBindings.findChildViewById(rootView, R.id.tv_text_lfoaxn);
        if (view == null) {
            // Fails with a message ending in the missing id's resource name, keeping tvText
            // non-null in every instance.
            throw new NullPointerException(StringDecoder.decode("", "")
                    .concat(rootView.getResources().getResourceName(R.id.tv_text_lfoaxn)));
        }
        // The cast requires a LinearLayout root and throws ClassCastException otherwise.
        return new LxGvServicesSpaceJfzjug6ActivityAvnrhgb32Binding(
                (LinearLayout) rootView, view);
    }

    @NonNull
    public static LxGvServicesSpaceJfzjug6ActivityAvnrhgb32Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LxGvServicesSpaceJfzjug6ActivityAvnrhgb32Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, inflate returns the layout root instead of parent, while parent
        // still supplies its layout params. The explicit addView then handles attachment.
        View root = inflater.inflate(R.layout.lx_gv_services_space_jfzjug6_activity_avnrhgb32, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
