/*
 * Binds one inflated layout, a LinearLayout root with one TextView, into a holder with public
 * typed access to that TextView. Inflating always goes through bind. bind returns the holder on
 * success, or throws a NullPointerException that ends with the resource name of the missing id.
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

public final class LxGvServicesSpaceZydaufb31ActivitySrwnem12Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextRuqlge;

  private LxGvServicesSpaceZydaufb31ActivitySrwnem12Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextRuqlge) {
    this.rootView = rootView;
    this.tvTextRuqlge = tvTextRuqlge;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LxGvServicesSpaceZydaufb31ActivitySrwnem12Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LxGvServicesSpaceZydaufb31ActivitySrwnem12Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so it returns this layout's root rather than parent. The root
    // is added by hand afterwards, which fails if parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.lx_gv_services_space_zydaufb31_activity_srwnem12, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LxGvServicesSpaceZydaufb31ActivitySrwnem12Binding bind(@NonNull View rootView) {
    int id;
    // If the lookup yields null, control leaves the block, skips the return, and throws, using the
    // id stored here.
    missingId: {
      id = R.id.tv_text_ruqlge;
      TextView tvTextRuqlge = ViewBindings.findChildViewById(rootView, id);
      if (tvTextRuqlge == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; otherwise ClassCastException is
      // thrown.
      return new LxGvServicesSpaceZydaufb31ActivitySrwnem12Binding((LinearLayout) rootView,
          tvTextRuqlge);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
