/*
 * Binds one inflated layout, whose root is a LinearLayout, to its single TextView child. Both
 * inflate overloads build the view tree and then call bind. bind returns a binding only if
 * tv_text_zgxmkl is found, so both fields are always non-null.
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

public final class LxGvServicesSpaceJyqumt19ActivityGndbzv21Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextZgxmkl;

  private LxGvServicesSpaceJyqumt19ActivityGndbzv21Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextZgxmkl) {
    this.rootView = rootView;
    this.tvTextZgxmkl = tvTextZgxmkl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LxGvServicesSpaceJyqumt19ActivityGndbzv21Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LxGvServicesSpaceJyqumt19ActivityGndbzv21Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with false so the inflater can derive layout parameters without
    // attaching. The addView that follows attaches on request and needs a non-null parent to do
    // so.
    View root = inflater.inflate(R.layout.lx_gv_services_space_jyqumt19_activity_gndbzv21, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LxGvServicesSpaceJyqumt19ActivityGndbzv21Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text_zgxmkl;
      TextView tvTextZgxmkl = ViewBindings.findChildViewById(rootView, id);
      if (tvTextZgxmkl == null) {
        // When the lookup returns null, control breaks out to the throw after the block.
        break missingId;
      }

      return new LxGvServicesSpaceJyqumt19ActivityGndbzv21Binding((LinearLayout) rootView,
          tvTextZgxmkl);
    }
    // The message ends with the resource name of the id that was not found.
    String missingId = StringDecoder.decode("", "").concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }
}
