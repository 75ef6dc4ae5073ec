/*
 * Provides typed access to a layout's LinearLayout root and its single TextView, which must exist.
 * Both inflate paths delegate to bind. bind searches the root for the TextView's id and either
 * constructs the instance or throws NullPointerException identifying the missing id by resource
 * name.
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

public final class LxGvServicesSpaceLqvkjp15ActivityJjriar17Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextVfnnkh;

  private LxGvServicesSpaceLqvkjp15ActivityJjriar17Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextVfnnkh) {
    this.rootView = rootView;
    this.tvTextVfnnkh = tvTextVfnnkh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LxGvServicesSpaceLqvkjp15ActivityJjriar17Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LxGvServicesSpaceLqvkjp15ActivityJjriar17Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false; the parent, if given, only sets layout params, and attaching is
    // done just below when requested.
    View root = inflater.inflate(R.layout.lx_gv_services_space_lqvkjp15_activity_jjriar17, parent, false);
    // Only valid with a non-null parent when the flag is true, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LxGvServicesSpaceLqvkjp15ActivityJjriar17Binding bind(@NonNull View rootView) {
    // Breaks out to the error below when the required view is missing.
    int id;
    missingId: {
      id = R.id.tv_text_vfnnkh;
      TextView tvTextVfnnkh = ViewBindings.findChildViewById(rootView, id);
      if (tvTextVfnnkh == null) {
        break missingId;
      }

      // The root has to be a LinearLayout, otherwise this cast throws ClassCastException.
      return new LxGvServicesSpaceLqvkjp15ActivityJjriar17Binding((LinearLayout) rootView,
          tvTextVfnnkh);
    }
    // Resolves the unfound id to a resource name. The message appends it to the text returned by
    // StringDecoder.decode.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
