/*
 * Inflates one layout and keeps its LinearLayout root together with the one TextView it holds, so
 * later code reads the view from a field instead of searching the tree. The two inflate entry
 * points both end in bind, which either returns the filled holder or throws if the id is missing.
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

public final class LxGvServicesSpaceZnnrkd3ActivityTjmmah7Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextDqaztx;

  private LxGvServicesSpaceZnnrkd3ActivityTjmmah7Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextDqaztx) {
    this.rootView = rootView;
    this.tvTextDqaztx = tvTextDqaztx;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LxGvServicesSpaceZnnrkd3ActivityTjmmah7Binding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent the root comes back detached, and the caller adds getRoot() to a container
    // later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LxGvServicesSpaceZnnrkd3ActivityTjmmah7Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false so the call returns the inflated root rather than the
    // parent; the parent is still used for layout params.
    View root = inflater.inflate(R.layout.lx_gv_services_space_znnrkd3_activity_tjmmah7, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LxGvServicesSpaceZnnrkd3ActivityTjmmah7Binding bind(@NonNull View rootView) {
    TextView textView = ViewBindings.findChildViewById(rootView, R.id.tv_text_dqaztx);
    if (textView == null) {
      String missingId = rootView.getResources().getResourceName(R.id.tv_text_dqaztx);
      // A missing child is reported at once, with the absent id's resource name at the end of the
      // message.
      throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
    }
    // Requires a LinearLayout root, because the cast throws ClassCastException for any other type.
    return new LxGvServicesSpaceZnnrkd3ActivityTjmmah7Binding((LinearLayout) rootView, textView);
  }
}
