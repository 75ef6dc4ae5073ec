/*
 * Binds one layout whose root is a LinearLayout and exposes its single TextView child as a field.
 * Both inflate overloads lead into bind, which finds the child once by id and throws when that
 * child is absent.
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

public final class LxGvServicesSpaceJpgbwgb32ActivityKkubmg6Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextRosioz;

  private LxGvServicesSpaceJpgbwgb32ActivityKkubmg6Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextRosioz) {
    this.rootView = rootView;
    this.tvTextRosioz = tvTextRosioz;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LxGvServicesSpaceJpgbwgb32ActivityKkubmg6Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LxGvServicesSpaceJpgbwgb32ActivityKkubmg6Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still lets parent supply layout parameters, and attaching
    // is left to the check below.
    View root = inflater.inflate(R.layout.lx_gv_services_space_jpgbwgb32_activity_kkubmg6, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LxGvServicesSpaceJpgbwgb32ActivityKkubmg6Binding bind(@NonNull View rootView) {
    int id;
    // If R.id.tv_text_rosioz is not found, breaking out of this labeled block skips the return and
    // reaches the throw, and id still holds that id for the message.
    missingId: {
      id = R.id.tv_text_rosioz;
      TextView tvTextRosioz = ViewBindings.findChildViewById(rootView, id);
      if (tvTextRosioz == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw.
      return new LxGvServicesSpaceJpgbwgb32ActivityKkubmg6Binding((LinearLayout) rootView,
          tvTextRosioz);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
