/*
 * Maps an inflated layout onto typed fields: its LinearLayout root and one TextView. inflate
 * produces the root and delegates to bind; bind is the only caller of the private constructor and
 * validates the child id first, so a binding exists only when that child is present.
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

public final class LxGvServicesSpaceOtcngcb28ActivityNjbxyj9Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextNlfnpf;

  private LxGvServicesSpaceOtcngcb28ActivityNjbxyj9Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextNlfnpf) {
    this.rootView = rootView;
    this.tvTextNlfnpf = tvTextNlfnpf;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LxGvServicesSpaceOtcngcb28ActivityNjbxyj9Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LxGvServicesSpaceOtcngcb28ActivityNjbxyj9Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added to parent by hand only when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.lx_gv_services_space_otcngcb28_activity_njbxyj9, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LxGvServicesSpaceOtcngcb28ActivityNjbxyj9Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text_nlfnpf;
      TextView tvTextNlfnpf = ViewBindings.findChildViewById(rootView, id);
      if (tvTextNlfnpf == null) {
        // Breaking out leaves id set to the failed lookup, which the code after the block reports.
        break missingId;
      }

      return new LxGvServicesSpaceOtcngcb28ActivityNjbxyj9Binding((LinearLayout) rootView,
          tvTextNlfnpf);
    }
    // The resource name of the missing id becomes the tail of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "")
.concat(missingId));
  }
}
