/*
 * Exposes the LinearLayout root and its single TextView of one layout as final fields, filled once
 * by bind. Both inflate overloads call bind, which searches the children for the text id and
 * throws if it is absent, so a returned holder always has both views.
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

public final class LxGvServicesSpaceZnnrkd3ActivityXqkoud3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextSqommo;

  private LxGvServicesSpaceZnnrkd3ActivityXqkoud3Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextSqommo) {
    this.rootView = rootView;
    this.tvTextSqommo = tvTextSqommo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LxGvServicesSpaceZnnrkd3ActivityXqkoud3Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false, so the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LxGvServicesSpaceZnnrkd3ActivityXqkoud3Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept off so the returned view is the inflated root rather than the parent; the
    // parent still provides layout params.
    View root = inflater.inflate(R.layout.lx_gv_services_space_znnrkd3_activity_xqkoud3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LxGvServicesSpaceZnnrkd3ActivityXqkoud3Binding bind(@NonNull View rootView) {
    TextView textView = ViewBindings.findChildViewById(rootView, R.id.tv_text_sqommo);
    if (textView == null) {
      String missingId = rootView.getResources().getResourceName(R.id.tv_text_sqommo);
      // Throws at bind time, with the missing id's resource name at the end of the message,
      // instead of failing later on a null field.
      throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
    }
    // Assumes a LinearLayout root; a different root type throws ClassCastException.
    return new LxGvServicesSpaceZnnrkd3ActivityXqkoud3Binding((LinearLayout) rootView, textView);
  }
}
