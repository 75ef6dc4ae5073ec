/*
 * Wraps the layout lx_gv_services_space_igcshj9_activity_tvoxjdb29 in a typed holder. Both inflate
 * overloads end in bind, which looks up the one required TextView under the LinearLayout root and
 * passes it with the root to the private constructor. Callers then reach the views through getRoot
 * and tvTextRselcv instead of repeated lookups.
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

public final class LxGvServicesSpaceIgcshj9ActivityTvoxjdb29Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextRselcv;

  private LxGvServicesSpaceIgcshj9ActivityTvoxjdb29Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextRselcv) {
    this.rootView = rootView;
    this.tvTextRselcv = tvTextRselcv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LxGvServicesSpaceIgcshj9ActivityTvoxjdb29Binding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to derive layout params from, so the root
    // keeps only the attributes the layout declares for itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LxGvServicesSpaceIgcshj9ActivityTvoxjdb29Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attach set to false and added by hand afterwards, because the
    // inflater returns the parent rather than the new view when it attaches, and bind needs the
    // layout's own root.
    View root = inflater.inflate(R.layout.lx_gv_services_space_igcshj9_activity_tvoxjdb29, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LxGvServicesSpaceIgcshj9ActivityTvoxjdb29Binding bind(@NonNull View rootView) {
    // findChildViewById searches below rootView, so an id set on the root itself would not be
    // found.
    TextView tvTextRselcv = ViewBindings.findChildViewById(rootView, R.id.tv_text_rselcv);
    if (tvTextRselcv == null) {
      String missingId = StringDecoder.decode("", "")
                  .concat(rootView.getResources().getResourceName(R.id.tv_text_rselcv));
      // The message carries the resource name of tv_text_rselcv, so a layout missing that view
      // fails with the id named instead of a later null access.
      throw new NullPointerException(missingId);
    }

    // The cast requires the layout's root to be a LinearLayout; any other root type fails here
    // with a ClassCastException.
    return new LxGvServicesSpaceIgcshj9ActivityTvoxjdb29Binding((LinearLayout) rootView,
        tvTextRselcv);
  }
}
