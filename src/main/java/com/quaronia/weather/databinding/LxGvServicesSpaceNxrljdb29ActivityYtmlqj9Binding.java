/*
 * Binds layout lx_gv_services_space_nxrljdb29_activity_ytmlqj9 to a holder with its LinearLayout
 * root and a single TextView. inflate builds the tree, adds it to parent only if asked, and calls
 * bind. bind verifies the TextView exists by id, then constructs the holder or throws with the
 * id's name. The one-argument form inflates with no parent.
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

public final class LxGvServicesSpaceNxrljdb29ActivityYtmlqj9Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextTgleqc;

  private LxGvServicesSpaceNxrljdb29ActivityYtmlqj9Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextTgleqc) {
    this.rootView = rootView;
    this.tvTextTgleqc = tvTextTgleqc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LxGvServicesSpaceNxrljdb29ActivityYtmlqj9Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LxGvServicesSpaceNxrljdb29ActivityYtmlqj9Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lx_gv_services_space_nxrljdb29_activity_ytmlqj9, parent, false);
    // The root is attached here, never by the inflater, so a true flag needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LxGvServicesSpaceNxrljdb29ActivityYtmlqj9Binding bind(@NonNull View rootView) {
    int id;
    // This labeled block lets the missing-view case break directly to the throw without touching
    // the constructor.
    missingId: {
      id = R.id.tv_text_tgleqc;
      TextView tvTextTgleqc = ViewBindings.findChildViewById(rootView, id);
      if (tvTextTgleqc == null) {
        break missingId;
      }

      // The cast expects the layout root to be a LinearLayout and throws ClassCastException for
      // any other root.
      return new LxGvServicesSpaceNxrljdb29ActivityYtmlqj9Binding((LinearLayout) rootView,
          tvTextTgleqc);
    }
    // The resource name of the unfound id is appended to the message so the failure names the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
