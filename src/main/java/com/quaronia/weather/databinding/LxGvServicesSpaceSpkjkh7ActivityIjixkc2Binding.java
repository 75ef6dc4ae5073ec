/*
 * Holds the views of one inflated layout whose root is a LinearLayout with one required TextView,
 * and exposes that TextView as a field instead of a lookup. Both inflate overloads end in bind,
 * which finds the TextView by id and builds the holder, or throws when it is absent.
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

public final class LxGvServicesSpaceSpkjkh7ActivityIjixkc2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextUlooji;

  private LxGvServicesSpaceSpkjkh7ActivityIjixkc2Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextUlooji) {
    this.rootView = rootView;
    this.tvTextUlooji = tvTextUlooji;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LxGvServicesSpaceSpkjkh7ActivityIjixkc2Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LxGvServicesSpaceSpkjkh7ActivityIjixkc2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the parent supply layout params without
    // adding the view yet; the view is attached just below only when the caller asks.
    View root = inflater.inflate(R.layout.lx_gv_services_space_spkjkh7_activity_ijixkc2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LxGvServicesSpaceSpkjkh7ActivityIjixkc2Binding bind(@NonNull View rootView) {
    // Leaves the block and throws below when the required view is missing.
    int id;
    missingId: {
      id = R.id.tv_text_ulooji;
      TextView tvTextUlooji = ViewBindings.findChildViewById(rootView, id);
      if (tvTextUlooji == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type fails here
      // with a ClassCastException.
      return new LxGvServicesSpaceSpkjkh7ActivityIjixkc2Binding((LinearLayout) rootView,
          tvTextUlooji);
    }
    // The message joins a decoded prefix with the full resource name of the id that was not found.
    String missingId = StringDecoder.decode("", "").concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }
}
