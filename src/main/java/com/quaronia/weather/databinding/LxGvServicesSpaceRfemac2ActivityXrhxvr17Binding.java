/*
 * Holds the root LinearLayout and single TextView of one inflated layout. Views enter through
 * bind, either directly or through inflate, and bind succeeds only when a child with the expected
 * id exists under the given root, so tvTextSvaojb is never null on a built instance.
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

public final class LxGvServicesSpaceRfemac2ActivityXrhxvr17Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextSvaojb;

  private LxGvServicesSpaceRfemac2ActivityXrhxvr17Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextSvaojb) {
    this.rootView = rootView;
    this.tvTextSvaojb = tvTextSvaojb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LxGvServicesSpaceRfemac2ActivityXrhxvr17Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LxGvServicesSpaceRfemac2ActivityXrhxvr17Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false even when attaching is wanted, because inflate with true
    // would return the parent, not the layout root that bind needs.
    View root = inflater.inflate(R.layout.lx_gv_services_space_rfemac2_activity_xrhxvr17, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LxGvServicesSpaceRfemac2ActivityXrhxvr17Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text_svaojb;
      TextView tvTextSvaojb = ViewBindings.findChildViewById(rootView, id);
      if (tvTextSvaojb == null) {
        break missingId;
      }

      return new LxGvServicesSpaceRfemac2ActivityXrhxvr17Binding((LinearLayout) rootView,
          tvTextSvaojb);
    }
    // Turns the numeric id into its resource name for the exception message; getResourceName
    // itself throws if the id has no name in these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
