/*
 * Collects the views of the lx_gv_services_space_krudvl11_activity_nplevw22 layout: the
 * LinearLayout root and the TextView tv_text_mptpws. Both inflate overloads create the tree and
 * funnel into bind, which checks for tv_text_mptpws before constructing the binding.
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

public final class LxGvServicesSpaceKrudvl11ActivityNplevw22Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextMptpws;

  private LxGvServicesSpaceKrudvl11ActivityNplevw22Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextMptpws) {
    this.rootView = rootView;
    this.tvTextMptpws = tvTextMptpws;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LxGvServicesSpaceKrudvl11ActivityNplevw22Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Calling with no parent and no attach yields a detached root without container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LxGvServicesSpaceKrudvl11ActivityNplevw22Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lx_gv_services_space_krudvl11_activity_nplevw22, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LxGvServicesSpaceKrudvl11ActivityNplevw22Binding bind(@NonNull View rootView) {
    int id;
    // The labelled block turns a missing view into a break, so the code after the block runs only
    // on failure and knows which id was missing.
    missingId: {
      id = R.id.tv_text_mptpws;
      TextView tvTextMptpws = ViewBindings.findChildViewById(rootView, id);
      if (tvTextMptpws == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so bind must receive a view of that type.
      return new LxGvServicesSpaceKrudvl11ActivityNplevw22Binding((LinearLayout) rootView,
          tvTextMptpws);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing tv_text_mptpws ends in a NullPointerException whose message appends its resource
    // name to the decoded text.
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
