/*
 * Holds references into an inflated layout: a LinearLayout root and a single TextView. Inflation
 * and wrapping of an existing view both go through bind, which requires the TextView to be present
 * and otherwise fails with a NullPointerException carrying its resource name.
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

public final class LxGvServicesSpacePtkrpmb38ActivityEyevfab26Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextPirbwj;

  private LxGvServicesSpacePtkrpmb38ActivityEyevfab26Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextPirbwj) {
    this.rootView = rootView;
    this.tvTextPirbwj = tvTextPirbwj;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LxGvServicesSpacePtkrpmb38ActivityEyevfab26Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LxGvServicesSpacePtkrpmb38ActivityEyevfab26Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent, even without attaching, lets the inflater build root layout params suited to
    // that container.
    View root = inflater.inflate(R.layout.lx_gv_services_space_ptkrpmb38_activity_eyevfab26, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LxGvServicesSpacePtkrpmb38ActivityEyevfab26Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text_pirbwj;
      TextView tvTextPirbwj = ViewBindings.findChildViewById(rootView, id);
      // Null here means the view given to bind has no view with this id beneath it.
      if (tvTextPirbwj == null) {
        break missingId;
      }

      return new LxGvServicesSpacePtkrpmb38ActivityEyevfab26Binding((LinearLayout) rootView,
          tvTextPirbwj);
    }
    // For a missing id the message ends with a name in package:type/entry form, for example
    // com.quaronia.weather:id/tv_text_pirbwj.
    String missingId = StringDecoder.decode("", "").concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }
}
