/*
 * Holds the root LinearLayout and one required TextView of a single layout, so callers need no id
 * lookups. Both inflate overloads inflate the layout and pass its root to bind. bind finds the
 * text view by id and throws if it is missing, which keeps every instance's fields non-null.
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

public final class LxGvServicesSpaceEzyumpb41ActivityFhznlv21Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextRhcbjj;

  private LxGvServicesSpaceEzyumpb41ActivityFhznlv21Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextRhcbjj) {
    this.rootView = rootView;
    this.tvTextRhcbjj = tvTextRhcbjj;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LxGvServicesSpaceEzyumpb41ActivityFhznlv21Binding inflate(
      @NonNull LayoutInflater inflater) {
    // This overload inflates with a null parent and never attaches the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LxGvServicesSpaceEzyumpb41ActivityFhznlv21Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent serves only to build layout params here, because attachment is left to the
    // explicit addView below. A true attachToParent therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.lx_gv_services_space_ezyumpb41_activity_fhznlv21, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LxGvServicesSpaceEzyumpb41ActivityFhznlv21Binding bind(@NonNull View rootView) {
    TextView tvTextRhcbjj = ViewBindings.findChildViewById(rootView, R.id.tv_text_rhcbjj);
    // A missing view throws, with the id's resource name at the end of the message.
    if (tvTextRhcbjj == null) {
      throw new NullPointerException(StringDecoder.decode("", "")
                  .concat(rootView.getResources().getResourceName(R.id.tv_text_rhcbjj)));
    }
    return new LxGvServicesSpaceEzyumpb41ActivityFhznlv21Binding((LinearLayout) rootView, tvTextRhcbjj);
  }
}
