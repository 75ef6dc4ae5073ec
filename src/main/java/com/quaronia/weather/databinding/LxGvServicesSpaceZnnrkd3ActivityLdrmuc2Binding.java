/*
 * Wraps a layout whose root is a LinearLayout containing one required TextView. Both inflate
 * overloads hand the new root to bind. bind searches it for the TextView by id, returns a binding
 * holding both views on success, and throws naming the id on failure.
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

public final class LxGvServicesSpaceZnnrkd3ActivityLdrmuc2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextEloidt;

  private LxGvServicesSpaceZnnrkd3ActivityLdrmuc2Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextEloidt) {
    this.rootView = rootView;
    this.tvTextEloidt = tvTextEloidt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LxGvServicesSpaceZnnrkd3ActivityLdrmuc2Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LxGvServicesSpaceZnnrkd3ActivityLdrmuc2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lx_gv_services_space_znnrkd3_activity_ldrmuc2, parent, false);
    if (attachToParent) {
      // Only reached when the caller asks to attach; a null parent here throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LxGvServicesSpaceZnnrkd3ActivityLdrmuc2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text_eloidt;
      TextView tvTextEloidt = ViewBindings.findChildViewById(rootView, id);
      if (tvTextEloidt == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; a root of any other type throws ClassCastException.
      return new LxGvServicesSpaceZnnrkd3ActivityLdrmuc2Binding((LinearLayout) rootView, tvTextEloidt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name of the missing id is appended to the message, so the failure identifies
    // the absent view.
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
