/*
 * Inflates one layout and binds its only TextView to a field. inflate creates the view tree and
 * hands it to bind; bind finds the TextView by id, casts the root to LinearLayout and builds the
 * binding, or throws with the missing id's resource name.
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

public final class LxGvServicesSpaceHgwuyob40ActivityKjvrii8Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Filled only by the constructor after bind's lookup succeeds, so it is not null.
   */
  @NonNull
  public final TextView tvTextFpebfu;

  private LxGvServicesSpaceHgwuyob40ActivityKjvrii8Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextFpebfu) {
    this.rootView = rootView;
    this.tvTextFpebfu = tvTextFpebfu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LxGvServicesSpaceHgwuyob40ActivityKjvrii8Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LxGvServicesSpaceHgwuyob40ActivityKjvrii8Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent while passing false yields layout params matching the parent without
    // attaching; a caller passing true must also pass a non-null parent.
    View root = inflater.inflate(R.layout.lx_gv_services_space_hgwuyob40_activity_kjvrii8, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LxGvServicesSpaceHgwuyob40ActivityKjvrii8Binding bind(@NonNull View rootView) {
    // Leaves the block when the view is missing and reports it by resource name.
    int id;
    missingId: {
      id = R.id.tv_text_fpebfu;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // This cast only holds when the root of the layout is a LinearLayout.
      return new LxGvServicesSpaceHgwuyob40ActivityKjvrii8Binding((LinearLayout) rootView, textView);
    }
    // The id is resolved to its resource name so the exception identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
