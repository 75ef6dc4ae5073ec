/*
 * Wraps a layout of one LinearLayout and one TextView as a ViewBinding. inflate creates and
 * optionally attaches the tree, then delegates to bind. bind validates that the TextView exists
 * before calling the private constructor. getRoot and the public field then give direct access
 * without further lookups.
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

public final class LxGvServicesSpaceDhwgyz25ActivityAggdefb31Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextPygina;

  private LxGvServicesSpaceDhwgyz25ActivityAggdefb31Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextPygina) {
    this.rootView = rootView;
    this.tvTextPygina = tvTextPygina;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LxGvServicesSpaceDhwgyz25ActivityAggdefb31Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching. The caller must add getRoot to a container
    // before it is shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LxGvServicesSpaceDhwgyz25ActivityAggdefb31Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lx_gv_services_space_dhwgyz25_activity_aggdefb31, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LxGvServicesSpaceDhwgyz25ActivityAggdefb31Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The id is stored outside the lookup so the error path can name it.
      id = R.id.tv_text_pygina;
      TextView tvTextPygina = ViewBindings.findChildViewById(rootView, id);
      if (tvTextPygina == null) {
        break missingId;
      }

      // Reached only when the child was found. The root must also be a LinearLayout for this cast
      // to succeed.
      return new LxGvServicesSpaceDhwgyz25ActivityAggdefb31Binding((LinearLayout) rootView,
          tvTextPygina);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown message ends with the resource name of the missing view.
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
