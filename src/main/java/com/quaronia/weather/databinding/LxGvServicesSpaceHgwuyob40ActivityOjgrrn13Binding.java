/*
 * Wraps a layout whose root is a LinearLayout with one TextView child. inflate loads the layout
 * and optionally attaches it to a parent, then bind looks up the TextView by id and builds an
 * instance holding both views. When the TextView is not found, bind throws rather than returning.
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

public final class LxGvServicesSpaceHgwuyob40ActivityOjgrrn13Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextPnpjfg;

  private LxGvServicesSpaceHgwuyob40ActivityOjgrrn13Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextPnpjfg) {
    this.rootView = rootView;
    this.tvTextPnpjfg = tvTextPnpjfg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LxGvServicesSpaceHgwuyob40ActivityOjgrrn13Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LxGvServicesSpaceHgwuyob40ActivityOjgrrn13Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; with attach false the call returns the layout's
    // root, which is attached below only when attachToParent is true.
    View root = inflater.inflate(R.layout.lx_gv_services_space_hgwuyob40_activity_ojgrrn13, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LxGvServicesSpaceHgwuyob40ActivityOjgrrn13Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text_pnpjfg;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new LxGvServicesSpaceHgwuyob40ActivityOjgrrn13Binding((LinearLayout) rootView, textView);
    }
    // getResourceName turns the failed id into its full name so the NullPointerException says
    // which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
