/*
 * Wraps a layout with a LinearLayout root and one TextView in a typed holder. Inflation or an
 * existing root both lead to bind, which resolves the TextView a single time and stores it with
 * the root in final fields, throwing if the layout lacks it.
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

public final class LxGvServicesSpaceOtcngcb28ActivityTdpgki8Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextFchfoh;

  private LxGvServicesSpaceOtcngcb28ActivityTdpgki8Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextFchfoh) {
    this.rootView = rootView;
    this.tvTextFchfoh = tvTextFchfoh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LxGvServicesSpaceOtcngcb28ActivityTdpgki8Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LxGvServicesSpaceOtcngcb28ActivityTdpgki8Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params only; attach stays false so the result is the inflated
    // view, and the later addView fails if attachToParent is true with a null parent.
    View root = inflater.inflate(R.layout.lx_gv_services_space_otcngcb28_activity_tdpgki8, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LxGvServicesSpaceOtcngcb28ActivityTdpgki8Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text_fchfoh;
      TextView tvTextFchfoh = ViewBindings.findChildViewById(rootView, id);
      if (tvTextFchfoh == null) {
        break missingId;
      }

      // The cast holds only while the layout's root is a LinearLayout.
      return new LxGvServicesSpaceOtcngcb28ActivityTdpgki8Binding((LinearLayout) rootView,
          tvTextFchfoh);
    }
    // Only a failed lookup reaches this; the id resolves to a full name such as
    // com.quaronia.weather:id/tv_text_fchfoh, which names the missing view in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
