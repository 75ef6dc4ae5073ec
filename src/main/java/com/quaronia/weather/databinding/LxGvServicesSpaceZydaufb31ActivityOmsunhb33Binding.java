/*
 * Gives typed access to a layout whose root is a LinearLayout holding the TextView tvTextMyptpu.
 * Inflation in either overload is followed by bind, which checks for that TextView by id and
 * returns the holder or throws an exception carrying the missing id's name.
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

public final class LxGvServicesSpaceZydaufb31ActivityOmsunhb33Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextMyptpu;

  private LxGvServicesSpaceZydaufb31ActivityOmsunhb33Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextMyptpu) {
    this.rootView = rootView;
    this.tvTextMyptpu = tvTextMyptpu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LxGvServicesSpaceZydaufb31ActivityOmsunhb33Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LxGvServicesSpaceZydaufb31ActivityOmsunhb33Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching keeps its layout parameters; the addView call
    // below does the actual attaching, and only when asked.
    View root = inflater.inflate(R.layout.lx_gv_services_space_zydaufb31_activity_omsunhb33, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LxGvServicesSpaceZydaufb31ActivityOmsunhb33Binding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a null lookup jump past the return to the single throw after the
    // block.
    missingId: {
      id = R.id.tv_text_myptpu;
      TextView tvTextMyptpu = ViewBindings.findChildViewById(rootView, id);
      if (tvTextMyptpu == null) {
        break missingId;
      }

      // Unless the root view is a LinearLayout, this cast throws ClassCastException.
      return new LxGvServicesSpaceZydaufb31ActivityOmsunhb33Binding((LinearLayout) rootView,
          tvTextMyptpu);
    }
    // The message is a StringDecoder prefix joined to the full resource name of the id that was
    // not found.
    String missingId = StringDecoder.decode("", "").concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }
}
