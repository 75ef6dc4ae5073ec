/*
 * Holds the views of a layout with a LinearLayout root and one TextView child. inflate loads the
 * layout and passes its root to bind. bind finds the child by id and builds the binding only if it
 * is found; otherwise it raises a NullPointerException that carries the resource name of the
 * absent id.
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

public final class LxGvServicesSpaceBqhmyib34ActivityBdzdnhb33Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextYrrsjn;

  private LxGvServicesSpaceBqhmyib34ActivityBdzdnhb33Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextYrrsjn) {
    this.rootView = rootView;
    this.tvTextYrrsjn = tvTextYrrsjn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LxGvServicesSpaceBqhmyib34ActivityBdzdnhb33Binding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent and no attach, the returned root is detached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LxGvServicesSpaceBqhmyib34ActivityBdzdnhb33Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lx_gv_services_space_bqhmyib34_activity_bdzdnhb33, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LxGvServicesSpaceBqhmyib34ActivityBdzdnhb33Binding bind(@NonNull View rootView) {
    // A missing child view breaks out to the exception below.
    int id;
    missingId: {
      id = R.id.tv_text_yrrsjn;
      TextView tvTextYrrsjn = ViewBindings.findChildViewById(rootView, id);
      if (tvTextYrrsjn == null) {
        break missingId;
      }

      return new LxGvServicesSpaceBqhmyib34ActivityBdzdnhb33Binding((LinearLayout) rootView,
          tvTextYrrsjn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is a decoded prefix joined to a name of the form package:id/tv_text_yrrsjn.
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
