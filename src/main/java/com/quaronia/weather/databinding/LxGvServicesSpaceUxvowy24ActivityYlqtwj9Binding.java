/*
 * Provides a binding for a layout made of a LinearLayout root and one TextView. Both inflate
 * overloads finish in bind, which looks up the child by id and returns a new binding of root and
 * child; if the id is not found in the tree, bind throws a NullPointerException with its resource
 * name.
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

public final class LxGvServicesSpaceUxvowy24ActivityYlqtwj9Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextOuymjj;

  private LxGvServicesSpaceUxvowy24ActivityYlqtwj9Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextOuymjj) {
    this.rootView = rootView;
    this.tvTextOuymjj = tvTextOuymjj;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LxGvServicesSpaceUxvowy24ActivityYlqtwj9Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LxGvServicesSpaceUxvowy24ActivityYlqtwj9Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lx_gv_services_space_uxvowy24_activity_ylqtwj9, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LxGvServicesSpaceUxvowy24ActivityYlqtwj9Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text_ouymjj;
      TextView tvTextOuymjj = ViewBindings.findChildViewById(rootView, id);
      if (tvTextOuymjj == null) {
        break missingId;
      }

      return new LxGvServicesSpaceUxvowy24ActivityYlqtwj9Binding((LinearLayout) rootView,
          tvTextOuymjj);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only via the break on a null child; the decoded text is joined with the resource
    // name of the missing id.
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
