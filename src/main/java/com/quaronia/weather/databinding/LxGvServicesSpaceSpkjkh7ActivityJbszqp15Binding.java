/*
 * Wraps a layout rooted in a LinearLayout that must contain one TextView, so callers reach that
 * view through a final field. The inflate overloads build the view tree and pass it to bind, which
 * looks up the TextView by id and either returns a new holder or fails with the missing view's
 * resource name.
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

public final class LxGvServicesSpaceSpkjkh7ActivityJbszqp15Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextMugjsv;

  private LxGvServicesSpaceSpkjkh7ActivityJbszqp15Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextMugjsv) {
    this.rootView = rootView;
    this.tvTextMugjsv = tvTextMugjsv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LxGvServicesSpaceSpkjkh7ActivityJbszqp15Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LxGvServicesSpaceSpkjkh7ActivityJbszqp15Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching gives the root the parent's layout params;
    // the root is added to the parent below only when attachToParent is true.
    View root = inflater.inflate(R.layout.lx_gv_services_space_spkjkh7_activity_jbszqp15, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LxGvServicesSpaceSpkjkh7ActivityJbszqp15Binding bind(@NonNull View rootView) {
    // Leaves the block and throws below when the required view is missing.
    int id;
    missingId: {
      id = R.id.tv_text_mugjsv;
      TextView tvTextMugjsv = ViewBindings.findChildViewById(rootView, id);
      if (tvTextMugjsv == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new LxGvServicesSpaceSpkjkh7ActivityJbszqp15Binding((LinearLayout) rootView,
          tvTextMugjsv);
    }
    // The exception text is a decoded prefix followed by the resource name of the absent id.
    String missingId = StringDecoder.decode("", "").concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }
}
