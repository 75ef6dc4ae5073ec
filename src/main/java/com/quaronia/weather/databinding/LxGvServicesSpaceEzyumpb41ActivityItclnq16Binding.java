/*
 * Wraps one inflated layout, giving typed access to its LinearLayout root and a single TextView
 * that must exist. The inflate overloads inflate the layout and pass the root to bind, which can
 * also be called alone. bind looks up the text view by id and throws if it is missing, so no
 * instance is built with a null view.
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

public final class LxGvServicesSpaceEzyumpb41ActivityItclnq16Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextIbncmm;

  private LxGvServicesSpaceEzyumpb41ActivityItclnq16Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextIbncmm) {
    this.rootView = rootView;
    this.tvTextIbncmm = tvTextIbncmm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LxGvServicesSpaceEzyumpb41ActivityItclnq16Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LxGvServicesSpaceEzyumpb41ActivityItclnq16Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only, and false stops the inflater from attaching.
    // The explicit addView below attaches when asked and needs parent to be non-null.
    View root = inflater.inflate(R.layout.lx_gv_services_space_ezyumpb41_activity_itclnq16, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LxGvServicesSpaceEzyumpb41ActivityItclnq16Binding bind(@NonNull View rootView) {
    TextView tvTextIbncmm = ViewBindings.findChildViewById(rootView, R.id.tv_text_ibncmm);
    // A missing view throws, and the message ends with the missing id's resource name.
    if (tvTextIbncmm == null) {
      throw new NullPointerException(StringDecoder.decode("", "")
                  .concat(rootView.getResources().getResourceName(R.id.tv_text_ibncmm)));
    }
    // The cast throws ClassCastException if the root is any type other than LinearLayout.
    return new LxGvServicesSpaceEzyumpb41ActivityItclnq16Binding((LinearLayout) rootView, tvTextIbncmm);
  }
}
