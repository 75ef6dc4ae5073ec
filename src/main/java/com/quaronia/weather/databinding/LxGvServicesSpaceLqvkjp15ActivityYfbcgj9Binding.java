/*
 * Gives typed access to a layout whose LinearLayout root contains one TextView. inflate produces
 * the view tree, optionally attaches it, and calls bind. bind resolves the TextView by id and
 * returns the binding. When the TextView is absent, bind throws NullPointerException with the id's
 * resource name.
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

public final class LxGvServicesSpaceLqvkjp15ActivityYfbcgj9Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextDtvhbn;

  private LxGvServicesSpaceLqvkjp15ActivityYfbcgj9Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextDtvhbn) {
    this.rootView = rootView;
    this.tvTextDtvhbn = tvTextDtvhbn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LxGvServicesSpaceLqvkjp15ActivityYfbcgj9Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LxGvServicesSpaceLqvkjp15ActivityYfbcgj9Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params during inflation, but the view is not attached until
    // addView below. That call needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.lx_gv_services_space_lqvkjp15_activity_yfbcgj9, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LxGvServicesSpaceLqvkjp15ActivityYfbcgj9Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text_dtvhbn;
      TextView tvTextDtvhbn = ViewBindings.findChildViewById(rootView, id);
      if (tvTextDtvhbn == null) {
        // This break jumps over the return to the throw that follows the labeled block.
        break missingId;
      }

      // Any root that is not a LinearLayout throws ClassCastException at this cast.
      return new LxGvServicesSpaceLqvkjp15ActivityYfbcgj9Binding((LinearLayout) rootView,
          tvTextDtvhbn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "") + missingId);
  }
}
