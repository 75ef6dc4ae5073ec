/*
 * Exposes one layout's root LinearLayout and its TextView tvTextFqbgsb through a small immutable
 * holder. The inflate overloads build the view tree and delegate to bind. bind checks that the
 * child view is present and throws otherwise, so a holder never exists with a missing view.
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

public final class LxGvServicesSpaceQyumlv21ActivitySiqjuo14Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextFqbgsb;

  private LxGvServicesSpaceQyumlv21ActivitySiqjuo14Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextFqbgsb) {
    this.rootView = rootView;
    this.tvTextFqbgsb = tvTextFqbgsb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LxGvServicesSpaceQyumlv21ActivitySiqjuo14Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LxGvServicesSpaceQyumlv21ActivitySiqjuo14Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false defers attachment to the explicit addView call below, while parent still
    // shapes the layout params. A null parent with attachToParent true would fail at addView.
    View root = inflater.inflate(R.layout.lx_gv_services_space_qyumlv21_activity_siqjuo14, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LxGvServicesSpaceQyumlv21ActivitySiqjuo14Binding bind(@NonNull View rootView) {
    int id;
    // When the child is absent, breaking out of this block skips the return and goes to the throw,
    // and id holds the failing id.
    missingId: {
      id = R.id.tv_text_fqbgsb;
      TextView tvTextFqbgsb = ViewBindings.findChildViewById(rootView, id);
      if (tvTextFqbgsb == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; otherwise it throws ClassCastException.
      return new LxGvServicesSpaceQyumlv21ActivitySiqjuo14Binding((LinearLayout) rootView,
          tvTextFqbgsb);
    }
    // The message appends the missing view's full resource name to the decoder's output.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
