/*
 * Exposes layout lx_gv_services_space_ododgqb42_activity_bkyedw22 as a holder of its LinearLayout
 * root and one TextView. inflate builds the view tree, attaches it to parent only when asked, and
 * hands it to bind. bind resolves the TextView by id and either constructs the holder or throws
 * naming the missing id. One-argument inflate means no parent.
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

public final class LxGvServicesSpaceOdodgqb42ActivityBkyedw22Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextZareew;

  private LxGvServicesSpaceOdodgqb42ActivityBkyedw22Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextZareew) {
    this.rootView = rootView;
    this.tvTextZareew = tvTextZareew;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LxGvServicesSpaceOdodgqb42ActivityBkyedw22Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LxGvServicesSpaceOdodgqb42ActivityBkyedw22Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lx_gv_services_space_ododgqb42_activity_bkyedw22, parent, false);
    // The inflater never attaches on its own here; this addView does, so passing true with a null
    // parent is not supported.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LxGvServicesSpaceOdodgqb42ActivityBkyedw22Binding bind(@NonNull View rootView) {
    int id;
    // The labeled block sends a missing view to the throw by breaking past the return statement.
    missingId: {
      id = R.id.tv_text_zareew;
      TextView tvTextZareew = ViewBindings.findChildViewById(rootView, id);
      if (tvTextZareew == null) {
        break missingId;
      }

      // This cast assumes the root is a LinearLayout and throws ClassCastException for any other
      // root type.
      return new LxGvServicesSpaceOdodgqb42ActivityBkyedw22Binding((LinearLayout) rootView,
          tvTextZareew);
    }
    // The unresolved id is turned into its resource name so the exception message shows which view
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
