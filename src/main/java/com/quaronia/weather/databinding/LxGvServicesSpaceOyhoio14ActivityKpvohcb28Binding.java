/*
 * Inflates or wraps the layout lx_gv_services_space_oyhoio14_activity_kpvohcb28 and exposes its
 * one TextView, tv_text_kovudg, as a final field. Both inflate overloads end in bind, which looks
 * the child up by id and either builds the binding or throws.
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

public final class LxGvServicesSpaceOyhoio14ActivityKpvohcb28Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextKovudg;

  private LxGvServicesSpaceOyhoio14ActivityKpvohcb28Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextKovudg) {
    this.rootView = rootView;
    this.tvTextKovudg = tvTextKovudg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LxGvServicesSpaceOyhoio14ActivityKpvohcb28Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LxGvServicesSpaceOyhoio14ActivityKpvohcb28Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root's layout parameters be resolved against it, while false leaves
    // attaching to the addView below. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.lx_gv_services_space_oyhoio14_activity_kpvohcb28, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LxGvServicesSpaceOyhoio14ActivityKpvohcb28Binding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block to the throw, with id still holding
    // R.id.tv_text_kovudg, so the message can name the missing view.
    missingId: {
      id = R.id.tv_text_kovudg;
      TextView tvTextKovudg = ViewBindings.findChildViewById(rootView, id);
      if (tvTextKovudg == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new LxGvServicesSpaceOyhoio14ActivityKpvohcb28Binding((LinearLayout) rootView, tvTextKovudg);
    }
    String missingId = StringDecoder.decode("", "").concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }
}
