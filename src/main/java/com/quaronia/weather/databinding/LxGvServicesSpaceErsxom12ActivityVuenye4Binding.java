/*
 * Binds a layout with a LinearLayout root and a single TextView child located by id. Inflating
 * through either overload leads to bind, which returns a binding holding both views or throws if
 * the child is missing.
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

public final class LxGvServicesSpaceErsxom12ActivityVuenye4Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextQdlubi;

  private LxGvServicesSpaceErsxom12ActivityVuenye4Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextQdlubi) {
    this.rootView = rootView;
    this.tvTextQdlubi = tvTextQdlubi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LxGvServicesSpaceErsxom12ActivityVuenye4Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LxGvServicesSpaceErsxom12ActivityVuenye4Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached by the inflater; any parent contributes only layout params. Any
    // attaching is done by addView below, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.lx_gv_services_space_ersxom12_activity_vuenye4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LxGvServicesSpaceErsxom12ActivityVuenye4Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text_qdlubi;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      // On a null lookup the labeled break skips building the binding and continues to the throw.
      if (text == null) {
        break missingId;
      }

      return new LxGvServicesSpaceErsxom12ActivityVuenye4Binding((LinearLayout) rootView, text);
    }
    // The id's resource name is appended to the exception message, so the failure identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
