/*
 * Binds a layout with a LinearLayout root and one TextView so the view can be reached without
 * repeated lookups. inflate always inflates without attaching, adds the root to the parent only
 * when asked, and then calls bind, which either builds the binding or throws if the child id is
 * missing.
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

public final class LxGvServicesSpaceRjsbkbb27ActivityEhyhjp15Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextAzlvof;

  private LxGvServicesSpaceRjsbkbb27ActivityEhyhjp15Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextAzlvof) {
    this.rootView = rootView;
    this.tvTextAzlvof = tvTextAzlvof;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LxGvServicesSpaceRjsbkbb27ActivityEhyhjp15Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false), so no parent is consulted and the root is
    // created on its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LxGvServicesSpaceRjsbkbb27ActivityEhyhjp15Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lx_gv_services_space_rjsbkbb27_activity_ehyhjp15, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LxGvServicesSpaceRjsbkbb27ActivityEhyhjp15Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text_azlvof;
      TextView tvTextAzlvof = ViewBindings.findChildViewById(rootView, id);
      // A null result means no child with this id exists in the tree, and breaking out skips the
      // constructor entirely.
      if (tvTextAzlvof == null) {
        break missingId;
      }

      return new LxGvServicesSpaceRjsbkbb27ActivityEhyhjp15Binding((LinearLayout) rootView,
          tvTextAzlvof);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
