/*
 * Wraps a layout whose LinearLayout root contains one TextView, so callers use a typed field
 * instead of finding it by id. Both inflate overloads end in bind, which locates the child, checks
 * it exists and builds the instance. bind can also take a view that was inflated elsewhere.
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

public final class LxGvServicesSpaceJpgbwgb32ActivityYaondbb27Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextRzxyzt;

  private LxGvServicesSpaceJpgbwgb32ActivityYaondbb27Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextRzxyzt) {
    this.rootView = rootView;
    this.tvTextRzxyzt = tvTextRzxyzt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LxGvServicesSpaceJpgbwgb32ActivityYaondbb27Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LxGvServicesSpaceJpgbwgb32ActivityYaondbb27Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so inflate gives back the layout's own root rather than the parent, with the
    // parent still used for layout params. addView then attaches the root only when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.lx_gv_services_space_jpgbwgb32_activity_yaondbb27, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LxGvServicesSpaceJpgbwgb32ActivityYaondbb27Binding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to the exception below.
    int id;
    missingId: {
      id = R.id.tv_text_rzxyzt;
      TextView tvTextRzxyzt = ViewBindings.findChildViewById(rootView, id);
      if (tvTextRzxyzt == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root given is not a LinearLayout.
      return new LxGvServicesSpaceJpgbwgb32ActivityYaondbb27Binding((LinearLayout) rootView, tvTextRzxyzt);
    }
    // The message ends with the full resource name of the id that had no matching view,
    // identifying the absent child.
    String missingId = StringDecoder.decode("", "").concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }
}
