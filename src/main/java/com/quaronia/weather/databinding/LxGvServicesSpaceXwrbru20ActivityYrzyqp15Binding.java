/*
 * Binds one layout whose root is a LinearLayout holding a single TextView found by id. Both
 * inflate methods load the layout and pass the root to bind, the sole caller of the private
 * constructor, so an instance is built only once that TextView has been found beneath the root.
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

public final class LxGvServicesSpaceXwrbru20ActivityYrzyqp15Binding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given view to LinearLayout, so a root of another view type
   * throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextHnccju;

  private LxGvServicesSpaceXwrbru20ActivityYrzyqp15Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextHnccju) {
    this.rootView = rootView;
    this.tvTextHnccju = tvTextHnccju;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LxGvServicesSpaceXwrbru20ActivityYrzyqp15Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Passing null as parent gives the root no parent layout params and leaves it unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LxGvServicesSpaceXwrbru20ActivityYrzyqp15Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the parent only provides layout params; the view is added below, and
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.lx_gv_services_space_xwrbru20_activity_yrzyqp15, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LxGvServicesSpaceXwrbru20ActivityYrzyqp15Binding bind(@NonNull View rootView) {
    // Leaves the block when the view is missing and reports its resource name.
    int id;
    missingId: {
      id = R.id.tv_text_hnccju;
      TextView tvTextHnccju = ViewBindings.findChildViewById(rootView, id);
      if (tvTextHnccju == null) {
        break missingId;
      }

      return new LxGvServicesSpaceXwrbru20ActivityYrzyqp15Binding((LinearLayout) rootView,
          tvTextHnccju);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
