/*
 * Binds a layout whose root must be a LinearLayout with one TextView child found by id. Both
 * inflate overloads end in bind, so a view tree lacking that child fails at creation instead of
 * leaving a null field, and the one-argument overload inflates with no parent and attaches
 * nothing.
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

public final class LxGvServicesSpaceRfemac2ActivityXhkcahb33Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextBszbqf;

  private LxGvServicesSpaceRfemac2ActivityXhkcahb33Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextBszbqf) {
    this.rootView = rootView;
    this.tvTextBszbqf = tvTextBszbqf;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LxGvServicesSpaceRfemac2ActivityXhkcahb33Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LxGvServicesSpaceRfemac2ActivityXhkcahb33Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lx_gv_services_space_rfemac2_activity_xhkcahb33, parent, false);
    // If attachToParent is true and parent is null, addView fails with a NullPointerException, so
    // parent is only optional when nothing is attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LxGvServicesSpaceRfemac2ActivityXhkcahb33Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text_bszbqf;
      TextView tvTextBszbqf = ViewBindings.findChildViewById(rootView, id);
      if (tvTextBszbqf == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; calling bind on any other view type
      // throws ClassCastException here.
      return new LxGvServicesSpaceRfemac2ActivityXhkcahb33Binding((LinearLayout) rootView,
          tvTextBszbqf);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
