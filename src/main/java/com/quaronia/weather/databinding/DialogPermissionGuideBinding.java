/*
 * Wraps the inflated dialog_permission_guide layout, holding its LinearLayout root and the two
 * TextViews tvCancelBtn and tvGoToSettingBtn. inflate hands the root to bind, which finds
 * tv_cancel_btn and then tv_go_to_setting_btn and builds the binding only when both exist.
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

public final class DialogPermissionGuideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancelBtn;

  @NonNull
  public final TextView tvGoToSettingBtn;

  private DialogPermissionGuideBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCancelBtn, @NonNull TextView tvGoToSettingBtn) {
    this.rootView = rootView;
    this.tvCancelBtn = tvCancelBtn;
    this.tvGoToSettingBtn = tvGoToSettingBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPermissionGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPermissionGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding afterwards keeps bind working on the layout root,
    // since LayoutInflater returns the parent instead when told to attach.
    View root = inflater.inflate(R.layout.dialog_permission_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPermissionGuideBinding bind(@NonNull View rootView) {
    // On a missing child view, falls through to report its resource name.
    int id;
    // If tv_cancel_btn is missing, tv_go_to_setting_btn is never looked up, and only the first is
    // reported.
    missingId: {
      id = R.id.tv_cancel_btn;
      TextView tvCancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelBtn == null) {
        break missingId;
      }

      id = R.id.tv_go_to_setting_btn;
      TextView tvGoToSettingBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvGoToSettingBtn == null) {
        break missingId;
      }

      return new DialogPermissionGuideBinding((LinearLayout) rootView, tvCancelBtn,
          tvGoToSettingBtn);
    }
    // Converts the id left by the failed lookup into its resource name and appends it to the
    // string StringDecoder.decode returns to form the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
