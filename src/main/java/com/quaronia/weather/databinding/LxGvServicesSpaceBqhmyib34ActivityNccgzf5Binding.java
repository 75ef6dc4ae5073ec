/*
 * Holds typed handles on a layout whose root is a LinearLayout and which contains one TextView.
 * Both inflate overloads end in bind, which looks the TextView up by id under the root and wraps
 * both views. The fields are final, so an instance stays tied to the views it was first bound to.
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

public final class LxGvServicesSpaceBqhmyib34ActivityNccgzf5Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextQrgzzv;

  private LxGvServicesSpaceBqhmyib34ActivityNccgzf5Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextQrgzzv) {
    this.rootView = rootView;
    this.tvTextQrgzzv = tvTextQrgzzv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LxGvServicesSpaceBqhmyib34ActivityNccgzf5Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LxGvServicesSpaceBqhmyib34ActivityNccgzf5Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false still lets a non-null parent supply layout params without attaching; the add
    // below does the attaching, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.lx_gv_services_space_bqhmyib34_activity_nccgzf5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LxGvServicesSpaceBqhmyib34ActivityNccgzf5Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and reports its resource name.
    int id;
    missingId: {
      id = R.id.tv_text_qrgzzv;
      TextView tvTextQrgzzv = ViewBindings.findChildViewById(rootView, id);
      if (tvTextQrgzzv == null) {
        break missingId;
      }

      // If the root is not a LinearLayout, this cast throws ClassCastException.
      return new LxGvServicesSpaceBqhmyib34ActivityNccgzf5Binding((LinearLayout) rootView,
          tvTextQrgzzv);
    }
    // id still holds the id that failed to resolve, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
