/*
 * Gives typed access to an inflated layout: a LinearLayout root holding the TextView tvTextTwlowh.
 * The inflate overloads pass their root to bind, which alone constructs instances through the
 * private constructor.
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

public final class LxGvServicesSpacePtkrpmb38ActivityCxuzyu20Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextTwlowh;

  private LxGvServicesSpacePtkrpmb38ActivityCxuzyu20Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextTwlowh) {
    this.rootView = rootView;
    this.tvTextTwlowh = tvTextTwlowh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LxGvServicesSpacePtkrpmb38ActivityCxuzyu20Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LxGvServicesSpacePtkrpmb38ActivityCxuzyu20Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given parent but false, so layout params come from parent without attaching;
    // the root is attached afterwards only on request.
    View root = inflater.inflate(R.layout.lx_gv_services_space_ptkrpmb38_activity_cxuzyu20, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LxGvServicesSpacePtkrpmb38ActivityCxuzyu20Binding bind(@NonNull View rootView) {
    int id;
    // If the lookup fails, control breaks out of this block to the error path, with id still
    // holding the id that was missing.
    missingId: {
      id = R.id.tv_text_twlowh;
      TextView tvTextTwlowh = ViewBindings.findChildViewById(rootView, id);
      if (tvTextTwlowh == null) {
        break missingId;
      }

      // A root of any type other than LinearLayout makes this cast throw ClassCastException.
      return new LxGvServicesSpacePtkrpmb38ActivityCxuzyu20Binding((LinearLayout) rootView,
          tvTextTwlowh);
    }
    // Resolves the missing id to its resource name; the exception message is the
    // StringDecoder.decode result followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "")
            .concat(missingId));
  }
}
