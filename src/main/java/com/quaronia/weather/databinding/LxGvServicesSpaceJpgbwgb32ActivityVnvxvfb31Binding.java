/*
 * Keeps a typed reference to a layout made of a LinearLayout root and one TextView child. The
 * inflate overloads send the inflated root to bind, which looks the child up by id and either
 * constructs the binding or throws. A view inflated by other code can be passed straight to bind.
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

public final class LxGvServicesSpaceJpgbwgb32ActivityVnvxvfb31Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextGifpha;

  private LxGvServicesSpaceJpgbwgb32ActivityVnvxvfb31Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextGifpha) {
    this.rootView = rootView;
    this.tvTextGifpha = tvTextGifpha;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LxGvServicesSpaceJpgbwgb32ActivityVnvxvfb31Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LxGvServicesSpaceJpgbwgb32ActivityVnvxvfb31Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false yields the layout root itself rather than the parent, while the
    // parent is still used to create layout params. The root goes into the parent by addView only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.lx_gv_services_space_jpgbwgb32_activity_vnvxvfb31, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LxGvServicesSpaceJpgbwgb32ActivityVnvxvfb31Binding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to the exception below.
    int id;
    missingId: {
      id = R.id.tv_text_gifpha;
      TextView tvTextGifpha = ViewBindings.findChildViewById(rootView, id);
      if (tvTextGifpha == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the given root is not a LinearLayout.
      return new LxGvServicesSpaceJpgbwgb32ActivityVnvxvfb31Binding((LinearLayout) rootView, tvTextGifpha);
    }
    // The exception message ends with the resource name of the id that had no view, naming the
    // absent child.
    String missingId = StringDecoder.decode("", "").concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }
}
