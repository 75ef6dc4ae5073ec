/*
 * Holds the views of layout lx_gv_services_space_igcshj9_activity_uyqkyc2. Inflation runs through
 * the three-argument inflate into bind, which finds the one TextView that must exist and builds
 * the instance through the private constructor. Afterwards getRoot returns the LinearLayout and
 * tvTextHpaswx gives direct access to the text view.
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

public final class LxGvServicesSpaceIgcshj9ActivityUyqkyc2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextHpaswx;

  private LxGvServicesSpaceIgcshj9ActivityUyqkyc2Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextHpaswx) {
    this.rootView = rootView;
    this.tvTextHpaswx = tvTextHpaswx;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LxGvServicesSpaceIgcshj9ActivityUyqkyc2Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Passing null as the parent means no parent layout params are applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LxGvServicesSpaceIgcshj9ActivityUyqkyc2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, since it would then return the parent instead of the
    // inflated root, and bind must receive the root; attaching is done separately below.
    View root = inflater.inflate(R.layout.lx_gv_services_space_igcshj9_activity_uyqkyc2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LxGvServicesSpaceIgcshj9ActivityUyqkyc2Binding bind(@NonNull View rootView) {
    // The lookup checks descendants of rootView and not the root view, returning null when
    // tv_text_hpaswx is absent.
    TextView tvTextHpaswx = ViewBindings.findChildViewById(rootView, R.id.tv_text_hpaswx);
    if (tvTextHpaswx == null) {
      String missingId = StringDecoder.decode("", "")
                  .concat(rootView.getResources().getResourceName(R.id.tv_text_hpaswx));
      // A missing view is reported with its resource name appended to the message, so the failure
      // points at the exact id.
      throw new NullPointerException(missingId);
    }

    // rootView must be a LinearLayout for this cast; a layout with another root type throws
    // ClassCastException.
    return new LxGvServicesSpaceIgcshj9ActivityUyqkyc2Binding((LinearLayout) rootView,
        tvTextHpaswx);
  }
}
