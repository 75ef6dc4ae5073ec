/*
 * Gives typed handles to one layout: a LinearLayout root and one TextView that must be present.
 * Calls flow from either inflate overload, which inflates the layout, into bind. bind resolves the
 * text view by id under the root and throws when it cannot be found, so each instance it returns
 * has both views non-null.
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

public final class LxGvServicesSpaceEzyumpb41ActivityEwdreab26Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextEtctbz;

  private LxGvServicesSpaceEzyumpb41ActivityEwdreab26Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextEtctbz) {
    this.rootView = rootView;
    this.tvTextEtctbz = tvTextEtctbz;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LxGvServicesSpaceEzyumpb41ActivityEwdreab26Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LxGvServicesSpaceEzyumpb41ActivityEwdreab26Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from attaching the view, while the parent still supplies
    // layout params. Attaching happens afterwards only if requested, and in that case parent must
    // not be null.
    View root = inflater.inflate(R.layout.lx_gv_services_space_ezyumpb41_activity_ewdreab26, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LxGvServicesSpaceEzyumpb41ActivityEwdreab26Binding bind(@NonNull View rootView) {
    TextView tvTextEtctbz = ViewBindings.findChildViewById(rootView, R.id.tv_text_etctbz);
    // On a missing view the thrown message names the id through its resource name.
    if (tvTextEtctbz == null) {
      throw new NullPointerException(StringDecoder.decode("", "")
                  .concat(rootView.getResources().getResourceName(R.id.tv_text_etctbz)));
    }
    // The cast to LinearLayout throws ClassCastException for any other root type.
    return new LxGvServicesSpaceEzyumpb41ActivityEwdreab26Binding((LinearLayout) rootView, tvTextEtctbz);
  }
}
