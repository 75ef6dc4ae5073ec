/*
 * Gives typed access to a layout whose root is a LinearLayout containing one TextView, replacing
 * lookups by id. Each inflate overload hands the inflated root to bind, which finds the child,
 * checks it is present and builds the binding. Callers holding an already inflated view can use
 * bind alone.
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

public final class LxGvServicesSpaceJpgbwgb32ActivityUaeduh7Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextDzocrp;

  private LxGvServicesSpaceJpgbwgb32ActivityUaeduh7Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextDzocrp) {
    this.rootView = rootView;
    this.tvTextDzocrp = tvTextDzocrp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LxGvServicesSpaceJpgbwgb32ActivityUaeduh7Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LxGvServicesSpaceJpgbwgb32ActivityUaeduh7Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the inflater returns the layout's own root instead of the parent, yet
    // still uses the parent for layout params. The root is added to the parent separately when
    // attachToParent is set.
    View root = inflater.inflate(R.layout.lx_gv_services_space_jpgbwgb32_activity_uaeduh7, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LxGvServicesSpaceJpgbwgb32ActivityUaeduh7Binding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to the exception below.
    int id;
    missingId: {
      id = R.id.tv_text_dzocrp;
      TextView tvTextDzocrp = ViewBindings.findChildViewById(rootView, id);
      if (tvTextDzocrp == null) {
        break missingId;
      }

      // This cast throws ClassCastException when the root passed in is not a LinearLayout.
      return new LxGvServicesSpaceJpgbwgb32ActivityUaeduh7Binding((LinearLayout) rootView, tvTextDzocrp);
    }
    // The resource name of the id that was not found ends the message, so the error shows which
    // view is absent.
    String missingId = StringDecoder.decode("", "").concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }
}
