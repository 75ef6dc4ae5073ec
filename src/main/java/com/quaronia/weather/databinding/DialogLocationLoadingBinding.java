/*
 * Binds the dialog_location_loading layout, pairing a Lottie animation view with a title text.
 * Either inflate overload produces the view tree and hands its root to bind. bind finds iv_bg and
 * then tv_title, creating the binding only when both exist and throwing a NullPointerException
 * naming the missing id otherwise.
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

import com.airbnb.lottie.LottieAnimationView;
import com.quaronia.weather.R;

import unnamed.StringDecoder;

public final class DialogLocationLoadingBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed as LottieAnimationView, so the layout's iv_bg must be that class for the lookup in
     * bind to assign without a ClassCastException.
     */
    @NonNull
    public final LottieAnimationView ivBg;

    @NonNull
    public final TextView tvTitle;

    private DialogLocationLoadingBinding(@NonNull ConstraintLayout rootView,
            @NonNull LottieAnimationView ivBg, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivBg = ivBg;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogLocationLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogLocationLoadingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_location_loading, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogLocationLoadingBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.iv_bg;
            LottieAnimationView ivBg = ViewBindings.findChildViewById(rootView, id);
            if (ivBg == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only after both children are found. A layout
            // missing a child therefore fails with the missing-id error before any check of the
            // root type.
            return new DialogLocationLoadingBinding((ConstraintLayout) rootView, ivBg, tvTitle);
        }
        // If iv_bg is absent, tv_title is never looked up and the reported name is that of iv_bg.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
    }
}
