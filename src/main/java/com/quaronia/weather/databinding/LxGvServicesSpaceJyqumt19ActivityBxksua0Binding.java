/*
 * Binds one inflated layout, whose root is a LinearLayout, to its single TextView child. The
 * inflate overloads build the tree and forward it to bind. bind constructs a binding only when
 * tv_text_jozetq exists under the root, so every instance holds non-null views.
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

public final class LxGvServicesSpaceJyqumt19ActivityBxksua0Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextJozetq;

  private LxGvServicesSpaceJyqumt19ActivityBxksua0Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextJozetq) {
    this.rootView = rootView;
    this.tvTextJozetq = tvTextJozetq;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LxGvServicesSpaceJyqumt19ActivityBxksua0Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LxGvServicesSpaceJyqumt19ActivityBxksua0Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent goes in with false so layout parameters come from it without the inflater attaching.
    // The addView below then attaches when requested, which requires a non-null parent.
    View root = inflater.inflate(R.layout.lx_gv_services_space_jyqumt19_activity_bxksua0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LxGvServicesSpaceJyqumt19ActivityBxksua0Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text_jozetq;
      TextView tvTextJozetq = ViewBindings.findChildViewById(rootView, id);
      if (tvTextJozetq == null) {
        // A null child breaks out of the labelled block into the error path after it.
        break missingId;
      }

      return new LxGvServicesSpaceJyqumt19ActivityBxksua0Binding((LinearLayout) rootView,
          tvTextJozetq);
    }
    // The message ends with the resource name of the missing id.
    String missingId = StringDecoder.decode("", "").concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }
}
