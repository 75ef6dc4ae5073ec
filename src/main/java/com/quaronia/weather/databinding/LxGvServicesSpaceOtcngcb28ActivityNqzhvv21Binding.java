/*
 * Wraps a layout whose root is a LinearLayout and whose one looked-up child is a TextView. Views
 * come from inflate, which inflates then calls bind, or from bind directly on an existing root;
 * bind returns the binding when the child exists and otherwise throws with the child's resource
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

public final class LxGvServicesSpaceOtcngcb28ActivityNqzhvv21Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextTymtqw;

  private LxGvServicesSpaceOtcngcb28ActivityNqzhvv21Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextTymtqw) {
    this.rootView = rootView;
    this.tvTextTymtqw = tvTextTymtqw;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LxGvServicesSpaceOtcngcb28ActivityNqzhvv21Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LxGvServicesSpaceOtcngcb28ActivityNqzhvv21Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater only uses parent for layout params; addView below does
    // the attaching on request.
    View root = inflater.inflate(R.layout.lx_gv_services_space_otcngcb28_activity_nqzhvv21, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LxGvServicesSpaceOtcngcb28ActivityNqzhvv21Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text_tymtqw;
      TextView tvTextTymtqw = ViewBindings.findChildViewById(rootView, id);
      if (tvTextTymtqw == null) {
        // Jumps past the return to the throw, keeping id as the id that was not found.
        break missingId;
      }

      // The root cast fails with ClassCastException for any root that is not a LinearLayout.
      return new LxGvServicesSpaceOtcngcb28ActivityNqzhvv21Binding((LinearLayout) rootView,
          tvTextTymtqw);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "")
.concat(missingId));
  }
}
