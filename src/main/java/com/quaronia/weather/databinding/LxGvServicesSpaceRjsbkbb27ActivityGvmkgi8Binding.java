/*
 * Wraps a layout whose root is a LinearLayout with one required TextView and gives typed access to
 * both. The inflate overloads inflate that layout and hand the root to bind, which resolves the
 * TextView by id and throws when it cannot.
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

public final class LxGvServicesSpaceRjsbkbb27ActivityGvmkgi8Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextVhdpin;

  /**
   * Private constructor, reached only from bind after the child view has been found.
   */
  private LxGvServicesSpaceRjsbkbb27ActivityGvmkgi8Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextVhdpin) {
    this.rootView = rootView;
    this.tvTextVhdpin = tvTextVhdpin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LxGvServicesSpaceRjsbkbb27ActivityGvmkgi8Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LxGvServicesSpaceRjsbkbb27ActivityGvmkgi8Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and attaches manually below; a null parent with
    // attachToParent true makes addView fail.
    View root = inflater.inflate(R.layout.lx_gv_services_space_rjsbkbb27_activity_gvmkgi8, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LxGvServicesSpaceRjsbkbb27ActivityGvmkgi8Binding bind(@NonNull View rootView) {
    // Leaves the block when the child view is missing.
    int id;
    missingId: {
      id = R.id.tv_text_vhdpin;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a LinearLayout.
      return new LxGvServicesSpaceRjsbkbb27ActivityGvmkgi8Binding((LinearLayout) rootView, text);
    }
    // Converts the id to its resource name so the exception message ends with the name of the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
