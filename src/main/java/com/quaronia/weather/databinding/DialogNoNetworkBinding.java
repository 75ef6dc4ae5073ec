/*
 * Binds the dialog_no_network layout, whose root is a BLConstraintLayout holding mobile-network
 * and Wi-Fi images, a cancel button and a content text. inflate builds the views and hands the
 * root to bind, which finds four ids in order and builds the binding only if all of them exist. A
 * missing id stops the lookups and raises a NullPointerException carrying that id's resource name.
 */
package com.quaronia.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaronia.weather.R;
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLTextView;

import unnamed.StringDecoder;

public final class DialogNoNetworkBinding implements ViewBinding {
    /**
     * Typed BLConstraintLayout rather than ConstraintLayout, so the layout's root element must be
     * that class for the cast in bind to succeed.
     */
    @NonNull
    private final BLConstraintLayout rootView;

    @NonNull
    public final ImageView ivMobileNetwork;

    @NonNull
    public final ImageView ivWifi;

    @NonNull
    public final BLTextView tvCancel;

    @NonNull
    public final TextView tvContent;

    private DialogNoNetworkBinding(@NonNull BLConstraintLayout rootView,
            @NonNull ImageView ivMobileNetwork, @NonNull ImageView ivWifi,
            @NonNull BLTextView tvCancel, @NonNull TextView tvContent) {
        this.rootView = rootView;
        this.ivMobileNetwork = ivMobileNetwork;
        this.ivWifi = ivWifi;
        this.tvCancel = tvCancel;
        this.tvContent = tvContent;
    }

    @Override
    @NonNull
    public BLConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogNoNetworkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogNoNetworkBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_no_network, parent, false);
        // With attachToParent true, the root is added to parent after inflation, so parent must be
        // non-null.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogNoNetworkBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.iv_mobile_network;
            ImageView ivMobileNetwork = ViewBindings.findChildViewById(rootView, id);
            if (ivMobileNetwork == null) {
                break missingId;
            }

            id = R.id.iv_wifi;
            ImageView ivWifi = ViewBindings.findChildViewById(rootView, id);
            if (ivWifi == null) {
                break missingId;
            }

            id = R.id.tv_cancel;
            BLTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            // The cast to BLConstraintLayout happens only here, after all child lookups have
            // succeeded.
            return new DialogNoNetworkBinding((BLConstraintLayout) rootView, ivMobileNetwork,
                    ivWifi, tvCancel, tvContent);
        }
        // For instance, if both images are found but tv_cancel is not, id is R.id.tv_cancel here
        // and tv_content is never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
    }
}
