/*
 * Holds typed references to one layout's LinearLayout root and its single TextView child. Both
 * inflate methods end in bind, which looks up the child by id once. Callers can also call bind
 * directly on a view they already inflated.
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

public final class LxGvServicesSpaceRjsbkbb27ActivityRdcfteb30Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextZfqncp;

  private LxGvServicesSpaceRjsbkbb27ActivityRdcfteb30Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextZfqncp) {
    this.rootView = rootView;
    this.tvTextZfqncp = tvTextZfqncp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LxGvServicesSpaceRjsbkbb27ActivityRdcfteb30Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LxGvServicesSpaceRjsbkbb27ActivityRdcfteb30Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false first lets bind receive the layout root rather than the parent.
    // When attachToParent is true, parent must be non-null for addView to succeed.
    View root = inflater.inflate(R.layout.lx_gv_services_space_rjsbkbb27_activity_rdcfteb30, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LxGvServicesSpaceRjsbkbb27ActivityRdcfteb30Binding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the return and falls through to the error path, so a
    // binding is built only when the child exists.
    missingId: {
      id = R.id.tv_text_zfqncp;
      TextView tvTextZfqncp = ViewBindings.findChildViewById(rootView, id);
      if (tvTextZfqncp == null) {
        break missingId;
      }

      return new LxGvServicesSpaceRjsbkbb27ActivityRdcfteb30Binding((LinearLayout) rootView,
          tvTextZfqncp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
