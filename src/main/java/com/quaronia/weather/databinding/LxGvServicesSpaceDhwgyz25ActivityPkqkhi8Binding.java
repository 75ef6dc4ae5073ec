/*
 * Binds a LinearLayout-rooted layout with one TextView to a typed object. The view tree comes from
 * either inflate overload, or from a caller-supplied root passed straight to bind. bind searches
 * under that root for the TextView id and throws if it is absent, so each returned binding holds
 * two non-null views.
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

public final class LxGvServicesSpaceDhwgyz25ActivityPkqkhi8Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextPwcagh;

  private LxGvServicesSpaceDhwgyz25ActivityPkqkhi8Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextPwcagh) {
    this.rootView = rootView;
    this.tvTextPwcagh = tvTextPwcagh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LxGvServicesSpaceDhwgyz25ActivityPkqkhi8Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LxGvServicesSpaceDhwgyz25ActivityPkqkhi8Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred: inflate never attaches here, and addView runs only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.lx_gv_services_space_dhwgyz25_activity_pkqkhi8, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LxGvServicesSpaceDhwgyz25ActivityPkqkhi8Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text_pwcagh;
      TextView tvTextPwcagh = ViewBindings.findChildViewById(rootView, id);
      if (tvTextPwcagh == null) {
        break missingId;
      }

      return new LxGvServicesSpaceDhwgyz25ActivityPkqkhi8Binding((LinearLayout) rootView,
          tvTextPwcagh);
    }
    // On failure, id still holds the looked-up id, which is resolved to its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
