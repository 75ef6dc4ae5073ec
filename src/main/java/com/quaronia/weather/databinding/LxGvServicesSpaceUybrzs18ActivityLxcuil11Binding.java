/*
 * Binds the lx_gv_services_space_uybrzs18_activity_lxcuil11 layout, whose LinearLayout root holds
 * one TextView, to a typed object. Inflation through either overload ends in bind, which requires
 * that TextView to be present and throws otherwise, so a returned binding always has both fields
 * filled.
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

public final class LxGvServicesSpaceUybrzs18ActivityLxcuil11Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextEtuzto;

  private LxGvServicesSpaceUybrzs18ActivityLxcuil11Binding(@NonNull LinearLayout rootView,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.tvTextEtuzto = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LxGvServicesSpaceUybrzs18ActivityLxcuil11Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LxGvServicesSpaceUybrzs18ActivityLxcuil11Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters during inflation; adding to it happens on the
    // next line and only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.lx_gv_services_space_uybrzs18_activity_lxcuil11, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LxGvServicesSpaceUybrzs18ActivityLxcuil11Binding bind(@NonNull View rootView) {
    int id;
    // Leaving this block by break is the only way to reach the failure path below.
    missingId: {
      id = R.id.tv_text_etuzto;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new LxGvServicesSpaceUybrzs18ActivityLxcuil11Binding((LinearLayout) rootView, textView);
    }
    // The message carries the resource name, such as com.quaronia.weather:id/tv_text_etuzto.
    String missingId = StringDecoder.decode("", "").concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }
}
