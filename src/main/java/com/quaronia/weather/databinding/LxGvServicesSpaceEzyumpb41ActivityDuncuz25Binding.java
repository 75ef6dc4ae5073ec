/*
 * Gives typed access to one layout made of a LinearLayout root and one required TextView. Both
 * inflate overloads inflate the layout and hand its root to bind. bind looks up the text view by
 * id and throws if it is absent, so every instance it builds holds non-null views.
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

public final class LxGvServicesSpaceEzyumpb41ActivityDuncuz25Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextGokdlc;

  private LxGvServicesSpaceEzyumpb41ActivityDuncuz25Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextGokdlc) {
    this.rootView = rootView;
    this.tvTextGokdlc = tvTextGokdlc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LxGvServicesSpaceEzyumpb41ActivityDuncuz25Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LxGvServicesSpaceEzyumpb41ActivityDuncuz25Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout params. The false flag
    // stops the inflater from attaching the view, because attaching is done by hand just below. A
    // true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.lx_gv_services_space_ezyumpb41_activity_duncuz25, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LxGvServicesSpaceEzyumpb41ActivityDuncuz25Binding bind(@NonNull View rootView) {
    TextView tvTextGokdlc = ViewBindings.findChildViewById(rootView, R.id.tv_text_gokdlc);
    // The exception message ends with the resource name of the missing id.
    if (tvTextGokdlc == null) {
      throw new NullPointerException(StringDecoder.decode("", "")
                  .concat(rootView.getResources().getResourceName(R.id.tv_text_gokdlc)));
    }
    // If the given root is not a LinearLayout, the cast throws ClassCastException.
    return new LxGvServicesSpaceEzyumpb41ActivityDuncuz25Binding((LinearLayout) rootView, tvTextGokdlc);
  }
}
