/*
 * Binds the layout lx_gv_services_space_spidxeb30_activity_tvzuov21 to typed view fields. Both
 * inflate overloads inflate it and funnel the root into bind. bind looks up tv_text_wuzhco and
 * wraps the root and that view in a new instance whose fields never change.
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

public final class LxGvServicesSpaceSpidxeb30ActivityTvzuov21Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextWuzhco;

  private LxGvServicesSpaceSpidxeb30ActivityTvzuov21Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextWuzhco) {
    this.rootView = rootView;
    this.tvTextWuzhco = tvTextWuzhco;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LxGvServicesSpaceSpidxeb30ActivityTvzuov21Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LxGvServicesSpaceSpidxeb30ActivityTvzuov21Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps root pointing at the layout's top view, not parent, so bind
    // inspects the inflated tree. Attaching is left to the addView below, which requires parent to
    // be non-null when the flag is true.
    View root = inflater.inflate(R.layout.lx_gv_services_space_spidxeb30_activity_tvzuov21, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LxGvServicesSpaceSpidxeb30ActivityTvzuov21Binding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block on a null child bypasses the return and reaches the
    // throw. The throw reports the id by appending its resource name. The LinearLayout cast throws
    // if the root is of another type.
    missingId: {
      TextView tvTextWuzhco = ViewBindings.findChildViewById(rootView, R.id.tv_text_wuzhco);
      if (tvTextWuzhco == null) {
        id = R.id.tv_text_wuzhco;
        break missingId;
      }

      return new LxGvServicesSpaceSpidxeb30ActivityTvzuov21Binding((LinearLayout) rootView,
          tvTextWuzhco);
    }
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(resourceName));
  }
}
