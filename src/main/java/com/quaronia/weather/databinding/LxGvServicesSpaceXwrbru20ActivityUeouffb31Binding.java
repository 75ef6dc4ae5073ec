/*
 * Binds one layout whose root is a LinearLayout holding a single TextView found by its id. Both
 * inflate methods load the layout and give its root to bind, the only caller of the private
 * constructor, so an instance exists only after that TextView has been located under the root.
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

public final class LxGvServicesSpaceXwrbru20ActivityUeouffb31Binding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts its argument to LinearLayout, so binding any other kind of
   * root throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextNkvvau;

  private LxGvServicesSpaceXwrbru20ActivityUeouffb31Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextNkvvau) {
    this.rootView = rootView;
    this.tvTextNkvvau = tvTextNkvvau;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LxGvServicesSpaceXwrbru20ActivityUeouffb31Binding inflate(
      @NonNull LayoutInflater inflater) {
    // The null parent means no parent layout params are applied to the root and it is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LxGvServicesSpaceXwrbru20ActivityUeouffb31Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the parent only contributes layout params; attaching happens
    // below, and attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.lx_gv_services_space_xwrbru20_activity_ueouffb31, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LxGvServicesSpaceXwrbru20ActivityUeouffb31Binding bind(@NonNull View rootView) {
    // Leaves the block when the view is missing and reports its resource name.
    int id;
    missingId: {
      id = R.id.tv_text_nkvvau;
      TextView tvTextNkvvau = ViewBindings.findChildViewById(rootView, id);
      if (tvTextNkvvau == null) {
        break missingId;
      }

      return new LxGvServicesSpaceXwrbru20ActivityUeouffb31Binding((LinearLayout) rootView,
          tvTextNkvvau);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
