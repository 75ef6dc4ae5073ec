/*
 * Binds a layout made of a LinearLayout root and one TextView, tvTextRuhntx. Callers get an
 * instance either from inflate, which builds the tree first, or from bind, when they already have
 * a view. The private constructor is reached only through bind, after the TextView has been found,
 * so both fields are always non-null.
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

public final class LxGvServicesSpaceSpkjkh7ActivityUrnbtt19Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextRuhntx;

  private LxGvServicesSpaceSpkjkh7ActivityUrnbtt19Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextRuhntx) {
    this.rootView = rootView;
    this.tvTextRuhntx = tvTextRuhntx;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LxGvServicesSpaceSpkjkh7ActivityUrnbtt19Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LxGvServicesSpaceSpkjkh7ActivityUrnbtt19Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only, with attach set to false. The view is added by
    // hand when attachToParent is true, which makes a non-null parent a precondition then.
    View root = inflater.inflate(R.layout.lx_gv_services_space_spkjkh7_activity_urnbtt19, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LxGvServicesSpaceSpkjkh7ActivityUrnbtt19Binding bind(@NonNull View rootView) {
    int id;
    // A null result from the lookup breaks out of this block, skipping the return, so only a
    // complete layout produces a binding.
    missingId: {
      id = R.id.tv_text_ruhntx;
      TextView tvTextRuhntx = ViewBindings.findChildViewById(rootView, id);
      if (tvTextRuhntx == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a different root type throws ClassCastException.
      return new LxGvServicesSpaceSpkjkh7ActivityUrnbtt19Binding((LinearLayout) rootView,
          tvTextRuhntx);
    }
    // The failure message joins the decoded prefix with the missing id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
