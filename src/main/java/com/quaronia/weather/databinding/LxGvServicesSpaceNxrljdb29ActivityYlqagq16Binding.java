/*
 * Provides typed access to layout lx_gv_services_space_nxrljdb29_activity_ylqagq16. Both inflate
 * overloads produce the view tree and delegate to bind. bind looks for one TextView by id and
 * returns a holder with it and the LinearLayout root, or throws when it is absent. The short
 * inflate has no parent and never attaches.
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

public final class LxGvServicesSpaceNxrljdb29ActivityYlqagq16Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextMrvxsv;

  private LxGvServicesSpaceNxrljdb29ActivityYlqagq16Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextMrvxsv) {
    this.rootView = rootView;
    this.tvTextMrvxsv = tvTextMrvxsv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LxGvServicesSpaceNxrljdb29ActivityYlqagq16Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LxGvServicesSpaceNxrljdb29ActivityYlqagq16Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lx_gv_services_space_nxrljdb29_activity_ylqagq16, parent, false);
    // The inflater is always asked not to attach; this addView does it instead and fails if parent
    // is null while attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LxGvServicesSpaceNxrljdb29ActivityYlqagq16Binding bind(@NonNull View rootView) {
    int id;
    // A null result breaks out of this labeled block, skipping the return so the method reaches
    // the throw.
    missingId: {
      id = R.id.tv_text_mrvxsv;
      TextView tvTextMrvxsv = ViewBindings.findChildViewById(rootView, id);
      if (tvTextMrvxsv == null) {
        break missingId;
      }

      // This cast only succeeds when the root is a LinearLayout, throwing ClassCastException for
      // other types.
      return new LxGvServicesSpaceNxrljdb29ActivityYlqagq16Binding((LinearLayout) rootView,
          tvTextMrvxsv);
    }
    // Resolving the id to its resource name lets the exception message say which view was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
