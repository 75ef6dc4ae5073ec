/*
 * Connects a layout rooted at a LinearLayout to a holder class with one TextView field. The
 * inflate overloads both inflate the layout and pass the result to bind. bind can also take a view
 * that was inflated elsewhere; it resolves the child by id and throws if the child cannot be
 * found.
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

public final class LxGvServicesSpaceYtntnhb33ActivityVeeufj9Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextXxmatv;

  private LxGvServicesSpaceYtntnhb33ActivityVeeufj9Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextXxmatv) {
    this.rootView = rootView;
    this.tvTextXxmatv = tvTextXxmatv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LxGvServicesSpaceYtntnhb33ActivityVeeufj9Binding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LxGvServicesSpaceYtntnhb33ActivityVeeufj9Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so that the inflater can create fitting layout params; the false
    // flag defers adding the view to the check below.
    View root = inflater.inflate(R.layout.lx_gv_services_space_ytntnhb33_activity_veeufj9, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LxGvServicesSpaceYtntnhb33ActivityVeeufj9Binding bind(@NonNull View rootView) {
    // Falls through to the error below when the child view is missing.
    int id;
    missingId: {
      id = R.id.tv_text_xxmatv;
      TextView tvTextXxmatv = ViewBindings.findChildViewById(rootView, id);
      if (tvTextXxmatv == null) {
        break missingId;
      }

      return new LxGvServicesSpaceYtntnhb33ActivityVeeufj9Binding((LinearLayout) rootView, tvTextXxmatv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
