/*
 * Binds one inflated layout, whose root is a LinearLayout, to its single TextView child. Both
 * inflate overloads build the views and pass the root to bind. bind yields a binding only after
 * finding tv_text_pugzqk, so neither field can be null.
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

public final class LxGvServicesSpaceJyqumt19ActivityGzvymhb33Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextPugzqk;

  private LxGvServicesSpaceJyqumt19ActivityGzvymhb33Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextPugzqk) {
    this.rootView = rootView;
    this.tvTextPugzqk = tvTextPugzqk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LxGvServicesSpaceJyqumt19ActivityGzvymhb33Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LxGvServicesSpaceJyqumt19ActivityGzvymhb33Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed with false so the inflater takes its layout parameters without attaching.
    // The following addView attaches when asked and requires parent to be non-null in that case.
    View root = inflater.inflate(R.layout.lx_gv_services_space_jyqumt19_activity_gzvymhb33, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LxGvServicesSpaceJyqumt19ActivityGzvymhb33Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text_pugzqk;
      TextView tvTextPugzqk = ViewBindings.findChildViewById(rootView, id);
      if (tvTextPugzqk == null) {
        // If the child is not found, the labelled block is exited and the throw below runs.
        break missingId;
      }

      return new LxGvServicesSpaceJyqumt19ActivityGzvymhb33Binding((LinearLayout) rootView,
          tvTextPugzqk);
    }
    // The thrown message ends with the resource name of the id that was searched for.
    String missingId = StringDecoder.decode("", "").concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }
}
