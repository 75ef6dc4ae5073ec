/*
 * Builds an object holding a layout's LinearLayout root and its single TextView, which must be
 * present. Each inflate path inflates the layout and hands the root to bind. bind looks the
 * TextView up by id and either constructs the instance or throws NullPointerException naming the
 * absent id.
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

public final class LxGvServicesSpaceLqvkjp15ActivityEhzcoq16Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextVdxxfn;

  private LxGvServicesSpaceLqvkjp15ActivityEhzcoq16Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextVdxxfn) {
    this.rootView = rootView;
    this.tvTextVdxxfn = tvTextVdxxfn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LxGvServicesSpaceLqvkjp15ActivityEhzcoq16Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LxGvServicesSpaceLqvkjp15ActivityEhzcoq16Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, while a non-null parent still shapes the
    // layout params.
    View root = inflater.inflate(R.layout.lx_gv_services_space_lqvkjp15_activity_ehzcoq16, parent, false);
    // When true, parent must not be null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LxGvServicesSpaceLqvkjp15ActivityEhzcoq16Binding bind(@NonNull View rootView) {
    // Breaks out to the error below when the required view is missing.
    int id;
    missingId: {
      id = R.id.tv_text_vdxxfn;
      TextView tvTextVdxxfn = ViewBindings.findChildViewById(rootView, id);
      if (tvTextVdxxfn == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root; any other root type throws ClassCastException.
      return new LxGvServicesSpaceLqvkjp15ActivityEhzcoq16Binding((LinearLayout) rootView,
          tvTextVdxxfn);
    }
    // Turns the id into its resource name for the error. The text from StringDecoder.decode comes
    // first, then that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
