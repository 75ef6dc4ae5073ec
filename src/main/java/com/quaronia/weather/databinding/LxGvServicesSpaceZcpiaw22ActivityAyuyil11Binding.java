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

public final class LxGvServicesSpaceZcpiaw22ActivityAyuyil11Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextZauyth;

  private LxGvServicesSpaceZcpiaw22ActivityAyuyil11Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextZauyth) {
    this.rootView = rootView;
    this.tvTextZauyth = tvTextZauyth;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LxGvServicesSpaceZcpiaw22ActivityAyuyil11Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LxGvServicesSpaceZcpiaw22ActivityAyuyil11Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so the layout's own root comes back rather than parent, then adds
    // it by hand; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.lx_gv_services_space_zcpiaw22_activity_ayuyil11, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LxGvServicesSpaceZcpiaw22ActivityAyuyil11Binding bind(@NonNull View rootView) {
    // Breaks out to the exception below when the required view is missing.
    int id;
    missingId: {
      id = R.id.tv_text_zauyth;
      // Searches only under rootView; the cast below also requires rootView itself to be a
      // LinearLayout.
      TextView tvTextZauyth = ViewBindings.findChildViewById(rootView, id);
      if (tvTextZauyth == null) {
        break missingId;
      }

      return new LxGvServicesSpaceZcpiaw22ActivityAyuyil11Binding((LinearLayout) rootView,
          tvTextZauyth);
    }
    // Converts the id to its full name, e.g. com.quaronia.weather:id/tv_text_zauyth, which is
    // appended to the StringDecoder.decode result to form the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
