/*
 * Holds the views of one inflated layout, giving callers its root LinearLayout and its single
 * TextView as fields. Both inflate overloads end in bind, which finds the text view by id under
 * the root and either builds the binding or throws.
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

public final class LxGvServicesSpaceEzyumpb41ActivityZnumpdb29Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textView;

  private LxGvServicesSpaceEzyumpb41ActivityZnumpdb29Binding(@NonNull LinearLayout rootView,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LxGvServicesSpaceEzyumpb41ActivityZnumpdb29Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LxGvServicesSpaceEzyumpb41ActivityZnumpdb29Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the layout's own root rather than the parent. Attaching is done
    // by hand next, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.lx_gv_services_space_ezyumpb41_activity_znumpdb29, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LxGvServicesSpaceEzyumpb41ActivityZnumpdb29Binding bind(@NonNull View rootView) {
    int id;
    // A missing view breaks out of this labelled block to the throw below, so the constructor
    // never receives null. The root must also be a LinearLayout for the cast to succeed.
    missingId: {
      id = R.id.tv_text_qgiook;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new LxGvServicesSpaceEzyumpb41ActivityZnumpdb29Binding((LinearLayout) rootView, textView
          );
    }
    // The exception message ends with the missing view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
