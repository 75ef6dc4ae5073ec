/*
 * Exposes one layout's LinearLayout root and its single TextView as typed fields. Inflating with
 * or without a parent ends in bind, which fetches the TextView by id. bind returns the new
 * binding, or throws with the resource name of the missing view.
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

public final class LxGvServicesSpaceSpkjkh7ActivityGlfjkeb30Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextUqendk;

  private LxGvServicesSpaceSpkjkh7ActivityGlfjkeb30Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextUqendk) {
    this.rootView = rootView;
    this.tvTextUqendk = tvTextUqendk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LxGvServicesSpaceSpkjkh7ActivityGlfjkeb30Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LxGvServicesSpaceSpkjkh7ActivityGlfjkeb30Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params while the false flag keeps the root detached. Attaching then
    // depends entirely on addView, so the parent must not be null if attachToParent is true.
    View root = inflater.inflate(R.layout.lx_gv_services_space_spkjkh7_activity_glfjkeb30, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LxGvServicesSpaceSpkjkh7ActivityGlfjkeb30Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text_uqendk;
      // If the TextView is absent, the break bypasses construction, and id carries its value to
      // the resource-name lookup.
      TextView tvTextUqendk = ViewBindings.findChildViewById(rootView, id);
      if (tvTextUqendk == null) {
        break missingId;
      }

      return new LxGvServicesSpaceSpkjkh7ActivityGlfjkeb30Binding((LinearLayout) rootView,
          tvTextUqendk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
