/*
 * Binds a layout consisting of a LinearLayout root with a single TextView into a holder with final
 * fields. Both inflate overloads build the tree and pass its root to bind, attaching it to parent
 * only when asked. bind performs the one lookup and either constructs the holder or throws a
 * NullPointerException carrying the missing id's resource name.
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

public final class LxGvServicesSpacePfddse4ActivityCfgnwhb33Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextFftuxl;

  private LxGvServicesSpacePfddse4ActivityCfgnwhb33Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextFftuxl) {
    this.rootView = rootView;
    this.tvTextFftuxl = tvTextFftuxl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LxGvServicesSpacePfddse4ActivityCfgnwhb33Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LxGvServicesSpacePfddse4ActivityCfgnwhb33Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout root itself. addView then attaches it
    // on request, which requires a non-null parent in that case.
    View root = inflater.inflate(R.layout.lx_gv_services_space_pfddse4_activity_cfgnwhb33, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LxGvServicesSpacePfddse4ActivityCfgnwhb33Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id holds the searched id when the lookup fails, so the error path below can report it by
      // name.
      id = R.id.tv_text_fftuxl;
      TextView tvTextFftuxl = ViewBindings.findChildViewById(rootView, id);
      if (tvTextFftuxl == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout. Any other view type passed to bind throws
      // a ClassCastException here.
      return new LxGvServicesSpacePfddse4ActivityCfgnwhb33Binding((LinearLayout) rootView,
          tvTextFftuxl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
