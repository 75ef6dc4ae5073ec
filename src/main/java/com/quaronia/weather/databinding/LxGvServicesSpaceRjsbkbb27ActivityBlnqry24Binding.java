/*
 * Wraps a layout whose root is a LinearLayout with a single TextView, found by id once at bind
 * time rather than on each use. inflate produces the tree and optionally attaches it, and bind
 * checks for the child and constructs the binding, whose two final fields do not change
 * afterwards.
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

public final class LxGvServicesSpaceRjsbkbb27ActivityBlnqry24Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextRkjzgr;

  private LxGvServicesSpaceRjsbkbb27ActivityBlnqry24Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextRkjzgr) {
    this.rootView = rootView;
    this.tvTextRkjzgr = tvTextRkjzgr;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the exact view that bind received, cast to LinearLayout, so callers hold the whole
    // inflated tree through it.
    return rootView;
  }

  @NonNull
  public static LxGvServicesSpaceRjsbkbb27ActivityBlnqry24Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LxGvServicesSpaceRjsbkbb27ActivityBlnqry24Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lx_gv_services_space_rjsbkbb27_activity_blnqry24, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LxGvServicesSpaceRjsbkbb27ActivityBlnqry24Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text_rkjzgr;
      // findChildViewById searches below the root's direct children, so the text view may be
      // nested deeper than one level.
      TextView tvTextRkjzgr = ViewBindings.findChildViewById(rootView, id);
      if (tvTextRkjzgr == null) {
        break missingId;
      }

      return new LxGvServicesSpaceRjsbkbb27ActivityBlnqry24Binding((LinearLayout) rootView,
          tvTextRkjzgr);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
