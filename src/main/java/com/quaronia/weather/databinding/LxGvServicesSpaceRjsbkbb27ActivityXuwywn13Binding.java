/*
 * Holds the views of one layout: a LinearLayout root and one TextView child found by id. All
 * creation passes through bind, so inflate only inflates and, on request, attaches to a parent
 * before handing the root to bind.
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

public final class LxGvServicesSpaceRjsbkbb27ActivityXuwywn13Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Guaranteed non-null, since the constructor runs only after the lookup in bind has succeeded.
   */
  @NonNull
  public final TextView tvTextIhmfyx;

  private LxGvServicesSpaceRjsbkbb27ActivityXuwywn13Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextIhmfyx) {
    this.rootView = rootView;
    this.tvTextIhmfyx = tvTextIhmfyx;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LxGvServicesSpaceRjsbkbb27ActivityXuwywn13Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LxGvServicesSpaceRjsbkbb27ActivityXuwywn13Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null or addView below throws.
    View root = inflater.inflate(R.layout.lx_gv_services_space_rjsbkbb27_activity_xuwywn13, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LxGvServicesSpaceRjsbkbb27ActivityXuwywn13Binding bind(@NonNull View rootView) {
    int id;
    // The labelled block acts as an early return on failure: break skips the constructor call and
    // lands on the exception path.
    missingId: {
      id = R.id.tv_text_ihmfyx;
      TextView tvTextIhmfyx = ViewBindings.findChildViewById(rootView, id);
      if (tvTextIhmfyx == null) {
        break missingId;
      }

      return new LxGvServicesSpaceRjsbkbb27ActivityXuwywn13Binding((LinearLayout) rootView,
          tvTextIhmfyx);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
