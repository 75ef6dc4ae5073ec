/*
 * Inflates a layout whose root is a LinearLayout and holds its one required TextView child. Both
 * inflate overloads end in bind. bind finds the child by id under the root and passes it to the
 * private constructor, or throws NullPointerException when the child is absent.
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

public final class LxGvServicesSpaceKrudvl11ActivityZkclgm12Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextOwbnmp;

  private LxGvServicesSpaceKrudvl11ActivityZkclgm12Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextOwbnmp) {
    this.rootView = rootView;
    this.tvTextOwbnmp = tvTextOwbnmp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LxGvServicesSpaceKrudvl11ActivityZkclgm12Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LxGvServicesSpaceKrudvl11ActivityZkclgm12Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done below, and only when the flag
    // asks for it.
    View root = inflater.inflate(R.layout.lx_gv_services_space_krudvl11_activity_zkclgm12, parent, false);
    // A true flag needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LxGvServicesSpaceKrudvl11ActivityZkclgm12Binding bind(@NonNull View rootView) {
    // Breaks out to the error below when the required view is missing.
    int id;
    missingId: {
      id = R.id.tv_text_owbnmp;
      TextView tvTextOwbnmp = ViewBindings.findChildViewById(rootView, id);
      if (tvTextOwbnmp == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new LxGvServicesSpaceKrudvl11ActivityZkclgm12Binding((LinearLayout) rootView,
          tvTextOwbnmp);
    }
    // Resolves the numeric id to its resource name so the error names the missing view. The
    // message is that name placed after the text from StringDecoder.decode.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
