/*
 * Inflates or wraps the layout lx_gv_services_space_oyhoio14_activity_ntomjhb33 and exposes its
 * single TextView, tv_text_rmozll. Both inflate paths hand the inflated root to bind. bind returns
 * a binding that holds the root and that view, or it throws if the view is absent.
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

public final class LxGvServicesSpaceOyhoio14ActivityNtomjhb33Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextRmozll;

  private LxGvServicesSpaceOyhoio14ActivityNtomjhb33Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextRmozll) {
    this.rootView = rootView;
    this.tvTextRmozll = tvTextRmozll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LxGvServicesSpaceOyhoio14ActivityNtomjhb33Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LxGvServicesSpaceOyhoio14ActivityNtomjhb33Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false here means inflation only reads parent for layout parameters. The root is added by
    // addView below only when attachToParent is true, which then also requires a non-null parent.
    View root = inflater.inflate(R.layout.lx_gv_services_space_oyhoio14_activity_ntomjhb33, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LxGvServicesSpaceOyhoio14ActivityNtomjhb33Binding bind(@NonNull View rootView) {
    int id;
    // The labeled block turns a missing child into a jump to the throw, keeping id set to
    // R.id.tv_text_rmozll for the message.
    missingId: {
      id = R.id.tv_text_rmozll;
      TextView tvTextRmozll = ViewBindings.findChildViewById(rootView, id);
      if (tvTextRmozll == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new LxGvServicesSpaceOyhoio14ActivityNtomjhb33Binding((LinearLayout) rootView, tvTextRmozll);
    }
    String missingId = StringDecoder.decode("", "").concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }
}
