/*
 * Gives typed access to a layout made of a LinearLayout root and one TextView. Both inflate
 * overloads end in bind, which resolves the TextView by id once and stores it with the root in
 * final fields, so later reads need no lookups. A missing TextView makes bind throw.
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

public final class LxGvServicesSpaceHgwuyob40ActivityNoxbpab26Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextLqnmal;

  private LxGvServicesSpaceHgwuyob40ActivityNoxbpab26Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextLqnmal) {
    this.rootView = rootView;
    this.tvTextLqnmal = tvTextLqnmal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LxGvServicesSpaceHgwuyob40ActivityNoxbpab26Binding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LxGvServicesSpaceHgwuyob40ActivityNoxbpab26Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lx_gv_services_space_hgwuyob40_activity_noxbpab26, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LxGvServicesSpaceHgwuyob40ActivityNoxbpab26Binding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block to the error path below, with id still set to the
    // id searched for.
    missingId: {
      id = R.id.tv_text_lqnmal;
      TextView tvTextLqnmal = ViewBindings.findChildViewById(rootView, id);
      if (tvTextLqnmal == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout.
      return new LxGvServicesSpaceHgwuyob40ActivityNoxbpab26Binding((LinearLayout) rootView, tvTextLqnmal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
