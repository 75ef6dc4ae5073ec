/*
 * Binds a layout whose LinearLayout root contains one TextView located by id. Each inflate
 * overload hands its inflated root to bind, which builds a binding from root and TextView or
 * throws if the child is missing; getRoot returns the view to display.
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

public final class LxGvServicesSpaceEzyumpb41ActivityOucyhhb33Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextRhzcuc;

  private LxGvServicesSpaceEzyumpb41ActivityOucyhhb33Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextRhzcuc) {
    this.rootView = rootView;
    this.tvTextRhzcuc = tvTextRhzcuc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LxGvServicesSpaceEzyumpb41ActivityOucyhhb33Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LxGvServicesSpaceEzyumpb41ActivityOucyhhb33Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, parent supplies only layout params and the call returns the
    // layout's own root for bind.
    View root = inflater.inflate(R.layout.lx_gv_services_space_ezyumpb41_activity_oucyhhb33, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LxGvServicesSpaceEzyumpb41ActivityOucyhhb33Binding bind(@NonNull View rootView) {
    // Leaves the block when the view is absent and throws with its resource name.
    int id;
    missingId: {
      id = R.id.tv_text_rhzcuc;
      TextView tvTextRhzcuc = ViewBindings.findChildViewById(rootView, id);
      if (tvTextRhzcuc == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a LinearLayout.
      return new LxGvServicesSpaceEzyumpb41ActivityOucyhhb33Binding((LinearLayout) rootView, tvTextRhzcuc);
    }
    // Resolves the id that failed into its resource name for the thrown message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
