/*
 * Inflates or wraps the layout lx_gv_services_space_oyhoio14_activity_nrstot19 and holds its root
 * LinearLayout and its one TextView, tv_text_phlvdc. Each inflate overload passes the new view to
 * bind, which resolves the child by id and returns an immutable binding or throws.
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

public final class LxGvServicesSpaceOyhoio14ActivityNrstot19Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextPhlvdc;

  private LxGvServicesSpaceOyhoio14ActivityNrstot19Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextPhlvdc) {
    this.rootView = rootView;
    this.tvTextPhlvdc = tvTextPhlvdc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LxGvServicesSpaceOyhoio14ActivityNrstot19Binding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout parameters are not resolved against any container, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LxGvServicesSpaceOyhoio14ActivityNrstot19Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps attachment under the flag's control. A true
    // flag with a null parent fails in addView.
    View root = inflater.inflate(R.layout.lx_gv_services_space_oyhoio14_activity_nrstot19, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LxGvServicesSpaceOyhoio14ActivityNrstot19Binding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the return and reaches the throw, where id still names the
    // view that was not found.
    missingId: {
      id = R.id.tv_text_phlvdc;
      TextView tvTextPhlvdc = ViewBindings.findChildViewById(rootView, id);
      if (tvTextPhlvdc == null) {
        break missingId;
      }

      return new LxGvServicesSpaceOyhoio14ActivityNrstot19Binding((LinearLayout) rootView, tvTextPhlvdc);
    }
    // The exception text is the StringDecoder prefix joined to the full resource name of the
    // missing id.
    String missingId = StringDecoder.decode("", "").concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }
}
