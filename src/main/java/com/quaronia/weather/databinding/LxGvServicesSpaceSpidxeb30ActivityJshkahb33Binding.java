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

public final class LxGvServicesSpaceSpidxeb30ActivityJshkahb33Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextNjnxgo;

  private LxGvServicesSpaceSpidxeb30ActivityJshkahb33Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextNjnxgo) {
    this.rootView = rootView;
    this.tvTextNjnxgo = tvTextNjnxgo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LxGvServicesSpaceSpidxeb30ActivityJshkahb33Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LxGvServicesSpaceSpidxeb30ActivityJshkahb33Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and adding afterwards keeps the returned view as the layout's own root
    // rather than the parent, which is what bind expects.
    View root = inflater.inflate(R.layout.lx_gv_services_space_spidxeb30_activity_jshkahb33, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LxGvServicesSpaceSpidxeb30ActivityJshkahb33Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and ends in the exception below.
    int id;
    missingId: {
      TextView tvTextNjnxgo = ViewBindings.findChildViewById(rootView, R.id.tv_text_njnxgo);
      if (tvTextNjnxgo == null) {
        id = R.id.tv_text_njnxgo;
        break missingId;
      }
      return new LxGvServicesSpaceSpidxeb30ActivityJshkahb33Binding((LinearLayout) rootView, tvTextNjnxgo);
    }
    // The numeric id is turned into its full resource name so the thrown message identifies which
    // view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
