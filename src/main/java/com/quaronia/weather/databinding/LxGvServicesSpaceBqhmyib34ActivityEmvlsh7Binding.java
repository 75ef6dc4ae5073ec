/*
 * Connects a layout with a LinearLayout root to its one TextView child. The inflate overloads load
 * the layout and hand the root to bind. bind performs a single lookup by id and returns a binding
 * of root and child on success; otherwise it throws a NullPointerException naming the resource.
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

public final class LxGvServicesSpaceBqhmyib34ActivityEmvlsh7Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextQzrnct;

  private LxGvServicesSpaceBqhmyib34ActivityEmvlsh7Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextQzrnct) {
    this.rootView = rootView;
    this.tvTextQzrnct = tvTextQzrnct;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LxGvServicesSpaceBqhmyib34ActivityEmvlsh7Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LxGvServicesSpaceBqhmyib34ActivityEmvlsh7Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attach false here and adding the view below lets a non-null parent supply layout
    // params without changing what bind receives.
    View root = inflater.inflate(R.layout.lx_gv_services_space_bqhmyib34_activity_emvlsh7, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LxGvServicesSpaceBqhmyib34ActivityEmvlsh7Binding bind(@NonNull View rootView) {
    // A missing child view breaks out to the exception below.
    int id;
    missingId: {
      id = R.id.tv_text_qzrnct;
      // findChildViewById searches the views below rootView and returns null when none has this
      // id.
      TextView tvTextQzrnct = ViewBindings.findChildViewById(rootView, id);
      if (tvTextQzrnct == null) {
        break missingId;
      }

      return new LxGvServicesSpaceBqhmyib34ActivityEmvlsh7Binding((LinearLayout) rootView,
          tvTextQzrnct);
    }
    // Resolves the failing id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
