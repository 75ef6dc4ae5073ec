/*
 * Exposes the layout lx_gv_services_space_pyynqkb36_activity_zogfkfb31 through a final binding
 * object with one public TextView field. Both inflate paths end in bind, which looks up
 * R.id.tv_text_vsxzgj under the root and returns the wrapped pair. When the lookup fails, the id
 * is turned into its resource name for the message of a thrown NullPointerException.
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

public final class LxGvServicesSpacePyynqkb36ActivityZogfkfb31Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Set once by the private constructor from bind's lookup, so it is never null after a binding is
   * returned.
   */
  @NonNull
  public final TextView tvTextVsxzgj;

  private LxGvServicesSpacePyynqkb36ActivityZogfkfb31Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextVsxzgj) {
    this.rootView = rootView;
    this.tvTextVsxzgj = tvTextVsxzgj;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LxGvServicesSpacePyynqkb36ActivityZogfkfb31Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LxGvServicesSpacePyynqkb36ActivityZogfkfb31Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lx_gv_services_space_pyynqkb36_activity_zogfkfb31, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LxGvServicesSpacePyynqkb36ActivityZogfkfb31Binding bind(@NonNull View rootView) {
    // Breaks out to report the missing view by its resource name.
    int id;
    missingId: {
      id = R.id.tv_text_vsxzgj;
      TextView tvTextVsxzgj = ViewBindings.findChildViewById(rootView, id);
      if (tvTextVsxzgj == null) {
        break missingId;
      }

      return new LxGvServicesSpacePyynqkb36ActivityZogfkfb31Binding((LinearLayout) rootView,
          tvTextVsxzgj);
    }
    // Converts the int id into package:type/entry form, ending in id/tv_text_vsxzgj; if the id has
    // no name, this throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
