/*
 * Connects code to the layout lx_gv_services_space_ytntnhb33_activity_kabasgb32, a LinearLayout
 * root holding the TextView tv_text_pzykxb. bind is the single place where the view lookup and
 * validation happen, and both inflate overloads delegate to it, so a binding exists only when the
 * TextView was found.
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

public final class LxGvServicesSpaceYtntnhb33ActivityKabasgb32Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextPzykxb;

  private LxGvServicesSpaceYtntnhb33ActivityKabasgb32Binding(@NonNull LinearLayout rootView,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.tvTextPzykxb = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LxGvServicesSpaceYtntnhb33ActivityKabasgb32Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the root is returned detached and
    // without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LxGvServicesSpaceYtntnhb33ActivityKabasgb32Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached so that attaching stays under attachToParent; in that case
    // parent must not be null.
    View root = inflater.inflate(R.layout.lx_gv_services_space_ytntnhb33_activity_kabasgb32, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LxGvServicesSpaceYtntnhb33ActivityKabasgb32Binding bind(@NonNull View rootView) {

    TextView textView = ViewBindings.findChildViewById(rootView, R.id.tv_text_pzykxb);
    if (textView == null) {
      String missingId =
          StringDecoder.decode("", "").concat(rootView.getResources().getResourceName(R.id.tv_text_pzykxb));
      // Thrown when tv_text_pzykxb is missing; the message is the StringDecoder.decode result
      // followed by that id's full resource name.
      throw new NullPointerException(missingId);
    }

    // The root is cast to LinearLayout, so binding a view whose root is another type throws
    // ClassCastException.
    return new LxGvServicesSpaceYtntnhb33ActivityKabasgb32Binding((LinearLayout) rootView, textView);
  }
}
