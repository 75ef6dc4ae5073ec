/*
 * Inflates or wraps a LinearLayout-rooted layout and exposes its one TextView as a final field.
 * The inflate overloads create the view tree and hand it to bind. bind finds the TextView by id,
 * then passes both views to the private constructor, or throws a NullPointerException naming the
 * id. Each instance therefore always refers to both views.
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

public final class LxGvServicesSpaceOowchab26ActivityEiokpu20Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextJrqgip;

  private LxGvServicesSpaceOowchab26ActivityEiokpu20Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextJrqgip) {
    this.rootView = rootView;
    this.tvTextJrqgip = tvTextJrqgip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LxGvServicesSpaceOowchab26ActivityEiokpu20Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LxGvServicesSpaceOowchab26ActivityEiokpu20Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view the layout root; addView below attaches
    // it only on request.
    View root = inflater.inflate(R.layout.lx_gv_services_space_oowchab26_activity_eiokpu20, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LxGvServicesSpaceOowchab26ActivityEiokpu20Binding bind(@NonNull View rootView) {
    // Breaks out to the exception below when the child view is missing.
    int id;
    missingId: {
      id = R.id.tv_text_jrqgip;
      TextView tvTextJrqgip = ViewBindings.findChildViewById(rootView, id);
      if (tvTextJrqgip == null) {
        break missingId;
      }

      // Reached only after a successful lookup, so the constructor never gets a null child.
      return new LxGvServicesSpaceOowchab26ActivityEiokpu20Binding((LinearLayout) rootView, tvTextJrqgip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
