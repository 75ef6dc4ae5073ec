/*
 * Holds the root LinearLayout of one inflated layout and the single TextView that layout must
 * contain. Inflation in either overload leads to bind, which finds the TextView by its id and
 * returns a new holder, or throws with the missing id's resource name so the absent view is
 * identified.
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

public final class LxGvServicesSpaceSpkjkh7ActivityMdaixv21Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextLhlest;

  private LxGvServicesSpaceSpkjkh7ActivityMdaixv21Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextLhlest) {
    this.rootView = rootView;
    this.tvTextLhlest = tvTextLhlest;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LxGvServicesSpaceSpkjkh7ActivityMdaixv21Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LxGvServicesSpaceSpkjkh7ActivityMdaixv21Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets matching layout params, while attach stays false; the
    // root is added to the parent below only when the caller asks.
    View root = inflater.inflate(R.layout.lx_gv_services_space_spkjkh7_activity_mdaixv21, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LxGvServicesSpaceSpkjkh7ActivityMdaixv21Binding bind(@NonNull View rootView) {
    // Leaves the block and throws below when the required view is missing.
    int id;
    missingId: {
      id = R.id.tv_text_lhlest;
      TextView tvTextLhlest = ViewBindings.findChildViewById(rootView, id);
      if (tvTextLhlest == null) {
        break missingId;
      }

      // The cast needs the root view to be a LinearLayout; any other type throws
      // ClassCastException.
      return new LxGvServicesSpaceSpkjkh7ActivityMdaixv21Binding((LinearLayout) rootView,
          tvTextLhlest);
    }
    // Forms the error text from a decoded prefix and the full resource name of the unfound id.
    String missingId = StringDecoder.decode("", "").concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }
}
