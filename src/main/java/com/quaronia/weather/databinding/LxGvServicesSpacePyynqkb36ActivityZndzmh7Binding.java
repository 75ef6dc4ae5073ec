/*
 * Wraps the layout lx_gv_services_space_pyynqkb36_activity_zndzmh7 in an object holding its
 * LinearLayout root and its single TextView. Control always runs from inflate into bind, so both
 * creation paths share one lookup of R.id.tv_text_iiusao. A layout without that view ends in a
 * NullPointerException whose message carries the resource name, rather than a binding with a null
 * field.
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

public final class LxGvServicesSpacePyynqkb36ActivityZndzmh7Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextIiusao;

  private LxGvServicesSpacePyynqkb36ActivityZndzmh7Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextIiusao) {
    this.rootView = rootView;
    this.tvTextIiusao = tvTextIiusao;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LxGvServicesSpacePyynqkb36ActivityZndzmh7Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LxGvServicesSpacePyynqkb36ActivityZndzmh7Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here, so the parent only supplies layout params for the root; attaching is
    // done below by addView, and only when asked.
    View root = inflater.inflate(R.layout.lx_gv_services_space_pyynqkb36_activity_zndzmh7, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly; a
    // null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LxGvServicesSpacePyynqkb36ActivityZndzmh7Binding bind(@NonNull View rootView) {
    // Breaks out to report the missing view by its resource name.
    int id;
    missingId: {
      id = R.id.tv_text_iiusao;
      TextView tvTextIiusao = ViewBindings.findChildViewById(rootView, id);
      if (tvTextIiusao == null) {
        break missingId;
      }

      return new LxGvServicesSpacePyynqkb36ActivityZndzmh7Binding((LinearLayout) rootView,
          tvTextIiusao);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
