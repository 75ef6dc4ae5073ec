/*
 * Holds the views of layout lx_gv_services_space_igcshj9_activity_zoqayn13. The inflate overloads
 * pass the new root to bind, which looks up the required TextView, fails if it is absent, and
 * stores it with the root through the private constructor. getRoot and tvTextMxnedh expose the
 * views.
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

public final class LxGvServicesSpaceIgcshj9ActivityZoqayn13Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextMxnedh;

  private LxGvServicesSpaceIgcshj9ActivityZoqayn13Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextMxnedh) {
    this.rootView = rootView;
    this.tvTextMxnedh = tvTextMxnedh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LxGvServicesSpaceIgcshj9ActivityZoqayn13Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so no container layout params apply and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LxGvServicesSpaceIgcshj9ActivityZoqayn13Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes the inflater return the layout root; with attach true it
    // would return parent, and bind would receive the wrong view.
    View root = inflater.inflate(R.layout.lx_gv_services_space_igcshj9_activity_zoqayn13, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LxGvServicesSpaceIgcshj9ActivityZoqayn13Binding bind(@NonNull View rootView) {
    // Only descendants of rootView are checked; the result is null if tv_text_mxnedh is not in the
    // tree.
    TextView tvTextMxnedh = ViewBindings.findChildViewById(rootView, R.id.tv_text_mxnedh);
    if (tvTextMxnedh == null) {
      String missingId = StringDecoder.decode("", "")
                  .concat(rootView.getResources().getResourceName(R.id.tv_text_mxnedh));
      // The resource name of the missing id goes into the message, so the exception shows which
      // view the layout lacks.
      throw new NullPointerException(missingId);
    }

    // If the layout's root is not a LinearLayout, this cast throws ClassCastException.
    return new LxGvServicesSpaceIgcshj9ActivityZoqayn13Binding((LinearLayout) rootView,
        tvTextMxnedh);
  }
}
