/*
 * Exposes a layout's LinearLayout root and one required TextView through typed fields. inflate
 * creates the views and passes the root to bind. bind looks the TextView up by id and only then
 * constructs the instance, and it also accepts a tree that is already inflated.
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

public final class LxGvServicesSpaceNxrljdb29ActivityPapufn13Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextShtypk;

  private LxGvServicesSpaceNxrljdb29ActivityPapufn13Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextShtypk) {
    this.rootView = rootView;
    this.tvTextShtypk = tvTextShtypk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LxGvServicesSpaceNxrljdb29ActivityPapufn13Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LxGvServicesSpaceNxrljdb29ActivityPapufn13Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the parent yields layout params but is not attached to. The manual
    // addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.lx_gv_services_space_nxrljdb29_activity_papufn13, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LxGvServicesSpaceNxrljdb29ActivityPapufn13Binding bind(@NonNull View rootView) {
    int id;
    // A failed lookup leaves this labeled block without reaching the return, and id keeps the
    // missing id.
    missingId: {
      id = R.id.tv_text_shtypk;
      TextView tvTextShtypk = ViewBindings.findChildViewById(rootView, id);
      if (tvTextShtypk == null) {
        break missingId;
      }

      return new LxGvServicesSpaceNxrljdb29ActivityPapufn13Binding((LinearLayout) rootView,
          tvTextShtypk);
    }
    // The missing id is resolved to its resource name for the exception text. A wrong root type
    // fails at the LinearLayout cast instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
