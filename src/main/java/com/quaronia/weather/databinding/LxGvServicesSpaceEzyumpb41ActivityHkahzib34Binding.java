/*
 * Binds one layout made of a LinearLayout root with a required TextView and exposes both as
 * fields. Each inflate overload inflates the layout and returns the result of bind on its root.
 * bind looks up the text view by id and throws when it is absent, so an instance is only built
 * with both views present.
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

public final class LxGvServicesSpaceEzyumpb41ActivityHkahzib34Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextFhebfo;

  private LxGvServicesSpaceEzyumpb41ActivityHkahzib34Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextFhebfo) {
    this.rootView = rootView;
    this.tvTextFhebfo = tvTextFhebfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LxGvServicesSpaceEzyumpb41ActivityHkahzib34Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LxGvServicesSpaceEzyumpb41ActivityHkahzib34Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent for layout params but is told not to attach. The addView below
    // attaches only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.lx_gv_services_space_ezyumpb41_activity_hkahzib34, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LxGvServicesSpaceEzyumpb41ActivityHkahzib34Binding bind(@NonNull View rootView) {
    TextView tvTextFhebfo = ViewBindings.findChildViewById(rootView, R.id.tv_text_fhebfo);
    // The view is required, so a missing id throws here instead of leaving a null field. The
    // message ends with the id's resource name.
    if (tvTextFhebfo == null) {
      throw new NullPointerException(StringDecoder.decode("", "")
                  .concat(rootView.getResources().getResourceName(R.id.tv_text_fhebfo)));
    }
    // If the root view is not a LinearLayout, this cast throws ClassCastException.
    return new LxGvServicesSpaceEzyumpb41ActivityHkahzib34Binding((LinearLayout) rootView, tvTextFhebfo);
  }
}
