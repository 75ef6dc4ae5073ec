/*
 * Binds the views of layout lx_gv_services_space_igcshj9_activity_yaiqku20. Both inflate overloads
 * pass the inflated root to bind, which requires the TextView tv_text_nftnbj under it and creates
 * the instance through the private constructor. The instance then offers getRoot and tvTextNftnbj
 * in place of repeated lookups.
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

public final class LxGvServicesSpaceIgcshj9ActivityYaiqku20Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextNftnbj;

  private LxGvServicesSpaceIgcshj9ActivityYaiqku20Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextNftnbj) {
    this.rootView = rootView;
    this.tvTextNftnbj = tvTextNftnbj;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LxGvServicesSpaceIgcshj9ActivityYaiqku20Binding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and no parent layout params are derived for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LxGvServicesSpaceIgcshj9ActivityYaiqku20Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflate keeps the return value the layout root; an attaching inflate
    // would return parent instead, so the addView below does the attaching.
    View root = inflater.inflate(R.layout.lx_gv_services_space_igcshj9_activity_yaiqku20, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LxGvServicesSpaceIgcshj9ActivityYaiqku20Binding bind(@NonNull View rootView) {
    // The lookup covers views under rootView, not rootView itself, and gives null if the id is
    // absent.
    TextView tvTextNftnbj = ViewBindings.findChildViewById(rootView, R.id.tv_text_nftnbj);
    if (tvTextNftnbj == null) {
      String missingId = StringDecoder.decode("", "")
                  .concat(rootView.getResources().getResourceName(R.id.tv_text_nftnbj));
      // An absent view fails at once, with its resource name in the message, instead of leaving
      // tvTextNftnbj null.
      throw new NullPointerException(missingId);
    }

    // A non-LinearLayout root fails this cast with a ClassCastException.
    return new LxGvServicesSpaceIgcshj9ActivityYaiqku20Binding((LinearLayout) rootView,
        tvTextNftnbj);
  }
}
