/*
 * Binds an inflated layout whose root is a LinearLayout holding one TextView, exposed as a public
 * field. Both inflate overloads feed the inflated root into bind, which looks the child up by id
 * and either builds the binding or throws, naming the missing id.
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

public final class LxGvServicesSpaceOtcngcb28ActivityFwwuds18Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextJtvnyf;

  private LxGvServicesSpaceOtcngcb28ActivityFwwuds18Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextJtvnyf) {
    this.rootView = rootView;
    this.tvTextJtvnyf = tvTextJtvnyf;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LxGvServicesSpaceOtcngcb28ActivityFwwuds18Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LxGvServicesSpaceOtcngcb28ActivityFwwuds18Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent supply layout params only; the view is added
    // to parent afterwards just when attachToParent is true.
    View root = inflater.inflate(R.layout.lx_gv_services_space_otcngcb28_activity_fwwuds18, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LxGvServicesSpaceOtcngcb28ActivityFwwuds18Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text_jtvnyf;
      TextView tvTextJtvnyf = ViewBindings.findChildViewById(rootView, id);
      if (tvTextJtvnyf == null) {
        // Leaving the labeled block skips the constructor and reaches the throw with id still
        // holding the lookup that failed.
        break missingId;
      }

      // The cast needs the root to be a LinearLayout; another root type throws ClassCastException.
      return new LxGvServicesSpaceOtcngcb28ActivityFwwuds18Binding((LinearLayout) rootView,
          tvTextJtvnyf);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "")
.concat(missingId));
  }
}
