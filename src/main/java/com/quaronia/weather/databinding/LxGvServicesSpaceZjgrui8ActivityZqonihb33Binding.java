/*
 * Wraps an inflated layout whose root is a LinearLayout with a single TextView child, exposed as
 * tvTextHgbrnq. The inflate overloads inflate the layout resource and delegate to bind. bind
 * resolves the TextView by id and constructs the binding, or throws if the view is not found.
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

public final class LxGvServicesSpaceZjgrui8ActivityZqonihb33Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextHgbrnq;

  private LxGvServicesSpaceZjgrui8ActivityZqonihb33Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextHgbrnq) {
    this.rootView = rootView;
    this.tvTextHgbrnq = tvTextHgbrnq;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LxGvServicesSpaceZjgrui8ActivityZqonihb33Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LxGvServicesSpaceZjgrui8ActivityZqonihb33Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the inflated root instead of the parent; any
    // attaching is done separately afterwards.
    View root = inflater.inflate(R.layout.lx_gv_services_space_zjgrui8_activity_zqonihb33, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LxGvServicesSpaceZjgrui8ActivityZqonihb33Binding bind(@NonNull View rootView) {
    int id;
    // When findChildViewById returns null, break leaves this block so the return is skipped and
    // control reaches the throw.
    missingId: {
      id = R.id.tv_text_hgbrnq;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The root view must be a LinearLayout for this cast to succeed.
      return new LxGvServicesSpaceZjgrui8ActivityZqonihb33Binding((LinearLayout) rootView, textView);
    }
    // The resource name of the missing id is appended so the failure names the absent child.
    String missingId = StringDecoder.decode("", "").concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }
}
