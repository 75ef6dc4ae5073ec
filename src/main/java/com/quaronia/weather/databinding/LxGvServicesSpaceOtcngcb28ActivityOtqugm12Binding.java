/*
 * Gives code typed handles to a layout with a LinearLayout root and a single TextView child. Both
 * inflate overloads end in bind, which looks up the child by id; the binding is built only when it
 * is found, else a NullPointerException reports the child's resource name.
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

public final class LxGvServicesSpaceOtcngcb28ActivityOtqugm12Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextEjftqr;

  private LxGvServicesSpaceOtcngcb28ActivityOtqugm12Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextEjftqr) {
    this.rootView = rootView;
    this.tvTextEjftqr = tvTextEjftqr;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LxGvServicesSpaceOtcngcb28ActivityOtqugm12Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent, so no container layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LxGvServicesSpaceOtcngcb28ActivityOtqugm12Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lx_gv_services_space_otcngcb28_activity_otqugm12, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LxGvServicesSpaceOtcngcb28ActivityOtqugm12Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text_ejftqr;
      TextView tvTextEjftqr = ViewBindings.findChildViewById(rootView, id);
      if (tvTextEjftqr == null) {
        // Exiting the labeled block here means the throw below reports this id.
        break missingId;
      }

      // The cast requires a LinearLayout root.
      return new LxGvServicesSpaceOtcngcb28ActivityOtqugm12Binding((LinearLayout) rootView,
          tvTextEjftqr);
    }
    // getResourceName converts the int id into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "")
.concat(missingId));
  }
}
