/*
 * Inflates one layout into a holder with its LinearLayout root and the TextView tvTextSsoech.
 * Every inflate path ends in bind, which looks that TextView up by id and builds the holder, or
 * throws when it is absent, naming the id.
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

public final class LxGvServicesSpaceZydaufb31ActivityOvipor17Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextSsoech;

  private LxGvServicesSpaceZydaufb31ActivityOvipor17Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextSsoech) {
    this.rootView = rootView;
    this.tvTextSsoech = tvTextSsoech;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LxGvServicesSpaceZydaufb31ActivityOvipor17Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LxGvServicesSpaceZydaufb31ActivityOvipor17Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends its layout parameters during inflation, but attaching happens only in the
    // conditional addView that follows.
    View root = inflater.inflate(R.layout.lx_gv_services_space_zydaufb31_activity_ovipor17, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LxGvServicesSpaceZydaufb31ActivityOvipor17Binding bind(@NonNull View rootView) {
    int id;
    // A lookup that returns null breaks out here, skipping the return so the throw after the block
    // runs.
    missingId: {
      id = R.id.tv_text_ssoech;
      TextView tvTextSsoech = ViewBindings.findChildViewById(rootView, id);
      if (tvTextSsoech == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root throws ClassCastException.
      return new LxGvServicesSpaceZydaufb31ActivityOvipor17Binding((LinearLayout) rootView,
          tvTextSsoech);
    }
    // The text of the exception is a StringDecoder prefix followed by the full resource name of
    // the id.
    String missingId = StringDecoder.decode("", "").concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }
}
