/*
 * Binds one layout whose root is a LinearLayout with a single TextView found by id. Both inflate
 * methods load the layout and pass its root to bind, which alone calls the private constructor, so
 * an instance exists only after that TextView has been found under the root.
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

public final class LxGvServicesSpaceXwrbru20ActivityYkhmvk10Binding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the view passed in to LinearLayout, so a root of another type
   * fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextMmskqx;

  private LxGvServicesSpaceXwrbru20ActivityYkhmvk10Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextMmskqx) {
    this.rootView = rootView;
    this.tvTextMmskqx = tvTextMmskqx;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LxGvServicesSpaceXwrbru20ActivityYkhmvk10Binding inflate(
      @NonNull LayoutInflater inflater) {
    // With null as parent the root receives no layout params from a parent and remains unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LxGvServicesSpaceXwrbru20ActivityYkhmvk10Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params and attach stays false; the add comes below, so
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.lx_gv_services_space_xwrbru20_activity_ykhmvk10, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LxGvServicesSpaceXwrbru20ActivityYkhmvk10Binding bind(@NonNull View rootView) {
    // Leaves the block when the view is missing and reports its resource name.
    int id;
    missingId: {
      id = R.id.tv_text_mmskqx;
      TextView tvTextMmskqx = ViewBindings.findChildViewById(rootView, id);
      if (tvTextMmskqx == null) {
        break missingId;
      }

      return new LxGvServicesSpaceXwrbru20ActivityYkhmvk10Binding((LinearLayout) rootView,
          tvTextMmskqx);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
