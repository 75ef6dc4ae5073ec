/*
 * Keeps the LinearLayout root and one required TextView of a single inflated layout in final
 * fields. The inflate overloads inflate the layout and pass the root to bind. bind finds the
 * TextView by id and builds the binding, or throws NullPointerException if it is missing, so
 * fields of any instance are non-null.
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

public final class LxGvServicesSpaceLqvkjp15ActivityOaqiehb33Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextMakarq;

  private LxGvServicesSpaceLqvkjp15ActivityOaqiehb33Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextMakarq) {
    this.rootView = rootView;
    this.tvTextMakarq = tvTextMakarq;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LxGvServicesSpaceLqvkjp15ActivityOaqiehb33Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LxGvServicesSpaceLqvkjp15ActivityOaqiehb33Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so it returns the layout root while parent still supplies
    // layout params; the manual addView afterwards requires a non-null parent.
    View root = inflater.inflate(R.layout.lx_gv_services_space_lqvkjp15_activity_oaqiehb33, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LxGvServicesSpaceLqvkjp15ActivityOaqiehb33Binding bind(@NonNull View rootView) {
    int id;
    // A missing required view breaks out to the exception below.
    missingId: {
      id = R.id.tv_text_makarq;
      TextView tvTextMakarq = ViewBindings.findChildViewById(rootView, id);
      if (tvTextMakarq == null) {
        break missingId;
      }

      // If the layout root is not a LinearLayout this cast throws ClassCastException.
      return new LxGvServicesSpaceLqvkjp15ActivityOaqiehb33Binding((LinearLayout) rootView,
          tvTextMakarq);
    }
    // Resolving the numeric id to its resource name lets the exception message say which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
