/*
 * Wraps a LinearLayout-rooted layout and its single required TextView. Either inflate overload
 * inflates the layout and passes the root on to bind. bind locates the TextView by id and builds
 * the object, or throws NullPointerException whose message carries the missing id's resource name.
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

public final class LxGvServicesSpaceLqvkjp15ActivityJdmlhz25Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextZfttuc;

  private LxGvServicesSpaceLqvkjp15ActivityJdmlhz25Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextZfttuc) {
    this.rootView = rootView;
    this.tvTextZfttuc = tvTextZfttuc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LxGvServicesSpaceLqvkjp15ActivityJdmlhz25Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LxGvServicesSpaceLqvkjp15ActivityJdmlhz25Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater does not add the view. A given parent only supplies
    // layout params, and adding is done just below.
    View root = inflater.inflate(R.layout.lx_gv_services_space_lqvkjp15_activity_jdmlhz25, parent, false);
    // A true flag requires a non-null parent for this addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LxGvServicesSpaceLqvkjp15ActivityJdmlhz25Binding bind(@NonNull View rootView) {
    // Breaks out to the error below when the required view is missing.
    int id;
    missingId: {
      id = R.id.tv_text_zfttuc;
      TextView tvTextZfttuc = ViewBindings.findChildViewById(rootView, id);
      if (tvTextZfttuc == null) {
        break missingId;
      }

      // This cast throws ClassCastException unless the root is a LinearLayout.
      return new LxGvServicesSpaceLqvkjp15ActivityJdmlhz25Binding((LinearLayout) rootView,
          tvTextZfttuc);
    }
    // Converts the unfound id to its resource name. The message is that name appended to the
    // StringDecoder.decode result.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
