/*
 * Gives typed access to an inflated layout whose root is a LinearLayout with one TextView, exposed
 * as tvTextUdbzkd. Either inflate overload inflates the layout and then calls bind on its root.
 * bind looks up the TextView by id and builds the binding, or throws when the lookup fails.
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

public final class LxGvServicesSpaceZjieyr17ActivityDdfvzfb31Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextUdbzkd;

  private LxGvServicesSpaceZjieyr17ActivityDdfvzfb31Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextUdbzkd) {
    this.rootView = rootView;
    this.tvTextUdbzkd = tvTextUdbzkd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LxGvServicesSpaceZjieyr17ActivityDdfvzfb31Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LxGvServicesSpaceZjieyr17ActivityDdfvzfb31Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflation keeps the return value as the layout root rather than parent;
    // any attaching happens right after.
    View root = inflater.inflate(R.layout.lx_gv_services_space_zjieyr17_activity_ddfvzfb31, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LxGvServicesSpaceZjieyr17ActivityDdfvzfb31Binding bind(@NonNull View rootView) {
    int id;
    // If no child matches, break exits this labeled block past the return and into the throw.
    missingId: {
      id = R.id.tv_text_udbzkd;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The cast requires the root view to be a LinearLayout.
      return new LxGvServicesSpaceZjieyr17ActivityDdfvzfb31Binding((LinearLayout) rootView, textView);
    }
    // Appending the resource name of the missing id makes the exception name the absent view.
    String missingId = StringDecoder.decode("", "").concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }
}
