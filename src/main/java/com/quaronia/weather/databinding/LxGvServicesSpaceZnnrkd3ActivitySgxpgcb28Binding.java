/*
 * Holds the root LinearLayout of one inflated layout and its single TextView child, which is
 * looked up once so callers don't repeat the search. Both inflate overloads end in bind, which
 * either builds this immutable holder or throws when the TextView is absent.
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

public final class LxGvServicesSpaceZnnrkd3ActivitySgxpgcb28Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextFnytgu;

  private LxGvServicesSpaceZnnrkd3ActivitySgxpgcb28Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextFnytgu) {
    this.rootView = rootView;
    this.tvTextFnytgu = tvTextFnytgu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LxGvServicesSpaceZnnrkd3ActivitySgxpgcb28Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LxGvServicesSpaceZnnrkd3ActivitySgxpgcb28Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the parent supply layout params while still returning the new
    // root itself, which bind needs; attaching is done by hand below.
    View root = inflater.inflate(R.layout.lx_gv_services_space_znnrkd3_activity_sgxpgcb28, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LxGvServicesSpaceZnnrkd3ActivitySgxpgcb28Binding bind(@NonNull View rootView) {
    TextView textView = ViewBindings.findChildViewById(rootView, R.id.tv_text_fnytgu);
    if (textView == null) {
      String missingId = rootView.getResources().getResourceName(R.id.tv_text_fnytgu);
      // Fails fast here; the exception message ends with the resource name of the missing id.
      throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
    }
    // The cast assumes the layout root is a LinearLayout; any other root type raises
    // ClassCastException.
    return new LxGvServicesSpaceZnnrkd3ActivitySgxpgcb28Binding((LinearLayout) rootView, textView);
  }
}
