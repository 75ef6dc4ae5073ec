/*
 * Binds a layout made of a LinearLayout root and one TextView. Callers either inflate through the
 * overloads, which both end in bind, or pass an inflated view to bind directly. bind resolves the
 * TextView by id and fails with the missing view's resource name instead of returning a binding
 * with a null field.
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

public final class LxGvServicesSpaceZydaufb31ActivityYezqig6Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextYtoeoy;

  /**
   * The constructor is private and only bind calls it, after a successful lookup.
   */
  private LxGvServicesSpaceZydaufb31ActivityYezqig6Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextYtoeoy) {
    this.rootView = rootView;
    this.tvTextYtoeoy = tvTextYtoeoy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LxGvServicesSpaceZydaufb31ActivityYezqig6Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Passing no parent leaves the root's layout attributes unresolved and the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LxGvServicesSpaceZydaufb31ActivityYezqig6Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent for layout params but does not attach; attaching happens below,
    // and when attachToParent is true the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.lx_gv_services_space_zydaufb31_activity_yezqig6, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LxGvServicesSpaceZydaufb31ActivityYezqig6Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tv_text_ytoeoy;
      TextView tvTextYtoeoy = ViewBindings.findChildViewById(rootView, id);
      if (tvTextYtoeoy == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new LxGvServicesSpaceZydaufb31ActivityYezqig6Binding((LinearLayout) rootView,
          tvTextYtoeoy);
    }
    // Reached only after the break; id still names the lookup that failed, and getResourceName
    // turns it into the text at the end of the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "")
            .concat(missingId));
  }
}
