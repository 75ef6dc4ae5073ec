/*
 * Gives typed access to an inflated layout whose root is a LinearLayout holding one required
 * TextView. inflate builds the view tree and passes its root to bind, which looks the text view up
 * by id and either constructs the binding or throws, so every instance holds both views.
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

public final class LxGvServicesSpaceRfemac2ActivityWveqkt19Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextIxdycj;

  private LxGvServicesSpaceRfemac2ActivityWveqkt19Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextIxdycj) {
    this.rootView = rootView;
    this.tvTextIxdycj = tvTextIxdycj;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LxGvServicesSpaceRfemac2ActivityWveqkt19Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LxGvServicesSpaceRfemac2ActivityWveqkt19Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and then calling addView lets bind receive the new root rather than the
    // parent; parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.lx_gv_services_space_rfemac2_activity_wveqkt19, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LxGvServicesSpaceRfemac2ActivityWveqkt19Binding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block, skipping the constructor and reaching the
    // throw with id still set to the missing view's id.
    missingId: {
      id = R.id.tv_text_ixdycj;
      TextView tvTextIxdycj = ViewBindings.findChildViewById(rootView, id);
      if (tvTextIxdycj == null) {
        break missingId;
      }

      return new LxGvServicesSpaceRfemac2ActivityWveqkt19Binding((LinearLayout) rootView,
          tvTextIxdycj);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
