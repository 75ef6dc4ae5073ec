/*
 * Wraps a layout's LinearLayout root and its one TextView in a typed holder. inflate builds the
 * view tree and passes it to bind. bind returns the holder once the TextView is found by id, or
 * throws a NullPointerException whose message ends with the missing id's resource name.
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

public final class LxGvServicesSpaceZydaufb31ActivityUvjmlo14Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextZyinzw;

  private LxGvServicesSpaceZydaufb31ActivityUvjmlo14Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextZyinzw) {
    this.rootView = rootView;
    this.tvTextZyinzw = tvTextZyinzw;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LxGvServicesSpaceZydaufb31ActivityUvjmlo14Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LxGvServicesSpaceZydaufb31ActivityUvjmlo14Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The false attach flag makes the inflater return the layout root, which bind then casts. If
    // attachToParent is true, addView runs on parent, so parent cannot be null.
    View root = inflater.inflate(R.layout.lx_gv_services_space_zydaufb31_activity_uvjmlo14, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LxGvServicesSpaceZydaufb31ActivityUvjmlo14Binding bind(@NonNull View rootView) {
    int id;
    // A missing TextView breaks out past the return to the throw, which reads this id to name the
    // missing view.
    missingId: {
      id = R.id.tv_text_zyinzw;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException at this cast.
      return new LxGvServicesSpaceZydaufb31ActivityUvjmlo14Binding((LinearLayout) rootView,
          tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
