/*
 * Binds a layout that has a LinearLayout root and exactly one TextView child, found by id. The
 * flow is inflate, then optional manual attach to parent, then bind. bind either returns a binding
 * holding both views or throws a NullPointerException that names the id it could not find.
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

public final class LxGvServicesSpacePtkrpmb38ActivityLucqpx23Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextItnepp;

  /**
   * Private, so instances come only from bind, after the TextView lookup has succeeded.
   */
  private LxGvServicesSpacePtkrpmb38ActivityLucqpx23Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextItnepp) {
    this.rootView = rootView;
    this.tvTextItnepp = tvTextItnepp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LxGvServicesSpacePtkrpmb38ActivityLucqpx23Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LxGvServicesSpacePtkrpmb38ActivityLucqpx23Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lx_gv_services_space_ptkrpmb38_activity_lucqpx23, parent, false);
    // A true flag with a null parent fails here, because parent is used without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LxGvServicesSpacePtkrpmb38ActivityLucqpx23Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and ends in the throw below.
    int id;
    // The labelled block exists so that the single failure path can share the id variable with the
    // throw that follows it.
    missingId: {
      id = R.id.tv_text_itnepp;
      TextView tvTextItnepp = ViewBindings.findChildViewById(rootView, id);
      if (tvTextItnepp == null) {
        break missingId;
      }

      return new LxGvServicesSpacePtkrpmb38ActivityLucqpx23Binding((LinearLayout) rootView, tvTextItnepp);
    }
    // Resolving the name only happens on failure, so a successful bind never touches Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
