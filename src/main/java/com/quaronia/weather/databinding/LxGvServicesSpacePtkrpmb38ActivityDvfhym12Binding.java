/*
 * Creates or wraps the view tree of a single layout and exposes its one TextView. The
 * three-argument inflate inflates without attaching, optionally adds the root to the parent, then
 * hands it to bind, which resolves the child and builds the holder.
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

public final class LxGvServicesSpacePtkrpmb38ActivityDvfhym12Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Never null once constructed, since bind throws instead of building a holder without it.
   */
  @NonNull
  public final TextView tvTextCocipk;

  private LxGvServicesSpacePtkrpmb38ActivityDvfhym12Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextCocipk) {
    this.rootView = rootView;
    this.tvTextCocipk = tvTextCocipk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LxGvServicesSpacePtkrpmb38ActivityDvfhym12Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LxGvServicesSpacePtkrpmb38ActivityDvfhym12Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lx_gv_services_space_ptkrpmb38_activity_dvfhym12, parent, false);
    // Only when attachToParent is true is parent touched, so a null parent is fine otherwise.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LxGvServicesSpacePtkrpmb38ActivityDvfhym12Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The id is stored before the lookup so the error path after the block can report it.
      id = R.id.tv_text_cocipk;
      TextView tvTextCocipk = ViewBindings.findChildViewById(rootView, id);
      if (tvTextCocipk == null) {
        break missingId;
      }

      return new LxGvServicesSpacePtkrpmb38ActivityDvfhym12Binding((LinearLayout) rootView,
          tvTextCocipk);
    }
    // getResourceName turns the int id into a readable name for the exception message.
    String missingId = StringDecoder.decode("", "").concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }
}
