/*
 * Provides typed access to one inflated layout, holding its root LinearLayout and the TextView
 * tvTextKyfghs. Control flows from the inflate overloads into bind, which finds the child by id.
 * The private constructor runs only after that lookup succeeds, so both fields are always
 * non-null.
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

public final class LxGvServicesSpaceQyumlv21ActivityPqsvwcb28Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextKyfghs;

  private LxGvServicesSpaceQyumlv21ActivityPqsvwcb28Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextKyfghs) {
    this.rootView = rootView;
    this.tvTextKyfghs = tvTextKyfghs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LxGvServicesSpaceQyumlv21ActivityPqsvwcb28Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LxGvServicesSpaceQyumlv21ActivityPqsvwcb28Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and attaching afterwards means root is added to parent at most once.
    // Layout params still come from parent, and attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.lx_gv_services_space_qyumlv21_activity_pqsvwcb28, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LxGvServicesSpaceQyumlv21ActivityPqsvwcb28Binding bind(@NonNull View rootView) {
    int id;
    // If the lookup returns null, breaking out of this label bypasses the return and reaches the
    // throw, with id still set.
    missingId: {
      id = R.id.tv_text_kyfghs;
      TextView tvTextKyfghs = ViewBindings.findChildViewById(rootView, id);
      if (tvTextKyfghs == null) {
        break missingId;
      }

      // Casting assumes the root is a LinearLayout; any other view type throws ClassCastException.
      return new LxGvServicesSpaceQyumlv21ActivityPqsvwcb28Binding((LinearLayout) rootView,
          tvTextKyfghs);
    }
    // The error text is the decoder's string concatenated with the resource name looked up from
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
