/*
 * Gives typed handles to a layout with a LinearLayout root and one TextView. Whichever entry point
 * is used, the root view reaches bind, which resolves the TextView by id, casts the root and
 * returns the holder, or throws naming the id it could not resolve.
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

public final class LxGvServicesSpacePtkrpmb38ActivityHzcmnbb27Binding implements ViewBinding {
  /**
   * Backs getRoot; holds the exact view that was passed into bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextKqiksa;

  private LxGvServicesSpacePtkrpmb38ActivityHzcmnbb27Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextKqiksa) {
    this.rootView = rootView;
    this.tvTextKqiksa = tvTextKqiksa;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LxGvServicesSpacePtkrpmb38ActivityHzcmnbb27Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LxGvServicesSpacePtkrpmb38ActivityHzcmnbb27Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lx_gv_services_space_ptkrpmb38_activity_hzcmnbb27, parent, false);
    // With attachToParent true and a null parent, this call throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LxGvServicesSpacePtkrpmb38ActivityHzcmnbb27Binding bind(@NonNull View rootView) {
    int id;
    // id is assigned inside the block but read after it, which is why it is declared outside.
    missingId: {
      id = R.id.tv_text_kqiksa;
      TextView tvTextKqiksa = ViewBindings.findChildViewById(rootView, id);
      if (tvTextKqiksa == null) {
        break missingId;
      }

      return new LxGvServicesSpacePtkrpmb38ActivityHzcmnbb27Binding((LinearLayout) rootView,
          tvTextKqiksa);
    }
    // The message pairs the decoded prefix with a name such as
    // com.quaronia.weather:id/tv_text_kqiksa.
    String missingId = StringDecoder.decode("", "").concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }
}
