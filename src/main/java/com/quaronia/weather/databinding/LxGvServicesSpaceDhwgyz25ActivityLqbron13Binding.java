/*
 * Binds one layout whose LinearLayout root contains one required TextView, and stores both. Both
 * inflate overloads inflate the resource and delegate to bind. bind alone calls the private
 * constructor after confirming the TextView exists, so bindings are always complete.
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

public final class LxGvServicesSpaceDhwgyz25ActivityLqbron13Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textView;

  private LxGvServicesSpaceDhwgyz25ActivityLqbron13Binding(@NonNull LinearLayout rootView,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LxGvServicesSpaceDhwgyz25ActivityLqbron13Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LxGvServicesSpaceDhwgyz25ActivityLqbron13Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters because attachToRoot is false. When requested,
    // addView attaches the root and needs a non-null parent.
    View root = inflater.inflate(R.layout.lx_gv_services_space_dhwgyz25_activity_lqbron13, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LxGvServicesSpaceDhwgyz25ActivityLqbron13Binding bind(@NonNull View rootView) {
    // Throws with the resource name when the required view is missing.
    int id;
    // This labeled block gives a single failure exit: break skips the return and lands on the
    // throw.
    missingId: {
      id = R.id.tv_text_nayohw;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // Assumes the inflated root is a LinearLayout; any other type throws ClassCastException.
      return new LxGvServicesSpaceDhwgyz25ActivityLqbron13Binding((LinearLayout) rootView, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
