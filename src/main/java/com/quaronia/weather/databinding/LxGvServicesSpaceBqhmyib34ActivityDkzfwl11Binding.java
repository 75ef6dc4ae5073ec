/*
 * Gives typed access to a layout made of a LinearLayout root and one TextView. inflate, with or
 * without a parent, delegates to bind. bind resolves the child by id and builds the binding, or
 * throws a NullPointerException carrying the resource name when the child cannot be found.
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

public final class LxGvServicesSpaceBqhmyib34ActivityDkzfwl11Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextVlkyrn;

  private LxGvServicesSpaceBqhmyib34ActivityDkzfwl11Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextVlkyrn) {
    this.rootView = rootView;
    this.tvTextVlkyrn = tvTextVlkyrn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LxGvServicesSpaceBqhmyib34ActivityDkzfwl11Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attach false, so the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LxGvServicesSpaceBqhmyib34ActivityDkzfwl11Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lx_gv_services_space_bqhmyib34_activity_dkzfwl11, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null when attachToParent is true; a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LxGvServicesSpaceBqhmyib34ActivityDkzfwl11Binding bind(@NonNull View rootView) {
    // A missing child view breaks out to the exception below.
    int id;
    missingId: {
      id = R.id.tv_text_vlkyrn;
      TextView tvTextVlkyrn = ViewBindings.findChildViewById(rootView, id);
      if (tvTextVlkyrn == null) {
        break missingId;
      }

      // Reached only when the child was found, so both final fields are non-null; the root must be
      // a LinearLayout for the cast to succeed.
      return new LxGvServicesSpaceBqhmyib34ActivityDkzfwl11Binding((LinearLayout) rootView,
          tvTextVlkyrn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
