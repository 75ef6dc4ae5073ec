/*
 * Gives typed access to layout lx_gv_services_space_igcshj9_activity_viyfefb31. Either inflate
 * overload funnels into bind, where the required TextView is found under the root and checked
 * before the private constructor stores it beside the LinearLayout. The result exposes getRoot and
 * the field tvTextPyxdao.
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

public final class LxGvServicesSpaceIgcshj9ActivityViyfefb31Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextPyxdao;

  private LxGvServicesSpaceIgcshj9ActivityViyfefb31Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextPyxdao) {
    this.rootView = rootView;
    this.tvTextPyxdao = tvTextPyxdao;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LxGvServicesSpaceIgcshj9ActivityViyfefb31Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the returned root is detached and has no
    // layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LxGvServicesSpaceIgcshj9ActivityViyfefb31Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false because an attaching inflate returns the parent, not the new view; the
    // view is added to parent afterwards when asked.
    View root = inflater.inflate(R.layout.lx_gv_services_space_igcshj9_activity_viyfefb31, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LxGvServicesSpaceIgcshj9ActivityViyfefb31Binding bind(@NonNull View rootView) {
    // Only views below rootView are searched; null comes back if tv_text_pyxdao is not in the
    // tree.
    TextView tvTextPyxdao = ViewBindings.findChildViewById(rootView, R.id.tv_text_pyxdao);
    if (tvTextPyxdao == null) {
      String missingId = StringDecoder.decode("", "")
                  .concat(rootView.getResources().getResourceName(R.id.tv_text_pyxdao));
      // Throwing here, with the resource name in the message, stops an instance from ever holding
      // a null tvTextPyxdao.
      throw new NullPointerException(missingId);
    }

    // The root is cast to LinearLayout, so the layout's top element must be one or a
    // ClassCastException follows.
    return new LxGvServicesSpaceIgcshj9ActivityViyfefb31Binding((LinearLayout) rootView,
        tvTextPyxdao);
  }
}
