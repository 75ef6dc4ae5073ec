/*
 * Binds one inflated layout to a typed holder exposing its root LinearLayout and the TextView
 * tvTextDsbcgv. The one-argument inflate calls the three-argument inflate, which inflates the
 * layout and passes its root to bind. bind looks up the child by id and either builds the holder
 * or throws.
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

public final class LxGvServicesSpaceQyumlv21ActivityOkqill11Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextDsbcgv;

  private LxGvServicesSpaceQyumlv21ActivityOkqill11Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextDsbcgv) {
    this.rootView = rootView;
    this.tvTextDsbcgv = tvTextDsbcgv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LxGvServicesSpaceQyumlv21ActivityOkqill11Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LxGvServicesSpaceQyumlv21ActivityOkqill11Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params, while false leaves attaching to the
    // step below so it happens at most once; parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.lx_gv_services_space_qyumlv21_activity_okqill11, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LxGvServicesSpaceQyumlv21ActivityOkqill11Binding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block skips the return and falls through to the throw, with id
    // still holding the id that was not found.
    missingId: {
      id = R.id.tv_text_dsbcgv;
      TextView tvTextDsbcgv = ViewBindings.findChildViewById(rootView, id);
      if (tvTextDsbcgv == null) {
        break missingId;
      }

      // rootView must itself be a LinearLayout, or this cast throws ClassCastException.
      return new LxGvServicesSpaceQyumlv21ActivityOkqill11Binding((LinearLayout) rootView,
          tvTextDsbcgv);
    }
    // The exception message is the decoder's result followed by the full resource name of the
    // missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
