/*
 * Inflates or wraps the layout lx_gv_services_space_oyhoio14_activity_qlnkju20 and exposes its
 * TextView tv_text_twulfv next to the LinearLayout root. The two inflate overloads differ only in
 * parent and attach handling, and both finish in bind, which validates the child and builds the
 * binding.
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

public final class LxGvServicesSpaceOyhoio14ActivityQlnkju20Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextTwulfv;

  private LxGvServicesSpaceOyhoio14ActivityQlnkju20Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextTwulfv) {
    this.rootView = rootView;
    this.tvTextTwulfv = tvTextTwulfv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LxGvServicesSpaceOyhoio14ActivityQlnkju20Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as the three-argument form with parent null and attachToParent false, so the returned
    // root stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LxGvServicesSpaceOyhoio14ActivityQlnkju20Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attach false resolves layout parameters now and lets the flag
    // below control attachment. That branch requires a non-null parent.
    View root = inflater.inflate(R.layout.lx_gv_services_space_oyhoio14_activity_qlnkju20, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LxGvServicesSpaceOyhoio14ActivityQlnkju20Binding bind(@NonNull View rootView) {
    int id;
    // id is set before the lookup so that, if break is taken, the throw after the block can report
    // which view was missing.
    missingId: {
      id = R.id.tv_text_twulfv;
      TextView tvTextTwulfv = ViewBindings.findChildViewById(rootView, id);
      if (tvTextTwulfv == null) {
        break missingId;
      }

      // The root is cast to LinearLayout. A layout with another root type fails here with
      // ClassCastException.
      return new LxGvServicesSpaceOyhoio14ActivityQlnkju20Binding((LinearLayout) rootView, tvTextTwulfv);
    }
    String missingId = StringDecoder.decode("", "").concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }
}
