/*
 * Maps layout lx_gv_services_space_igcshj9_activity_wqerjw22 onto fields. The inflate overloads
 * build the tree, bind looks up the required TextView below the root and fails if it is absent,
 * and the private constructor stores both views. getRoot and tvTextBtldtg give callers the root
 * and the text view.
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

public final class LxGvServicesSpaceIgcshj9ActivityWqerjw22Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextBtldtg;

  private LxGvServicesSpaceIgcshj9ActivityWqerjw22Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextBtldtg) {
    this.rootView = rootView;
    this.tvTextBtldtg = tvTextBtldtg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LxGvServicesSpaceIgcshj9ActivityWqerjw22Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the root has no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LxGvServicesSpaceIgcshj9ActivityWqerjw22Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the layout root; an attaching inflate would return
    // parent, and bind needs the root.
    View root = inflater.inflate(R.layout.lx_gv_services_space_igcshj9_activity_wqerjw22, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LxGvServicesSpaceIgcshj9ActivityWqerjw22Binding bind(@NonNull View rootView) {
    // Only the root's descendants are checked, so null means tv_text_btldtg is missing from the
    // tree.
    TextView tvTextBtldtg = ViewBindings.findChildViewById(rootView, R.id.tv_text_btldtg);
    if (tvTextBtldtg == null) {
      String missingId = StringDecoder.decode("", "")
                  .concat(rootView.getResources().getResourceName(R.id.tv_text_btldtg));
      // The exception names the missing view by resource name, which makes a wrong layout easy to
      // spot.
      throw new NullPointerException(missingId);
    }

    // The layout's root must be a LinearLayout for this cast, or a ClassCastException is thrown.
    return new LxGvServicesSpaceIgcshj9ActivityWqerjw22Binding((LinearLayout) rootView,
        tvTextBtldtg);
  }
}
