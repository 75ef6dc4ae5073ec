/*
 * Maps a layout with a LinearLayout root and one required TextView onto typed fields. Both inflate
 * overloads inflate the resource and pass the root to bind. bind locates the TextView by id before
 * calling the private constructor, and it also works on an existing view tree.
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

public final class LxGvServicesSpaceNxrljdb29ActivityMrhehk10Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextYtbekq;

  private LxGvServicesSpaceNxrljdb29ActivityMrhehk10Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextYtbekq) {
    this.rootView = rootView;
    this.tvTextYtbekq = tvTextYtbekq;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LxGvServicesSpaceNxrljdb29ActivityMrhehk10Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LxGvServicesSpaceNxrljdb29ActivityMrhehk10Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false lets the parent contribute layout params without attaching the
    // root. The addView below then requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.lx_gv_services_space_nxrljdb29_activity_mrhehk10, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LxGvServicesSpaceNxrljdb29ActivityMrhehk10Binding bind(@NonNull View rootView) {
    int id;
    // A missing TextView breaks out of this block past the return, and id still records which id
    // was missing.
    missingId: {
      id = R.id.tv_text_ytbekq;
      TextView tvTextYtbekq = ViewBindings.findChildViewById(rootView, id);
      if (tvTextYtbekq == null) {
        break missingId;
      }

      return new LxGvServicesSpaceNxrljdb29ActivityMrhehk10Binding((LinearLayout) rootView,
          tvTextYtbekq);
    }
    // The exception message is completed with the missing id's resource name. A root of the wrong
    // type fails at the cast instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
