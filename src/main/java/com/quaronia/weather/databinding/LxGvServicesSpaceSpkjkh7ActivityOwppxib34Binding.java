/*
 * Turns one inflated layout into an object holding its LinearLayout root and single TextView.
 * Whichever inflate overload is used, bind does the lookup and is the only path that constructs an
 * instance, throwing when the TextView is absent.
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

public final class LxGvServicesSpaceSpkjkh7ActivityOwppxib34Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Guaranteed non-null because bind checks it before construction.
   */
  @NonNull
  public final TextView tvTextYlgkcr;

  private LxGvServicesSpaceSpkjkh7ActivityOwppxib34Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextYlgkcr) {
    this.rootView = rootView;
    this.tvTextYlgkcr = tvTextYlgkcr;
  }

  /**
   * Returns the same view bind received, already cast to LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LxGvServicesSpaceSpkjkh7ActivityOwppxib34Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LxGvServicesSpaceSpkjkh7ActivityOwppxib34Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is consulted for layout params only; attachment is left to the check below.
    View root = inflater.inflate(R.layout.lx_gv_services_space_spkjkh7_activity_owppxib34, parent, false);
    // When true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LxGvServicesSpaceSpkjkh7ActivityOwppxib34Binding bind(@NonNull View rootView) {
    // The block is left only when the required view is missing.
    int id;
    missingId: {
      id = R.id.tv_text_ylgkcr;
      TextView tvTextYlgkcr = ViewBindings.findChildViewById(rootView, id);
      if (tvTextYlgkcr == null) {
        break missingId;
      }

      return new LxGvServicesSpaceSpkjkh7ActivityOwppxib34Binding((LinearLayout) rootView,
          tvTextYlgkcr);
    }
    // Converts the failed id into its resource name so the error names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
