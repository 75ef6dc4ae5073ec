/*
 * Wraps an inflated layout whose LinearLayout root contains one TextView, tvTextXkioex. inflate
 * creates the view tree and calls bind. bind looks up the TextView and constructs the binding
 * through the private constructor only on success, so a layout without that id fails at bind time
 * with an exception that names the id.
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

public final class LxGvServicesSpaceSpkjkh7ActivityXkiaww22Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextXkioex;

  private LxGvServicesSpaceSpkjkh7ActivityXkiaww22Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextXkioex) {
    this.rootView = rootView;
    this.tvTextXkioex = tvTextXkioex;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LxGvServicesSpaceSpkjkh7ActivityXkiaww22Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LxGvServicesSpaceSpkjkh7ActivityXkiaww22Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives the root layout params from a non-null parent
    // without adding it. addView follows when attachToParent is true, and then parent must be
    // non-null.
    View root = inflater.inflate(R.layout.lx_gv_services_space_spkjkh7_activity_xkiaww22, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LxGvServicesSpaceSpkjkh7ActivityXkiaww22Binding bind(@NonNull View rootView) {
    int id;
    // A null lookup result breaks out of this block past the return and ends in the exception
    // below.
    missingId: {
      id = R.id.tv_text_xkioex;
      TextView tvTextXkioex = ViewBindings.findChildViewById(rootView, id);
      if (tvTextXkioex == null) {
        break missingId;
      }

      // If the root is not a LinearLayout, this cast throws ClassCastException.
      return new LxGvServicesSpaceSpkjkh7ActivityXkiaww22Binding((LinearLayout) rootView,
          tvTextXkioex);
    }
    // The message is formed from the decoded prefix and the missing id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
