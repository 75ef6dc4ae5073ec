/*
 * Holds the views of one layout, a LinearLayout root with one TextView child; the inflate
 * overloads create the view tree and call bind, which locates the child, rejects a layout without
 * it and builds the holder.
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

public final class LxGvServicesSpaceSpidxeb30ActivityFpirkbb27Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextKonhtz;

  private LxGvServicesSpaceSpidxeb30ActivityFpirkbb27Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextKonhtz) {
    this.rootView = rootView;
    // Both fields are final and set only here, so a binding never changes which views it refers
    // to.
    this.tvTextKonhtz = tvTextKonhtz;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LxGvServicesSpaceSpidxeb30ActivityFpirkbb27Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Calls the full overload with no parent and false, so the root stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LxGvServicesSpaceSpidxeb30ActivityFpirkbb27Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the root is added at most once, by the branch below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.lx_gv_services_space_spidxeb30_activity_fpirkbb27, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LxGvServicesSpaceSpidxeb30ActivityFpirkbb27Binding bind(@NonNull View rootView) {
    // Leaves the block and throws below when the child view is missing.
    int id;
    missingId: {
      id = R.id.tv_text_konhtz;
      // Only views below the root are searched; an id on the root itself is skipped.
      TextView tvTextKonhtz = ViewBindings.findChildViewById(rootView, id);
      if (tvTextKonhtz == null) {
        break missingId;
      }

      // If the root is not a LinearLayout this cast throws ClassCastException.
      return new LxGvServicesSpaceSpidxeb30ActivityFpirkbb27Binding((LinearLayout) rootView,
          tvTextKonhtz);
    }
    // The exception message carries the resource name of the missing view, which helps trace a
    // layout that lacks it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
