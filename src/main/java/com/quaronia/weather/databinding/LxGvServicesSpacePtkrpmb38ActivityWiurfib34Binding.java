/*
 * Exposes a LinearLayout root and its one TextView as typed fields. The inflate overloads create
 * the tree and hand the root to bind, which finds the TextView by id. bind returns a binding only
 * when the view is present and throws a NullPointerException otherwise, so tvTextDvyqdo is
 * non-null in every returned binding.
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

public final class LxGvServicesSpacePtkrpmb38ActivityWiurfib34Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextDvyqdo;

  private LxGvServicesSpacePtkrpmb38ActivityWiurfib34Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextDvyqdo) {
    this.rootView = rootView;
    this.tvTextDvyqdo = tvTextDvyqdo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LxGvServicesSpacePtkrpmb38ActivityWiurfib34Binding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LxGvServicesSpacePtkrpmb38ActivityWiurfib34Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the return value, and parent, when given, still
    // supplies layout params. The addView below needs parent to be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.lx_gv_services_space_ptkrpmb38_activity_wiurfib34, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LxGvServicesSpacePtkrpmb38ActivityWiurfib34Binding bind(@NonNull View rootView) {
    // Leaves the block when the child view is missing, then reports its resource name.
    int id;
    missingId: {
      id = R.id.tv_text_dvyqdo;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws ClassCastException.
      return new LxGvServicesSpacePtkrpmb38ActivityWiurfib34Binding((LinearLayout) rootView, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
