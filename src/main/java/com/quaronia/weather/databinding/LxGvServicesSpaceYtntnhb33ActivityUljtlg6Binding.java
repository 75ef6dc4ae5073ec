/*
 * Wraps an inflated layout whose root is a LinearLayout and exposes its one TextView child as a
 * typed field. Both inflate overloads end in bind, which can also be called directly on a view
 * built elsewhere. bind finds the child by id and, if it is absent, throws with the child's
 * resource name in the message.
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

public final class LxGvServicesSpaceYtntnhb33ActivityUljtlg6Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextSqczat;

  private LxGvServicesSpaceYtntnhb33ActivityUljtlg6Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextSqczat) {
    this.rootView = rootView;
    this.tvTextSqczat = tvTextSqczat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LxGvServicesSpaceYtntnhb33ActivityUljtlg6Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LxGvServicesSpaceYtntnhb33ActivityUljtlg6Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater build layout params for that
    // parent without adding the view; attaching is done by hand below.
    View root = inflater.inflate(R.layout.lx_gv_services_space_ytntnhb33_activity_uljtlg6, parent, false);
    if (attachToParent) {
      // A true flag needs a non-null parent, since the parent is used here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LxGvServicesSpaceYtntnhb33ActivityUljtlg6Binding bind(@NonNull View rootView) {
    // Falls through to the error below when the child view is missing.
    int id;
    missingId: {
      id = R.id.tv_text_sqczat;
      TextView tvTextSqczat = ViewBindings.findChildViewById(rootView, id);
      if (tvTextSqczat == null) {
        break missingId;
      }

      return new LxGvServicesSpaceYtntnhb33ActivityUljtlg6Binding((LinearLayout) rootView, tvTextSqczat);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
