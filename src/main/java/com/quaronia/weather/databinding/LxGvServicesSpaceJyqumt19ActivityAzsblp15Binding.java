/*
 * Binds one inflated layout, whose root is a LinearLayout, to its single TextView child. Both
 * inflate overloads create the tree and hand it to bind. bind builds a binding only when
 * tv_text_teflps is found under the root, so neither field is ever null.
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

public final class LxGvServicesSpaceJyqumt19ActivityAzsblp15Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextTeflps;

  private LxGvServicesSpaceJyqumt19ActivityAzsblp15Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextTeflps) {
    this.rootView = rootView;
    this.tvTextTeflps = tvTextTeflps;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LxGvServicesSpaceJyqumt19ActivityAzsblp15Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LxGvServicesSpaceJyqumt19ActivityAzsblp15Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent with false lets the inflater use the parent's layout parameters without
    // attaching. The explicit addView below needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.lx_gv_services_space_jyqumt19_activity_azsblp15, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LxGvServicesSpaceJyqumt19ActivityAzsblp15Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text_teflps;
      TextView tvTextTeflps = ViewBindings.findChildViewById(rootView, id);
      if (tvTextTeflps == null) {
        // A null lookup breaks out of the labelled block and skips straight to the exception path.
        break missingId;
      }

      return new LxGvServicesSpaceJyqumt19ActivityAzsblp15Binding((LinearLayout) rootView,
          tvTextTeflps);
    }
    // The thrown message ends with the resource name of the missing id.
    String missingId = StringDecoder.decode("", "").concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }
}
