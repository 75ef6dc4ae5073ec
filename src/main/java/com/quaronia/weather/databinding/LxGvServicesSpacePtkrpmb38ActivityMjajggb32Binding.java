/*
 * Holds the LinearLayout root of one layout together with its single TextView. Callers either
 * inflate through this class or bind a view tree they already have. In both cases bind does the id
 * lookup that decides whether a binding is returned or an exception naming the missing id is
 * thrown.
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

public final class LxGvServicesSpacePtkrpmb38ActivityMjajggb32Binding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, whose return type narrows ViewBinding's View to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextJpqrqz;

  private LxGvServicesSpacePtkrpmb38ActivityMjajggb32Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextJpqrqz) {
    this.rootView = rootView;
    this.tvTextJpqrqz = tvTextJpqrqz;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LxGvServicesSpacePtkrpmb38ActivityMjajggb32Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LxGvServicesSpacePtkrpmb38ActivityMjajggb32Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed even when not attaching, so the root's layout params match the
    // container type; the addView below performs the attach itself.
    View root = inflater.inflate(R.layout.lx_gv_services_space_ptkrpmb38_activity_mjajggb32, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LxGvServicesSpacePtkrpmb38ActivityMjajggb32Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and ends in the throw below.
    int id;
    missingId: {
      id = R.id.tv_text_jpqrqz;
      // findChildViewById returns null when no view under rootView carries this id, and that null
      // sends control to the throw.
      TextView tvTextJpqrqz = ViewBindings.findChildViewById(rootView, id);
      if (tvTextJpqrqz == null) {
        break missingId;
      }

      return new LxGvServicesSpacePtkrpmb38ActivityMjajggb32Binding((LinearLayout) rootView, tvTextJpqrqz);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception message ends with the resource name from the line above, so the log shows
    // which id was absent.
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
