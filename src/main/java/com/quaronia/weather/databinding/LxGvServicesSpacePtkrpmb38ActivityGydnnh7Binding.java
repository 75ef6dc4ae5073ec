/*
 * Binds one layout: a LinearLayout root that must contain a TextView with a fixed id. Inflating
 * goes through the three-argument inflate, which defers attachment, and then bind, where the
 * lookup either succeeds and builds the holder or falls through to a NullPointerException.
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

public final class LxGvServicesSpacePtkrpmb38ActivityGydnnh7Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Public and final, so callers read it directly; bind guarantees it is set.
   */
  @NonNull
  public final TextView tvTextVymajc;

  private LxGvServicesSpacePtkrpmb38ActivityGydnnh7Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextVymajc) {
    this.rootView = rootView;
    this.tvTextVymajc = tvTextVymajc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LxGvServicesSpacePtkrpmb38ActivityGydnnh7Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LxGvServicesSpacePtkrpmb38ActivityGydnnh7Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root, which bind expects.
    View root = inflater.inflate(R.layout.lx_gv_services_space_ptkrpmb38_activity_gydnnh7, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LxGvServicesSpacePtkrpmb38ActivityGydnnh7Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text_vymajc;
      // Only the views under rootView are searched, not rootView itself.
      TextView tvTextVymajc = ViewBindings.findChildViewById(rootView, id);
      if (tvTextVymajc == null) {
        break missingId;
      }

      return new LxGvServicesSpacePtkrpmb38ActivityGydnnh7Binding((LinearLayout) rootView,
          tvTextVymajc);
    }
    // The exception text joins the decoded prefix with the name of the id from resources.
    String missingId = StringDecoder.decode("", "").concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }
}
