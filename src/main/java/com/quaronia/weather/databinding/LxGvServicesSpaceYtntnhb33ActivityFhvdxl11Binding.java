/*
 * Binds the layout lx_gv_services_space_ytntnhb33_activity_fhvdxl11, whose root is a LinearLayout
 * holding one TextView, tv_text_nwkprs. Both inflate overloads end in bind, which looks up the
 * TextView once and keeps both views in final fields for getRoot and direct field access.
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

public final class LxGvServicesSpaceYtntnhb33ActivityFhvdxl11Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextNwkprs;

  private LxGvServicesSpaceYtntnhb33ActivityFhvdxl11Binding(@NonNull LinearLayout rootView,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.tvTextNwkprs = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LxGvServicesSpaceYtntnhb33ActivityFhvdxl11Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LxGvServicesSpaceYtntnhb33ActivityFhvdxl11Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching, so parent only supplies layout params;
    // addView below does the attaching, and parent must be non-null in that case.
    View root = inflater.inflate(R.layout.lx_gv_services_space_ytntnhb33_activity_fhvdxl11, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LxGvServicesSpaceYtntnhb33ActivityFhvdxl11Binding bind(@NonNull View rootView) {

    TextView textView = ViewBindings.findChildViewById(rootView, R.id.tv_text_nwkprs);
    if (textView == null) {
      // The message is the StringDecoder.decode result followed by the full resource name of the
      // missing id, so the error names the absent view.
      String missingId =
          StringDecoder.decode("", "").concat(rootView.getResources().getResourceName(R.id.tv_text_nwkprs));
      throw new NullPointerException(missingId);
    }

    // The cast requires the layout root to be a LinearLayout; any other root type throws
    // ClassCastException here.
    return new LxGvServicesSpaceYtntnhb33ActivityFhvdxl11Binding((LinearLayout) rootView, textView);
  }
}
