/*
 * Gives callers typed references to a LinearLayout root and the single TextView it holds. Each
 * inflate overload funnels into bind, which looks the TextView up by id and constructs the binding
 * only when it exists. When the view is absent, bind throws a NullPointerException whose message
 * ends with that view's resource name.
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

public final class LxGvServicesSpacePyynqkb36ActivityApsckd3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextNzghqd;

  private LxGvServicesSpacePyynqkb36ActivityApsckd3Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextNzghqd) {
    this.rootView = rootView;
    this.tvTextNzghqd = tvTextNzghqd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LxGvServicesSpacePyynqkb36ActivityApsckd3Binding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent leaves the root without container layout params, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LxGvServicesSpacePyynqkb36ActivityApsckd3Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the return value, and parent, when given, still supplies
    // layout params. Attaching afterwards needs parent to be non-null.
    View root = inflater.inflate(R.layout.lx_gv_services_space_pyynqkb36_activity_apsckd3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LxGvServicesSpacePyynqkb36ActivityApsckd3Binding bind(@NonNull View rootView) {
    // Leaves the block when the child view is missing, then reports its resource name.
    int id;
    missingId: {
      id = R.id.tv_text_nzghqd;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws ClassCastException.
      return new LxGvServicesSpacePyynqkb36ActivityApsckd3Binding((LinearLayout) rootView, textView);
    }
    // id still holds the child id assigned in the block, so the message names the missing
    // TextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
