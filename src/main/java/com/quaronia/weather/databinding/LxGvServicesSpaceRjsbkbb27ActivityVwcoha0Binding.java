/*
 * Gives typed access to a layout made of a LinearLayout root with one TextView child. Construction
 * happens only inside bind, which is reached either directly or from the inflate overloads, so a
 * returned binding always has both views in place.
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

public final class LxGvServicesSpaceRjsbkbb27ActivityVwcoha0Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextHvxrqm;

  private LxGvServicesSpaceRjsbkbb27ActivityVwcoha0Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextHvxrqm) {
    this.rootView = rootView;
    this.tvTextHvxrqm = tvTextHvxrqm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root view that bind received, now typed as LinearLayout.
    return rootView;
  }

  @NonNull
  public static LxGvServicesSpaceRjsbkbb27ActivityVwcoha0Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LxGvServicesSpaceRjsbkbb27ActivityVwcoha0Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lx_gv_services_space_rjsbkbb27_activity_vwcoha0, parent, false);
    // Attaching here, after inflating with attach false, lets inflate return the layout root
    // itself. On this path, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LxGvServicesSpaceRjsbkbb27ActivityVwcoha0Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text_hvxrqm;
      TextView tvTextHvxrqm = ViewBindings.findChildViewById(rootView, id);
      if (tvTextHvxrqm == null) {
        break missingId;
      }

      return new LxGvServicesSpaceRjsbkbb27ActivityVwcoha0Binding((LinearLayout) rootView,
          tvTextHvxrqm);
    }
    // The message joins the decoder's result with the name of the missing id, so it shows which
    // view the layout lacked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
