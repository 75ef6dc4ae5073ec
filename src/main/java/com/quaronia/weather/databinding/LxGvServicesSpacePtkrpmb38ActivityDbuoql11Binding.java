/*
 * Wraps a layout whose root is a LinearLayout holding one required TextView. Both inflate
 * overloads end in bind, which looks the TextView up by id and returns a holder, or throws a
 * NullPointerException naming the missing id.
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

public final class LxGvServicesSpacePtkrpmb38ActivityDbuoql11Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextFowhmc;

  private LxGvServicesSpacePtkrpmb38ActivityDbuoql11Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextFowhmc) {
    this.rootView = rootView;
    this.tvTextFowhmc = tvTextFowhmc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LxGvServicesSpacePtkrpmb38ActivityDbuoql11Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LxGvServicesSpacePtkrpmb38ActivityDbuoql11Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand after inflating; with attachToParent true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.lx_gv_services_space_ptkrpmb38_activity_dbuoql11, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LxGvServicesSpacePtkrpmb38ActivityDbuoql11Binding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the return and reaches the throw, with id still naming the
    // view that was not found.
    missingId: {
      id = R.id.tv_text_fowhmc;
      TextView tvTextFowhmc = ViewBindings.findChildViewById(rootView, id);
      if (tvTextFowhmc == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a LinearLayout.
      return new LxGvServicesSpacePtkrpmb38ActivityDbuoql11Binding((LinearLayout) rootView,
          tvTextFowhmc);
    }
    // The message is the decoded prefix plus the resource name in package:type/entry form, such as
    // com.quaronia.weather:id/tv_text_fowhmc.
    String missingId = StringDecoder.decode("", "").concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }
}
