/*
 * Binds one layout, a LinearLayout root with a single TextView, into an object with final fields.
 * Callers reach bind either directly with an existing view or through inflate, which builds the
 * tree from the layout resource first. Construction happens only after the child is found.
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

public final class LxGvServicesSpaceXwrbru20ActivityBinsil11Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextTexfzo;

  private LxGvServicesSpaceXwrbru20ActivityBinsil11Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextTexfzo) {
    this.rootView = rootView;
    this.tvTextTexfzo = tvTextTexfzo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LxGvServicesSpaceXwrbru20ActivityBinsil11Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LxGvServicesSpaceXwrbru20ActivityBinsil11Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lx_gv_services_space_xwrbru20_activity_binsil11, parent, false);
    // Adds the freshly inflated root as the last child of parent, and only when the caller asked
    // for it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LxGvServicesSpaceXwrbru20ActivityBinsil11Binding bind(@NonNull View rootView) {
    int id;
    // Success returns inside this block. The only exit from it without a return is the break taken
    // when the lookup yields null.
    missingId: {
      id = R.id.tv_text_texfzo;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new LxGvServicesSpaceXwrbru20ActivityBinsil11Binding((LinearLayout) rootView, textView);
    }
    // Converts the missing id into its resource name, which is appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
