/*
 * Wraps a layout whose LinearLayout root holds a single TextView, letting callers use a typed
 * field instead of finding the view by id. Both inflate paths end in bind, which finds the child,
 * confirms it exists and builds the instance. bind may also be used on a view inflated elsewhere.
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

public final class LxGvServicesSpaceJpgbwgb32ActivityUkswmk10Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextGzopzu;

  private LxGvServicesSpaceJpgbwgb32ActivityUkswmk10Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextGzopzu) {
    this.rootView = rootView;
    this.tvTextGzopzu = tvTextGzopzu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LxGvServicesSpaceJpgbwgb32ActivityUkswmk10Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LxGvServicesSpaceJpgbwgb32ActivityUkswmk10Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that inflate returns the layout's root, not the parent, while the parent
    // still sets up layout params. Adding to the parent is done afterwards only when requested.
    View root = inflater.inflate(R.layout.lx_gv_services_space_jpgbwgb32_activity_ukswmk10, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LxGvServicesSpaceJpgbwgb32ActivityUkswmk10Binding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to the exception below.
    int id;
    missingId: {
      id = R.id.tv_text_gzopzu;
      TextView tvTextGzopzu = ViewBindings.findChildViewById(rootView, id);
      if (tvTextGzopzu == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new LxGvServicesSpaceJpgbwgb32ActivityUkswmk10Binding((LinearLayout) rootView, tvTextGzopzu);
    }
    // The message ends with the full resource name of the id that was not found, telling which
    // view the layout lacks.
    String missingId = StringDecoder.decode("", "").concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }
}
