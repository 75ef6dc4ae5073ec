/*
 * Provides typed references to an inflated layout made of a LinearLayout root and one required
 * TextView. Inflation goes through either inflate overload, which passes the root to bind; bind
 * finds the TextView by id and throws if it does not exist.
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

public final class LxGvServicesSpaceRjsbkbb27ActivityHltyrj9Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextUjosbq;

  /**
   * Only bind calls this, and only after the TextView has been located.
   */
  private LxGvServicesSpaceRjsbkbb27ActivityHltyrj9Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextUjosbq) {
    this.rootView = rootView;
    this.tvTextUjosbq = tvTextUjosbq;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LxGvServicesSpaceRjsbkbb27ActivityHltyrj9Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LxGvServicesSpaceRjsbkbb27ActivityHltyrj9Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so attaching is left to the explicit addView; passing
    // attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.lx_gv_services_space_rjsbkbb27_activity_hltyrj9, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LxGvServicesSpaceRjsbkbb27ActivityHltyrj9Binding bind(@NonNull View rootView) {
    // Leaves the block when the child view is missing.
    int id;
    missingId: {
      id = R.id.tv_text_ujosbq;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The cast fails with ClassCastException unless the layout root is a LinearLayout.
      return new LxGvServicesSpaceRjsbkbb27ActivityHltyrj9Binding((LinearLayout) rootView, text);
    }
    // Resolves the id to its resource name, which is appended to the exception message to identify
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
