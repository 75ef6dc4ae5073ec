/*
 * Maps a layout, a LinearLayout containing one TextView, to a ViewBinding with typed fields. Both
 * inflate overloads inflate the layout and hand its root to bind. bind checks for the child, casts
 * the root and constructs the binding, or throws when the child is missing.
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

public final class LxGvServicesSpaceBqhmyib34ActivityWnbvzu20Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Guaranteed non-null, because bind returns an instance only after finding this view.
   */
  @NonNull
  public final TextView tvTextBioijt;

  private LxGvServicesSpaceBqhmyib34ActivityWnbvzu20Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextBioijt) {
    this.rootView = rootView;
    this.tvTextBioijt = tvTextBioijt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LxGvServicesSpaceBqhmyib34ActivityWnbvzu20Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LxGvServicesSpaceBqhmyib34ActivityWnbvzu20Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lx_gv_services_space_bqhmyib34_activity_wnbvzu20, parent, false);
    // attachToParent true with a null parent fails here, since the inflate call above never
    // attaches by itself.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LxGvServicesSpaceBqhmyib34ActivityWnbvzu20Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text_bioijt;
      TextView tvTextBioijt = ViewBindings.findChildViewById(rootView, id);
      if (tvTextBioijt == null) {
        break missingId;
      }

      // The cast requires the passed root to be a LinearLayout.
      return new LxGvServicesSpaceBqhmyib34ActivityWnbvzu20Binding((LinearLayout) rootView,
          tvTextBioijt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
