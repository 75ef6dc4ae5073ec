/*
 * Exposes one inflated layout as typed fields: a LinearLayout root and the TextView inside it.
 * Inflation always ends in bind, which locates that TextView by id and returns a new instance, or
 * throws NullPointerException when the layout lacks it.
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

public final class LxGvServicesSpaceSpkjkh7ActivityOrfllq16Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Public and final, so callers read it directly; bind guarantees it is present.
   */
  @NonNull
  public final TextView tvTextHbicij;

  private LxGvServicesSpaceSpkjkh7ActivityOrfllq16Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextHbicij) {
    this.rootView = rootView;
    this.tvTextHbicij = tvTextHbicij;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LxGvServicesSpaceSpkjkh7ActivityOrfllq16Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LxGvServicesSpaceSpkjkh7ActivityOrfllq16Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout's own root while still using the parent for layout
    // params.
    View root = inflater.inflate(R.layout.lx_gv_services_space_spkjkh7_activity_orfllq16, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LxGvServicesSpaceSpkjkh7ActivityOrfllq16Binding bind(@NonNull View rootView) {
    // The block is left only when the required view is missing.
    int id;
    missingId: {
      id = R.id.tv_text_hbicij;
      // A null result here means the id is not under rootView, which sends control past the block.
      TextView tvTextHbicij = ViewBindings.findChildViewById(rootView, id);
      if (tvTextHbicij == null) {
        break missingId;
      }

      // Reached only after the lookup succeeded; rootView must be a LinearLayout or the cast
      // fails.
      return new LxGvServicesSpaceSpkjkh7ActivityOrfllq16Binding((LinearLayout) rootView,
          tvTextHbicij);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
