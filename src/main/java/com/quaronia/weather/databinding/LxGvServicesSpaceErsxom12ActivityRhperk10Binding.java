/*
 * Binds a single layout whose root is a LinearLayout with one TextView child found by id.
 * Inflation in either inflate overload is followed by bind, which returns a binding with both
 * views or throws when the child is not present.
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

public final class LxGvServicesSpaceErsxom12ActivityRhperk10Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextXmgsqv;

  private LxGvServicesSpaceErsxom12ActivityRhperk10Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextXmgsqv) {
    this.rootView = rootView;
    this.tvTextXmgsqv = tvTextXmgsqv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LxGvServicesSpaceErsxom12ActivityRhperk10Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LxGvServicesSpaceErsxom12ActivityRhperk10Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached, with any parent used only for layout params. The optional
    // attach is done here by addView, so attachToParent set to true must come with a non-null
    // parent.
    View root = inflater.inflate(R.layout.lx_gv_services_space_ersxom12_activity_rhperk10, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LxGvServicesSpaceErsxom12ActivityRhperk10Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text_xmgsqv;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      // A null result jumps past the return via the labeled break and ends in the exception below.
      if (text == null) {
        break missingId;
      }

      return new LxGvServicesSpaceErsxom12ActivityRhperk10Binding((LinearLayout) rootView, text);
    }
    // The exception message ends with the id's resource name, which identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
