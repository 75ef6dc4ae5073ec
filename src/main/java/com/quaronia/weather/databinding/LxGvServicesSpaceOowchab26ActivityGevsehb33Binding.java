/*
 * Inflates a layout whose root is a LinearLayout containing one TextView, and exposes both views
 * through final fields. The one-argument inflate calls the three-argument one, which inflates
 * detached, optionally attaches, then calls bind. bind finds the TextView by id. It returns a new
 * holder through the private constructor, or throws a NullPointerException that names the missing
 * id.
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

public final class LxGvServicesSpaceOowchab26ActivityGevsehb33Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextBvvhlq;

  private LxGvServicesSpaceOowchab26ActivityGevsehb33Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextBvvhlq) {
    this.rootView = rootView;
    this.tvTextBvvhlq = tvTextBvvhlq;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LxGvServicesSpaceOowchab26ActivityGevsehb33Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Both null parent and false attach, so the root gets no parent layout parameters and must be
    // added by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LxGvServicesSpaceOowchab26ActivityGevsehb33Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching is a separate addView so the root
    // is what reaches bind.
    View root = inflater.inflate(R.layout.lx_gv_services_space_oowchab26_activity_gevsehb33, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LxGvServicesSpaceOowchab26ActivityGevsehb33Binding bind(@NonNull View rootView) {
    // Breaks out to the exception below when the child view is missing.
    int id;
    missingId: {
      id = R.id.tv_text_bvvhlq;
      TextView tvTextBvvhlq = ViewBindings.findChildViewById(rootView, id);
      if (tvTextBvvhlq == null) {
        break missingId;
      }

      return new LxGvServicesSpaceOowchab26ActivityGevsehb33Binding((LinearLayout) rootView, tvTextBvvhlq);
    }
    // Turns the numeric id into its resource name so the error identifies which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
