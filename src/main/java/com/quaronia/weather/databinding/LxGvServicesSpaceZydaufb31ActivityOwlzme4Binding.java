/*
 * Holds typed references to an inflated layout's LinearLayout root and its TextView tvTextAeielc.
 * Both inflate overloads pass the new view to bind, where a lookup by id decides between building
 * the holder and throwing with the missing id's resource name.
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

public final class LxGvServicesSpaceZydaufb31ActivityOwlzme4Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextAeielc;

  private LxGvServicesSpaceZydaufb31ActivityOwlzme4Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextAeielc) {
    this.rootView = rootView;
    this.tvTextAeielc = tvTextAeielc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LxGvServicesSpaceZydaufb31ActivityOwlzme4Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LxGvServicesSpaceZydaufb31ActivityOwlzme4Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but false gives the root the parent's layout parameters;
    // attachToParent alone decides whether addView then attaches it.
    View root = inflater.inflate(R.layout.lx_gv_services_space_zydaufb31_activity_owlzme4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LxGvServicesSpaceZydaufb31ActivityOwlzme4Binding bind(@NonNull View rootView) {
    int id;
    // The labeled block turns a failed lookup into a jump past the return to the throw.
    missingId: {
      id = R.id.tv_text_aeielc;
      TextView tvTextAeielc = ViewBindings.findChildViewById(rootView, id);
      if (tvTextAeielc == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new LxGvServicesSpaceZydaufb31ActivityOwlzme4Binding((LinearLayout) rootView,
          tvTextAeielc);
    }
    // The message joins a StringDecoder prefix to the resource name of the id that was not found.
    String missingId = StringDecoder.decode("", "").concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }
}
