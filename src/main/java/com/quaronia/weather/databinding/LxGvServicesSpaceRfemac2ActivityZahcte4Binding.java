/*
 * Ties an inflated layout's root LinearLayout to its one TextView so callers reach the text view
 * through a field. inflate creates the tree and may add it to a parent, then delegates to bind,
 * which checks for the child by id and throws when it is absent.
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

public final class LxGvServicesSpaceRfemac2ActivityZahcte4Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextRbetqr;

  private LxGvServicesSpaceRfemac2ActivityZahcte4Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextRbetqr) {
    this.rootView = rootView;
    this.tvTextRbetqr = tvTextRbetqr;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LxGvServicesSpaceRfemac2ActivityZahcte4Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LxGvServicesSpaceRfemac2ActivityZahcte4Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lx_gv_services_space_rfemac2_activity_zahcte4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing child throws only once the root is already
    // attached to the parent.
    return bind(root);
  }

  @NonNull
  public static LxGvServicesSpaceRfemac2ActivityZahcte4Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is assigned before the lookup so the error path after the block can name the exact id
      // that was missing.
      id = R.id.tv_text_rbetqr;
      TextView tvTextRbetqr = ViewBindings.findChildViewById(rootView, id);
      if (tvTextRbetqr == null) {
        break missingId;
      }

      // Construction happens only after a successful lookup, which keeps the non-null promise on
      // tvTextRbetqr.
      return new LxGvServicesSpaceRfemac2ActivityZahcte4Binding((LinearLayout) rootView,
          tvTextRbetqr);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
