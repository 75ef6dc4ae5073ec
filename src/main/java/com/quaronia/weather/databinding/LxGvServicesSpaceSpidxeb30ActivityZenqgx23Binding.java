/*
 * Maps the layout lx_gv_services_space_spidxeb30_activity_zenqgx23 onto a typed binding. Both
 * inflate overloads inflate it and pass the root to bind. bind looks up tv_text_nuqkrr and returns
 * an instance whose final fields keep that view and the LinearLayout root.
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

public final class LxGvServicesSpaceSpidxeb30ActivityZenqgx23Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextNuqkrr;

  private LxGvServicesSpaceSpidxeb30ActivityZenqgx23Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextNuqkrr) {
    this.rootView = rootView;
    this.tvTextNuqkrr = tvTextNuqkrr;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LxGvServicesSpaceSpidxeb30ActivityZenqgx23Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LxGvServicesSpaceSpidxeb30ActivityZenqgx23Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, root is the layout's own top view and not parent, so bind searches the
    // right tree. Attaching is handled by the addView below, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.lx_gv_services_space_spidxeb30_activity_zenqgx23, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LxGvServicesSpaceSpidxeb30ActivityZenqgx23Binding bind(@NonNull View rootView) {
    int id;
    // On a failed lookup, the break leaves this labeled block before the return. The throw then
    // appends the missing id's resource name to its message. A root that is not a LinearLayout
    // fails at the cast.
    missingId: {
      TextView tvTextNuqkrr = ViewBindings.findChildViewById(rootView, R.id.tv_text_nuqkrr);
      if (tvTextNuqkrr == null) {
        id = R.id.tv_text_nuqkrr;
        break missingId;
      }

      return new LxGvServicesSpaceSpidxeb30ActivityZenqgx23Binding((LinearLayout) rootView,
          tvTextNuqkrr);
    }
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(resourceName));
  }
}
