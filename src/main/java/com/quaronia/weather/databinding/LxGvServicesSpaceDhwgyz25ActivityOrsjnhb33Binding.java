/*
 * Gives typed access to a layout made of a LinearLayout root and one TextView. Callers inflate,
 * optionally attaching to a parent, or bind an existing view. Every route ends in bind, which
 * resolves the TextView by id under the root and constructs the binding from both views.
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

public final class LxGvServicesSpaceDhwgyz25ActivityOrsjnhb33Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextRdjutf;

  private LxGvServicesSpaceDhwgyz25ActivityOrsjnhb33Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextRdjutf) {
    this.rootView = rootView;
    this.tvTextRdjutf = tvTextRdjutf;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LxGvServicesSpaceDhwgyz25ActivityOrsjnhb33Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LxGvServicesSpaceDhwgyz25ActivityOrsjnhb33Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false here; when attachToParent is true the root is attached
    // afterwards by addView, so bind receives the inflated root itself rather than the parent.
    View root = inflater.inflate(R.layout.lx_gv_services_space_dhwgyz25_activity_orsjnhb33, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LxGvServicesSpaceDhwgyz25ActivityOrsjnhb33Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text_rdjutf;
      TextView tvTextRdjutf = ViewBindings.findChildViewById(rootView, id);
      if (tvTextRdjutf == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other view type makes this cast throw
      // ClassCastException.
      return new LxGvServicesSpaceDhwgyz25ActivityOrsjnhb33Binding((LinearLayout) rootView,
          tvTextRdjutf);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
