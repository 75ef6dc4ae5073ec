/*
 * Binds one layout, a LinearLayout root with a single TextView, into a holder with final fields.
 * Callers reach bind either directly with an existing view or through inflate, which first builds
 * the tree and optionally adds it to a parent. A missing TextView makes bind throw instead of
 * returning a holder with a null field.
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

public final class LxGvServicesSpacePfddse4ActivityAaiqyj9Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextJrznow;

  private LxGvServicesSpacePfddse4ActivityAaiqyj9Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextJrznow) {
    this.rootView = rootView;
    this.tvTextJrznow = tvTextJrznow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LxGvServicesSpacePfddse4ActivityAaiqyj9Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LxGvServicesSpacePfddse4ActivityAaiqyj9Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. The later addView does it only when
    // attachToParent is true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.lx_gv_services_space_pfddse4_activity_aaiqyj9, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LxGvServicesSpacePfddse4ActivityAaiqyj9Binding bind(@NonNull View rootView) {
    int id;
    // The break below leaves this block only when the lookup returns null. The constructor runs
    // only once the child has been found.
    missingId: {
      id = R.id.tv_text_jrznow;
      TextView tvTextJrznow = ViewBindings.findChildViewById(rootView, id);
      if (tvTextJrznow == null) {
        break missingId;
      }

      return new LxGvServicesSpacePfddse4ActivityAaiqyj9Binding((LinearLayout) rootView,
          tvTextJrznow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
