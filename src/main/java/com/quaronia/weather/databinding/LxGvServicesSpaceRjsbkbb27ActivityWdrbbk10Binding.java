/*
 * Connects one layout, a LinearLayout holding a single TextView, to code through a binding object.
 * Callers go through inflate or bind. bind runs one findChildViewById lookup and turns a missing
 * child into an exception that names its id.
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

public final class LxGvServicesSpaceRjsbkbb27ActivityWdrbbk10Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Public and final, so callers read it straight from the binding; it is never null once bind
   * returns.
   */
  @NonNull
  public final TextView tvTextBoltpy;

  private LxGvServicesSpaceRjsbkbb27ActivityWdrbbk10Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextBoltpy) {
    this.rootView = rootView;
    this.tvTextBoltpy = tvTextBoltpy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LxGvServicesSpaceRjsbkbb27ActivityWdrbbk10Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with no parent and attach false, so the result is
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LxGvServicesSpaceRjsbkbb27ActivityWdrbbk10Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lx_gv_services_space_rjsbkbb27_activity_wdrbbk10, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LxGvServicesSpaceRjsbkbb27ActivityWdrbbk10Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text_boltpy;
      // The lookup is scoped to rootView, so the id must belong to a view inside this layout.
      TextView tvTextBoltpy = ViewBindings.findChildViewById(rootView, id);
      if (tvTextBoltpy == null) {
        break missingId;
      }

      return new LxGvServicesSpaceRjsbkbb27ActivityWdrbbk10Binding((LinearLayout) rootView,
          tvTextBoltpy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
