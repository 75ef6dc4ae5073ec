/*
 * Gives typed access to layout lx_gv_services_space_nxrljdb29_activity_szoegt19. Each inflate
 * overload funnels into bind, which finds the single TextView by id. bind then returns a holder of
 * that view and the LinearLayout root, or throws when the id is absent. The short inflate overload
 * uses no parent and never attaches.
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

public final class LxGvServicesSpaceNxrljdb29ActivitySzoegt19Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextLdphrb;

  private LxGvServicesSpaceNxrljdb29ActivitySzoegt19Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextLdphrb) {
    this.rootView = rootView;
    this.tvTextLdphrb = tvTextLdphrb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LxGvServicesSpaceNxrljdb29ActivitySzoegt19Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LxGvServicesSpaceNxrljdb29ActivitySzoegt19Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lx_gv_services_space_nxrljdb29_activity_szoegt19, parent, false);
    // Inflation never attaches by itself; attaching happens only through addView here, which needs
    // a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LxGvServicesSpaceNxrljdb29ActivitySzoegt19Binding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block skips the constructor and lands on the throw, which is
    // the only path taken when the lookup returns null.
    missingId: {
      id = R.id.tv_text_ldphrb;
      TextView tvTextLdphrb = ViewBindings.findChildViewById(rootView, id);
      if (tvTextLdphrb == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout, otherwise ClassCastException is
      // thrown.
      return new LxGvServicesSpaceNxrljdb29ActivitySzoegt19Binding((LinearLayout) rootView,
          tvTextLdphrb);
    }
    // The resource name of the id that was not found becomes the end of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
