/*
 * Builds a holder for one layout with a LinearLayout root and the TextView tvTextIfyfaq.
 * Inflating, with or without a parent, always ends in bind, which searches the root for that
 * TextView's id and returns the holder or throws naming the absent id.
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

public final class LxGvServicesSpaceZydaufb31ActivityLmpjel11Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextIfyfaq;

  private LxGvServicesSpaceZydaufb31ActivityLmpjel11Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextIfyfaq) {
    this.rootView = rootView;
    this.tvTextIfyfaq = tvTextIfyfaq;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LxGvServicesSpaceZydaufb31ActivityLmpjel11Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LxGvServicesSpaceZydaufb31ActivityLmpjel11Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; the parent only supplies layout parameters, and addView
    // attaches the root only when requested.
    View root = inflater.inflate(R.layout.lx_gv_services_space_zydaufb31_activity_lmpjel11, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LxGvServicesSpaceZydaufb31ActivityLmpjel11Binding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives a single exit to the error path: breaking out bypasses the return.
    missingId: {
      id = R.id.tv_text_ifyfaq;
      TextView tvTextIfyfaq = ViewBindings.findChildViewById(rootView, id);
      if (tvTextIfyfaq == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new LxGvServicesSpaceZydaufb31ActivityLmpjel11Binding((LinearLayout) rootView,
          tvTextIfyfaq);
    }
    // The thrown message is a StringDecoder prefix followed by the resource name of the id.
    String missingId = StringDecoder.decode("", "").concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }
}
