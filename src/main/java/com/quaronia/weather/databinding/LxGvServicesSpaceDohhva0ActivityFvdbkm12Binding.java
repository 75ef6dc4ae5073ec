/*
 * Binds the layout lx_gv_services_space_dohhva0_activity_fvdbkm12, a LinearLayout root holding one
 * TextView with id tv_text_stgkcd, to typed fields. Both inflate overloads inflate the layout and
 * pass its root to bind, which finds the TextView or throws.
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

public final class LxGvServicesSpaceDohhva0ActivityFvdbkm12Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextStgkcd;

  private LxGvServicesSpaceDohhva0ActivityFvdbkm12Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextStgkcd) {
    this.rootView = rootView;
    this.tvTextStgkcd = tvTextStgkcd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LxGvServicesSpaceDohhva0ActivityFvdbkm12Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LxGvServicesSpaceDohhva0ActivityFvdbkm12Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout root itself, which bind needs;
    // attaching, when asked, is done afterwards by addView.
    View root = inflater.inflate(R.layout.lx_gv_services_space_dohhva0_activity_fvdbkm12, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LxGvServicesSpaceDohhva0ActivityFvdbkm12Binding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block and skips the return, with id still naming
    // the absent view's resource.
    missingId: {
      id = R.id.tv_text_stgkcd;
      TextView tvTextStgkcd = ViewBindings.findChildViewById(rootView, id);
      if (tvTextStgkcd == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout, or this cast throws ClassCastException.
      return new LxGvServicesSpaceDohhva0ActivityFvdbkm12Binding((LinearLayout) rootView, tvTextStgkcd);
    }
    // The message is the StringDecoder prefix followed by that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
