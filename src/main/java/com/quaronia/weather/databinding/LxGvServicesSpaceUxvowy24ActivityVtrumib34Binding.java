/*
 * Gives typed access to a layout with a LinearLayout root and one TextView child. Inflating
 * forwards the new view to bind, which looks the child up by its id and builds a binding from root
 * and child, and otherwise throws a NullPointerException naming the missing id.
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

public final class LxGvServicesSpaceUxvowy24ActivityVtrumib34Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextEipcij;

  private LxGvServicesSpaceUxvowy24ActivityVtrumib34Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextEipcij) {
    this.rootView = rootView;
    this.tvTextEipcij = tvTextEipcij;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LxGvServicesSpaceUxvowy24ActivityVtrumib34Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and stays unattached until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LxGvServicesSpaceUxvowy24ActivityVtrumib34Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lx_gv_services_space_uxvowy24_activity_vtrumib34, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LxGvServicesSpaceUxvowy24ActivityVtrumib34Binding bind(@NonNull View rootView) {
    int id;
    // This labeled block exits early on a missing child; id is assigned before the lookup so the
    // code after the block can name it.
    missingId: {
      id = R.id.tv_text_eipcij;
      TextView tvTextEipcij = ViewBindings.findChildViewById(rootView, id);
      if (tvTextEipcij == null) {
        break missingId;
      }

      return new LxGvServicesSpaceUxvowy24ActivityVtrumib34Binding((LinearLayout) rootView,
          tvTextEipcij);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
