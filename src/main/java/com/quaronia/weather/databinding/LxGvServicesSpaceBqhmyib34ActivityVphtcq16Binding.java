/*
 * Holds the views of a layout with a LinearLayout root and one TextView, so callers reach them
 * without repeated lookups. Instances come only from bind, directly or through either inflate
 * overload. A missing TextView makes bind throw NullPointerException, so no instance exists
 * without its child.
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

public final class LxGvServicesSpaceBqhmyib34ActivityVphtcq16Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextIlnfgk;

  private LxGvServicesSpaceBqhmyib34ActivityVphtcq16Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextIlnfgk) {
    this.rootView = rootView;
    this.tvTextIlnfgk = tvTextIlnfgk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LxGvServicesSpaceBqhmyib34ActivityVphtcq16Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LxGvServicesSpaceBqhmyib34ActivityVphtcq16Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lx_gv_services_space_bqhmyib34_activity_vphtcq16, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LxGvServicesSpaceBqhmyib34ActivityVphtcq16Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text_ilnfgk;
      // The child is searched for under the given root, so the root must be the inflated layout,
      // not an outer container.
      TextView tvTextIlnfgk = ViewBindings.findChildViewById(rootView, id);
      if (tvTextIlnfgk == null) {
        break missingId;
      }

      return new LxGvServicesSpaceBqhmyib34ActivityVphtcq16Binding((LinearLayout) rootView,
          tvTextIlnfgk);
    }
    // Only reached through the break. The message ends with the resource name of the id that had
    // no matching view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
