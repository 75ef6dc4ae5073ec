/*
 * Gives typed access to one layout whose root is a LinearLayout and which holds one TextView,
 * looked up once at bind time. inflate creates the view tree, optionally adds it to a parent, and
 * passes it to bind, which checks that the TextView exists before building the immutable holder.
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

public final class LxGvServicesSpaceZnnrkd3ActivityUlkfme4Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextRbvoek;

  private LxGvServicesSpaceZnnrkd3ActivityUlkfme4Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextRbvoek) {
    this.rootView = rootView;
    this.tvTextRbvoek = tvTextRbvoek;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LxGvServicesSpaceZnnrkd3ActivityUlkfme4Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the returned root has no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LxGvServicesSpaceZnnrkd3ActivityUlkfme4Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the new root, which bind needs; the parent only shapes its
    // layout params until the manual addView.
    View root = inflater.inflate(R.layout.lx_gv_services_space_znnrkd3_activity_ulkfme4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LxGvServicesSpaceZnnrkd3ActivityUlkfme4Binding bind(@NonNull View rootView) {
    TextView textView = ViewBindings.findChildViewById(rootView, R.id.tv_text_rbvoek);
    if (textView == null) {
      String missingId = rootView.getResources().getResourceName(R.id.tv_text_rbvoek);
      // Throws rather than returning a holder with a null field; the message ends with the missing
      // id's resource name.
      throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
    }
    // The root is cast to LinearLayout, so a layout with another root type throws
    // ClassCastException here.
    return new LxGvServicesSpaceZnnrkd3ActivityUlkfme4Binding((LinearLayout) rootView, textView);
  }
}
