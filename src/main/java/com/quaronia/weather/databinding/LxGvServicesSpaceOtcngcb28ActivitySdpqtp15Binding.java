/*
 * Gives typed access to a layout made of a LinearLayout root and one TextView. Whether a caller
 * inflates it or passes an existing root to bind, bind finds the TextView once and keeps both
 * views in final fields, so no later lookups are needed.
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

public final class LxGvServicesSpaceOtcngcb28ActivitySdpqtp15Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextOppmlk;

  private LxGvServicesSpaceOtcngcb28ActivitySdpqtp15Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextOppmlk) {
    this.rootView = rootView;
    this.tvTextOppmlk = tvTextOppmlk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LxGvServicesSpaceOtcngcb28ActivitySdpqtp15Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LxGvServicesSpaceOtcngcb28ActivitySdpqtp15Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attach stays false so the inflated view itself
    // comes back, and the manual addView below needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.lx_gv_services_space_otcngcb28_activity_sdpqtp15, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LxGvServicesSpaceOtcngcb28ActivitySdpqtp15Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text_oppmlk;
      TextView tvTextOppmlk = ViewBindings.findChildViewById(rootView, id);
      if (tvTextOppmlk == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayout for this cast to succeed.
      return new LxGvServicesSpaceOtcngcb28ActivitySdpqtp15Binding((LinearLayout) rootView,
          tvTextOppmlk);
    }
    // Runs only after a failed lookup; the id resolves to a full name like
    // com.quaronia.weather:id/tv_text_oppmlk, which ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
