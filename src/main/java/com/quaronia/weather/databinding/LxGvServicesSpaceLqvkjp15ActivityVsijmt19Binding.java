/*
 * Exposes the single TextView of a layout whose root is a LinearLayout. inflate builds the view
 * tree and delegates to bind, which finds the TextView by id. bind then returns an immutable
 * binding, or throws NullPointerException carrying the missing view's resource name. getRoot hands
 * back the root for the caller to display.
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

public final class LxGvServicesSpaceLqvkjp15ActivityVsijmt19Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextDaifie;

  private LxGvServicesSpaceLqvkjp15ActivityVsijmt19Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextDaifie) {
    this.rootView = rootView;
    this.tvTextDaifie = tvTextDaifie;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LxGvServicesSpaceLqvkjp15ActivityVsijmt19Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LxGvServicesSpaceLqvkjp15ActivityVsijmt19Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded here: inflation only borrows parent's layout params.
    // Attaching is done below, and it needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.lx_gv_services_space_lqvkjp15_activity_vsijmt19, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LxGvServicesSpaceLqvkjp15ActivityVsijmt19Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text_daifie;
      TextView tvTextDaifie = ViewBindings.findChildViewById(rootView, id);
      if (tvTextDaifie == null) {
        // On a failed lookup the break jumps past the return to the exception code after the
        // block.
        break missingId;
      }

      // This cast assumes the root is a LinearLayout; any other root type throws
      // ClassCastException.
      return new LxGvServicesSpaceLqvkjp15ActivityVsijmt19Binding((LinearLayout) rootView,
          tvTextDaifie);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "") + missingId);
  }
}
