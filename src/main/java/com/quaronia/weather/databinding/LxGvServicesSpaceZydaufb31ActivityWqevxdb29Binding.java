/*
 * Wraps a LinearLayout-rooted layout with one TextView so callers get both views without casting
 * or id lookups. Inflation goes through the three-argument inflate, which attaches the root only
 * on request and then hands it to bind. bind checks the one child id and returns a binding or
 * throws with the missing id's resource name.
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

public final class LxGvServicesSpaceZydaufb31ActivityWqevxdb29Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextRzriuw;

  /**
   * Only bind calls this constructor, after the lookup succeeded, so tvTextRzriuw is never null.
   */
  private LxGvServicesSpaceZydaufb31ActivityWqevxdb29Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextRzriuw) {
    this.rootView = rootView;
    this.tvTextRzriuw = tvTextRzriuw;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LxGvServicesSpaceZydaufb31ActivityWqevxdb29Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout attributes have no container to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LxGvServicesSpaceZydaufb31ActivityWqevxdb29Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attaching is deferred; with attachToParent true,
    // parent must not be null, because addView is called on it.
    View root = inflater.inflate(R.layout.lx_gv_services_space_zydaufb31_activity_wqevxdb29, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LxGvServicesSpaceZydaufb31ActivityWqevxdb29Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tv_text_rzriuw;
      TextView tvTextRzriuw = ViewBindings.findChildViewById(rootView, id);
      if (tvTextRzriuw == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new LxGvServicesSpaceZydaufb31ActivityWqevxdb29Binding((LinearLayout) rootView,
          tvTextRzriuw);
    }
    // Only the break reaches this point, so id is the one that failed, and its full resource name
    // ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "")
            .concat(missingId));
  }
}
