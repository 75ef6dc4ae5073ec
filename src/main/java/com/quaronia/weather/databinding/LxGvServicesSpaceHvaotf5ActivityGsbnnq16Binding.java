/*
 * Creates the hierarchy of lx_gv_services_space_hvaotf5_activity_gsbnnq16 and exposes its
 * LinearLayout root and TextView tv_text_hikzcd; bind does the only lookup, so callers reach the
 * TextView through the field and get an exception if the layout lacks it.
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

public final class LxGvServicesSpaceHvaotf5ActivityGsbnnq16Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind throws rather than leave this null, so it is always set.
   */
  @NonNull
  public final TextView tvTextHikzcd;

  private LxGvServicesSpaceHvaotf5ActivityGsbnnq16Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextHikzcd) {
    this.rootView = rootView;
    this.tvTextHikzcd = tvTextHikzcd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LxGvServicesSpaceHvaotf5ActivityGsbnnq16Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LxGvServicesSpaceHvaotf5ActivityGsbnnq16Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching yields layout params suited to it; the explicit
    // add below needs parent to be non-null.
    View root = inflater.inflate(R.layout.lx_gv_services_space_hvaotf5_activity_gsbnnq16, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LxGvServicesSpaceHvaotf5ActivityGsbnnq16Binding bind(@NonNull View rootView) {
    int id;
    // The labeled block exits early on a null lookup, keeping id for the exception below.
    missingId: {
      id = R.id.tv_text_hikzcd;
      TextView tvTextHikzcd = ViewBindings.findChildViewById(rootView, id);
      if (tvTextHikzcd == null) {
        break missingId;
      }

      // Requires a LinearLayout root; any other root type fails the cast.
      return new LxGvServicesSpaceHvaotf5ActivityGsbnnq16Binding((LinearLayout) rootView, tvTextHikzcd);
    }
    // The exception text ends with a name like package:id/tv_text_hikzcd.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
