/*
 * Gives typed access to a layout's LinearLayout root and its one required TextView. Both inflate
 * overloads inflate the layout and call bind on the root. bind searches the root's children for
 * the text view's id and throws if none is found, so every instance it builds has both views set.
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

public final class LxGvServicesSpaceEzyumpb41ActivityIopnqfb31Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextZzvvde;

  private LxGvServicesSpaceEzyumpb41ActivityIopnqfb31Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextZzvvde) {
    this.rootView = rootView;
    this.tvTextZzvvde = tvTextZzvvde;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LxGvServicesSpaceEzyumpb41ActivityIopnqfb31Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Without a parent the inflater has nothing to build the root's layout params from, and the
    // view stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LxGvServicesSpaceEzyumpb41ActivityIopnqfb31Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag means the inflater never attaches. The parent only shapes layout params, and
    // attaching is done below when requested, with a non-null parent required in that case.
    View root = inflater.inflate(R.layout.lx_gv_services_space_ezyumpb41_activity_iopnqfb31, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LxGvServicesSpaceEzyumpb41ActivityIopnqfb31Binding bind(@NonNull View rootView) {
    TextView tvTextZzvvde = ViewBindings.findChildViewById(rootView, R.id.tv_text_zzvvde);
    // The message ends with the resource name of the missing id.
    if (tvTextZzvvde == null) {
      throw new NullPointerException(StringDecoder.decode("", "")
                  .concat(rootView.getResources().getResourceName(R.id.tv_text_zzvvde)));
    }
    return new LxGvServicesSpaceEzyumpb41ActivityIopnqfb31Binding((LinearLayout) rootView, tvTextZzvvde);
  }
}
