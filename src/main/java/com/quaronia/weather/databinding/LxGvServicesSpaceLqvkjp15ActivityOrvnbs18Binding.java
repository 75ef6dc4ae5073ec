/*
 * Binds one inflated layout, a LinearLayout root with a single required TextView, to final fields.
 * Both inflate overloads inflate the layout and call bind on its root. bind looks the TextView up
 * by id and constructs the binding only if it is found; otherwise it throws NullPointerException,
 * so returned instances hold no null views.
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

public final class LxGvServicesSpaceLqvkjp15ActivityOrvnbs18Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextZfkhor;

  private LxGvServicesSpaceLqvkjp15ActivityOrvnbs18Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextZfkhor) {
    this.rootView = rootView;
    this.tvTextZfkhor = tvTextZfkhor;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LxGvServicesSpaceLqvkjp15ActivityOrvnbs18Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LxGvServicesSpaceLqvkjp15ActivityOrvnbs18Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false makes inflate return the layout root, not the parent, with parent used for
    // layout params; attaching then happens via addView, which fails when parent is null.
    View root = inflater.inflate(R.layout.lx_gv_services_space_lqvkjp15_activity_orvnbs18, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LxGvServicesSpaceLqvkjp15ActivityOrvnbs18Binding bind(@NonNull View rootView) {
    int id;
    // A missing required view breaks out to the exception below.
    missingId: {
      id = R.id.tv_text_zfkhor;
      TextView tvTextZfkhor = ViewBindings.findChildViewById(rootView, id);
      if (tvTextZfkhor == null) {
        break missingId;
      }

      // This cast fails with ClassCastException when the layout root is anything other than a
      // LinearLayout.
      return new LxGvServicesSpaceLqvkjp15ActivityOrvnbs18Binding((LinearLayout) rootView,
          tvTextZfkhor);
    }
    // The id is converted to its resource name so the thrown message names the view that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
