/*
 * Wraps the views of one layout: a LinearLayout root and one TextView child found by id. Each
 * inflate overload hands the inflated root to bind, which either returns the binding or throws if
 * that child is missing.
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

public final class LxGvServicesSpaceErsxom12ActivityWwugrc2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextZnhues;

  private LxGvServicesSpaceErsxom12ActivityWwugrc2Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextZnhues) {
    this.rootView = rootView;
    this.tvTextZnhues = tvTextZnhues;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LxGvServicesSpaceErsxom12ActivityWwugrc2Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LxGvServicesSpaceErsxom12ActivityWwugrc2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is always detached, with any parent giving only layout params. Attaching is done
    // afterward by addView, so attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.lx_gv_services_space_ersxom12_activity_wwugrc2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LxGvServicesSpaceErsxom12ActivityWwugrc2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text_znhues;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      // When the view is absent, the labeled break skips the constructor and leads to the
      // exception.
      if (text == null) {
        break missingId;
      }

      return new LxGvServicesSpaceErsxom12ActivityWwugrc2Binding((LinearLayout) rootView, text);
    }
    // The missing id is resolved to its resource name and appended to the exception message, so
    // the failure names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
