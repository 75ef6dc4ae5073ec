/*
 * Binds one layout whose root is a LinearLayout holding a required TextView. Callers either
 * inflate it here or pass an existing root to bind. Both paths run the same id lookup, and a
 * missing child raises an exception instead of yielding a binding with a null field.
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

public final class LxGvServicesSpaceZnnrkd3ActivityHnnknl11Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextKqumol;

  private LxGvServicesSpaceZnnrkd3ActivityHnnknl11Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextKqumol) {
    this.rootView = rootView;
    this.tvTextKqumol = tvTextKqumol;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LxGvServicesSpaceZnnrkd3ActivityHnnknl11Binding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the root is inflated detached and without layout parameters from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LxGvServicesSpaceZnnrkd3ActivityHnnknl11Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lx_gv_services_space_znnrkd3_activity_hnnknl11, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LxGvServicesSpaceZnnrkd3ActivityHnnknl11Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text_kqumol;
      TextView tvTextKqumol = ViewBindings.findChildViewById(rootView, id);
      // A null lookup means the layout lacks this id; breaking out of the labelled block skips the
      // constructor.
      if (tvTextKqumol == null) {
        break missingId;
      }

      return new LxGvServicesSpaceZnnrkd3ActivityHnnknl11Binding((LinearLayout) rootView, tvTextKqumol);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception carries the resource name of the id that was not found, appended after the
    // result of StringDecoder.decode.
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
