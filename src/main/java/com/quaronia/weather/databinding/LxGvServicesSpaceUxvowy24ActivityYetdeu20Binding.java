/*
 * Wraps a LinearLayout-rooted layout with a single TextView so callers can reach the text view
 * through a typed field. Inflation forwards to bind, which fetches the child by id and builds the
 * binding, or, when the child is absent, throws a NullPointerException naming that id.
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

public final class LxGvServicesSpaceUxvowy24ActivityYetdeu20Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextOrevne;

  private LxGvServicesSpaceUxvowy24ActivityYetdeu20Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextOrevne) {
    this.rootView = rootView;
    this.tvTextOrevne = tvTextOrevne;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LxGvServicesSpaceUxvowy24ActivityYetdeu20Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LxGvServicesSpaceUxvowy24ActivityYetdeu20Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent supplies its layout params to the root, while the attach argument
    // stays false and the flag below decides attaching.
    View root = inflater.inflate(R.layout.lx_gv_services_space_uxvowy24_activity_yetdeu20, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LxGvServicesSpaceUxvowy24ActivityYetdeu20Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Assigning id first keeps it available after the labeled block, where a null lookup leads
      // to the exception naming this id.
      id = R.id.tv_text_orevne;
      TextView tvTextOrevne = ViewBindings.findChildViewById(rootView, id);
      if (tvTextOrevne == null) {
        break missingId;
      }

      return new LxGvServicesSpaceUxvowy24ActivityYetdeu20Binding((LinearLayout) rootView,
          tvTextOrevne);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
