/*
 * Binds layout lx_gv_services_space_nxrljdb29_activity_tblowz25 to a holder with a LinearLayout
 * root and one TextView. inflate builds the tree, optionally adds it to a parent, and hands it to
 * bind. bind resolves the TextView by id and fails with an exception naming the id if it is
 * missing. The one-argument inflate means null parent, not attached.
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

public final class LxGvServicesSpaceNxrljdb29ActivityTblowz25Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextHwjsit;

  private LxGvServicesSpaceNxrljdb29ActivityTblowz25Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextHwjsit) {
    this.rootView = rootView;
    this.tvTextHwjsit = tvTextHwjsit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LxGvServicesSpaceNxrljdb29ActivityTblowz25Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LxGvServicesSpaceNxrljdb29ActivityTblowz25Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lx_gv_services_space_nxrljdb29_activity_tblowz25, parent, false);
    // The inflater is passed false regardless of the flag, so this addView is the sole place the
    // root joins parent, and a null parent here would fail.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LxGvServicesSpaceNxrljdb29ActivityTblowz25Binding bind(@NonNull View rootView) {
    int id;
    // If the lookup yields null, control breaks past the return to the throw, so no holder is
    // built with a missing view.
    missingId: {
      id = R.id.tv_text_hwjsit;
      TextView tvTextHwjsit = ViewBindings.findChildViewById(rootView, id);
      if (tvTextHwjsit == null) {
        break missingId;
      }

      // This cast assumes the root view is a LinearLayout and throws ClassCastException otherwise.
      return new LxGvServicesSpaceNxrljdb29ActivityTblowz25Binding((LinearLayout) rootView,
          tvTextHwjsit);
    }
    // The missing id is looked up as a resource name so the thrown message identifies it by name,
    // not number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
