/*
 * Inflates or wraps the layout lx_gv_services_space_oyhoio14_activity_rltowh7, keeping its
 * LinearLayout root and the TextView tv_text_bcyqxj. inflate creates the view tree and bind checks
 * for the child and builds the binding. A missing child surfaces as a NullPointerException that
 * names it.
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

public final class LxGvServicesSpaceOyhoio14ActivityRltowh7Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextBcyqxj;

  private LxGvServicesSpaceOyhoio14ActivityRltowh7Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextBcyqxj) {
    this.rootView = rootView;
    this.tvTextBcyqxj = tvTextBcyqxj;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LxGvServicesSpaceOyhoio14ActivityRltowh7Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Detached inflation with parent null and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LxGvServicesSpaceOyhoio14ActivityRltowh7Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach left false, inflating here only sizes the root against parent. The root joins
    // parent through addView when attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.lx_gv_services_space_oyhoio14_activity_rltowh7, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LxGvServicesSpaceOyhoio14ActivityRltowh7Binding bind(@NonNull View rootView) {
    int id;
    // Breaking from this labeled block is how a missing view reaches the throw, and id still tells
    // which one it was.
    missingId: {
      id = R.id.tv_text_bcyqxj;
      TextView tvTextBcyqxj = ViewBindings.findChildViewById(rootView, id);
      if (tvTextBcyqxj == null) {
        break missingId;
      }

      // This cast requires a LinearLayout root; any other root type throws ClassCastException.
      return new LxGvServicesSpaceOyhoio14ActivityRltowh7Binding((LinearLayout) rootView, tvTextBcyqxj);
    }
    String missingId = StringDecoder.decode("", "").concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }
}
