/*
 * Gives code typed access to a layout whose LinearLayout root contains one TextView. Creation
 * funnels through bind, either directly on an existing view or after one of the inflate overloads
 * builds the tree. bind then either returns the finished binding or throws.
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

public final class LxGvServicesSpaceRjsbkbb27ActivityYtssxv21Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextWxmeos;

  private LxGvServicesSpaceRjsbkbb27ActivityYtssxv21Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextWxmeos) {
    this.rootView = rootView;
    this.tvTextWxmeos = tvTextWxmeos;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout passed to bind, which is the inflated layout root rather than any
    // parent it was added to.
    return rootView;
  }

  @NonNull
  public static LxGvServicesSpaceRjsbkbb27ActivityYtssxv21Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LxGvServicesSpaceRjsbkbb27ActivityYtssxv21Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and attaching afterwards lets this method return the layout root in both
    // cases.
    View root = inflater.inflate(R.layout.lx_gv_services_space_rjsbkbb27_activity_ytssxv21, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LxGvServicesSpaceRjsbkbb27ActivityYtssxv21Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text_wxmeos;
      TextView tvTextWxmeos = ViewBindings.findChildViewById(rootView, id);
      if (tvTextWxmeos == null) {
        break missingId;
      }

      return new LxGvServicesSpaceRjsbkbb27ActivityYtssxv21Binding((LinearLayout) rootView,
          tvTextWxmeos);
    }
    // When that child is absent, the failure message ends with the resource name of
    // R.id.tv_text_wxmeos.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
