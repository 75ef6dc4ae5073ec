/*
 * Wraps the view tree of one layout, a LinearLayout containing a required TextView. inflate
 * creates the tree, optionally attaches it by hand and passes it to bind; bind looks up the
 * TextView, builds the holder through the private constructor, and throws a NullPointerException
 * with the resource name if the view is absent.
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

public final class LxGvServicesSpacePtkrpmb38ActivityJmrpqfb31Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextKciqjz;

  private LxGvServicesSpacePtkrpmb38ActivityJmrpqfb31Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextKciqjz) {
    this.rootView = rootView;
    this.tvTextKciqjz = tvTextKciqjz;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LxGvServicesSpacePtkrpmb38ActivityJmrpqfb31Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LxGvServicesSpacePtkrpmb38ActivityJmrpqfb31Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lx_gv_services_space_ptkrpmb38_activity_jmrpqfb31, parent, false);
    // Adding the root after inflation means the parent must not be null when this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LxGvServicesSpacePtkrpmb38ActivityJmrpqfb31Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Recorded first so the throw below can name exactly this id.
      id = R.id.tv_text_kciqjz;
      TextView tvTextKciqjz = ViewBindings.findChildViewById(rootView, id);
      if (tvTextKciqjz == null) {
        break missingId;
      }

      // The cast assumes the root given to bind is a LinearLayout; any other type throws
      // ClassCastException.
      return new LxGvServicesSpacePtkrpmb38ActivityJmrpqfb31Binding((LinearLayout) rootView,
          tvTextKciqjz);
    }
    String missingId = StringDecoder.decode("", "").concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }
}
