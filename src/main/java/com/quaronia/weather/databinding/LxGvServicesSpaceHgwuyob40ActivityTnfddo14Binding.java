/*
 * Connects layout lx_gv_services_space_hgwuyob40_activity_tnfddo14 to a typed object exposing its
 * root and the TextView tv_text_vtitgt. Inflation and binding of existing views both end in bind,
 * which finds the child once; if it is absent, the resource name of the id is appended to the
 * exception message, so every returned binding carries a non-null view.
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

public final class LxGvServicesSpaceHgwuyob40ActivityTnfddo14Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextVtitgt;

  private LxGvServicesSpaceHgwuyob40ActivityTnfddo14Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextVtitgt) {
    this.rootView = rootView;
    this.tvTextVtitgt = tvTextVtitgt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LxGvServicesSpaceHgwuyob40ActivityTnfddo14Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LxGvServicesSpaceHgwuyob40ActivityTnfddo14Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate yields the layout's root and not the parent; parent still
    // sets layout params, and attachment happens in the next step, which needs a non-null parent.
    View root = inflater.inflate(R.layout.lx_gv_services_space_hgwuyob40_activity_tnfddo14, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LxGvServicesSpaceHgwuyob40ActivityTnfddo14Binding bind(@NonNull View rootView) {
    int id;
    // Leaving the block means the view was not found.
    missingId: {
      id = R.id.tv_text_vtitgt;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // The root must be a LinearLayout; other view types fail at this cast.
      return new LxGvServicesSpaceHgwuyob40ActivityTnfddo14Binding((LinearLayout) rootView, tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
