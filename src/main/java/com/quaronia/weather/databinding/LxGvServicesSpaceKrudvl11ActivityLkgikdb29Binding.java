/*
 * Wraps the lx_gv_services_space_krudvl11_activity_lkgikdb29 layout, keeping its LinearLayout root
 * and the TextView tv_text_nqoajh. Callers inflate through either inflate overload or pass an
 * existing tree to bind, which throws if the TextView is absent.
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

public final class LxGvServicesSpaceKrudvl11ActivityLkgikdb29Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextNqoajh;

  private LxGvServicesSpaceKrudvl11ActivityLkgikdb29Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextNqoajh) {
    this.rootView = rootView;
    this.tvTextNqoajh = tvTextNqoajh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LxGvServicesSpaceKrudvl11ActivityLkgikdb29Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LxGvServicesSpaceKrudvl11ActivityLkgikdb29Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself here. parent only shapes the layout parameters,
    // and addView below attaches the view when requested.
    View root = inflater.inflate(R.layout.lx_gv_services_space_krudvl11_activity_lkgikdb29, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LxGvServicesSpaceKrudvl11ActivityLkgikdb29Binding bind(@NonNull View rootView) {
    int id;
    // id is assigned inside the block so that after a break it still identifies the view whose
    // lookup failed.
    missingId: {
      id = R.id.tv_text_nqoajh;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The root must be a LinearLayout, because the cast is unchecked.
      return new LxGvServicesSpaceKrudvl11ActivityLkgikdb29Binding((LinearLayout) rootView, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns the numeric id into a readable resource name, and that name is
    // appended to the exception message.
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
