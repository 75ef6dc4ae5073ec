/*
 * Gives typed access to one layout's views, a LinearLayout root and one TextView. Both inflate
 * overloads end in bind, which does the only view lookup. A binding built by inflating and one
 * built by calling bind on an existing tree therefore hold the same views.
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

public final class LxGvServicesSpaceYtntnhb33ActivityNlasko14Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextPrqowo;

  private LxGvServicesSpaceYtntnhb33ActivityNlasko14Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextPrqowo) {
    this.rootView = rootView;
    this.tvTextPrqowo = tvTextPrqowo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LxGvServicesSpaceYtntnhb33ActivityNlasko14Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LxGvServicesSpaceYtntnhb33ActivityNlasko14Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so the inflater can take layout parameters
    // from it without adding the view. Attaching is then done explicitly, before bind runs.
    View root = inflater.inflate(R.layout.lx_gv_services_space_ytntnhb33_activity_nlasko14, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LxGvServicesSpaceYtntnhb33ActivityNlasko14Binding bind(@NonNull View rootView) {
    // Breaks out to the error below when the required view is missing.
    int id;
    missingId: {
      id = R.id.tv_text_prqowo;
      // Searches the root's descendants by id. A null result means the layout lacks the view and
      // jumps past the return to the error path.
      TextView tvTextPrqowo = ViewBindings.findChildViewById(rootView, id);
      if (tvTextPrqowo == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout.
      return new LxGvServicesSpaceYtntnhb33ActivityNlasko14Binding((LinearLayout) rootView,
          tvTextPrqowo);
    }
    // id still holds the id of the lookup that failed, so its resource name ends the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
