/*
 * Gives typed access to a layout made of a LinearLayout root and a single TextView field,
 * tvTextAxhuvz. Code either calls inflate, which turns the layout resource into views and passes
 * the root to bind, or calls bind on views it already has. bind succeeds only when a child with
 * the tv_text_axhuvz id exists under the root; otherwise it throws a NullPointerException ending
 * in that id's resource name.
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

public final class LxGvServicesSpaceAwunbb1ActivityBcjxhi8Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextAxhuvz;

  private LxGvServicesSpaceAwunbb1ActivityBcjxhi8Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextAxhuvz) {
    this.rootView = rootView;
    this.tvTextAxhuvz = tvTextAxhuvz;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LxGvServicesSpaceAwunbb1ActivityBcjxhi8Binding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and nothing is attached, so
    // the caller adds getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LxGvServicesSpaceAwunbb1ActivityBcjxhi8Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lx_gv_services_space_awunbb1_activity_bcjxhi8, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LxGvServicesSpaceAwunbb1ActivityBcjxhi8Binding bind(@NonNull View rootView) {
    // On a missing child view, falls through to report its resource name.
    int id;
    missingId: {
      id = R.id.tv_text_axhuvz;
      TextView tvTextAxhuvz = ViewBindings.findChildViewById(rootView, id);
      if (tvTextAxhuvz == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new LxGvServicesSpaceAwunbb1ActivityBcjxhi8Binding((LinearLayout) rootView,
          tvTextAxhuvz);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
