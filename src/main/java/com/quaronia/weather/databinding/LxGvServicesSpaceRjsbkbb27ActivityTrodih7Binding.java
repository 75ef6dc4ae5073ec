/*
 * Binds a LinearLayout root and its one TextView from a single layout into final fields. Either
 * inflate overload inflates the layout and delegates to bind, which performs the one id lookup and
 * then either constructs the binding or throws.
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

public final class LxGvServicesSpaceRjsbkbb27ActivityTrodih7Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Set once by the private constructor, which only bind calls after confirming the view was
   * found.
   */
  @NonNull
  public final TextView tvTextDfcugm;

  private LxGvServicesSpaceRjsbkbb27ActivityTrodih7Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextDfcugm) {
    this.rootView = rootView;
    this.tvTextDfcugm = tvTextDfcugm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LxGvServicesSpaceRjsbkbb27ActivityTrodih7Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LxGvServicesSpaceRjsbkbb27ActivityTrodih7Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed even when not attaching, so the root gets layout parameters suited to
    // that container. addView then attaches it only when the caller asks.
    View root = inflater.inflate(R.layout.lx_gv_services_space_rjsbkbb27_activity_trodih7, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LxGvServicesSpaceRjsbkbb27ActivityTrodih7Binding bind(@NonNull View rootView) {
    int id;
    // The label gives a single exit for a missing child, which keeps the normal path a straight
    // return.
    missingId: {
      id = R.id.tv_text_dfcugm;
      TextView tvTextDfcugm = ViewBindings.findChildViewById(rootView, id);
      if (tvTextDfcugm == null) {
        break missingId;
      }

      return new LxGvServicesSpaceRjsbkbb27ActivityTrodih7Binding((LinearLayout) rootView,
          tvTextDfcugm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
