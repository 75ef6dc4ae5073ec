/*
 * Wraps a layout with a LinearLayout root and the TextView tvTextAmlmsa in a typed holder. Each
 * inflate overload finishes in bind, which finds the TextView by id and returns the holder, or
 * throws naming the absent id's resource.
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

public final class LxGvServicesSpaceZydaufb31ActivityPkxbth7Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextAmlmsa;

  private LxGvServicesSpaceZydaufb31ActivityPkxbth7Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextAmlmsa) {
    this.rootView = rootView;
    this.tvTextAmlmsa = tvTextAmlmsa;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LxGvServicesSpaceZydaufb31ActivityPkxbth7Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LxGvServicesSpaceZydaufb31ActivityPkxbth7Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters; attaching is left to addView so that it
    // happens exactly when attachToParent is true.
    View root = inflater.inflate(R.layout.lx_gv_services_space_zydaufb31_activity_pkxbth7, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LxGvServicesSpaceZydaufb31ActivityPkxbth7Binding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block on a null result skips the return, so control reaches the
    // throw.
    missingId: {
      id = R.id.tv_text_amlmsa;
      TextView tvTextAmlmsa = ViewBindings.findChildViewById(rootView, id);
      if (tvTextAmlmsa == null) {
        break missingId;
      }

      // The inflated root must be a LinearLayout, or this cast throws ClassCastException.
      return new LxGvServicesSpaceZydaufb31ActivityPkxbth7Binding((LinearLayout) rootView,
          tvTextAmlmsa);
    }
    // The exception message is a StringDecoder prefix followed by the full resource name of the
    // id.
    String missingId = StringDecoder.decode("", "").concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }
}
