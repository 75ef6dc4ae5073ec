/*
 * Provides typed references to an inflated layout holding a LinearLayout root and one TextView.
 * Both inflate methods end in bind, so the TextView check happens the same way whether the view
 * was just inflated or supplied by the caller; a missing view raises NullPointerException.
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

public final class LxGvServicesSpaceOtcngcb28ActivityCutwua0Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextVezhmw;

  private LxGvServicesSpaceOtcngcb28ActivityCutwua0Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextVezhmw) {
    this.rootView = rootView;
    this.tvTextVezhmw = tvTextVezhmw;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LxGvServicesSpaceOtcngcb28ActivityCutwua0Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LxGvServicesSpaceOtcngcb28ActivityCutwua0Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is given to the inflater only for layout params; attach is false, so adding to the
    // parent happens solely in the branch below.
    View root = inflater.inflate(R.layout.lx_gv_services_space_otcngcb28_activity_cutwua0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LxGvServicesSpaceOtcngcb28ActivityCutwua0Binding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block on a null result skips construction, and id still names the view
    // that was not found.
    missingId: {
      id = R.id.tv_text_vezhmw;
      TextView tvTextVezhmw = ViewBindings.findChildViewById(rootView, id);
      if (tvTextVezhmw == null) {
        break missingId;
      }

      return new LxGvServicesSpaceOtcngcb28ActivityCutwua0Binding((LinearLayout) rootView, tvTextVezhmw);
    }
    // The resource name of the missing id is appended to the exception message so the failing view
    // can be identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
