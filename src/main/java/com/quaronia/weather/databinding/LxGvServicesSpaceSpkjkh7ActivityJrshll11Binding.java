/*
 * Binds one inflated layout, a LinearLayout root with a single required TextView, to typed fields.
 * Inflation in either overload hands the tree to bind, which resolves the TextView by id under the
 * root and returns an immutable holder, or throws when it cannot find that view.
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

public final class LxGvServicesSpaceSpkjkh7ActivityJrshll11Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextZqgzxf;

  private LxGvServicesSpaceSpkjkh7ActivityJrshll11Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextZqgzxf) {
    this.rootView = rootView;
    this.tvTextZqgzxf = tvTextZqgzxf;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LxGvServicesSpaceSpkjkh7ActivityJrshll11Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LxGvServicesSpaceSpkjkh7ActivityJrshll11Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only for layout params at this point; whether the root is
    // actually added to it is decided by attachToParent just below.
    View root = inflater.inflate(R.layout.lx_gv_services_space_spkjkh7_activity_jrshll11, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LxGvServicesSpaceSpkjkh7ActivityJrshll11Binding bind(@NonNull View rootView) {
    // Leaves the block and throws below when the required view is missing.
    int id;
    missingId: {
      id = R.id.tv_text_zqgzxf;
      TextView tvTextZqgzxf = ViewBindings.findChildViewById(rootView, id);
      if (tvTextZqgzxf == null) {
        break missingId;
      }

      // This cast assumes the root view is a LinearLayout and throws ClassCastException otherwise.
      return new LxGvServicesSpaceSpkjkh7ActivityJrshll11Binding((LinearLayout) rootView,
          tvTextZqgzxf);
    }
    // Builds the failure text from a decoded prefix plus the full resource name of the missing id.
    String missingId = StringDecoder.decode("", "").concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }
}
