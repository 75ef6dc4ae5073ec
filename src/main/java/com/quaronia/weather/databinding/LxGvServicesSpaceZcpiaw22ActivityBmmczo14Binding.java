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

public final class LxGvServicesSpaceZcpiaw22ActivityBmmczo14Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextRqbrsi;

  private LxGvServicesSpaceZcpiaw22ActivityBmmczo14Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextRqbrsi) {
    this.rootView = rootView;
    this.tvTextRqbrsi = tvTextRqbrsi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LxGvServicesSpaceZcpiaw22ActivityBmmczo14Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LxGvServicesSpaceZcpiaw22ActivityBmmczo14Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so the layout's own root comes back rather than parent, then adds
    // it by hand; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.lx_gv_services_space_zcpiaw22_activity_bmmczo14, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LxGvServicesSpaceZcpiaw22ActivityBmmczo14Binding bind(@NonNull View rootView) {
    // Breaks out to the exception below when the required view is missing.
    int id;
    missingId: {
      id = R.id.tv_text_rqbrsi;
      // Searches only under rootView; the cast below also requires rootView itself to be a
      // LinearLayout.
      TextView tvTextRqbrsi = ViewBindings.findChildViewById(rootView, id);
      if (tvTextRqbrsi == null) {
        break missingId;
      }

      return new LxGvServicesSpaceZcpiaw22ActivityBmmczo14Binding((LinearLayout) rootView,
          tvTextRqbrsi);
    }
    // Converts the id to its full name, e.g. com.quaronia.weather:id/tv_text_rqbrsi, which is
    // appended to the StringDecoder.decode result to form the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
