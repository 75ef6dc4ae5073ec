/*
 * Wraps one inflated layout whose root is a LinearLayout holding a single TextView, exposing the
 * root through getRoot and the text view as a public final field. Both inflate overloads funnel
 * into bind, which looks the TextView up by id among the root's descendants and either builds the
 * binding or throws when it is absent.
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

public final class LxGvServicesSpaceSpidxeb30ActivityGyvrbib34Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextRqbvim;

  private LxGvServicesSpaceSpidxeb30ActivityGyvrbib34Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextRqbvim) {
    this.rootView = rootView;
    this.tvTextRqbvim = tvTextRqbvim;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LxGvServicesSpaceSpidxeb30ActivityGyvrbib34Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LxGvServicesSpaceSpidxeb30ActivityGyvrbib34Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and adding afterwards keeps the returned view as the layout's own root
    // rather than the parent, which is what bind expects.
    View root = inflater.inflate(R.layout.lx_gv_services_space_spidxeb30_activity_gyvrbib34, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LxGvServicesSpaceSpidxeb30ActivityGyvrbib34Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and ends in the exception below.
    int id;
    missingId: {
      TextView tvTextRqbvim = ViewBindings.findChildViewById(rootView, R.id.tv_text_rqbvim);
      if (tvTextRqbvim == null) {
        id = R.id.tv_text_rqbvim;
        break missingId;
      }
      return new LxGvServicesSpaceSpidxeb30ActivityGyvrbib34Binding((LinearLayout) rootView, tvTextRqbvim);
    }
    // The numeric id is turned into its resource name so the thrown message identifies which view
    // was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
