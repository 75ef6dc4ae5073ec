/*
 * Holds a LinearLayout root inflated from one layout, together with the single TextView found
 * inside it. The one-argument inflate defers to the three-argument form, which inflates and
 * optionally attaches the root, then hands it to bind. bind resolves the TextView by id and
 * constructs the binding, or throws with the id's resource name when the view is absent.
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

public final class LxGvServicesSpaceSpkjkh7ActivityBdwhcx23Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextTjakpu;

  private LxGvServicesSpaceSpkjkh7ActivityBdwhcx23Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextTjakpu) {
    this.rootView = rootView;
    this.tvTextTjakpu = tvTextTjakpu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LxGvServicesSpaceSpkjkh7ActivityBdwhcx23Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LxGvServicesSpaceSpkjkh7ActivityBdwhcx23Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the inflater from attaching the root, while the parent still
    // supplies layout params. The manual addView then attaches it, which requires a parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.lx_gv_services_space_spkjkh7_activity_bdwhcx23, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LxGvServicesSpaceSpkjkh7ActivityBdwhcx23Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text_tjakpu;
      // A null result jumps out of the labeled block, skipping construction, and id still names
      // the view that was not found.
      TextView tvTextTjakpu = ViewBindings.findChildViewById(rootView, id);
      if (tvTextTjakpu == null) {
        break missingId;
      }

      return new LxGvServicesSpaceSpkjkh7ActivityBdwhcx23Binding((LinearLayout) rootView,
          tvTextTjakpu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
