/*
 * Inflates or wraps the layout lx_gv_services_space_oyhoio14_activity_ttgxpn13 and holds its
 * LinearLayout root plus the TextView tv_text_ftxghq. inflate always ends in bind, which checks
 * that the child is present before the private constructor runs. A missing child becomes a
 * NullPointerException naming its resource.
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

public final class LxGvServicesSpaceOyhoio14ActivityTtgxpn13Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextFtxghq;

  private LxGvServicesSpaceOyhoio14ActivityTtgxpn13Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextFtxghq) {
    this.rootView = rootView;
    this.tvTextFtxghq = tvTextFtxghq;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LxGvServicesSpaceOyhoio14ActivityTtgxpn13Binding inflate(
      @NonNull LayoutInflater inflater) {
    // The one-argument form is the detached case: parent is null and attachToParent is false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LxGvServicesSpaceOyhoio14ActivityTtgxpn13Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses parent only to resolve layout parameters. Attachment happens through addView
    // when attachToParent is true, which fails if parent is null.
    View root = inflater.inflate(R.layout.lx_gv_services_space_oyhoio14_activity_ttgxpn13, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LxGvServicesSpaceOyhoio14ActivityTtgxpn13Binding bind(@NonNull View rootView) {
    int id;
    // The labeled block routes a missing child to the throw, where id still holds
    // R.id.tv_text_ftxghq.
    missingId: {
      id = R.id.tv_text_ftxghq;
      TextView tvTextFtxghq = ViewBindings.findChildViewById(rootView, id);
      if (tvTextFtxghq == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root, so a different root type fails here with
      // ClassCastException.
      return new LxGvServicesSpaceOyhoio14ActivityTtgxpn13Binding((LinearLayout) rootView, tvTextFtxghq);
    }
    // The message is the StringDecoder prefix joined to the resource name of the missing id.
    String missingId = StringDecoder.decode("", "").concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }
}
