/*
 * Inflates or binds one layout and holds its root LinearLayout together with the TextView
 * tvTextHvdrue. Both inflate overloads route through bind, which is also the entry point for a
 * view that is already inflated. A missing child makes bind throw instead of returning a partial
 * holder.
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

public final class LxGvServicesSpaceQyumlv21ActivityPluldc2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextHvdrue;

  private LxGvServicesSpaceQyumlv21ActivityPluldc2Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextHvdrue) {
    this.rootView = rootView;
    this.tvTextHvdrue = tvTextHvdrue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LxGvServicesSpaceQyumlv21ActivityPluldc2Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LxGvServicesSpaceQyumlv21ActivityPluldc2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with parent for layout params but not attached, and it is added by
    // hand only when attachToParent is true. In that case parent must not be null.
    View root = inflater.inflate(R.layout.lx_gv_services_space_qyumlv21_activity_pluldc2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LxGvServicesSpaceQyumlv21ActivityPluldc2Binding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a null lookup jump past the constructor straight to the error path,
    // keeping id for the message.
    missingId: {
      id = R.id.tv_text_hvdrue;
      TextView tvTextHvdrue = ViewBindings.findChildViewById(rootView, id);
      if (tvTextHvdrue == null) {
        break missingId;
      }

      // The cast assumes the root view is a LinearLayout; a different root type throws
      // ClassCastException here.
      return new LxGvServicesSpaceQyumlv21ActivityPluldc2Binding((LinearLayout) rootView,
          tvTextHvdrue);
    }
    // Resolves the numeric id to its resource name so the NullPointerException message identifies
    // which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
