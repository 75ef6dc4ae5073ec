/*
 * Wraps an inflated layout with a LinearLayout root and exposes its one required TextView. The
 * inflate overloads delegate down to bind. bind searches the root for the TextView's id and
 * constructs the object, or throws NullPointerException with the missing id's resource name.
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

public final class LxGvServicesSpaceLqvkjp15ActivityEmnwhy24Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextPpongl;

  private LxGvServicesSpaceLqvkjp15ActivityEmnwhy24Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextPpongl) {
    this.rootView = rootView;
    this.tvTextPpongl = tvTextPpongl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LxGvServicesSpaceLqvkjp15ActivityEmnwhy24Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LxGvServicesSpaceLqvkjp15ActivityEmnwhy24Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching. The parent, if given, only provides layout params, and attaching
    // is left to the step below.
    View root = inflater.inflate(R.layout.lx_gv_services_space_lqvkjp15_activity_emnwhy24, parent, false);
    // Requires a non-null parent whenever the flag is true, as addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LxGvServicesSpaceLqvkjp15ActivityEmnwhy24Binding bind(@NonNull View rootView) {
    // Breaks out to the error below when the required view is missing.
    int id;
    missingId: {
      id = R.id.tv_text_ppongl;
      TextView tvTextPpongl = ViewBindings.findChildViewById(rootView, id);
      if (tvTextPpongl == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new LxGvServicesSpaceLqvkjp15ActivityEmnwhy24Binding((LinearLayout) rootView,
          tvTextPpongl);
    }
    // Looks up the resource name of the id that failed. The thrown message appends it to the
    // result of StringDecoder.decode.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
