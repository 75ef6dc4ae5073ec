/*
 * Wraps the LinearLayout root and single required TextView of one inflated layout in final fields.
 * Either inflate overload inflates the layout and passes the root to bind. bind finds the TextView
 * by id, building the binding when it exists and throwing NullPointerException when it is absent,
 * so each instance has non-null views.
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

public final class LxGvServicesSpaceLqvkjp15ActivityPekmfc2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextYquzos;

  private LxGvServicesSpaceLqvkjp15ActivityPekmfc2Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextYquzos) {
    this.rootView = rootView;
    this.tvTextYquzos = tvTextYquzos;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LxGvServicesSpaceLqvkjp15ActivityPekmfc2Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LxGvServicesSpaceLqvkjp15ActivityPekmfc2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root for bind while letting parent set layout
    // params; when attachToParent is true the root is added here, which needs a non-null parent.
    View root = inflater.inflate(R.layout.lx_gv_services_space_lqvkjp15_activity_pekmfc2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LxGvServicesSpaceLqvkjp15ActivityPekmfc2Binding bind(@NonNull View rootView) {
    int id;
    // A missing required view breaks out to the exception below.
    missingId: {
      id = R.id.tv_text_yquzos;
      TextView tvTextYquzos = ViewBindings.findChildViewById(rootView, id);
      if (tvTextYquzos == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root and throws ClassCastException otherwise.
      return new LxGvServicesSpaceLqvkjp15ActivityPekmfc2Binding((LinearLayout) rootView,
          tvTextYquzos);
    }
    // The numeric id is turned into its resource name so the exception message identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
