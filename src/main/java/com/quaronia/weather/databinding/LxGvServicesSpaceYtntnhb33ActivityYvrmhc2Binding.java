/*
 * Exposes a single TextView from a layout whose root is a LinearLayout through a typed holder. The
 * inflate overloads build the view tree and pass it to bind, and callers that already have the
 * tree can call bind directly. bind throws with the missing child's resource name when the id
 * lookup fails.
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

public final class LxGvServicesSpaceYtntnhb33ActivityYvrmhc2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextItkmax;

  private LxGvServicesSpaceYtntnhb33ActivityYvrmhc2Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextItkmax) {
    this.rootView = rootView;
    this.tvTextItkmax = tvTextItkmax;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LxGvServicesSpaceYtntnhb33ActivityYvrmhc2Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LxGvServicesSpaceYtntnhb33ActivityYvrmhc2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent while not attaching lets the inflater apply that parent's layout params;
    // attaching is then handled by hand below.
    View root = inflater.inflate(R.layout.lx_gv_services_space_ytntnhb33_activity_yvrmhc2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LxGvServicesSpaceYtntnhb33ActivityYvrmhc2Binding bind(@NonNull View rootView) {
    // Falls through to the error below when the child view is missing.
    int id;
    missingId: {
      id = R.id.tv_text_itkmax;
      TextView tvTextItkmax = ViewBindings.findChildViewById(rootView, id);
      if (tvTextItkmax == null) {
        break missingId;
      }

      // Only a found child gets here; the passed view must be a LinearLayout or this cast fails.
      return new LxGvServicesSpaceYtntnhb33ActivityYvrmhc2Binding((LinearLayout) rootView, tvTextItkmax);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
