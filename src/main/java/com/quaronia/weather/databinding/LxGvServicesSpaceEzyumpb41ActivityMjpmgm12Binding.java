/*
 * Wraps the inflated layout's LinearLayout root and its single TextView. Both inflate overloads
 * funnel into bind, so the one-child lookup and its failure behaviour are shared by every creation
 * path.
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

public final class LxGvServicesSpaceEzyumpb41ActivityMjpmgm12Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextGgelgs;

  private LxGvServicesSpaceEzyumpb41ActivityMjpmgm12Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextGgelgs) {
    this.rootView = rootView;
    this.tvTextGgelgs = tvTextGgelgs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LxGvServicesSpaceEzyumpb41ActivityMjpmgm12Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LxGvServicesSpaceEzyumpb41ActivityMjpmgm12Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself, so the parent only lends layout params. An
    // attachToParent of true leads to the addView below, and bind still sees the layout root.
    View root = inflater.inflate(R.layout.lx_gv_services_space_ezyumpb41_activity_mjpmgm12, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LxGvServicesSpaceEzyumpb41ActivityMjpmgm12Binding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a successful lookup return early, while a null one falls through to
    // the exception with id still known.
    missingId: {
      id = R.id.tv_text_ggelgs;
      TextView tvTextGgelgs = ViewBindings.findChildViewById(rootView, id);
      if (tvTextGgelgs == null) {
        break missingId;
      }

      // Requires a LinearLayout root; any other view type here throws ClassCastException.
      return new LxGvServicesSpaceEzyumpb41ActivityMjpmgm12Binding((LinearLayout) rootView, tvTextGgelgs);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the resource name of the child id that findChildViewById could not
    // locate.
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
