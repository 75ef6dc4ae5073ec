/*
 * Holds typed references for a layout of a LinearLayout root and one required TextView. inflate
 * makes the tree and hands it to bind, which fetches the child by id and builds the instance or
 * throws when it is missing.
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

public final class LxGvServicesSpaceJyqumt19ActivityVsbwng6Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextCbsfzd;

  private LxGvServicesSpaceJyqumt19ActivityVsbwng6Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextCbsfzd) {
    this.rootView = rootView;
    this.tvTextCbsfzd = tvTextCbsfzd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LxGvServicesSpaceJyqumt19ActivityVsbwng6Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LxGvServicesSpaceJyqumt19ActivityVsbwng6Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false leaves the attaching to the addView below, with parent used only for layout params;
    // attachToParent set to true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.lx_gv_services_space_jyqumt19_activity_vsbwng6, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LxGvServicesSpaceJyqumt19ActivityVsbwng6Binding bind(@NonNull View rootView) {
    int id;
    // When the child is not found, the break skips to the shared error path with id still set.
    missingId: {
      id = R.id.tv_text_cbsfzd;
      TextView tvTextCbsfzd = ViewBindings.findChildViewById(rootView, id);
      if (tvTextCbsfzd == null) {
        break missingId;
      }

      // A root view other than a LinearLayout makes this cast throw ClassCastException.
      return new LxGvServicesSpaceJyqumt19ActivityVsbwng6Binding((LinearLayout) rootView,
          tvTextCbsfzd);
    }
    // The id's resource name goes into the exception so the absent view can be identified.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(resourceName));
  }
}
