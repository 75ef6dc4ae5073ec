/*
 * Binds a layout with a LinearLayout root and a single required TextView. inflate creates the view
 * tree and forwards it to bind, which fetches the child by id and returns a new instance, or
 * throws when the lookup finds nothing.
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

public final class LxGvServicesSpaceJyqumt19ActivityUkctvib34Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextAeogwe;

  private LxGvServicesSpaceJyqumt19ActivityUkctvib34Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextAeogwe) {
    this.rootView = rootView;
    this.tvTextAeogwe = tvTextAeogwe;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LxGvServicesSpaceJyqumt19ActivityUkctvib34Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LxGvServicesSpaceJyqumt19ActivityUkctvib34Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here because of the false flag; parent only provides layout
    // params, and the addView call below attaches only when asked, which requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.lx_gv_services_space_jyqumt19_activity_ukctvib34, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LxGvServicesSpaceJyqumt19ActivityUkctvib34Binding bind(@NonNull View rootView) {
    int id;
    // A null lookup leaves this block early, and id keeps the sought id for the error message
    // after it.
    missingId: {
      id = R.id.tv_text_aeogwe;
      TextView tvTextAeogwe = ViewBindings.findChildViewById(rootView, id);
      if (tvTextAeogwe == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a LinearLayout.
      return new LxGvServicesSpaceJyqumt19ActivityUkctvib34Binding((LinearLayout) rootView,
          tvTextAeogwe);
    }
    // Maps the id to its resource name so the exception reports the absent view by name.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(resourceName));
  }
}
