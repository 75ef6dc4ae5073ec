/*
 * Binds one inflated layout, whose root is a LinearLayout, to its single TextView child. Each
 * inflate overload creates the tree and forwards it to bind. bind constructs a binding only when
 * tv_text_hogtuw is present under the root, so no instance holds a null view.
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

public final class LxGvServicesSpaceJyqumt19ActivityGrwgrj9Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextHogtuw;

  private LxGvServicesSpaceJyqumt19ActivityGrwgrj9Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextHogtuw) {
    this.rootView = rootView;
    this.tvTextHogtuw = tvTextHogtuw;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LxGvServicesSpaceJyqumt19ActivityGrwgrj9Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LxGvServicesSpaceJyqumt19ActivityGrwgrj9Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent with false lets its layout parameters apply while attachment is left to the
    // check below. When attachToParent is true, that check calls addView and so needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.lx_gv_services_space_jyqumt19_activity_grwgrj9, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LxGvServicesSpaceJyqumt19ActivityGrwgrj9Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text_hogtuw;
      TextView tvTextHogtuw = ViewBindings.findChildViewById(rootView, id);
      if (tvTextHogtuw == null) {
        // A null child leaves the labelled block and lands on the error path.
        break missingId;
      }

      return new LxGvServicesSpaceJyqumt19ActivityGrwgrj9Binding((LinearLayout) rootView,
          tvTextHogtuw);
    }
    // The message ends with the resource name of the missing id.
    String missingId = StringDecoder.decode("", "").concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }
}
