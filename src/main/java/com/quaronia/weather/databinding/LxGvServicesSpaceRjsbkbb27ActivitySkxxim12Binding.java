/*
 * Builds a binding for a layout whose root is a LinearLayout with one TextView inside it. Every
 * inflation goes through bind, the single place where the child is found by id, so each instance
 * holds both a non-null TextView and its root.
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

public final class LxGvServicesSpaceRjsbkbb27ActivitySkxxim12Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextNvyext;

  private LxGvServicesSpaceRjsbkbb27ActivitySkxxim12Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextNvyext) {
    this.rootView = rootView;
    this.tvTextNvyext = tvTextNvyext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LxGvServicesSpaceRjsbkbb27ActivitySkxxim12Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching, so the caller places getRoot()
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LxGvServicesSpaceRjsbkbb27ActivitySkxxim12Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lx_gv_services_space_rjsbkbb27_activity_skxxim12, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LxGvServicesSpaceRjsbkbb27ActivitySkxxim12Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text_nvyext;
      TextView tvTextNvyext = ViewBindings.findChildViewById(rootView, id);
      if (tvTextNvyext == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here; a layout whose root is another view type would
      // throw ClassCastException instead of returning.
      return new LxGvServicesSpaceRjsbkbb27ActivitySkxxim12Binding((LinearLayout) rootView,
          tvTextNvyext);
    }
    // Reached only when the lookup failed; the exception message ends with the full resource name
    // of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
