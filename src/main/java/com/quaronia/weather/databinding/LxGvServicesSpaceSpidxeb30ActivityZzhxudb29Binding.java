/*
 * Wraps one inflated layout whose root is a LinearLayout and keeps a direct reference to its
 * single TextView, so callers avoid repeated view lookups. Both inflate overloads end in bind,
 * which looks up the TextView by id and then either builds the binding or throws with the resource
 * name of the missing id.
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

public final class LxGvServicesSpaceSpidxeb30ActivityZzhxudb29Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextLoscxf;

  private LxGvServicesSpaceSpidxeb30ActivityZzhxudb29Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextLoscxf) {
    this.rootView = rootView;
    this.tvTextLoscxf = tvTextLoscxf;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LxGvServicesSpaceSpidxeb30ActivityZzhxudb29Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LxGvServicesSpaceSpidxeb30ActivityZzhxudb29Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // left to the explicit addView below, so passing true for attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.lx_gv_services_space_spidxeb30_activity_zzhxudb29, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LxGvServicesSpaceSpidxeb30ActivityZzhxudb29Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text_loscxf;
      // On a null lookup the break skips the return, leaving id set for the error path below.
      TextView tvTextLoscxf = ViewBindings.findChildViewById(rootView, id);
      if (tvTextLoscxf == null) {
        break missingId;
      }

      return new LxGvServicesSpaceSpidxeb30ActivityZzhxudb29Binding((LinearLayout) rootView,
          tvTextLoscxf);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
