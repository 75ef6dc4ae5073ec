/*
 * Gives typed, unchanging access to one layout: a LinearLayout root and a TextView found inside it
 * by id. Both inflate overloads inflate the layout and hand its root to bind, which can also be
 * called on any view inflated elsewhere. bind throws as soon as the child cannot be found, so
 * every binding it returns holds both views.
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

public final class LxGvServicesSpaceZcfbpq16ActivityItbslhb33Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Assigned once from the id lookup in bind, never null after construction.
   */
  @NonNull
  public final TextView tvTextGidypk;

  private LxGvServicesSpaceZcfbpq16ActivityItbslhb33Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextGidypk) {
    this.rootView = rootView;
    this.tvTextGidypk = tvTextGidypk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LxGvServicesSpaceZcfbpq16ActivityItbslhb33Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates detached: no parent is given and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LxGvServicesSpaceZcfbpq16ActivityItbslhb33Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with attach set to false so the returned view is the layout root rather
    // than parent; attaching is done by addView only when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.lx_gv_services_space_zcfbpq16_activity_itbslhb33, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LxGvServicesSpaceZcfbpq16ActivityItbslhb33Binding bind(@NonNull View rootView) {
    // Leaves the block when the view is missing and falls through to the error below.
    int id;
    missingId: {
      id = R.id.tv_text_gidypk;
      TextView tvTextGidypk = ViewBindings.findChildViewById(rootView, id);
      if (tvTextGidypk == null) {
        break missingId;
      }

      // If the layout's root is not a LinearLayout this cast throws ClassCastException.
      return new LxGvServicesSpaceZcfbpq16ActivityItbslhb33Binding((LinearLayout) rootView, tvTextGidypk);
    }
    String missingId = StringDecoder.decode("", "");
    // The message carries the full name of the id that was not found, such as
    // com.quaronia.weather:id/tv_text_gidypk, after the decoded prefix.
    throw new NullPointerException(missingId.concat(rootView.getResources().getResourceName(id)));
  }
}
