/*
 * Provides typed access to a layout whose root is a LinearLayout with one TextView, tvTextQsjdmp.
 * inflate builds the tree and forwards it to bind. bind searches for the TextView by id and builds
 * the binding only when it is found; otherwise it throws. The private constructor keeps bind as
 * the single way to get an instance.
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

public final class LxGvServicesSpaceSpkjkh7ActivityVhvccz25Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextQsjdmp;

  private LxGvServicesSpaceSpkjkh7ActivityVhvccz25Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextQsjdmp) {
    this.rootView = rootView;
    this.tvTextQsjdmp = tvTextQsjdmp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LxGvServicesSpaceSpkjkh7ActivityVhvccz25Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LxGvServicesSpaceSpkjkh7ActivityVhvccz25Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets a non-null parent supply the root's layout params. The
    // manual addView below runs only when the flag is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.lx_gv_services_space_spkjkh7_activity_vhvccz25, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LxGvServicesSpaceSpkjkh7ActivityVhvccz25Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text_qsjdmp;
      // ViewBindings.findChildViewById returns null when no view with this id is found, and the
      // next check handles that case.
      TextView tvTextQsjdmp = ViewBindings.findChildViewById(rootView, id);
      if (tvTextQsjdmp == null) {
        break missingId;
      }

      // If the root is not a LinearLayout, this cast throws ClassCastException.
      return new LxGvServicesSpaceSpkjkh7ActivityVhvccz25Binding((LinearLayout) rootView,
          tvTextQsjdmp);
    }
    // The exception text is the decoded prefix plus the resource name of the id that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
