/*
 * Binds a layout made of a LinearLayout root and one TextView found by id. The two inflate
 * overloads inflate the layout, optionally attach it, and then call bind. bind either returns a
 * binding holding both views or throws NullPointerException that names the id it could not find.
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

public final class LxGvServicesSpaceLqvkjp15ActivityWaqvch7Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextPeprer;

  private LxGvServicesSpaceLqvkjp15ActivityWaqvch7Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextPeprer) {
    this.rootView = rootView;
    this.tvTextPeprer = tvTextPeprer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LxGvServicesSpaceLqvkjp15ActivityWaqvch7Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LxGvServicesSpaceLqvkjp15ActivityWaqvch7Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false uses parent only for layout params. The addView below attaches the
    // view, so parent cannot be null when attachToParent is true.
    View root = inflater.inflate(R.layout.lx_gv_services_space_lqvkjp15_activity_waqvch7, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LxGvServicesSpaceLqvkjp15ActivityWaqvch7Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text_peprer;
      TextView tvTextPeprer = ViewBindings.findChildViewById(rootView, id);
      if (tvTextPeprer == null) {
        // The break exits the labeled block without returning, so control reaches the throw below.
        break missingId;
      }

      // A non-LinearLayout root makes this cast throw ClassCastException.
      return new LxGvServicesSpaceLqvkjp15ActivityWaqvch7Binding((LinearLayout) rootView,
          tvTextPeprer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "") + missingId);
  }
}
