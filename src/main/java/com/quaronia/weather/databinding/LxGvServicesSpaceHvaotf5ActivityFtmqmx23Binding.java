/*
 * Binds lx_gv_services_space_hvaotf5_activity_ftmqmx23, whose LinearLayout root contains the
 * TextView tv_text_iijmhn; both inflate paths finish in bind, which resolves that TextView once
 * and either returns an immutable holder or throws naming the missing id.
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

public final class LxGvServicesSpaceHvaotf5ActivityFtmqmx23Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Non-null once constructed, since bind throws on a failed lookup.
   */
  @NonNull
  public final TextView tvTextIijmhn;

  private LxGvServicesSpaceHvaotf5ActivityFtmqmx23Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextIijmhn) {
    this.rootView = rootView;
    this.tvTextIijmhn = tvTextIijmhn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LxGvServicesSpaceHvaotf5ActivityFtmqmx23Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LxGvServicesSpaceHvaotf5ActivityFtmqmx23Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params during inflation; adding the view is done separately
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.lx_gv_services_space_hvaotf5_activity_ftmqmx23, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LxGvServicesSpaceHvaotf5ActivityFtmqmx23Binding bind(@NonNull View rootView) {
    int id;
    // On a missing view the break skips the return and reaches the throw with id still holding the
    // looked-up id.
    missingId: {
      id = R.id.tv_text_iijmhn;
      TextView tvTextIijmhn = ViewBindings.findChildViewById(rootView, id);
      if (tvTextIijmhn == null) {
        break missingId;
      }

      // This cast works only when the root element is a LinearLayout.
      return new LxGvServicesSpaceHvaotf5ActivityFtmqmx23Binding((LinearLayout) rootView, tvTextIijmhn);
    }
    // Resolves the id to a string such as package:id/tv_text_iijmhn for the error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
