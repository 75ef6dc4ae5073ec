/*
 * Inflates one layout into a holder for its LinearLayout root and the TextView tvTextIdkaxv. Both
 * inflate overloads lead to bind, which searches the root for that TextView by id and either
 * builds the holder or throws naming the id that was missing.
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

public final class LxGvServicesSpaceZydaufb31ActivityPubpwc2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextIdkaxv;

  private LxGvServicesSpaceZydaufb31ActivityPubpwc2Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextIdkaxv) {
    this.rootView = rootView;
    this.tvTextIdkaxv = tvTextIdkaxv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LxGvServicesSpaceZydaufb31ActivityPubpwc2Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LxGvServicesSpaceZydaufb31ActivityPubpwc2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching applies its layout parameters, and the later
    // addView attaches only on request.
    View root = inflater.inflate(R.layout.lx_gv_services_space_zydaufb31_activity_pubpwc2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LxGvServicesSpaceZydaufb31ActivityPubpwc2Binding bind(@NonNull View rootView) {
    int id;
    // On a null lookup, the break leaves this block before the return and falls to the throw.
    missingId: {
      id = R.id.tv_text_idkaxv;
      TextView tvTextIdkaxv = ViewBindings.findChildViewById(rootView, id);
      if (tvTextIdkaxv == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new LxGvServicesSpaceZydaufb31ActivityPubpwc2Binding((LinearLayout) rootView,
          tvTextIdkaxv);
    }
    // The message is a StringDecoder prefix joined to the full resource name of the id that was
    // not found.
    String missingId = StringDecoder.decode("", "").concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }
}
