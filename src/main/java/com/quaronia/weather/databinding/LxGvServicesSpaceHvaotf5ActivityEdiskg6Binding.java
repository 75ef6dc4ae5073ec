/*
 * Gives typed access to lx_gv_services_space_hvaotf5_activity_ediskg6: inflate builds the
 * hierarchy under an optional parent, and bind looks up tv_text_frjqao beneath the LinearLayout
 * root, returning an immutable holder or throwing when the TextView is missing.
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

public final class LxGvServicesSpaceHvaotf5ActivityEdiskg6Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the view bind found; bind throws rather than store null.
   */
  @NonNull
  public final TextView tvTextFrjqao;

  private LxGvServicesSpaceHvaotf5ActivityEdiskg6Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextFrjqao) {
    this.rootView = rootView;
    this.tvTextFrjqao = tvTextFrjqao;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LxGvServicesSpaceHvaotf5ActivityEdiskg6Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LxGvServicesSpaceHvaotf5ActivityEdiskg6Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false with a parent gives the view layout params matching that parent without
    // adding it; the add happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.lx_gv_services_space_hvaotf5_activity_ediskg6, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LxGvServicesSpaceHvaotf5ActivityEdiskg6Binding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block signals the missing view; id is kept so the message can name it.
    missingId: {
      id = R.id.tv_text_frjqao;
      TextView tvTextFrjqao = ViewBindings.findChildViewById(rootView, id);
      if (tvTextFrjqao == null) {
        break missingId;
      }

      // Only a LinearLayout root passes this cast.
      return new LxGvServicesSpaceHvaotf5ActivityEdiskg6Binding((LinearLayout) rootView, tvTextFrjqao);
    }
    // Looks up the readable resource name, e.g. package:id/tv_text_frjqao, for the thrown message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
