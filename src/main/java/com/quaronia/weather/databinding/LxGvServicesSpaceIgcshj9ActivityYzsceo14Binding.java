/*
 * Wraps layout lx_gv_services_space_igcshj9_activity_yzsceo14. Either inflate overload creates the
 * tree and calls bind, which requires tv_text_rgrpid below the root and builds the holder through
 * the private constructor. Callers then use getRoot and tvTextRgrpid directly.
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

public final class LxGvServicesSpaceIgcshj9ActivityYzsceo14Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextRgrpid;

  private LxGvServicesSpaceIgcshj9ActivityYzsceo14Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextRgrpid) {
    this.rootView = rootView;
    this.tvTextRgrpid = tvTextRgrpid;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LxGvServicesSpaceIgcshj9ActivityYzsceo14Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Passing no parent means the root is unattached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LxGvServicesSpaceIgcshj9ActivityYzsceo14Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false so the returned view is the layout root and not parent, which an
    // attaching inflate would return; bind relies on getting the root.
    View root = inflater.inflate(R.layout.lx_gv_services_space_igcshj9_activity_yzsceo14, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LxGvServicesSpaceIgcshj9ActivityYzsceo14Binding bind(@NonNull View rootView) {
    // The root itself is not matched; only the views beneath it are searched for tv_text_rgrpid.
    TextView tvTextRgrpid = ViewBindings.findChildViewById(rootView, R.id.tv_text_rgrpid);
    if (tvTextRgrpid == null) {
      String missingId = StringDecoder.decode("", "")
                  .concat(rootView.getResources().getResourceName(R.id.tv_text_rgrpid));
      // Throwing with the view's resource name ensures no instance is built with a null
      // tvTextRgrpid and shows which id is missing.
      throw new NullPointerException(missingId);
    }

    // This cast requires the layout to have a LinearLayout root, or a ClassCastException is
    // thrown.
    return new LxGvServicesSpaceIgcshj9ActivityYzsceo14Binding((LinearLayout) rootView,
        tvTextRgrpid);
  }
}
