/*
 * Links the layout lx_gv_services_space_spidxeb30_activity_vqxgpk10 to typed references. Either
 * inflate overload inflates the layout and passes its root to bind. bind resolves the
 * tv_text_inqdle child and returns a new instance that keeps that child and the LinearLayout root.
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

public final class LxGvServicesSpaceSpidxeb30ActivityVqxgpk10Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextInqdle;

  private LxGvServicesSpaceSpidxeb30ActivityVqxgpk10Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextInqdle) {
    this.rootView = rootView;
    this.tvTextInqdle = tvTextInqdle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LxGvServicesSpaceSpidxeb30ActivityVqxgpk10Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LxGvServicesSpaceSpidxeb30ActivityVqxgpk10Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so that root is the inflated layout and not parent; bind relies on that. The
    // optional addView does the attaching afterwards and requires a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.lx_gv_services_space_spidxeb30_activity_vqxgpk10, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LxGvServicesSpaceSpidxeb30ActivityVqxgpk10Binding bind(@NonNull View rootView) {
    int id;
    // If the child lookup returns null, the break jumps past the return to the throw. The throw's
    // message ends with the resource name of tv_text_inqdle. A root that is not a LinearLayout
    // makes the cast throw instead.
    missingId: {
      TextView tvTextInqdle = ViewBindings.findChildViewById(rootView, R.id.tv_text_inqdle);
      if (tvTextInqdle == null) {
        id = R.id.tv_text_inqdle;
        break missingId;
      }

      return new LxGvServicesSpaceSpidxeb30ActivityVqxgpk10Binding((LinearLayout) rootView,
          tvTextInqdle);
    }
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(resourceName));
  }
}
