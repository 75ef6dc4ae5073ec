/*
 * Caches the LinearLayout root of one layout and the TextView inside it so they can be reached
 * without repeated id lookups. Either inflate overload inflates the layout resource and passes the
 * root to bind, which performs the lookup. A missing child makes bind throw NullPointerException
 * naming the absent id's resource, so a successful binding always holds both views. GetRoot
 * returns the root for display.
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

public final class LxGvServicesSpaceJfzjug6ActivityEwtame4Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Public and final: callers read it directly, and it points at the view found under the
     * layout's text id.
     */
    @NonNull
    public final TextView tvTextQxgbib;

    private LxGvServicesSpaceJfzjug6ActivityEwtame4Binding(@NonNull LinearLayout rootView,
            @NonNull TextView tvTextQxgbib) {
        this.rootView = rootView;
        this.tvTextQxgbib = tvTextQxgbib;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LxGvServicesSpaceJfzjug6ActivityEwtame4Binding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LxGvServicesSpaceJfzjug6ActivityEwtame4Binding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params; attaching, when asked for, happens in the
        // next step and then requires a non-null parent.
        View root = inflater.inflate(R.layout.lx_gv_services_space_jfzjug6_activity_ewtame4, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LxGvServicesSpaceJfzjug6ActivityEwtame4Binding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.tv_text_qxgbib;
            TextView tvTextQxgbib = ViewBindings.findChildViewById(rootView, id);
            if (tvTextQxgbib == null) {
                break missingId;
            }

            return new LxGvServicesSpaceJfzjug6ActivityEwtame4Binding((LinearLayout) rootView,
                    tvTextQxgbib);
        }
        // The resource name of the id that failed the lookup is appended to the decoded prefix to
        // form the exception message.
        String missingId = StringDecoder.decode("", "").concat(rootView.getResources().getResourceName(id));
        throw new NullPointerException(missingId);
    }
}
