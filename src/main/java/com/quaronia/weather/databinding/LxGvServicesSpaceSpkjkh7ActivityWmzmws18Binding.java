/*
 * Gives typed access to a layout consisting of a LinearLayout root and one TextView, tvTextFbfxyz.
 * Both inflate overloads inflate the layout and call bind. bind finds the TextView by id and
 * passes it and the root to the private constructor. It throws when the TextView is missing, so an
 * instance never holds a null field.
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

public final class LxGvServicesSpaceSpkjkh7ActivityWmzmws18Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextFbfxyz;

  private LxGvServicesSpaceSpkjkh7ActivityWmzmws18Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextFbfxyz) {
    this.rootView = rootView;
    this.tvTextFbfxyz = tvTextFbfxyz;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LxGvServicesSpaceSpkjkh7ActivityWmzmws18Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LxGvServicesSpaceSpkjkh7ActivityWmzmws18Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here, so a non-null parent only provides the root's layout params. Attaching
    // happens just below when attachToParent is true, so parent must then be non-null.
    View root = inflater.inflate(R.layout.lx_gv_services_space_spkjkh7_activity_wmzmws18, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LxGvServicesSpaceSpkjkh7ActivityWmzmws18Binding bind(@NonNull View rootView) {
    int id;
    // The label lets a null lookup result break past the return straight to the throw.
    missingId: {
      id = R.id.tv_text_fbfxyz;
      TextView tvTextFbfxyz = ViewBindings.findChildViewById(rootView, id);
      if (tvTextFbfxyz == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root; another root type raises ClassCastException.
      return new LxGvServicesSpaceSpkjkh7ActivityWmzmws18Binding((LinearLayout) rootView,
          tvTextFbfxyz);
    }
    // getResourceName resolves the id to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
