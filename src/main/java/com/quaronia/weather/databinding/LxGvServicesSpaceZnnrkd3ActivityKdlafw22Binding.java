/*
 * Pairs one layout's LinearLayout root with its single TextView. Whether the caller inflates the
 * layout here or supplies an existing root view, bind performs the lookup. A missing TextView ends
 * in an exception, so the public field is never null.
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

public final class LxGvServicesSpaceZnnrkd3ActivityKdlafw22Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextJanmij;

  private LxGvServicesSpaceZnnrkd3ActivityKdlafw22Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextJanmij) {
    this.rootView = rootView;
    // Set once in the constructor and final afterwards, so the field keeps pointing at the same
    // view for the binding's lifetime.
    this.tvTextJanmij = tvTextJanmij;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LxGvServicesSpaceZnnrkd3ActivityKdlafw22Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LxGvServicesSpaceZnnrkd3ActivityKdlafw22Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only to read layout parameters; attaching happens in the next
    // step, and only when asked.
    View root = inflater.inflate(R.layout.lx_gv_services_space_znnrkd3_activity_kdlafw22, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LxGvServicesSpaceZnnrkd3ActivityKdlafw22Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text_janmij;
      TextView tvTextJanmij = ViewBindings.findChildViewById(rootView, id);
      if (tvTextJanmij == null) {
        break missingId;
      }

      return new LxGvServicesSpaceZnnrkd3ActivityKdlafw22Binding((LinearLayout) rootView, tvTextJanmij);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only after the break; the resource name of the missing id is appended to the
    // message.
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
