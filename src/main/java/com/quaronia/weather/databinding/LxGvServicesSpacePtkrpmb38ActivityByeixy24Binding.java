/*
 * Gives typed access to an inflated layout whose LinearLayout root contains the TextView
 * tvTextTkypeg. Each inflate overload passes its root to bind, the sole caller of the private
 * constructor.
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

public final class LxGvServicesSpacePtkrpmb38ActivityByeixy24Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextTkypeg;

  private LxGvServicesSpacePtkrpmb38ActivityByeixy24Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextTkypeg) {
    this.rootView = rootView;
    this.tvTextTkypeg = tvTextTkypeg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LxGvServicesSpacePtkrpmb38ActivityByeixy24Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LxGvServicesSpacePtkrpmb38ActivityByeixy24Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent and false, so the root gets layout params from parent but is
    // attached only by the addView below, when requested.
    View root = inflater.inflate(R.layout.lx_gv_services_space_ptkrpmb38_activity_byeixy24, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LxGvServicesSpacePtkrpmb38ActivityByeixy24Binding bind(@NonNull View rootView) {
    int id;
    // On a failed lookup control breaks from this block to the error path, where id still
    // identifies the view that was not found.
    missingId: {
      id = R.id.tv_text_tkypeg;
      TextView tvTextTkypeg = ViewBindings.findChildViewById(rootView, id);
      if (tvTextTkypeg == null) {
        break missingId;
      }

      // If rootView is not a LinearLayout this cast throws ClassCastException.
      return new LxGvServicesSpacePtkrpmb38ActivityByeixy24Binding((LinearLayout) rootView,
          tvTextTkypeg);
    }
    // Maps id to its resource name, so the exception text, the StringDecoder.decode result
    // followed by that name, says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "")
            .concat(missingId));
  }
}
