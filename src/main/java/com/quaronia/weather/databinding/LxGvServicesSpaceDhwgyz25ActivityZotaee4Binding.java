/*
 * Typed handle over layout lx_gv_services_space_dhwgyz25_activity_zotaee4, holding its
 * LinearLayout root and the TextView tv_text_cycinj. The inflate overloads create the view tree
 * and pass it to bind; bind alone validates the child and calls the private constructor, so every
 * instance goes through that check.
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

public final class LxGvServicesSpaceDhwgyz25ActivityZotaee4Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Final, so it always points at the view found by bind.
   */
  @NonNull
  public final TextView tvTextCycinj;

  private LxGvServicesSpaceDhwgyz25ActivityZotaee4Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvText) {
    this.rootView = rootView;
    this.tvTextCycinj = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LxGvServicesSpaceDhwgyz25ActivityZotaee4Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Convenience form: no parent, nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LxGvServicesSpaceDhwgyz25ActivityZotaee4Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the returned view is the layout root itself rather than the parent,
    // which is what bind expects.
    View root = inflater.inflate(R.layout.lx_gv_services_space_dhwgyz25_activity_zotaee4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LxGvServicesSpaceDhwgyz25ActivityZotaee4Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text_cycinj;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      return new LxGvServicesSpaceDhwgyz25ActivityZotaee4Binding((LinearLayout) rootView, tvText);
    }
    // Builds the exception text from the resource name of the id that failed, so the error
    // identifies the missing view.
    String missingId = StringDecoder.decode("", "").concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }
}
