/*
 * Holds typed references to an inflated layout: a LinearLayout root and its TextView tvTextJixxfq.
 * Both inflate overloads lead into bind, which checks that the TextView exists before calling the
 * private constructor. A missing id is reported by name through an exception rather than by
 * returning null.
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

public final class LxGvServicesSpaceSpkjkh7ActivityUxmwygb32Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextJixxfq;

  private LxGvServicesSpaceSpkjkh7ActivityUxmwygb32Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextJixxfq) {
    this.rootView = rootView;
    this.tvTextJixxfq = tvTextJixxfq;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LxGvServicesSpaceSpkjkh7ActivityUxmwygb32Binding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent with attach set to false gives a detached root with no layout params taken
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LxGvServicesSpaceSpkjkh7ActivityUxmwygb32Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false in this call; the parent only shapes layout params. The view is
    // added afterwards when attachToParent is true, so parent must then be non-null.
    View root = inflater.inflate(R.layout.lx_gv_services_space_spkjkh7_activity_uxmwygb32, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LxGvServicesSpaceSpkjkh7ActivityUxmwygb32Binding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block on a failed lookup skips the return and reaches the throw.
    missingId: {
      id = R.id.tv_text_jixxfq;
      TextView tvTextJixxfq = ViewBindings.findChildViewById(rootView, id);
      if (tvTextJixxfq == null) {
        break missingId;
      }

      return new LxGvServicesSpaceSpkjkh7ActivityUxmwygb32Binding((LinearLayout) rootView,
          tvTextJixxfq);
    }
    // The id's full resource name is looked up so the exception names the view that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
