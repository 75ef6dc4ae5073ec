/*
 * Binds a layout whose root is a LinearLayout and whose one child of interest is a TextView.
 * Inflation ends in bind, which resolves the child by id and wraps root and child in a new
 * binding, throwing a NullPointerException that names the id when the child cannot be found.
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

public final class LxGvServicesSpaceUxvowy24ActivityXbblix23Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextNezfwt;

  private LxGvServicesSpaceUxvowy24ActivityXbblix23Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextNezfwt) {
    this.rootView = rootView;
    this.tvTextNezfwt = tvTextNezfwt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LxGvServicesSpaceUxvowy24ActivityXbblix23Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LxGvServicesSpaceUxvowy24ActivityXbblix23Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is given only so the root's layout params are resolved from it; attaching happens
    // below, not inside inflate.
    View root = inflater.inflate(R.layout.lx_gv_services_space_uxvowy24_activity_xbblix23, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LxGvServicesSpaceUxvowy24ActivityXbblix23Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before the lookup so that, if the block is left by break, the throw after it can
      // report this id.
      id = R.id.tv_text_nezfwt;
      TextView tvTextNezfwt = ViewBindings.findChildViewById(rootView, id);
      if (tvTextNezfwt == null) {
        break missingId;
      }

      return new LxGvServicesSpaceUxvowy24ActivityXbblix23Binding((LinearLayout) rootView,
          tvTextNezfwt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
