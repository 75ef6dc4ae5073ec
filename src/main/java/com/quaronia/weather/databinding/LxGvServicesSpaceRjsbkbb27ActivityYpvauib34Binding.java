/*
 * Binds a layout made of a LinearLayout root with a single TextView to typed fields. inflate
 * produces the tree and calls bind. Only bind looks the child up by id: it builds the binding when
 * the child is found and otherwise throws an exception carrying the id's resource name.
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

public final class LxGvServicesSpaceRjsbkbb27ActivityYpvauib34Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Filled only by bind after a successful lookup, so reading it never needs a null check.
   */
  @NonNull
  public final TextView tvTextLlwnqn;

  private LxGvServicesSpaceRjsbkbb27ActivityYpvauib34Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextLlwnqn) {
    this.rootView = rootView;
    this.tvTextLlwnqn = tvTextLlwnqn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LxGvServicesSpaceRjsbkbb27ActivityYpvauib34Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attach false; the caller must add getRoot() to a view
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LxGvServicesSpaceRjsbkbb27ActivityYpvauib34Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lx_gv_services_space_rjsbkbb27_activity_ypvauib34, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LxGvServicesSpaceRjsbkbb27ActivityYpvauib34Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Only this one view is checked, so bind fails on exactly one condition: this id is missing
      // under rootView.
      id = R.id.tv_text_llwnqn;
      TextView tvTextLlwnqn = ViewBindings.findChildViewById(rootView, id);
      if (tvTextLlwnqn == null) {
        break missingId;
      }

      return new LxGvServicesSpaceRjsbkbb27ActivityYpvauib34Binding((LinearLayout) rootView,
          tvTextLlwnqn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
