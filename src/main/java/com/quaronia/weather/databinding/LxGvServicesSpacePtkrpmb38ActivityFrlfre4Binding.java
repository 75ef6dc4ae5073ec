/*
 * Exposes the one TextView of a layout rooted at a LinearLayout. The inflate methods produce the
 * view tree, and bind checks it and stores both views in final fields, so a returned holder always
 * has its TextView set.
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

public final class LxGvServicesSpacePtkrpmb38ActivityFrlfre4Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextAjzgix;

  /**
   * Private so every instance comes from bind, which has already checked the child.
   */
  private LxGvServicesSpacePtkrpmb38ActivityFrlfre4Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextAjzgix) {
    this.rootView = rootView;
    this.tvTextAjzgix = tvTextAjzgix;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LxGvServicesSpacePtkrpmb38ActivityFrlfre4Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LxGvServicesSpacePtkrpmb38ActivityFrlfre4Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lx_gv_services_space_ptkrpmb38_activity_frlfre4, parent, false);
    // Attaching here rather than in inflate keeps the returned root the inflated view itself, not
    // the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LxGvServicesSpacePtkrpmb38ActivityFrlfre4Binding bind(@NonNull View rootView) {
    int id;
    // The labelled block gives a single exit for the failure case without nested ifs or a null
    // return.
    missingId: {
      id = R.id.tv_text_ajzgix;
      TextView tvTextAjzgix = ViewBindings.findChildViewById(rootView, id);
      if (tvTextAjzgix == null) {
        break missingId;
      }

      // If the view given to bind is not a LinearLayout, this cast throws ClassCastException.
      return new LxGvServicesSpacePtkrpmb38ActivityFrlfre4Binding((LinearLayout) rootView,
          tvTextAjzgix);
    }
    String missingId = StringDecoder.decode("", "").concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }
}
