/*
 * Provides a typed handle to a layout whose root LinearLayout holds one required TextView. The
 * static inflate methods create the view hierarchy from the layout resource and hand its root to
 * bind, and bind can also be used on a tree inflated elsewhere, as long as that tree has the
 * expected child id.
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

public final class LxGvServicesSpaceRjsbkbb27ActivityBtzhvc2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextYxbzdv;

  private LxGvServicesSpaceRjsbkbb27ActivityBtzhvc2Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextYxbzdv) {
    this.rootView = rootView;
    this.tvTextYxbzdv = tvTextYxbzdv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LxGvServicesSpaceRjsbkbb27ActivityBtzhvc2Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the returned root is detached and the
    // caller decides where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LxGvServicesSpaceRjsbkbb27ActivityBtzhvc2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lx_gv_services_space_rjsbkbb27_activity_btzhvc2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LxGvServicesSpaceRjsbkbb27ActivityBtzhvc2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text_yxbzdv;
      TextView tvTextYxbzdv = ViewBindings.findChildViewById(rootView, id);
      if (tvTextYxbzdv == null) {
        break missingId;
      }

      // Reaching this return means the lookup succeeded, so the private constructor is only ever
      // called with a non-null text view.
      return new LxGvServicesSpaceRjsbkbb27ActivityBtzhvc2Binding((LinearLayout) rootView,
          tvTextYxbzdv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
