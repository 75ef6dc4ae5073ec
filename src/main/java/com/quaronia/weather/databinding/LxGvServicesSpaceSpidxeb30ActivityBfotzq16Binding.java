/*
 * Wraps one layout whose root is a LinearLayout holding a TextView: inflate builds the view tree
 * and passes the root to bind, which finds the child, verifies it exists and stores both in an
 * immutable holder.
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

public final class LxGvServicesSpaceSpidxeb30ActivityBfotzq16Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextYanqhw;

  private LxGvServicesSpaceSpidxeb30ActivityBfotzq16Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextYanqhw) {
    this.rootView = rootView;
    this.tvTextYanqhw = tvTextYanqhw;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns exactly the view that was passed to bind, now typed as a LinearLayout.
    return rootView;
  }

  @NonNull
  public static LxGvServicesSpaceSpidxeb30ActivityBfotzq16Binding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent and no attachment, the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LxGvServicesSpaceSpidxeb30ActivityBfotzq16Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the flag below decides whether the root is added to the
    // parent, and that branch needs a non-null parent.
    View root = inflater.inflate(R.layout.lx_gv_services_space_spidxeb30_activity_bfotzq16, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LxGvServicesSpaceSpidxeb30ActivityBfotzq16Binding bind(@NonNull View rootView) {
    // Leaves the block and throws below when the child view is missing.
    int id;
    missingId: {
      id = R.id.tv_text_yanqhw;
      // The search covers descendants only, so an id match on the root itself is ignored.
      TextView tvTextYanqhw = ViewBindings.findChildViewById(rootView, id);
      if (tvTextYanqhw == null) {
        break missingId;
      }

      // A root of any other type than LinearLayout fails this cast with ClassCastException.
      return new LxGvServicesSpaceSpidxeb30ActivityBfotzq16Binding((LinearLayout) rootView,
          tvTextYanqhw);
    }
    // The missing id is resolved to its resource name and appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
