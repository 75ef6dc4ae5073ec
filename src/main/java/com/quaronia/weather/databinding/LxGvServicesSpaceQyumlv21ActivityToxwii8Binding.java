/*
 * Wraps an inflated layout so that its root LinearLayout and the TextView tvTextCqijfj can be
 * reached as typed fields. Both inflate overloads flow into bind. bind either returns a fully
 * populated holder or throws when the child id is not found.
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

public final class LxGvServicesSpaceQyumlv21ActivityToxwii8Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextCqijfj;

  private LxGvServicesSpaceQyumlv21ActivityToxwii8Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextCqijfj) {
    this.rootView = rootView;
    this.tvTextCqijfj = tvTextCqijfj;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LxGvServicesSpaceQyumlv21ActivityToxwii8Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LxGvServicesSpaceQyumlv21ActivityToxwii8Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params but is not attached to here; the addView below attaches root
    // once, only when attachToParent is true, and requires a non-null parent.
    View root = inflater.inflate(R.layout.lx_gv_services_space_qyumlv21_activity_toxwii8, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LxGvServicesSpaceQyumlv21ActivityToxwii8Binding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block on a null lookup skips the constructor, and id keeps the id
    // needed to build the error.
    missingId: {
      id = R.id.tv_text_cqijfj;
      TextView tvTextCqijfj = ViewBindings.findChildViewById(rootView, id);
      if (tvTextCqijfj == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new LxGvServicesSpaceQyumlv21ActivityToxwii8Binding((LinearLayout) rootView,
          tvTextCqijfj);
    }
    // The exception message is the decoder's string followed by the resource name that id resolves
    // to.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
