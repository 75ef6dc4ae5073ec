/*
 * Binds a layout whose root is a LinearLayout containing one TextView. inflate builds the views,
 * and bind finds the TextView by id before constructing the binding. A lookup that fails ends in a
 * NullPointerException naming the missing resource, so callers never see a partial binding.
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

public final class LxGvServicesSpacePtkrpmb38ActivityXrbvhb1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextEkhpye;

  private LxGvServicesSpacePtkrpmb38ActivityXrbvhb1Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextEkhpye) {
    this.rootView = rootView;
    this.tvTextEkhpye = tvTextEkhpye;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LxGvServicesSpacePtkrpmb38ActivityXrbvhb1Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, which returns a standalone tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LxGvServicesSpacePtkrpmb38ActivityXrbvhb1Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the new root instead of parent, while parent still lends its
    // layout params. If attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.lx_gv_services_space_ptkrpmb38_activity_xrbvhb1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LxGvServicesSpacePtkrpmb38ActivityXrbvhb1Binding bind(@NonNull View rootView) {
    // Leaves the block when the child view is missing, then reports its resource name.
    int id;
    missingId: {
      id = R.id.tv_text_ekhpye;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The root is assumed to be a LinearLayout, and any other type throws ClassCastException.
      return new LxGvServicesSpacePtkrpmb38ActivityXrbvhb1Binding((LinearLayout) rootView, textView);
    }
    // id keeps the value set inside the block, so this names the absent TextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
