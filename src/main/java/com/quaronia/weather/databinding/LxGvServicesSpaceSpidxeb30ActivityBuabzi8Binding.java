/*
 * Binds one LinearLayout-rooted layout that contains a single TextView; callers inflate it or wrap
 * an existing root, and bind checks that the child exists before creating the holder.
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

public final class LxGvServicesSpaceSpidxeb30ActivityBuabzi8Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextQtrpkm;

  private LxGvServicesSpaceSpidxeb30ActivityBuabzi8Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextQtrpkm) {
    this.rootView = rootView;
    this.tvTextQtrpkm = tvTextQtrpkm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LxGvServicesSpaceSpidxeb30ActivityBuabzi8Binding inflate(
      @NonNull LayoutInflater inflater) {
    // This overload yields an unattached root that has no layout params taken from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LxGvServicesSpaceSpidxeb30ActivityBuabzi8Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding afterwards gives the root the parent's layout params without
    // adding it twice; a true flag requires a parent.
    View root = inflater.inflate(R.layout.lx_gv_services_space_spidxeb30_activity_buabzi8, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LxGvServicesSpaceSpidxeb30ActivityBuabzi8Binding bind(@NonNull View rootView) {
    // Leaves the block and throws below when the child view is missing.
    int id;
    missingId: {
      id = R.id.tv_text_qtrpkm;
      // Only the root's descendants are checked, so the root's own id never matches.
      TextView tvTextQtrpkm = ViewBindings.findChildViewById(rootView, id);
      if (tvTextQtrpkm == null) {
        break missingId;
      }

      // A root that is not a LinearLayout causes a ClassCastException from this cast.
      return new LxGvServicesSpaceSpidxeb30ActivityBuabzi8Binding((LinearLayout) rootView,
          tvTextQtrpkm);
    }
    // The exception message is completed with the resource name of the id that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
