/*
 * Binds one layout whose root is a LinearLayout holding a single TextView, which is found by id.
 * Both inflate overloads inflate the layout and pass its root to bind. bind looks up the TextView
 * and builds the immutable binding, or throws NullPointerException naming the missing id. getRoot
 * returns the root view.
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

public final class LxGvServicesSpaceLqvkjp15ActivityVkorau20Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextGthnls;

  private LxGvServicesSpaceLqvkjp15ActivityVkorau20Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextGthnls) {
    this.rootView = rootView;
    this.tvTextGthnls = tvTextGthnls;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LxGvServicesSpaceLqvkjp15ActivityVkorau20Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LxGvServicesSpaceLqvkjp15ActivityVkorau20Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply layout params without attaching the view. Attaching happens
    // below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.lx_gv_services_space_lqvkjp15_activity_vkorau20, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LxGvServicesSpaceLqvkjp15ActivityVkorau20Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text_gthnls;
      TextView tvTextGthnls = ViewBindings.findChildViewById(rootView, id);
      if (tvTextGthnls == null) {
        // break leaves the labeled block, skipping the return and reaching the throw that reports
        // the missing view.
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new LxGvServicesSpaceLqvkjp15ActivityVkorau20Binding((LinearLayout) rootView,
          tvTextGthnls);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "") + missingId);
  }
}
