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

/**
 * Wraps a layout rooted in a LinearLayout, exposing its single TextView through a field. Both
 * inflate overloads produce the root and pass it to bind. bind finds the TextView by id beneath
 * the root and creates the holder, whose final fields do not change afterward.
 */
public final class LxGvServicesSpaceBqhmyib34ActivityQyqabbb27Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextPndcys;

  private LxGvServicesSpaceBqhmyib34ActivityQyqabbb27Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextPndcys) {
    this.rootView = rootView;
    this.tvTextPndcys = tvTextPndcys;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LxGvServicesSpaceBqhmyib34ActivityQyqabbb27Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the view takes no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LxGvServicesSpaceBqhmyib34ActivityQyqabbb27Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params only; attachment follows in the next step, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.lx_gv_services_space_bqhmyib34_activity_qyqabbb27, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LxGvServicesSpaceBqhmyib34ActivityQyqabbb27Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and reports its resource name.
    int id;
    missingId: {
      id = R.id.tv_text_pndcys;
      TextView tvTextPndcys = ViewBindings.findChildViewById(rootView, id);
      if (tvTextPndcys == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new LxGvServicesSpaceBqhmyib34ActivityQyqabbb27Binding((LinearLayout) rootView,
          tvTextPndcys);
    }
    // Since id holds the failed lookup, the message carries that view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
