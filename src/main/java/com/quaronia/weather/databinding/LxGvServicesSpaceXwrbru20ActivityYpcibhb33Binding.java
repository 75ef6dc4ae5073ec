/*
 * Binds one layout whose root is a LinearLayout holding a single TextView located by id. Both
 * inflate methods load the layout and give its root to bind, the only caller of the private
 * constructor, so no instance exists before that TextView has been found under the root.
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

public final class LxGvServicesSpaceXwrbru20ActivityYpcibhb33Binding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts its argument to LinearLayout, so binding a root of any other
   * type throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextGehrys;

  private LxGvServicesSpaceXwrbru20ActivityYpcibhb33Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextGehrys) {
    this.rootView = rootView;
    this.tvTextGehrys = tvTextGehrys;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LxGvServicesSpaceXwrbru20ActivityYpcibhb33Binding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent means no layout params come from a parent and the root is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LxGvServicesSpaceXwrbru20ActivityYpcibhb33Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the parent supplies only layout params; the add is done below,
    // and attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.lx_gv_services_space_xwrbru20_activity_ypcibhb33, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LxGvServicesSpaceXwrbru20ActivityYpcibhb33Binding bind(@NonNull View rootView) {
    // Leaves the block when the view is missing and reports its resource name.
    int id;
    missingId: {
      id = R.id.tv_text_gehrys;
      TextView tvTextGehrys = ViewBindings.findChildViewById(rootView, id);
      if (tvTextGehrys == null) {
        break missingId;
      }

      return new LxGvServicesSpaceXwrbru20ActivityYpcibhb33Binding((LinearLayout) rootView,
          tvTextGehrys);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
