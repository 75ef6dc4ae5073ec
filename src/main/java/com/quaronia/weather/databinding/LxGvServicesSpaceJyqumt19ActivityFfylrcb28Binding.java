/*
 * Binds one inflated layout, whose root is a LinearLayout, to its single TextView child. Each
 * inflate overload builds the tree and calls bind. bind returns a binding only when tv_text_otfdxa
 * is found beneath the root, which keeps both fields non-null.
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

public final class LxGvServicesSpaceJyqumt19ActivityFfylrcb28Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextOtfdxa;

  private LxGvServicesSpaceJyqumt19ActivityFfylrcb28Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextOtfdxa) {
    this.rootView = rootView;
    this.tvTextOtfdxa = tvTextOtfdxa;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LxGvServicesSpaceJyqumt19ActivityFfylrcb28Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LxGvServicesSpaceJyqumt19ActivityFfylrcb28Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given with false so its layout parameters apply without the inflater
    // attaching. Attachment is done on the next lines and then needs a non-null parent.
    View root = inflater.inflate(R.layout.lx_gv_services_space_jyqumt19_activity_ffylrcb28, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LxGvServicesSpaceJyqumt19ActivityFfylrcb28Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text_otfdxa;
      TextView tvTextOtfdxa = ViewBindings.findChildViewById(rootView, id);
      if (tvTextOtfdxa == null) {
        // Breaking the labelled block on a null child skips construction and goes to the throw.
        break missingId;
      }

      return new LxGvServicesSpaceJyqumt19ActivityFfylrcb28Binding((LinearLayout) rootView,
          tvTextOtfdxa);
    }
    // The thrown message ends with the resource name of the id that was looked up.
    String missingId = StringDecoder.decode("", "").concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }
}
