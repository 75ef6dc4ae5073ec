/*
 * Connects one layout to code: a LinearLayout root and a single TextView child become final
 * fields. inflate creates the tree from the layout resource and forwards its root to bind, which
 * looks up the TextView by id. The binding is only ever built there, after the lookup succeeds.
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

public final class LxGvServicesSpaceDhwgyz25ActivityOvmfod3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextYaxmck;

  private LxGvServicesSpaceDhwgyz25ActivityOvmfod3Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextYaxmck) {
    this.rootView = rootView;
    this.tvTextYaxmck = tvTextYaxmck;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LxGvServicesSpaceDhwgyz25ActivityOvmfod3Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Shortcut for a detached inflation: with no parent, the layout root's params are not resolved
    // against a container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LxGvServicesSpaceDhwgyz25ActivityOvmfod3Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lx_gv_services_space_dhwgyz25_activity_ovmfod3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LxGvServicesSpaceDhwgyz25ActivityOvmfod3Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text_yaxmck;
      TextView tvTextYaxmck = ViewBindings.findChildViewById(rootView, id);
      if (tvTextYaxmck == null) {
        break missingId;
      }

      return new LxGvServicesSpaceDhwgyz25ActivityOvmfod3Binding((LinearLayout) rootView,
          tvTextYaxmck);
    }
    // getResourceName turns the numeric id into its package-qualified name, so the
    // NullPointerException states which view is missing from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
