/*
 * Binds a layout whose root is a LinearLayout and which holds one required TextView, exposing both
 * as fields. The inflate overloads inflate the layout and then call bind on its root, and bind can
 * also be used alone on an already inflated tree. bind throws when the text view's id is not
 * found, so no instance exists with a null view.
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

public final class LxGvServicesSpaceEzyumpb41ActivityDxelch7Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextCezilb;

  private LxGvServicesSpaceEzyumpb41ActivityDxelch7Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextCezilb) {
    this.rootView = rootView;
    this.tvTextCezilb = tvTextCezilb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LxGvServicesSpaceEzyumpb41ActivityDxelch7Binding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build the root's layout params from, and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LxGvServicesSpaceEzyumpb41ActivityDxelch7Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. The parent only supplies layout params, and the explicit
    // addView below attaches when asked, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.lx_gv_services_space_ezyumpb41_activity_dxelch7, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LxGvServicesSpaceEzyumpb41ActivityDxelch7Binding bind(@NonNull View rootView) {
    TextView tvTextCezilb = ViewBindings.findChildViewById(rootView, R.id.tv_text_cezilb);
    // The message is a decoded prefix followed by the missing id's resource name.
    if (tvTextCezilb == null) {
      throw new NullPointerException(StringDecoder.decode("", "")
                  .concat(rootView.getResources().getResourceName(R.id.tv_text_cezilb)));
    }
    return new LxGvServicesSpaceEzyumpb41ActivityDxelch7Binding((LinearLayout) rootView, tvTextCezilb);
  }
}
