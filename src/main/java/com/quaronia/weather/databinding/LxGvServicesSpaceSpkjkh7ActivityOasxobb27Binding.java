/*
 * Holds the views of one layout after inflation: its LinearLayout root and one TextView that bind
 * requires. Either inflate overload creates the view tree and hands it to bind, which is the only
 * place instances are built.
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

public final class LxGvServicesSpaceSpkjkh7ActivityOasxobb27Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Never null once the instance exists, because bind throws rather than construct without it.
   */
  @NonNull
  public final TextView tvTextLffvnw;

  private LxGvServicesSpaceSpkjkh7ActivityOasxobb27Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextLffvnw) {
    this.rootView = rootView;
    this.tvTextLffvnw = tvTextLffvnw;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LxGvServicesSpaceSpkjkh7ActivityOasxobb27Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LxGvServicesSpaceSpkjkh7ActivityOasxobb27Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lx_gv_services_space_spkjkh7_activity_oasxobb27, parent, false);
    // Attaching by hand matters because inflating with true would return the parent, not the
    // layout root that bind needs. A null parent with this flag set throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LxGvServicesSpaceSpkjkh7ActivityOasxobb27Binding bind(@NonNull View rootView) {
    // The block is left only when the required view is missing.
    int id;
    missingId: {
      id = R.id.tv_text_lffvnw;
      TextView tvTextLffvnw = ViewBindings.findChildViewById(rootView, id);
      if (tvTextLffvnw == null) {
        break missingId;
      }

      return new LxGvServicesSpaceSpkjkh7ActivityOasxobb27Binding((LinearLayout) rootView,
          tvTextLffvnw);
    }
    // The numeric id becomes its package:type/entry resource name, appended to the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
