/*
 * Connects the layout lx_gv_services_space_spidxeb30_activity_yseyus18 to typed fields. Each
 * inflate overload inflates that layout and returns bind's result for its root. bind finds
 * tv_text_rjjgyl and stores it, along with the root cast to LinearLayout, in a new immutable
 * instance.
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

public final class LxGvServicesSpaceSpidxeb30ActivityYseyus18Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextRjjgyl;

  private LxGvServicesSpaceSpidxeb30ActivityYseyus18Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextRjjgyl) {
    this.rootView = rootView;
    this.tvTextRjjgyl = tvTextRjjgyl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LxGvServicesSpaceSpidxeb30ActivityYseyus18Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LxGvServicesSpaceSpidxeb30ActivityYseyus18Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root as the layout's top view rather than parent, which bind expects.
    // The addView below attaches only when asked, and it needs parent to be non-null in that case.
    View root = inflater.inflate(R.layout.lx_gv_services_space_spidxeb30_activity_yseyus18, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LxGvServicesSpaceSpidxeb30ActivityYseyus18Binding bind(@NonNull View rootView) {
    int id;
    // A null child triggers the break, skipping the constructor and landing on the throw. That
    // exception's message ends with the resource name of the missing id. The root has to be a
    // LinearLayout or the cast throws.
    missingId: {
      TextView tvTextRjjgyl = ViewBindings.findChildViewById(rootView, R.id.tv_text_rjjgyl);
      if (tvTextRjjgyl == null) {
        id = R.id.tv_text_rjjgyl;
        break missingId;
      }

      return new LxGvServicesSpaceSpidxeb30ActivityYseyus18Binding((LinearLayout) rootView,
          tvTextRjjgyl);
    }
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(resourceName));
  }
}
