/*
 * Binds a single layout into a holder with its root LinearLayout and the TextView tvTextRlgrml.
 * Inflation in either inflate overload ends in bind, which finds the child by id. Construction
 * happens only after that check, so both fields are always set.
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

public final class LxGvServicesSpaceQyumlv21ActivitySzbnqib34Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextRlgrml;

  private LxGvServicesSpaceQyumlv21ActivitySzbnqib34Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextRlgrml) {
    this.rootView = rootView;
    this.tvTextRlgrml = tvTextRlgrml;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LxGvServicesSpaceQyumlv21ActivitySzbnqib34Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LxGvServicesSpaceQyumlv21ActivitySzbnqib34Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflate against parent without attaching so layout params apply, then attach manually when
    // asked. That branch requires parent to be non-null.
    View root = inflater.inflate(R.layout.lx_gv_services_space_qyumlv21_activity_szbnqib34, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LxGvServicesSpaceQyumlv21ActivitySzbnqib34Binding bind(@NonNull View rootView) {
    int id;
    // A missing child breaks out of this label past the return, carrying id to the error message
    // below.
    missingId: {
      id = R.id.tv_text_rlgrml;
      TextView tvTextRlgrml = ViewBindings.findChildViewById(rootView, id);
      if (tvTextRlgrml == null) {
        break missingId;
      }

      // This assumes the inflated root is a LinearLayout; any other type throws
      // ClassCastException.
      return new LxGvServicesSpaceQyumlv21ActivitySzbnqib34Binding((LinearLayout) rootView,
          tvTextRlgrml);
    }
    // The resource name of id is concatenated after the decoder's result to form the
    // NullPointerException text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
