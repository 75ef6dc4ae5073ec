/*
 * Inflates or wraps the layout lx_gv_services_space_oyhoio14_activity_tamzhfb31 and exposes its
 * one TextView, tv_text_dglpfo. Creation flows from either inflate overload into bind. bind finds
 * the child by id and either returns a binding over the LinearLayout root or throws naming the
 * absent id.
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

public final class LxGvServicesSpaceOyhoio14ActivityTamzhfb31Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextDglpfo;

  private LxGvServicesSpaceOyhoio14ActivityTamzhfb31Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextDglpfo) {
    this.rootView = rootView;
    this.tvTextDglpfo = tvTextDglpfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LxGvServicesSpaceOyhoio14ActivityTamzhfb31Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Forwards with parent null and attachToParent false, so the root is neither sized against a
    // container nor added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LxGvServicesSpaceOyhoio14ActivityTamzhfb31Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate from attaching, leaving that to the conditional addView. The parent
    // still supplies layout parameters, and a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.lx_gv_services_space_oyhoio14_activity_tamzhfb31, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LxGvServicesSpaceOyhoio14ActivityTamzhfb31Binding bind(@NonNull View rootView) {
    int id;
    // id is kept outside the block so that the throw after break can name R.id.tv_text_dglpfo.
    missingId: {
      id = R.id.tv_text_dglpfo;
      TextView tvTextDglpfo = ViewBindings.findChildViewById(rootView, id);
      if (tvTextDglpfo == null) {
        break missingId;
      }

      return new LxGvServicesSpaceOyhoio14ActivityTamzhfb31Binding((LinearLayout) rootView, tvTextDglpfo);
    }
    // The exception message is the StringDecoder prefix followed by the resource name of the id
    // that was not found.
    String missingId = StringDecoder.decode("", "").concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }
}
