/*
 * Holds one inflated layout, a LinearLayout root with a single TextView, behind typed final
 * fields. Both inflate overloads end in bind. bind finds the TextView under rootView and returns
 * the holder, or throws a NullPointerException carrying the resource name of the missing id.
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

public final class LxGvServicesSpaceZydaufb31ActivityUpzbxu20Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextCbraru;

  private LxGvServicesSpaceZydaufb31ActivityUpzbxu20Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextCbraru) {
    this.rootView = rootView;
    this.tvTextCbraru = tvTextCbraru;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LxGvServicesSpaceZydaufb31ActivityUpzbxu20Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LxGvServicesSpaceZydaufb31ActivityUpzbxu20Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach off, the inflater returns the layout root that bind expects rather than parent.
    // Adding the view manually afterwards requires a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.lx_gv_services_space_zydaufb31_activity_upzbxu20, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LxGvServicesSpaceZydaufb31ActivityUpzbxu20Binding bind(@NonNull View rootView) {
    int id;
    // The break from this block is the only route to the throw below, and id holds the view id
    // that was looked for.
    missingId: {
      id = R.id.tv_text_cbraru;
      TextView tvTextCbraru = ViewBindings.findChildViewById(rootView, id);
      if (tvTextCbraru == null) {
        break missingId;
      }

      // This cast requires a LinearLayout root and otherwise throws ClassCastException.
      return new LxGvServicesSpaceZydaufb31ActivityUpzbxu20Binding((LinearLayout) rootView,
          tvTextCbraru);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
