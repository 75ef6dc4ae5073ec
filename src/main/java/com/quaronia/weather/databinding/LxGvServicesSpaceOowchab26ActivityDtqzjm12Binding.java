/*
 * Builds a holder for a layout whose root is a LinearLayout and whose single named child is a
 * TextView. Control flows from either inflate overload into bind, which searches inside the root
 * for the child id. On success the private constructor stores both views; on failure a
 * NullPointerException is thrown with the id's resource name, so no holder exists with a missing
 * view.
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

public final class LxGvServicesSpaceOowchab26ActivityDtqzjm12Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextOihcjb;

  private LxGvServicesSpaceOowchab26ActivityDtqzjm12Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextOihcjb) {
    this.rootView = rootView;
    this.tvTextOihcjb = tvTextOihcjb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LxGvServicesSpaceOowchab26ActivityDtqzjm12Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attach false, so the root is created detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LxGvServicesSpaceOowchab26ActivityDtqzjm12Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can use it for layout parameters; adding the view
    // is done explicitly below.
    View root = inflater.inflate(R.layout.lx_gv_services_space_oowchab26_activity_dtqzjm12, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LxGvServicesSpaceOowchab26ActivityDtqzjm12Binding bind(@NonNull View rootView) {
    // Breaks out to the exception below when the child view is missing.
    int id;
    missingId: {
      id = R.id.tv_text_oihcjb;
      TextView tvTextOihcjb = ViewBindings.findChildViewById(rootView, id);
      if (tvTextOihcjb == null) {
        break missingId;
      }

      return new LxGvServicesSpaceOowchab26ActivityDtqzjm12Binding((LinearLayout) rootView, tvTextOihcjb);
    }
    // getResourceName turns the numeric id into its text name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
