/*
 * Wraps a layout that consists of a LinearLayout root and one TextView child in an immutable
 * object with a field for each. Creation always goes through bind, either directly with an
 * existing view or via the inflate overloads after they inflate the layout. bind fails with an
 * exception when the child id is not found under the root, so no binding is ever built around a
 * missing view.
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

public final class LxGvServicesSpaceZcfbpq16ActivityHvmgifb31Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Resolved by id below the root in bind and final from then on.
   */
  @NonNull
  public final TextView tvTextLzvzpz;

  private LxGvServicesSpaceZcfbpq16ActivityHvmgifb31Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextLzvzpz) {
    this.rootView = rootView;
    this.tvTextLzvzpz = tvTextLzvzpz;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LxGvServicesSpaceZcfbpq16ActivityHvmgifb31Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LxGvServicesSpaceZcfbpq16ActivityHvmgifb31Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it always returns the layout's own root for bind; the
    // optional attach is done by addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.lx_gv_services_space_zcfbpq16_activity_hvmgifb31, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LxGvServicesSpaceZcfbpq16ActivityHvmgifb31Binding bind(@NonNull View rootView) {
    // Leaves the block when the view is missing and falls through to the error below.
    int id;
    missingId: {
      id = R.id.tv_text_lzvzpz;
      TextView tvTextLzvzpz = ViewBindings.findChildViewById(rootView, id);
      if (tvTextLzvzpz == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout.
      return new LxGvServicesSpaceZcfbpq16ActivityHvmgifb31Binding((LinearLayout) rootView, tvTextLzvzpz);
    }
    String missingId = StringDecoder.decode("", "");
    // For a missing view the message ends in its full resource name, for example
    // com.quaronia.weather:id/tv_text_lzvzpz.
    throw new NullPointerException(missingId.concat(rootView.getResources().getResourceName(id)));
  }
}
