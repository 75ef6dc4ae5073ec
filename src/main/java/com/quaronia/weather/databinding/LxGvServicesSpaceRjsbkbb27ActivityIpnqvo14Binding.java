/*
 * Holds typed references to a layout whose root is a LinearLayout and which contains one required
 * TextView. The two inflate overloads inflate the layout and then call bind, which looks up the
 * TextView by id and throws straight away when the lookup returns null.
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

public final class LxGvServicesSpaceRjsbkbb27ActivityIpnqvo14Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextCkwjdy;

  /**
   * Private so every instance is created by bind, after the TextView has been found.
   */
  private LxGvServicesSpaceRjsbkbb27ActivityIpnqvo14Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextCkwjdy) {
    this.rootView = rootView;
    this.tvTextCkwjdy = tvTextCkwjdy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LxGvServicesSpaceRjsbkbb27ActivityIpnqvo14Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LxGvServicesSpaceRjsbkbb27ActivityIpnqvo14Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, leaving attachment to the addView call below; with
    // attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.lx_gv_services_space_rjsbkbb27_activity_ipnqvo14, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LxGvServicesSpaceRjsbkbb27ActivityIpnqvo14Binding bind(@NonNull View rootView) {
    // Leaves the block when the child view is missing.
    int id;
    missingId: {
      id = R.id.tv_text_ckwjdy;
      TextView tvTextCkwjdy = ViewBindings.findChildViewById(rootView, id);
      if (tvTextCkwjdy == null) {
        break missingId;
      }

      // Throws ClassCastException when the root of the inflated layout is not a LinearLayout.
      return new LxGvServicesSpaceRjsbkbb27ActivityIpnqvo14Binding((LinearLayout) rootView, tvTextCkwjdy);
    }
    // Gets the resource name for the id so the thrown message ends with the name of the view that
    // was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
