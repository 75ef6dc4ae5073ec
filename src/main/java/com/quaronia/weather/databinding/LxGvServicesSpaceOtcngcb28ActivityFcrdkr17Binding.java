/*
 * Gives typed access to a layout whose root is a LinearLayout with one required TextView. The
 * inflate overloads build the tree and call bind, the only method that calls the private
 * constructor, so a binding always holds both views or none is created.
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

public final class LxGvServicesSpaceOtcngcb28ActivityFcrdkr17Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextYnzlad;

  private LxGvServicesSpaceOtcngcb28ActivityFcrdkr17Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextYnzlad) {
    this.rootView = rootView;
    this.tvTextYnzlad = tvTextYnzlad;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LxGvServicesSpaceOtcngcb28ActivityFcrdkr17Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LxGvServicesSpaceOtcngcb28ActivityFcrdkr17Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false during inflation; the addView branch below performs the attach only when
    // attachToParent is true, so the root is added at most once.
    View root = inflater.inflate(R.layout.lx_gv_services_space_otcngcb28_activity_fcrdkr17, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LxGvServicesSpaceOtcngcb28ActivityFcrdkr17Binding bind(@NonNull View rootView) {
    int id;
    // Breaking out on a missing view skips construction and leaves id naming the lookup that
    // failed.
    missingId: {
      id = R.id.tv_text_ynzlad;
      TextView tvTextYnzlad = ViewBindings.findChildViewById(rootView, id);
      if (tvTextYnzlad == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout with another top-level type throws
      // ClassCastException here.
      return new LxGvServicesSpaceOtcngcb28ActivityFcrdkr17Binding((LinearLayout) rootView,
          tvTextYnzlad);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
