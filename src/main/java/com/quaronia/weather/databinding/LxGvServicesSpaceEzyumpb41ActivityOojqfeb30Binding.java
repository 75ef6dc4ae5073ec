/*
 * Binds a layout with a LinearLayout root and one TextView child looked up by id. Both inflate
 * overloads pass the inflated root to bind, which returns a binding holding root and TextView or
 * throws when the child is absent; getRoot yields the view to display.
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

public final class LxGvServicesSpaceEzyumpb41ActivityOojqfeb30Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextUgpako;

  private LxGvServicesSpaceEzyumpb41ActivityOojqfeb30Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextUgpako) {
    this.rootView = rootView;
    this.tvTextUgpako = tvTextUgpako;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LxGvServicesSpaceEzyumpb41ActivityOojqfeb30Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LxGvServicesSpaceEzyumpb41ActivityOojqfeb30Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps parent only as the source of layout params, so the returned view is the
    // layout's own root, which bind needs.
    View root = inflater.inflate(R.layout.lx_gv_services_space_ezyumpb41_activity_oojqfeb30, parent, false);
    if (attachToParent) {
      // Callers passing true must also pass a non-null parent, or addView throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LxGvServicesSpaceEzyumpb41ActivityOojqfeb30Binding bind(@NonNull View rootView) {
    // Leaves the block when the view is absent and throws with its resource name.
    int id;
    missingId: {
      id = R.id.tv_text_ugpako;
      TextView tvTextUgpako = ViewBindings.findChildViewById(rootView, id);
      if (tvTextUgpako == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout and throws ClassCastException otherwise.
      return new LxGvServicesSpaceEzyumpb41ActivityOojqfeb30Binding((LinearLayout) rootView, tvTextUgpako);
    }
    // Runs only after a failed lookup and names the missing id in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
