/*
 * Wraps layout lx_gv_services_space_lqvkjp15_activity_sopdhx23, exposing its LinearLayout root and
 * the TextView tvTextTfrcot. inflate creates the views and delegates to bind. bind finds the
 * TextView by id, throws if it is missing, and otherwise returns a new holder.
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

public final class LxGvServicesSpaceLqvkjp15ActivitySopdhx23Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Guaranteed present on any instance, because the only constructor call in bind comes after the
   * null check.
   */
  @NonNull
  public final TextView tvTextTfrcot;

  private LxGvServicesSpaceLqvkjp15ActivitySopdhx23Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextTfrcot) {
    this.rootView = rootView;
    this.tvTextTfrcot = tvTextTfrcot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LxGvServicesSpaceLqvkjp15ActivitySopdhx23Binding inflate(@NonNull
      LayoutInflater inflater) {
    // Passes null as parent and false as attachToParent, so the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LxGvServicesSpaceLqvkjp15ActivitySopdhx23Binding inflate(@NonNull
      LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses attachToRoot false so the result is the layout's own root, which bind and the cast
    // below require.
    View root = inflater.inflate(R.layout.lx_gv_services_space_lqvkjp15_activity_sopdhx23, parent, false);
    if (attachToParent) {
      // Precondition: parent is non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LxGvServicesSpaceLqvkjp15ActivitySopdhx23Binding bind(@NonNull View rootView) {
    TextView tvTextTfrcot = ViewBindings.findChildViewById(rootView, R.id.tv_text_tfrcot);
    // A missing view becomes a NullPointerException; getResourceName supplies the id's full name
    // for the message.
    if (tvTextTfrcot == null) {
      String missingId = rootView.getResources().getResourceName(R.id.tv_text_tfrcot);
      throw new NullPointerException(StringDecoder.decode("",  "").concat(missingId));
    }

    // Throws ClassCastException if the supplied root is not a LinearLayout.
    return new LxGvServicesSpaceLqvkjp15ActivitySopdhx23Binding((LinearLayout) rootView,
        tvTextTfrcot);
  }
}
