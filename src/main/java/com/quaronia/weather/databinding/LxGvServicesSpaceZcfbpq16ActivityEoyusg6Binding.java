/*
 * Binds the layout lx_gv_services_space_zcfbpq16_activity_eoyusg6 to typed view references:
 * inflate builds the view tree and passes it to bind, which finds the TextView tv_text_wtdfob and
 * pairs it with the LinearLayout root. Callers reach the text view through tvTextWtdfob and the
 * whole tree through getRoot.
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

public final class LxGvServicesSpaceZcfbpq16ActivityEoyusg6Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextWtdfob;

  private LxGvServicesSpaceZcfbpq16ActivityEoyusg6Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvText) {
    this.rootView = rootView;
    this.tvTextWtdfob = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LxGvServicesSpaceZcfbpq16ActivityEoyusg6Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LxGvServicesSpaceZcfbpq16ActivityEoyusg6Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching is
    // done by the step below instead.
    View root = inflater.inflate(R.layout.lx_gv_services_space_zcfbpq16_activity_eoyusg6, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LxGvServicesSpaceZcfbpq16ActivityEoyusg6Binding bind(@NonNull View rootView) {
    // Leaves the block for the missing-view error when the child is not found.
    int id;
    missingId: {
      // Set before the lookup so that, after the break, id still names the view that was not
      // found.
      id = R.id.tv_text_wtdfob;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      return new LxGvServicesSpaceZcfbpq16ActivityEoyusg6Binding((LinearLayout) rootView, tvText);
    }
    // Turns the int id into a readable name such as com.quaronia.weather:id/tv_text_wtdfob for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
