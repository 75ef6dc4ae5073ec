/*
 * Gives typed access to an inflated layout whose root is a LinearLayout holding one required
 * TextView. Both inflate overloads pass the new view tree to bind. bind finds the TextView by id
 * and either builds the binding or throws a NullPointerException naming the missing id.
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

public final class LxGvServicesSpaceYmwsix23ActivityVlxozh7Binding implements ViewBinding {
  /**
   * Exposed only through getRoot. bind casts its argument to LinearLayout, so any other root type
   * fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextGkdsvw;

  private LxGvServicesSpaceYmwsix23ActivityVlxozh7Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextGkdsvw) {
    this.rootView = rootView;
    this.tvTextGkdsvw = tvTextGkdsvw;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LxGvServicesSpaceYmwsix23ActivityVlxozh7Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LxGvServicesSpaceYmwsix23ActivityVlxozh7Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here and the view is added afterwards, so bind receives the layout
    // root. If attachToParent is true and parent is null, the call fails at addView.
    View root = inflater.inflate(R.layout.lx_gv_services_space_ymwsix23_activity_vlxozh7, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LxGvServicesSpaceYmwsix23ActivityVlxozh7Binding bind(@NonNull View rootView) {
    // Leaves the block when the view is missing and throws below.
    int id;
    missingId: {
      id = R.id.tv_text_gkdsvw;
      TextView tvTextGkdsvw = ViewBindings.findChildViewById(rootView, id);
      if (tvTextGkdsvw == null) {
        break missingId;
      }

      return new LxGvServicesSpaceYmwsix23ActivityVlxozh7Binding((LinearLayout) rootView,
          tvTextGkdsvw);
    }
    // Joins a prefix from StringDecoder.decode with the resource name of R.id.tv_text_gkdsvw, the
    // id that was not found.
    String missingId = StringDecoder.decode("", "").concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }
}
