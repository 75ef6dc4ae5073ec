/*
 * Binds a layout with a LinearLayout root and a single TextView found by id. Both inflate
 * overloads feed bind, which returns a binding over root and TextView or throws when the child is
 * absent; getRoot gives the view to display.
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

public final class LxGvServicesSpaceEzyumpb41ActivityRwowff5Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextRdnguo;

  private LxGvServicesSpaceEzyumpb41ActivityRwowff5Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextRdnguo) {
    this.rootView = rootView;
    this.tvTextRdnguo = tvTextRdnguo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LxGvServicesSpaceEzyumpb41ActivityRwowff5Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LxGvServicesSpaceEzyumpb41ActivityRwowff5Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false means parent only contributes layout params and the returned view is
    // the layout root that bind expects.
    View root = inflater.inflate(R.layout.lx_gv_services_space_ezyumpb41_activity_rwowff5, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LxGvServicesSpaceEzyumpb41ActivityRwowff5Binding bind(@NonNull View rootView) {
    // Leaves the block when the view is absent and throws with its resource name.
    int id;
    missingId: {
      id = R.id.tv_text_rdnguo;
      TextView tvTextRdnguo = ViewBindings.findChildViewById(rootView, id);
      if (tvTextRdnguo == null) {
        break missingId;
      }

      // Any root other than a LinearLayout fails this cast with ClassCastException.
      return new LxGvServicesSpaceEzyumpb41ActivityRwowff5Binding((LinearLayout) rootView, tvTextRdnguo);
    }
    // Only reached after the lookup failed; converts that id to its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
