/*
 * Gives typed access to a layout made of a LinearLayout root and one TextView that must be
 * present. Callers either inflate the layout or pass an existing view to bind. Each path checks
 * for the child and builds the binding only when the child exists.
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

public final class LxGvServicesSpaceBqhmyib34ActivityUoflpj9Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextYbcslm;

  private LxGvServicesSpaceBqhmyib34ActivityUoflpj9Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextYbcslm) {
    this.rootView = rootView;
    this.tvTextYbcslm = tvTextYbcslm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LxGvServicesSpaceBqhmyib34ActivityUoflpj9Binding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the returned root is detached, and the caller must add it
    // to a window or container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LxGvServicesSpaceBqhmyib34ActivityUoflpj9Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lx_gv_services_space_bqhmyib34_activity_uoflpj9, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LxGvServicesSpaceBqhmyib34ActivityUoflpj9Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text_ybcslm;
      TextView tvTextYbcslm = ViewBindings.findChildViewById(rootView, id);
      if (tvTextYbcslm == null) {
        break missingId;
      }

      // The root view must be a LinearLayout, or this cast throws ClassCastException after the
      // child was already found.
      return new LxGvServicesSpaceBqhmyib34ActivityUoflpj9Binding((LinearLayout) rootView,
          tvTextYbcslm);
    }
    // Turns the int id into its resource name so the exception identifies the missing view in the
    // layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
