/*
 * Gives typed access to a layout containing one TextView under a LinearLayout root. The no-parent
 * inflate passes null and false to the full overload, which inflates, optionally attaches to
 * parent, and calls bind. bind is the sole place the holder is constructed, and it throws with the
 * id's resource name when the TextView cannot be found.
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

public final class LxGvServicesSpacePfddse4ActivityAzyhet19Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextPbjkvn;

  private LxGvServicesSpacePfddse4ActivityAzyhet19Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextPbjkvn) {
    this.rootView = rootView;
    this.tvTextPbjkvn = tvTextPbjkvn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LxGvServicesSpacePfddse4ActivityAzyhet19Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LxGvServicesSpacePfddse4ActivityAzyhet19Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attach is false, the inflater returns the layout root rather than parent. That root
    // is what bind receives and what getRoot later returns.
    View root = inflater.inflate(R.layout.lx_gv_services_space_pfddse4_activity_azyhet19, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LxGvServicesSpacePfddse4ActivityAzyhet19Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text_pbjkvn;
      TextView tvTextPbjkvn = ViewBindings.findChildViewById(rootView, id);
      if (tvTextPbjkvn == null) {
        break missingId;
      }

      // bind assumes the passed view is a LinearLayout. Any other root type fails at this cast
      // with a ClassCastException.
      return new LxGvServicesSpacePfddse4ActivityAzyhet19Binding((LinearLayout) rootView,
          tvTextPbjkvn);
    }
    // Converts the id to its resource name so the thrown exception says which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
