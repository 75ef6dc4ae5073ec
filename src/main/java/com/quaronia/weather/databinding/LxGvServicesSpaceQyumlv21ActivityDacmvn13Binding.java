/*
 * Provides typed views for the layout lx_gv_services_space_qyumlv21_activity_dacmvn13: a
 * LinearLayout root and the TextView tv_text_aozvsm. inflate loads and optionally attaches the
 * layout, then calls bind. bind is the only place instances are created, and it throws a
 * NullPointerException naming the id when the TextView is missing.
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

public final class LxGvServicesSpaceQyumlv21ActivityDacmvn13Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextAozvsm;

  /**
   * Private, so instances can only come from bind after its lookup has succeeded.
   */
  private LxGvServicesSpaceQyumlv21ActivityDacmvn13Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextAozvsm) {
    this.rootView = rootView;
    this.tvTextAozvsm = tvTextAozvsm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LxGvServicesSpaceQyumlv21ActivityDacmvn13Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LxGvServicesSpaceQyumlv21ActivityDacmvn13Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lx_gv_services_space_qyumlv21_activity_dacmvn13, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LxGvServicesSpaceQyumlv21ActivityDacmvn13Binding bind(@NonNull View rootView) {
    // Breaks out to report the missing view by its resource name.
    int id;
    missingId: {
      id = R.id.tv_text_aozvsm;
      TextView tvTextAozvsm = ViewBindings.findChildViewById(rootView, id);
      if (tvTextAozvsm == null) {
        break missingId;
      }

      return new LxGvServicesSpaceQyumlv21ActivityDacmvn13Binding((LinearLayout) rootView,
          tvTextAozvsm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Fails at binding time rather than returning null, so the missing view shows up where the
    // layout is bound, not at a later use.
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
