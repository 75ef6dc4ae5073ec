/*
 * Binds a layout made of a LinearLayout root and one required TextView. Callers inflate through
 * either overload, with or without a parent, or call bind on a view tree they already have. bind
 * is the single check: it finds the TextView by id and builds the binding, or throws naming the
 * missing id.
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

public final class LxGvServicesSpaceBqhmyib34ActivityYtkzci8Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextZmcmob;

  private LxGvServicesSpaceBqhmyib34ActivityYtkzci8Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextZmcmob) {
    this.rootView = rootView;
    this.tvTextZmcmob = tvTextZmcmob;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attaching. Layout params from the
   * XML root are not resolved against any parent.
   */
  @NonNull
  public static LxGvServicesSpaceBqhmyib34ActivityYtkzci8Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LxGvServicesSpaceBqhmyib34ActivityYtkzci8Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lx_gv_services_space_bqhmyib34_activity_ytkzci8, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LxGvServicesSpaceBqhmyib34ActivityYtkzci8Binding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets one break jump past the return straight to the exception, with id
    // still set.
    missingId: {
      id = R.id.tv_text_zmcmob;
      TextView tvTextZmcmob = ViewBindings.findChildViewById(rootView, id);
      if (tvTextZmcmob == null) {
        break missingId;
      }

      return new LxGvServicesSpaceBqhmyib34ActivityYtkzci8Binding((LinearLayout) rootView,
          tvTextZmcmob);
    }
    // The resource name is looked up only on failure, so binding that succeeds never touches the
    // resources for a name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
