/*
 * Exposes the views of one layout: a LinearLayout root and one TextView looked up by id. The
 * inflate overloads inflate the layout and then call bind, which yields a binding or throws when
 * that TextView id is not found.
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

public final class LxGvServicesSpaceErsxom12ActivityTvsrfgb32Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextIrmyxl;

  private LxGvServicesSpaceErsxom12ActivityTvsrfgb32Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextIrmyxl) {
    this.rootView = rootView;
    this.tvTextIrmyxl = tvTextIrmyxl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LxGvServicesSpaceErsxom12ActivityTvsrfgb32Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LxGvServicesSpaceErsxom12ActivityTvsrfgb32Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation happens detached, with parent supplying layout params only. The addView step below
    // does any attaching, so attachToParent must be false when parent is null.
    View root = inflater.inflate(R.layout.lx_gv_services_space_ersxom12_activity_tvsrfgb32, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LxGvServicesSpaceErsxom12ActivityTvsrfgb32Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text_irmyxl;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      // If the lookup fails, the labeled break skips the return and falls through to the
      // exception.
      if (text == null) {
        break missingId;
      }

      return new LxGvServicesSpaceErsxom12ActivityTvsrfgb32Binding((LinearLayout) rootView, text);
    }
    // The resource name of the missing id is appended to the end of the NullPointerException
    // message, so the failure names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
