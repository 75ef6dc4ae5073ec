/*
 * Wraps the layout lx_gv_services_space_spidxeb30_activity_rkadou20 in typed fields. Either
 * inflate overload inflates it and calls bind on the root. bind checks that tv_text_wukmku is
 * present and builds an instance holding the LinearLayout root and that TextView.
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

public final class LxGvServicesSpaceSpidxeb30ActivityRkadou20Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextWukmku;

  private LxGvServicesSpaceSpidxeb30ActivityRkadou20Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextWukmku) {
    this.rootView = rootView;
    this.tvTextWukmku = tvTextWukmku;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LxGvServicesSpaceSpidxeb30ActivityRkadou20Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LxGvServicesSpaceSpidxeb30ActivityRkadou20Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that root is the layout's top view and not the parent.
    // addView then attaches it only on request, and that path needs parent to be non-null.
    View root = inflater.inflate(R.layout.lx_gv_services_space_spidxeb30_activity_rkadou20, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LxGvServicesSpaceSpidxeb30ActivityRkadou20Binding bind(@NonNull View rootView) {
    int id;
    // If tv_text_wukmku is absent, the break leaves this block before the return. The code below
    // then throws with the resource name of that id appended. The LinearLayout cast throws instead
    // if the root has another type.
    missingId: {
      TextView tvTextWukmku = ViewBindings.findChildViewById(rootView, R.id.tv_text_wukmku);
      if (tvTextWukmku == null) {
        id = R.id.tv_text_wukmku;
        break missingId;
      }

      return new LxGvServicesSpaceSpidxeb30ActivityRkadou20Binding((LinearLayout) rootView,
          tvTextWukmku);
    }
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(resourceName));
  }
}
