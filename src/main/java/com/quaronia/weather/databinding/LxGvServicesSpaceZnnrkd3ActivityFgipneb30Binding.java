/*
 * Binds a layout made of a LinearLayout root and one TextView. inflate turns the layout resource
 * into views and passes the root to bind, which can also be called on a view inflated elsewhere.
 * bind finds the TextView by id and throws if it is missing, so a returned binding never holds a
 * null view.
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

public final class LxGvServicesSpaceZnnrkd3ActivityFgipneb30Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextEfgiln;

  private LxGvServicesSpaceZnnrkd3ActivityFgipneb30Binding(@NonNull LinearLayout rootView,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.tvTextEfgiln = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LxGvServicesSpaceZnnrkd3ActivityFgipneb30Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LxGvServicesSpaceZnnrkd3ActivityFgipneb30Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned view the layout root that bind needs; the root joins the parent
    // only when asked.
    View root = inflater.inflate(R.layout.lx_gv_services_space_znnrkd3_activity_fgipneb30, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LxGvServicesSpaceZnnrkd3ActivityFgipneb30Binding bind(@NonNull View rootView) {
    int id;
    // Leaves the block when the view is missing, falling through to the error below.
    missingId: {
      id = R.id.tv_text_efgiln;
      // A null result means no view under the root has this id.
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, otherwise ClassCastException.
      return new LxGvServicesSpaceZnnrkd3ActivityFgipneb30Binding((LinearLayout) rootView, textView);
    }
    // The id is turned into its full resource name so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
