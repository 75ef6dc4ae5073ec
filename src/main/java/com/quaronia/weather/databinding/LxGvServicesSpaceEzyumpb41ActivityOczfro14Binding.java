/*
 * Gives typed access to a layout's LinearLayout root and its single TextView. The no-parent
 * inflate forwards to the full overload, which inflates unattached, optionally adds the view to
 * the parent, and passes the root to bind.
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

public final class LxGvServicesSpaceEzyumpb41ActivityOczfro14Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextKtecsk;

  private LxGvServicesSpaceEzyumpb41ActivityOczfro14Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextKtecsk) {
    this.rootView = rootView;
    this.tvTextKtecsk = tvTextKtecsk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LxGvServicesSpaceEzyumpb41ActivityOczfro14Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LxGvServicesSpaceEzyumpb41ActivityOczfro14Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the parent serve only for layout params, so bind receives the layout
    // root; the attaching, when requested, is done by addView below.
    View root = inflater.inflate(R.layout.lx_gv_services_space_ezyumpb41_activity_oczfro14, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LxGvServicesSpaceEzyumpb41ActivityOczfro14Binding bind(@NonNull View rootView) {
    int id;
    // A found child returns from this labeled block, while a null one breaks out with id still
    // set, so the exception can name the missing view.
    missingId: {
      id = R.id.tv_text_ktecsk;
      TextView tvTextKtecsk = ViewBindings.findChildViewById(rootView, id);
      if (tvTextKtecsk == null) {
        break missingId;
      }

      // The root view must be a LinearLayout; otherwise this cast throws ClassCastException.
      return new LxGvServicesSpaceEzyumpb41ActivityOczfro14Binding((LinearLayout) rootView, tvTextKtecsk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the full resource name of the child id that was not found.
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
