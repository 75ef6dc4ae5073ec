/*
 * Maps an inflated layout onto two final fields, its root LinearLayout and one TextView. Every
 * instance is created through bind, whether called directly or through either inflate overload,
 * and bind is the only place where the required child is checked, so any mismatch with the layout
 * shows up there.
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

public final class LxGvServicesSpaceRjsbkbb27ActivityExkrqr17Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextPgfhre;

  private LxGvServicesSpaceRjsbkbb27ActivityExkrqr17Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextPgfhre) {
    this.rootView = rootView;
    this.tvTextPgfhre = tvTextPgfhre;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LxGvServicesSpaceRjsbkbb27ActivityExkrqr17Binding inflate(
      @NonNull LayoutInflater inflater) {
    // The shortest entry point; it produces a detached tree with the text view already resolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LxGvServicesSpaceRjsbkbb27ActivityExkrqr17Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lx_gv_services_space_rjsbkbb27_activity_exkrqr17, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LxGvServicesSpaceRjsbkbb27ActivityExkrqr17Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text_pgfhre;
      TextView tvTextPgfhre = ViewBindings.findChildViewById(rootView, id);
      if (tvTextPgfhre == null) {
        break missingId;
      }

      return new LxGvServicesSpaceRjsbkbb27ActivityExkrqr17Binding((LinearLayout) rootView,
          tvTextPgfhre);
    }
    // getResourceName gives the full package:type/entry name of the missing id, which is appended
    // to the decoder's output to form the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
