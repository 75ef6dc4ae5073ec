/*
 * Gives typed access to a LinearLayout-rooted layout and its one TextView; inflate builds the tree
 * and defers to bind, which finds the child, throws if it is absent, and wraps both views.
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

public final class LxGvServicesSpaceSpidxeb30ActivityGwlnoa0Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextKvcuso;

  private LxGvServicesSpaceSpidxeb30ActivityGwlnoa0Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextKvcuso) {
    this.rootView = rootView;
    this.tvTextKvcuso = tvTextKvcuso;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view passed to bind, now typed as a LinearLayout.
    return rootView;
  }

  @NonNull
  public static LxGvServicesSpaceSpidxeb30ActivityGwlnoa0Binding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent given, the root is returned without container layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LxGvServicesSpaceSpidxeb30ActivityGwlnoa0Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent affects only layout params during inflation; attachment is done separately below
    // and needs the parent to be non-null.
    View root = inflater.inflate(R.layout.lx_gv_services_space_spidxeb30_activity_gwlnoa0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LxGvServicesSpaceSpidxeb30ActivityGwlnoa0Binding bind(@NonNull View rootView) {
    // Leaves the block and throws below when the child view is missing.
    int id;
    missingId: {
      id = R.id.tv_text_kvcuso;
      // Searches descendants of the root only, so a match on the root's own id is ignored.
      TextView tvTextKvcuso = ViewBindings.findChildViewById(rootView, id);
      if (tvTextKvcuso == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root given to bind is not a LinearLayout.
      return new LxGvServicesSpaceSpidxeb30ActivityGwlnoa0Binding((LinearLayout) rootView,
          tvTextKvcuso);
    }
    // Resolves the missing id to its resource name and appends it to the thrown message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
