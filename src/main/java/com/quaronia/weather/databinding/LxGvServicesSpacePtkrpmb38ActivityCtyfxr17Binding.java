/*
 * Holds an inflated LinearLayout root and its TextView tvTextVbdiur as typed fields. Both inflate
 * overloads send their root through bind, which is the only place the private constructor is
 * called.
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

public final class LxGvServicesSpacePtkrpmb38ActivityCtyfxr17Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextVbdiur;

  private LxGvServicesSpacePtkrpmb38ActivityCtyfxr17Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextVbdiur) {
    this.rootView = rootView;
    this.tvTextVbdiur = tvTextVbdiur;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LxGvServicesSpacePtkrpmb38ActivityCtyfxr17Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LxGvServicesSpacePtkrpmb38ActivityCtyfxr17Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent with false gives the root layout params matching parent while leaving it
    // detached until the conditional addView.
    View root = inflater.inflate(R.layout.lx_gv_services_space_ptkrpmb38_activity_ctyfxr17, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LxGvServicesSpacePtkrpmb38ActivityCtyfxr17Binding bind(@NonNull View rootView) {
    int id;
    // A lookup that returns null breaks out of this labeled block to the throw, with id unchanged
    // as the failed id.
    missingId: {
      id = R.id.tv_text_vbdiur;
      TextView tvTextVbdiur = ViewBindings.findChildViewById(rootView, id);
      if (tvTextVbdiur == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, otherwise the cast throws ClassCastException.
      return new LxGvServicesSpacePtkrpmb38ActivityCtyfxr17Binding((LinearLayout) rootView,
          tvTextVbdiur);
    }
    // Turns the missing id into its resource name for the exception text, which is the
    // StringDecoder.decode result with this name appended.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "")
            .concat(missingId));
  }
}
