/*
 * Wraps the layout lx_gv_services_space_qyumlv21_activity_cmwopab26 in a binding with a
 * LinearLayout root and one TextView field. inflate builds the view tree and defers to bind, which
 * fetches R.id.tv_text_nmpjjs and stores both views. A tree lacking that id produces a
 * NullPointerException whose message includes the resource name, so callers get no half-filled
 * binding.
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

public final class LxGvServicesSpaceQyumlv21ActivityCmwopab26Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Final and assigned only from a successful lookup in bind, so holders of a binding can use it
   * without a null check.
   */
  @NonNull
  public final TextView tvTextNmpjjs;

  private LxGvServicesSpaceQyumlv21ActivityCmwopab26Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextNmpjjs) {
    this.rootView = rootView;
    this.tvTextNmpjjs = tvTextNmpjjs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LxGvServicesSpaceQyumlv21ActivityCmwopab26Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LxGvServicesSpaceQyumlv21ActivityCmwopab26Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lx_gv_services_space_qyumlv21_activity_cmwopab26, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LxGvServicesSpaceQyumlv21ActivityCmwopab26Binding bind(@NonNull View rootView) {
    // Breaks out to report the missing view by its resource name.
    int id;
    missingId: {
      id = R.id.tv_text_nmpjjs;
      TextView tvTextNmpjjs = ViewBindings.findChildViewById(rootView, id);
      if (tvTextNmpjjs == null) {
        break missingId;
      }

      return new LxGvServicesSpaceQyumlv21ActivityCmwopab26Binding((LinearLayout) rootView,
          tvTextNmpjjs);
    }
    // Resolves the id reached before the break to its package:type/entry name for the message; an
    // unnamed id throws Resources.NotFoundException here instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
