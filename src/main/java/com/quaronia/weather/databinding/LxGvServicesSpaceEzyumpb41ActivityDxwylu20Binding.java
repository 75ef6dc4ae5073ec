/*
 * Wraps one inflated layout so callers reach its LinearLayout root and its single TextView without
 * looking them up by id. Either inflate overload inflates the layout and delegates to bind. bind
 * finds the text view under the given root and throws if it is missing, so a returned instance
 * always has both views set.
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

public final class LxGvServicesSpaceEzyumpb41ActivityDxwylu20Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextJvwfmw;

  private LxGvServicesSpaceEzyumpb41ActivityDxwylu20Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextJvwfmw) {
    this.rootView = rootView;
    this.tvTextJvwfmw = tvTextJvwfmw;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LxGvServicesSpaceEzyumpb41ActivityDxwylu20Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LxGvServicesSpaceEzyumpb41ActivityDxwylu20Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater take layout params from that parent without
    // attaching. The block below then adds the view when attachToParent is true, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.lx_gv_services_space_ezyumpb41_activity_dxwylu20, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LxGvServicesSpaceEzyumpb41ActivityDxwylu20Binding bind(@NonNull View rootView) {
    TextView tvTextJvwfmw = ViewBindings.findChildViewById(rootView, R.id.tv_text_jvwfmw);
    // The view is required, so a missing id fails here rather than leaving a null field. The
    // message carries the id's resource name.
    if (tvTextJvwfmw == null) {
      throw new NullPointerException(StringDecoder.decode("", "")
                  .concat(rootView.getResources().getResourceName(R.id.tv_text_jvwfmw)));
    }
    // A root that is not a LinearLayout makes this cast throw.
    return new LxGvServicesSpaceEzyumpb41ActivityDxwylu20Binding((LinearLayout) rootView, tvTextJvwfmw);
  }
}
