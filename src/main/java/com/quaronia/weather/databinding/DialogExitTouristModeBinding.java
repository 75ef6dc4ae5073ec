/*
 * Binds the dialog_exit_tourist_mode layout, exposing its cancel, confirm and content views as
 * final fields. inflate creates the tree from the layout resource and passes the root to bind.
 * bind resolves tv_cancel, tv_confirm and tv_content in that order and builds the binding only
 * when all three exist. A missing view ends bind with a NullPointerException whose message ends
 * with that view's resource name.
 */
package com.quaronia.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaronia.weather.R;
import com.noober.background.view.BLTextView;

import unnamed.StringDecoder;

public final class DialogExitTouristModeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Declared as BLTextView, so the view with this id must be that class or a subclass. Otherwise
     * the generic lookup in bind fails with ClassCastException on assignment.
     */
    @NonNull
    public final BLTextView tvCancel;

    @NonNull
    public final BLTextView tvConfirm;

    @NonNull
    public final TextView tvContent;

    private DialogExitTouristModeBinding(@NonNull ConstraintLayout rootView,
            @NonNull BLTextView tvCancel, @NonNull BLTextView tvConfirm,
            @NonNull TextView tvContent) {
        this.rootView = rootView;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
        this.tvContent = tvContent;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogExitTouristModeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogExitTouristModeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // A given parent only shapes the root's layout params at this step. Attaching happens in
        // the next step, so the value passed to bind is always the layout root.
        View root = inflater.inflate(R.layout.dialog_exit_tourist_mode, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogExitTouristModeBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.tv_cancel;
            BLTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_confirm;
            BLTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
            if (tvConfirm == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            return new DialogExitTouristModeBinding((ConstraintLayout) rootView, tvCancel,
                    tvConfirm, tvContent);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message is a string from StringDecoder followed by the full resource name. For
        // example, it holds the name of tv_confirm when only the cancel view was found.
        throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
    }
}
