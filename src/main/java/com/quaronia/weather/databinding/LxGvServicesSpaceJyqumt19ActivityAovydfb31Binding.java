/*
 * Binds one inflated layout, whose root is a LinearLayout, to its single TextView child. Both
 * inflate overloads build the view tree and pass it to bind. bind returns a binding only when the
 * child with id tv_text_atlohu is found, so neither field is ever null.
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

public final class LxGvServicesSpaceJyqumt19ActivityAovydfb31Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextAtlohu;

  private LxGvServicesSpaceJyqumt19ActivityAovydfb31Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextAtlohu) {
    this.rootView = rootView;
    this.tvTextAtlohu = tvTextAtlohu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LxGvServicesSpaceJyqumt19ActivityAovydfb31Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LxGvServicesSpaceJyqumt19ActivityAovydfb31Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with false so the inflater can take layout parameters from it without
    // attaching. Attaching happens on the next line, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.lx_gv_services_space_jyqumt19_activity_aovydfb31, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LxGvServicesSpaceJyqumt19ActivityAovydfb31Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text_atlohu;
      TextView tvTextAtlohu = ViewBindings.findChildViewById(rootView, id);
      if (tvTextAtlohu == null) {
        // A missing child leaves the labelled block and falls through to the throw below.
        break missingId;
      }

      return new LxGvServicesSpaceJyqumt19ActivityAovydfb31Binding((LinearLayout) rootView,
          tvTextAtlohu);
    }
    // The message ends with the resource name of the id that was not found.
    String missingId = StringDecoder.decode("", "").concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }
}
