/*
 * Wraps a layout with a LinearLayout root and one TextView, storing each in a final field. Either
 * inflate overload inflates the layout, optionally adds it to a parent, and calls bind. bind
 * locates the TextView by id. If found, it calls the private constructor; if not, it throws a
 * NullPointerException whose message ends with the id's resource name.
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

public final class LxGvServicesSpaceOowchab26ActivityEodpla0Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextEdpyxo;

  private LxGvServicesSpaceOowchab26ActivityEodpla0Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextEdpyxo) {
    this.rootView = rootView;
    this.tvTextEdpyxo = tvTextEdpyxo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LxGvServicesSpaceOowchab26ActivityEodpla0Binding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent and no attach, so the returned root is detached until the caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LxGvServicesSpaceOowchab26ActivityEodpla0Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lx_gv_services_space_oowchab26_activity_eodpla0, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LxGvServicesSpaceOowchab26ActivityEodpla0Binding bind(@NonNull View rootView) {
    // Breaks out to the exception below when the child view is missing.
    int id;
    missingId: {
      id = R.id.tv_text_edpyxo;
      TextView tvTextEdpyxo = ViewBindings.findChildViewById(rootView, id);
      if (tvTextEdpyxo == null) {
        break missingId;
      }

      return new LxGvServicesSpaceOowchab26ActivityEodpla0Binding((LinearLayout) rootView, tvTextEdpyxo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, not returning null, keeps every holder complete; the message is the decoder's
    // result with the resource name appended.
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
