/*
 * Gives typed access to a layout whose root is a LinearLayout holding one required TextView. Both
 * inflate overloads build the view tree and pass its root to bind, which finds the TextView by id
 * and calls the private constructor. bind also accepts a tree that is already inflated.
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

public final class LxGvServicesSpaceNxrljdb29ActivityIwqikib34Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextGnmpdl;

  private LxGvServicesSpaceNxrljdb29ActivityIwqikib34Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextGnmpdl) {
    this.rootView = rootView;
    this.tvTextGnmpdl = tvTextGnmpdl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LxGvServicesSpaceNxrljdb29ActivityIwqikib34Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LxGvServicesSpaceNxrljdb29ActivityIwqikib34Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, because attachToRoot stays false and the
    // attaching happens below. A true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.lx_gv_services_space_nxrljdb29_activity_iwqikib34, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LxGvServicesSpaceNxrljdb29ActivityIwqikib34Binding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block skips the return and leaves id holding the id that was
    // not found.
    missingId: {
      id = R.id.tv_text_gnmpdl;
      TextView tvTextGnmpdl = ViewBindings.findChildViewById(rootView, id);
      if (tvTextGnmpdl == null) {
        break missingId;
      }

      return new LxGvServicesSpaceNxrljdb29ActivityIwqikib34Binding((LinearLayout) rootView,
          tvTextGnmpdl);
    }
    // The resource name of the missing id is appended to the exception message. A root that is not
    // a LinearLayout fails earlier, at the cast in the return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
