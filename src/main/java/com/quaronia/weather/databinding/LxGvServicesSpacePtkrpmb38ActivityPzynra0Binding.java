/*
 * Binds a single layout made of a LinearLayout root and one TextView. Both inflate overloads
 * inflate without attaching, attach by hand if asked, and return bind's result. bind finds the
 * TextView by id and casts the root. It builds the binding only when the lookup succeeds and
 * otherwise throws with the missing id's name.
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

public final class LxGvServicesSpacePtkrpmb38ActivityPzynra0Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextXusuvu;

  private LxGvServicesSpacePtkrpmb38ActivityPzynra0Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextXusuvu) {
    this.rootView = rootView;
    // Not null for any instance that exists, since the constructor is only called after the null
    // check in bind.
    this.tvTextXusuvu = tvTextXusuvu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LxGvServicesSpacePtkrpmb38ActivityPzynra0Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LxGvServicesSpacePtkrpmb38ActivityPzynra0Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root layout params generated by the parent, without
    // adding it there yet.
    View root = inflater.inflate(R.layout.lx_gv_services_space_ptkrpmb38_activity_pzynra0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LxGvServicesSpacePtkrpmb38ActivityPzynra0Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and ends in the throw below.
    int id;
    missingId: {
      id = R.id.tv_text_xusuvu;
      // A null result breaks out of the labelled block and leads to the exception below.
      TextView tvTextXusuvu = ViewBindings.findChildViewById(rootView, id);
      if (tvTextXusuvu == null) {
        break missingId;
      }

      return new LxGvServicesSpacePtkrpmb38ActivityPzynra0Binding((LinearLayout) rootView, tvTextXusuvu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning null, so callers never receive a
    // binding with a null field.
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
