/*
 * Wraps a layout with a LinearLayout root and a single TextView in a typed holder. inflate creates
 * the views and defers to bind. bind looks the TextView up by id and throws, naming the missing
 * id, if it cannot be found.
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

public final class LxGvServicesSpaceZcpiaw22ActivityAvxzua0Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Guaranteed non-null on any instance, because bind throws rather than constructing when this
   * view is absent.
   */
  @NonNull
  public final TextView tvTextLgzpcu;

  private LxGvServicesSpaceZcpiaw22ActivityAvxzua0Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextLgzpcu) {
    this.rootView = rootView;
    this.tvTextLgzpcu = tvTextLgzpcu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LxGvServicesSpaceZcpiaw22ActivityAvxzua0Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LxGvServicesSpaceZcpiaw22ActivityAvxzua0Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches. Any attaching is done in the next statement, which requires
    // a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.lx_gv_services_space_zcpiaw22_activity_avxzua0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LxGvServicesSpaceZcpiaw22ActivityAvxzua0Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The id is kept in the outer variable so the failure path can report it.
      id = R.id.tv_text_lgzpcu;
      TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new LxGvServicesSpaceZcpiaw22ActivityAvxzua0Binding((LinearLayout) rootView, textView);
    }
    String resourceName = rootView.getResources().getResourceName(id);
    // The message is formed by concatenating the decoded prefix with the missing id's full
    // resource name.
    String missingId = StringDecoder.decode("", "").concat(resourceName);
    throw new NullPointerException(missingId);
  }
}
