/*
 * Inflates or wraps the layout lx_gv_services_space_oyhoio14_activity_qxdeyb1 and exposes its
 * TextView tv_text_opfmoq. bind is the single place that checks the view is present. Both inflate
 * overloads route through it, so every binding holds a non-null root and child.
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

public final class LxGvServicesSpaceOyhoio14ActivityQxdeyb1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextOpfmoq;

  private LxGvServicesSpaceOyhoio14ActivityQxdeyb1Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextOpfmoq) {
    this.rootView = rootView;
    this.tvTextOpfmoq = tvTextOpfmoq;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LxGvServicesSpaceOyhoio14ActivityQxdeyb1Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Neither a parent nor attachment is used, so getRoot() has to be added to a container by the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LxGvServicesSpaceOyhoio14ActivityQxdeyb1Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout parameters here. The addView below attaches the root when the
    // flag is true, and in that case parent must be non-null.
    View root = inflater.inflate(R.layout.lx_gv_services_space_oyhoio14_activity_qxdeyb1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LxGvServicesSpaceOyhoio14ActivityQxdeyb1Binding bind(@NonNull View rootView) {
    int id;
    // If findChildViewById returns null, break exits this block to the throw with id still set to
    // R.id.tv_text_opfmoq.
    missingId: {
      id = R.id.tv_text_opfmoq;
      TextView tvTextOpfmoq = ViewBindings.findChildViewById(rootView, id);
      if (tvTextOpfmoq == null) {
        break missingId;
      }

      return new LxGvServicesSpaceOyhoio14ActivityQxdeyb1Binding((LinearLayout) rootView, tvTextOpfmoq);
    }
    // The message joins the StringDecoder prefix with the missing id's resource name.
    String missingId = StringDecoder.decode("", "").concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }
}
