/*
 * Gives typed access to a layout whose root is a LinearLayout holding one required TextView. Both
 * inflate overloads end in bind, which finds that TextView by id and is the only caller of the
 * private constructor, so every instance holds a non-null root and text view.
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

public final class LxGvServicesSpaceOowchab26ActivityZtuyat19Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextJglfju;

  private LxGvServicesSpaceOowchab26ActivityZtuyat19Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextJglfju) {
    this.rootView = rootView;
    this.tvTextJglfju = tvTextJglfju;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LxGvServicesSpaceOowchab26ActivityZtuyat19Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LxGvServicesSpaceOowchab26ActivityZtuyat19Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still lets the parent supply layout params, but defers
    // adding the view; the root is added below only when attachToParent is true.
    View root = inflater.inflate(R.layout.lx_gv_services_space_oowchab26_activity_ztuyat19, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LxGvServicesSpaceOowchab26ActivityZtuyat19Binding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup jump straight to the error path, with id still
    // holding the resource that was not found.
    missingId: {
      id = R.id.tv_text_jglfju;
      TextView tvTextJglfju = ViewBindings.findChildViewById(rootView, id);
      if (tvTextJglfju == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new LxGvServicesSpaceOowchab26ActivityZtuyat19Binding((LinearLayout) rootView, tvTextJglfju);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
