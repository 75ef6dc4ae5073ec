/*
 * Inflates a layout rooted in a LinearLayout that holds one TextView, and keeps both views in
 * final fields. Both inflate overloads pass the new root to bind. bind searches inside the root
 * for the TextView id. When the TextView is found, bind builds the holder with the private
 * constructor; when it is absent, bind throws a NullPointerException naming the missing id.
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

public final class LxGvServicesSpaceOowchab26ActivityFabzdib34Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind checks this view for null before construction, so it is always set.
   */
  @NonNull
  public final TextView tvTextVcskvb;

  private LxGvServicesSpaceOowchab26ActivityFabzdib34Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextVcskvb) {
    this.rootView = rootView;
    this.tvTextVcskvb = tvTextVcskvb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LxGvServicesSpaceOowchab26ActivityFabzdib34Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LxGvServicesSpaceOowchab26ActivityFabzdib34Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, inflate returns the layout root rather than the parent, and bind needs
    // that root.
    View root = inflater.inflate(R.layout.lx_gv_services_space_oowchab26_activity_fabzdib34, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LxGvServicesSpaceOowchab26ActivityFabzdib34Binding bind(@NonNull View rootView) {
    // Breaks out to the exception below when the child view is missing.
    int id;
    missingId: {
      // id stays declared outside the block so the throw below can still read it.
      id = R.id.tv_text_vcskvb;
      TextView tvTextVcskvb = ViewBindings.findChildViewById(rootView, id);
      if (tvTextVcskvb == null) {
        break missingId;
      }

      return new LxGvServicesSpaceOowchab26ActivityFabzdib34Binding((LinearLayout) rootView, tvTextVcskvb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
