/*
 * Exposes the views of the layout lx_gv_services_space_spidxeb30_activity_srzibb1 through one
 * binding object. The inflate overloads inflate the layout and delegate to bind. bind resolves
 * tv_text_ycqral and captures it with the LinearLayout root in final fields.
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

public final class LxGvServicesSpaceSpidxeb30ActivitySrzibb1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextYcqral;

  private LxGvServicesSpaceSpidxeb30ActivitySrzibb1Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextYcqral) {
    this.rootView = rootView;
    this.tvTextYcqral = tvTextYcqral;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LxGvServicesSpaceSpidxeb30ActivitySrzibb1Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LxGvServicesSpaceSpidxeb30ActivitySrzibb1Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false so the returned view is the inflated root, which bind needs,
    // rather than parent. The manual addView covers attaching, so attachToParent set to true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.lx_gv_services_space_spidxeb30_activity_srzibb1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LxGvServicesSpaceSpidxeb30ActivitySrzibb1Binding bind(@NonNull View rootView) {
    int id;
    // The labeled block exists so a failed lookup can jump past the return to the single throw.
    // That throw names tv_text_ycqral's resource in its message. The cast to LinearLayout throws
    // if the root is some other view.
    missingId: {
      TextView tvTextYcqral = ViewBindings.findChildViewById(rootView, R.id.tv_text_ycqral);
      if (tvTextYcqral == null) {
        id = R.id.tv_text_ycqral;
        break missingId;
      }

      return new LxGvServicesSpaceSpidxeb30ActivitySrzibb1Binding((LinearLayout) rootView,
          tvTextYcqral);
    }
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(resourceName));
  }
}
