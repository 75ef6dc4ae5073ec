/*
 * Binds one inflated layout, whose root is a LinearLayout, to its single TextView child. Both
 * inflate overloads create the views and pass the root to bind. bind yields a binding only if
 * tv_text_duoceb is present, so neither stored view is null.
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

public final class LxGvServicesSpaceJyqumt19ActivityDqmcks18Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextDuoceb;

  private LxGvServicesSpaceJyqumt19ActivityDqmcks18Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextDuoceb) {
    this.rootView = rootView;
    this.tvTextDuoceb = tvTextDuoceb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LxGvServicesSpaceJyqumt19ActivityDqmcks18Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LxGvServicesSpaceJyqumt19ActivityDqmcks18Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent with false gives the inflater the parent's layout parameters but no
    // attachment. The following addView attaches on request, so a null parent is invalid when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.lx_gv_services_space_jyqumt19_activity_dqmcks18, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LxGvServicesSpaceJyqumt19ActivityDqmcks18Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text_duoceb;
      TextView tvTextDuoceb = ViewBindings.findChildViewById(rootView, id);
      if (tvTextDuoceb == null) {
        // If the child is absent, the labelled block is left and the throw below runs.
        break missingId;
      }

      return new LxGvServicesSpaceJyqumt19ActivityDqmcks18Binding((LinearLayout) rootView,
          tvTextDuoceb);
    }
    // The message is built so it ends with the resource name of the missing id.
    String missingId = StringDecoder.decode("", "").concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }
}
