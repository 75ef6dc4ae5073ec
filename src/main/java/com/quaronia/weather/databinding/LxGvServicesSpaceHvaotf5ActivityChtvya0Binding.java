/*
 * Turns lx_gv_services_space_hvaotf5_activity_chtvya0 into a binding holding its LinearLayout root
 * and the TextView tv_text_evhssv; inflate creates the views and optionally attaches them, and
 * bind performs the one lookup and throws if the TextView is absent.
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

public final class LxGvServicesSpaceHvaotf5ActivityChtvya0Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Guaranteed non-null by bind, which throws when the view is missing.
   */
  @NonNull
  public final TextView tvTextEvhssv;

  private LxGvServicesSpaceHvaotf5ActivityChtvya0Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextEvhssv) {
    this.rootView = rootView;
    this.tvTextEvhssv = tvTextEvhssv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LxGvServicesSpaceHvaotf5ActivityChtvya0Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LxGvServicesSpaceHvaotf5ActivityChtvya0Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so only layout params come from parent; when attachToParent is true
    // the view is added next, and parent must not be null then.
    View root = inflater.inflate(R.layout.lx_gv_services_space_hvaotf5_activity_chtvya0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LxGvServicesSpaceHvaotf5ActivityChtvya0Binding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a missing view skip the return and fall through to the throw, with id
    // still set.
    missingId: {
      id = R.id.tv_text_evhssv;
      TextView tvTextEvhssv = ViewBindings.findChildViewById(rootView, id);
      if (tvTextEvhssv == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new LxGvServicesSpaceHvaotf5ActivityChtvya0Binding((LinearLayout) rootView, tvTextEvhssv);
    }
    // The resource name, of the form package:id/tv_text_evhssv, identifies the missing view in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
