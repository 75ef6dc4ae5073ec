/*
 * Exposes a LinearLayout root and its one TextView child as final fields of a binding object. The
 * inflate methods create the view tree and route it through bind, where the child is fetched by
 * id; a missing child ends in a NullPointerException naming the id instead of a binding.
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

public final class LxGvServicesSpaceUxvowy24ActivityXbgppr17Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextKxksvy;

  private LxGvServicesSpaceUxvowy24ActivityXbgppr17Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextKxksvy) {
    this.rootView = rootView;
    this.tvTextKxksvy = tvTextKxksvy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LxGvServicesSpaceUxvowy24ActivityXbgppr17Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attach false, so the returned root is detached and carries
    // no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LxGvServicesSpaceUxvowy24ActivityXbgppr17Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lx_gv_services_space_uxvowy24_activity_xbgppr17, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LxGvServicesSpaceUxvowy24ActivityXbgppr17Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text_kxksvy;
      TextView tvTextKxksvy = ViewBindings.findChildViewById(rootView, id);
      if (tvTextKxksvy == null) {
        break missingId;
      }

      return new LxGvServicesSpaceUxvowy24ActivityXbgppr17Binding((LinearLayout) rootView,
          tvTextKxksvy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Runs only after the break; the message is the decoded text concatenated with the missing
    // id's resource name, looked up through rootView's resources.
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
