/*
 * Exposes a LinearLayout root and its TextView tvTextCymrok as typed fields of an inflated layout.
 * The inflate overloads feed their root into bind, which alone constructs the binding through the
 * private constructor.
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

public final class LxGvServicesSpacePtkrpmb38ActivityArgzahb33Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextCymrok;

  private LxGvServicesSpacePtkrpmb38ActivityArgzahb33Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextCymrok) {
    this.rootView = rootView;
    this.tvTextCymrok = tvTextCymrok;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LxGvServicesSpacePtkrpmb38ActivityArgzahb33Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LxGvServicesSpacePtkrpmb38ActivityArgzahb33Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With parent supplied and false given, the inflater derives layout params from parent but
    // leaves the root detached; it is added only if attachToParent is true.
    View root = inflater.inflate(R.layout.lx_gv_services_space_ptkrpmb38_activity_argzahb33, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LxGvServicesSpacePtkrpmb38ActivityArgzahb33Binding bind(@NonNull View rootView) {
    int id;
    // A null lookup result breaks to the shared error path after this block, where id still names
    // the lookup that failed.
    missingId: {
      id = R.id.tv_text_cymrok;
      TextView tvTextCymrok = ViewBindings.findChildViewById(rootView, id);
      if (tvTextCymrok == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new LxGvServicesSpacePtkrpmb38ActivityArgzahb33Binding((LinearLayout) rootView,
          tvTextCymrok);
    }
    // Converts the missing id into its resource name; the exception message is the
    // StringDecoder.decode result with that name appended.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "")
            .concat(missingId));
  }
}
