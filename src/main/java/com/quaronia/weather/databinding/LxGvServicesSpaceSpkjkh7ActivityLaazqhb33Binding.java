/*
 * Gives typed access to a layout whose root is a LinearLayout holding one TextView that must be
 * present. Calls flow from either inflate overload into bind, which searches the root for the
 * TextView's id and constructs the holder, or throws naming the id when the search finds nothing.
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

public final class LxGvServicesSpaceSpkjkh7ActivityLaazqhb33Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextDbjhck;

  private LxGvServicesSpaceSpkjkh7ActivityLaazqhb33Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextDbjhck) {
    this.rootView = rootView;
    this.tvTextDbjhck = tvTextDbjhck;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LxGvServicesSpaceSpkjkh7ActivityLaazqhb33Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LxGvServicesSpaceSpkjkh7ActivityLaazqhb33Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the root pick up the parent's layout
    // params; it is added to the parent only if attachToParent is true.
    View root = inflater.inflate(R.layout.lx_gv_services_space_spkjkh7_activity_laazqhb33, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LxGvServicesSpaceSpkjkh7ActivityLaazqhb33Binding bind(@NonNull View rootView) {
    // Leaves the block and throws below when the required view is missing.
    int id;
    missingId: {
      id = R.id.tv_text_dbjhck;
      TextView tvTextDbjhck = ViewBindings.findChildViewById(rootView, id);
      if (tvTextDbjhck == null) {
        break missingId;
      }

      // Only a LinearLayout root passes this cast; any other root type throws ClassCastException.
      return new LxGvServicesSpaceSpkjkh7ActivityLaazqhb33Binding((LinearLayout) rootView,
          tvTextDbjhck);
    }
    // The message consists of a decoded prefix and the resource name of the id that was not found.
    String missingId = StringDecoder.decode("", "").concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }
}
