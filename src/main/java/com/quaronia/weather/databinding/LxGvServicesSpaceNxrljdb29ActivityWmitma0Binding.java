/*
 * Turns layout lx_gv_services_space_nxrljdb29_activity_wmitma0 into a holder exposing its
 * LinearLayout root and one TextView. The inflate paths create the tree and always finish in bind.
 * bind checks that the TextView id exists before building the holder and throws otherwise. With
 * one argument, inflate uses no parent and does not attach.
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

public final class LxGvServicesSpaceNxrljdb29ActivityWmitma0Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextSchldn;

  private LxGvServicesSpaceNxrljdb29ActivityWmitma0Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextSchldn) {
    this.rootView = rootView;
    this.tvTextSchldn = tvTextSchldn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LxGvServicesSpaceNxrljdb29ActivityWmitma0Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LxGvServicesSpaceNxrljdb29ActivityWmitma0Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lx_gv_services_space_nxrljdb29_activity_wmitma0, parent, false);
    // Attachment is done manually rather than by the inflater, so passing true with a null parent
    // is not supported here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LxGvServicesSpaceNxrljdb29ActivityWmitma0Binding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives one exit for a failed lookup: break jumps straight to the throw,
    // bypassing construction.
    missingId: {
      id = R.id.tv_text_schldn;
      TextView tvTextSchldn = ViewBindings.findChildViewById(rootView, id);
      if (tvTextSchldn == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new LxGvServicesSpaceNxrljdb29ActivityWmitma0Binding((LinearLayout) rootView,
          tvTextSchldn);
    }
    // The resource name for the unresolved id is attached to the exception message to show which
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
