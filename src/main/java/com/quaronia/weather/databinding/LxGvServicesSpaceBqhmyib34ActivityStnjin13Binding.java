/*
 * Inflates or wraps a layout whose root is a LinearLayout with one required TextView child, and
 * holds both in final fields. Both inflate overloads end in bind. bind finds the child by id and
 * is the only caller of the private constructor, so every instance holds a non-null child.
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

public final class LxGvServicesSpaceBqhmyib34ActivityStnjin13Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextZhtfpp;

  private LxGvServicesSpaceBqhmyib34ActivityStnjin13Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextZhtfpp) {
    this.rootView = rootView;
    this.tvTextZhtfpp = tvTextZhtfpp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LxGvServicesSpaceBqhmyib34ActivityStnjin13Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so bind works on the layout's own root. A given parent still
   * supplies layout params, and it must be non-null when attachToParent is true, or the addView
   * call fails.
   */
  @NonNull
  public static LxGvServicesSpaceBqhmyib34ActivityStnjin13Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lx_gv_services_space_bqhmyib34_activity_stnjin13, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LxGvServicesSpaceBqhmyib34ActivityStnjin13Binding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block skips the return and keeps id naming the view that was
    // not found.
    missingId: {
      id = R.id.tv_text_zhtfpp;
      TextView tvTextZhtfpp = ViewBindings.findChildViewById(rootView, id);
      if (tvTextZhtfpp == null) {
        break missingId;
      }

      return new LxGvServicesSpaceBqhmyib34ActivityStnjin13Binding((LinearLayout) rootView,
          tvTextZhtfpp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
