/*
 * Gives typed access to an inflated layout made of a LinearLayout root and the TextView
 * tvTextWticid. Each inflate overload ends in bind, which is the only caller of the private
 * constructor.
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

public final class LxGvServicesSpacePtkrpmb38ActivityBhdfgdb29Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextWticid;

  private LxGvServicesSpacePtkrpmb38ActivityBhdfgdb29Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextWticid) {
    this.rootView = rootView;
    this.tvTextWticid = tvTextWticid;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LxGvServicesSpacePtkrpmb38ActivityBhdfgdb29Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LxGvServicesSpacePtkrpmb38ActivityBhdfgdb29Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent together with false produces layout params from parent without attaching; the
    // addView below attaches only on request.
    View root = inflater.inflate(R.layout.lx_gv_services_space_ptkrpmb38_activity_bhdfgdb29, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LxGvServicesSpacePtkrpmb38ActivityBhdfgdb29Binding bind(@NonNull View rootView) {
    int id;
    // When the lookup returns null this labeled block is left early, sending control to the throw
    // with id set to the missing id.
    missingId: {
      id = R.id.tv_text_wticid;
      TextView tvTextWticid = ViewBindings.findChildViewById(rootView, id);
      if (tvTextWticid == null) {
        break missingId;
      }

      // rootView has to be a LinearLayout, or this cast fails with ClassCastException.
      return new LxGvServicesSpacePtkrpmb38ActivityBhdfgdb29Binding((LinearLayout) rootView,
          tvTextWticid);
    }
    // The numeric id becomes its resource name, appended to the StringDecoder.decode result to
    // form the exception text naming the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "")
            .concat(missingId));
  }
}
