/*
 * Gives typed access to a LinearLayout root and its one TextView. The no-parent inflate forwards
 * to the three-argument form, which inflates the layout and hands the root to bind, where the
 * child is looked up and the instance is built.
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

public final class LxGvServicesSpaceEzyumpb41ActivityKiemrj9Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextFtbwwq;

  private LxGvServicesSpaceEzyumpb41ActivityKiemrj9Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextFtbwwq) {
    this.rootView = rootView;
    this.tvTextFtbwwq = tvTextFtbwwq;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LxGvServicesSpaceEzyumpb41ActivityKiemrj9Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LxGvServicesSpaceEzyumpb41ActivityKiemrj9Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and then calling addView separately means bind always works on the
    // layout's own root view.
    View root = inflater.inflate(R.layout.lx_gv_services_space_ezyumpb41_activity_kiemrj9, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LxGvServicesSpaceEzyumpb41ActivityKiemrj9Binding bind(@NonNull View rootView) {
    int id;
    // The lookup runs inside a labeled block: success returns directly, and a null result breaks
    // out to the exception below.
    missingId: {
      id = R.id.tv_text_ftbwwq;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // This cast requires the root to be a LinearLayout; a different root type throws
      // ClassCastException.
      return new LxGvServicesSpaceEzyumpb41ActivityKiemrj9Binding((LinearLayout) rootView, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only when the TextView id is absent from the tree; the message ends with that id's
    // resource name.
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
