/*
 * Gives typed access to a layout whose root is a LinearLayout holding one TextView, so callers
 * need no manual view lookups. Both inflate overloads end in bind, which finds the child by id and
 * either builds the holder or throws an exception that names the missing id. getRoot returns the
 * root view that was passed to bind.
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

public final class LxGvServicesSpaceOyhoio14ActivityWctlzp15Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextJuvcts;

  private LxGvServicesSpaceOyhoio14ActivityWctlzp15Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextJuvcts) {
    this.rootView = rootView;
    this.tvTextJuvcts = tvTextJuvcts;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LxGvServicesSpaceOyhoio14ActivityWctlzp15Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LxGvServicesSpaceOyhoio14ActivityWctlzp15Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach set to false, so parent only supplies layout params.
    // Attaching is done by hand just below, so parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.lx_gv_services_space_oyhoio14_activity_wctlzp15, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LxGvServicesSpaceOyhoio14ActivityWctlzp15Binding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block, skipping the constructor. At that point id
    // still holds the resource id that was searched for.
    missingId: {
      id = R.id.tv_text_juvcts;
      TextView tvTextJuvcts = ViewBindings.findChildViewById(rootView, id);
      if (tvTextJuvcts == null) {
        break missingId;
      }

      return new LxGvServicesSpaceOyhoio14ActivityWctlzp15Binding((LinearLayout) rootView,
          tvTextJuvcts);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
