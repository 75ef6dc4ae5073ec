/*
 * Wraps a layout whose LinearLayout root contains one required TextView. inflate builds the view
 * tree and passes it to bind, which resolves the child by id and returns an instance, or throws
 * when the child is absent.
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

public final class LxGvServicesSpaceJyqumt19ActivityVxpawd3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextKamxkq;

  private LxGvServicesSpaceJyqumt19ActivityVxpawd3Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextKamxkq) {
    this.rootView = rootView;
    this.tvTextKamxkq = tvTextKamxkq;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LxGvServicesSpaceJyqumt19ActivityVxpawd3Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LxGvServicesSpaceJyqumt19ActivityVxpawd3Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so parent supplies layout params only; the
    // manual attach below throws NullPointerException if the flag is true and parent is null.
    View root = inflater.inflate(R.layout.lx_gv_services_space_jyqumt19_activity_vxpawd3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LxGvServicesSpaceJyqumt19ActivityVxpawd3Binding bind(@NonNull View rootView) {
    int id;
    // A null result breaks out of this labelled block to the error path, where id still holds the
    // sought id.
    missingId: {
      id = R.id.tv_text_kamxkq;
      TextView tvTextKamxkq = ViewBindings.findChildViewById(rootView, id);
      if (tvTextKamxkq == null) {
        break missingId;
      }

      // This cast throws ClassCastException unless the root is a LinearLayout.
      return new LxGvServicesSpaceJyqumt19ActivityVxpawd3Binding((LinearLayout) rootView,
          tvTextKamxkq);
    }
    // Resolves the failed id to its resource name so the exception names the missing view.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(resourceName));
  }
}
