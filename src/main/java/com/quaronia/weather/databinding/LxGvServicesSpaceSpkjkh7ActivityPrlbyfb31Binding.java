/*
 * Pairs a LinearLayout root with the one TextView its layout must contain, giving typed access to
 * both. Each inflate overload inflates and then calls bind, which finds the TextView by id and
 * builds the binding or throws when it is not there.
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

public final class LxGvServicesSpaceSpkjkh7ActivityPrlbyfb31Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextNoprsm;

  private LxGvServicesSpaceSpkjkh7ActivityPrlbyfb31Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextNoprsm) {
    this.rootView = rootView;
    this.tvTextNoprsm = tvTextNoprsm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LxGvServicesSpaceSpkjkh7ActivityPrlbyfb31Binding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and no parent layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LxGvServicesSpaceSpkjkh7ActivityPrlbyfb31Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lx_gv_services_space_spkjkh7_activity_prlbyfb31, parent, false);
    if (attachToParent) {
      // Adds the root by hand after inflating with false; parent must not be null on this path.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LxGvServicesSpaceSpkjkh7ActivityPrlbyfb31Binding bind(@NonNull View rootView) {
    // The block is left only when the required view is missing.
    int id;
    missingId: {
      id = R.id.tv_text_noprsm;
      TextView tvTextNoprsm = ViewBindings.findChildViewById(rootView, id);
      if (tvTextNoprsm == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; another root type throws ClassCastException.
      return new LxGvServicesSpaceSpkjkh7ActivityPrlbyfb31Binding((LinearLayout) rootView,
          tvTextNoprsm);
    }
    // getResourceName gives the package:type/entry name of the id for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
