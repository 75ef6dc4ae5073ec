/*
 * Binds one inflated layout, whose root is a LinearLayout, to its single TextView child. The two
 * inflate overloads produce the tree and delegate to bind. bind creates a binding only after
 * locating tv_text_kokmtg, so instances never hold a null view.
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

public final class LxGvServicesSpaceJyqumt19ActivityGclqcgb32Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextKokmtg;

  private LxGvServicesSpaceJyqumt19ActivityGclqcgb32Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextKokmtg) {
    this.rootView = rootView;
    this.tvTextKokmtg = tvTextKokmtg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LxGvServicesSpaceJyqumt19ActivityGclqcgb32Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LxGvServicesSpaceJyqumt19ActivityGclqcgb32Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater read layout parameters from it without
    // attaching. The explicit addView below handles attachment and fails on a null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.lx_gv_services_space_jyqumt19_activity_gclqcgb32, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LxGvServicesSpaceJyqumt19ActivityGclqcgb32Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text_kokmtg;
      TextView tvTextKokmtg = ViewBindings.findChildViewById(rootView, id);
      if (tvTextKokmtg == null) {
        // A missing child exits the labelled block, bypassing the return.
        break missingId;
      }

      return new LxGvServicesSpaceJyqumt19ActivityGclqcgb32Binding((LinearLayout) rootView,
          tvTextKokmtg);
    }
    // The message ends with the resource name of the missing id.
    String missingId = StringDecoder.decode("", "").concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }
}
