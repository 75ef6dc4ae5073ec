/*
 * Gives typed access to an inflated layout whose root is a LinearLayout holding one required
 * TextView. Both inflate overloads inflate the layout and pass its root to bind, which looks the
 * TextView up by id and throws at once if it is absent.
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

public final class LxGvServicesSpaceRjsbkbb27ActivityEzqsxl11Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextYcnkwp;

  /**
   * Private, so instances come only from bind, after the child view has been found.
   */
  private LxGvServicesSpaceRjsbkbb27ActivityEzqsxl11Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextYcnkwp) {
    this.rootView = rootView;
    this.tvTextYcnkwp = tvTextYcnkwp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LxGvServicesSpaceRjsbkbb27ActivityEzqsxl11Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LxGvServicesSpaceRjsbkbb27ActivityEzqsxl11Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so that attaching happens only through the addView below; if
    // attachToParent is true, parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.lx_gv_services_space_rjsbkbb27_activity_ezqsxl11, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LxGvServicesSpaceRjsbkbb27ActivityEzqsxl11Binding bind(@NonNull View rootView) {
    // Leaves the block when the child view is missing.
    int id;
    missingId: {
      id = R.id.tv_text_ycnkwp;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new LxGvServicesSpaceRjsbkbb27ActivityEzqsxl11Binding((LinearLayout) rootView, text);
    }
    // Turns the numeric id into its resource name, so the exception message ends with the name of
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
