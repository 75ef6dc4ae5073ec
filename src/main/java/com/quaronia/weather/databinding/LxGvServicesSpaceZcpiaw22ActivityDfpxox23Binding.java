/*
 * Gives typed access to a layout whose root is a LinearLayout holding one required TextView. Both
 * inflate overloads build the view tree and pass it to bind, which finds the TextView by id and
 * either returns the binding or throws.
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

public final class LxGvServicesSpaceZcpiaw22ActivityDfpxox23Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextHbcpuq;

  private LxGvServicesSpaceZcpiaw22ActivityDfpxox23Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextHbcpuq) {
    this.rootView = rootView;
    this.tvTextHbcpuq = tvTextHbcpuq;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LxGvServicesSpaceZcpiaw22ActivityDfpxox23Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LxGvServicesSpaceZcpiaw22ActivityDfpxox23Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so the layout's own root comes back rather than parent, then adds
    // it by hand; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.lx_gv_services_space_zcpiaw22_activity_dfpxox23, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LxGvServicesSpaceZcpiaw22ActivityDfpxox23Binding bind(@NonNull View rootView) {
    // Breaks out to the exception below when the required view is missing.
    int id;
    missingId: {
      id = R.id.tv_text_hbcpuq;
      // Searches only under rootView; the cast below also requires rootView itself to be a
      // LinearLayout.
      TextView tvTextHbcpuq = ViewBindings.findChildViewById(rootView, id);
      if (tvTextHbcpuq == null) {
        break missingId;
      }

      return new LxGvServicesSpaceZcpiaw22ActivityDfpxox23Binding((LinearLayout) rootView,
          tvTextHbcpuq);
    }
    // Converts the id to its full name, e.g. com.quaronia.weather:id/tv_text_hbcpuq, which is
    // appended to the StringDecoder.decode result to form the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
