/*
 * Gives typed access to an inflated layout: a LinearLayout root containing the TextView
 * tvTextQyxtjs. Both inflate overloads pass the new root to bind, which is the only caller of the
 * private constructor.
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

public final class LxGvServicesSpacePtkrpmb38ActivityAdjpieb30Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextQyxtjs;

  private LxGvServicesSpacePtkrpmb38ActivityAdjpieb30Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextQyxtjs) {
    this.rootView = rootView;
    this.tvTextQyxtjs = tvTextQyxtjs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LxGvServicesSpacePtkrpmb38ActivityAdjpieb30Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LxGvServicesSpacePtkrpmb38ActivityAdjpieb30Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater parent but false yields layout params based on parent without attaching
    // the view; attaching happens next, and only when requested.
    View root = inflater.inflate(R.layout.lx_gv_services_space_ptkrpmb38_activity_adjpieb30, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LxGvServicesSpacePtkrpmb38ActivityAdjpieb30Binding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block to the error path below, with id still holding the
    // id that was not found.
    missingId: {
      id = R.id.tv_text_qyxtjs;
      TextView tvTextQyxtjs = ViewBindings.findChildViewById(rootView, id);
      if (tvTextQyxtjs == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, otherwise this cast throws ClassCastException.
      return new LxGvServicesSpacePtkrpmb38ActivityAdjpieb30Binding((LinearLayout) rootView,
          tvTextQyxtjs);
    }
    // Resolves id to its resource name for the exception text, which is the StringDecoder.decode
    // result followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "")
            .concat(missingId));
  }
}
