/*
 * Holds a view tree with a LinearLayout root and one TextView, each found once and stored in final
 * fields. Creation goes through inflate, which inflates the layout and forwards to bind, or
 * through bind directly on an existing view; bind fails with a NullPointerException if the child
 * id is not present.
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

public final class LxGvServicesSpaceUxvowy24ActivityVnhotc2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextWfifzr;

  private LxGvServicesSpaceUxvowy24ActivityVnhotc2Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextWfifzr) {
    this.rootView = rootView;
    this.tvTextWfifzr = tvTextWfifzr;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LxGvServicesSpaceUxvowy24ActivityVnhotc2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LxGvServicesSpaceUxvowy24ActivityVnhotc2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent for layout params but not attached, so attaching is
    // controlled by the flag below.
    View root = inflater.inflate(R.layout.lx_gv_services_space_uxvowy24_activity_vnhotc2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LxGvServicesSpaceUxvowy24ActivityVnhotc2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text_wfifzr;
      TextView tvTextWfifzr = ViewBindings.findChildViewById(rootView, id);
      if (tvTextWfifzr == null) {
        break missingId;
      }

      return new LxGvServicesSpaceUxvowy24ActivityVnhotc2Binding((LinearLayout) rootView,
          tvTextWfifzr);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only after a null lookup; the message joins the decoded text with the resource name
    // of the id that was missing.
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
