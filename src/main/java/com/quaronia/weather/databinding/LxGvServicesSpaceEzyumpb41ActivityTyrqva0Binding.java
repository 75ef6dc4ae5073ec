/*
 * Binds a layout holding a LinearLayout root and one TextView located by id. Either inflate
 * overload passes its root to bind, which yields a binding of root and TextView or throws if the
 * child is absent; getRoot returns the view to display.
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

public final class LxGvServicesSpaceEzyumpb41ActivityTyrqva0Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextYofgrq;

  private LxGvServicesSpaceEzyumpb41ActivityTyrqva0Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextYofgrq) {
    this.rootView = rootView;
    this.tvTextYofgrq = tvTextYofgrq;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LxGvServicesSpaceEzyumpb41ActivityTyrqva0Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LxGvServicesSpaceEzyumpb41ActivityTyrqva0Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, parent is used only for layout params and the layout's own root is returned for
    // bind.
    View root = inflater.inflate(R.layout.lx_gv_services_space_ezyumpb41_activity_tyrqva0, parent, false);
    if (attachToParent) {
      // This call throws if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LxGvServicesSpaceEzyumpb41ActivityTyrqva0Binding bind(@NonNull View rootView) {
    // Leaves the block when the view is absent and throws with its resource name.
    int id;
    missingId: {
      id = R.id.tv_text_yofgrq;
      TextView tvTextYofgrq = ViewBindings.findChildViewById(rootView, id);
      if (tvTextYofgrq == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a LinearLayout.
      return new LxGvServicesSpaceEzyumpb41ActivityTyrqva0Binding((LinearLayout) rootView, tvTextYofgrq);
    }
    // Looks up the resource name of the failed id for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
