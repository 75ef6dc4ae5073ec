/*
 * Gives typed access to a layout whose root is a LinearLayout holding one TextView. The inflate
 * overloads create the view tree and delegate to bind. bind resolves the TextView by id and builds
 * the holder, or throws a NullPointerException that names the id it could not find.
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

public final class LxGvServicesSpaceZydaufb31ActivitySayvlw22Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextKtcvqq;

  private LxGvServicesSpaceZydaufb31ActivitySayvlw22Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextKtcvqq) {
    this.rootView = rootView;
    this.tvTextKtcvqq = tvTextKtcvqq;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LxGvServicesSpaceZydaufb31ActivitySayvlw22Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LxGvServicesSpaceZydaufb31ActivitySayvlw22Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so the returned view is the layout root
    // that bind casts. addView is then applied by hand, and this needs a non-null parent.
    View root = inflater.inflate(R.layout.lx_gv_services_space_zydaufb31_activity_sayvlw22, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LxGvServicesSpaceZydaufb31ActivitySayvlw22Binding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block is the only way to reach the throw, and id names the view that
    // was not found.
    missingId: {
      id = R.id.tv_text_ktcvqq;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // rootView has to be a LinearLayout; any other root type throws ClassCastException here.
      return new LxGvServicesSpaceZydaufb31ActivitySayvlw22Binding((LinearLayout) rootView, tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
