/*
 * Wraps layout lx_gv_services_space_nxrljdb29_activity_zwbovs18 with typed fields for its
 * LinearLayout root and one TextView. Every inflate call ends in bind, after optional attachment
 * to a parent. bind finds the TextView by id and builds the holder, or throws naming the id when
 * the lookup fails. The one-argument inflate uses no parent.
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

public final class LxGvServicesSpaceNxrljdb29ActivityZwbovs18Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextYbinet;

  private LxGvServicesSpaceNxrljdb29ActivityZwbovs18Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextYbinet) {
    this.rootView = rootView;
    this.tvTextYbinet = tvTextYbinet;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LxGvServicesSpaceNxrljdb29ActivityZwbovs18Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LxGvServicesSpaceNxrljdb29ActivityZwbovs18Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lx_gv_services_space_nxrljdb29_activity_zwbovs18, parent, false);
    // Attachment is left to this addView because the inflater is given false, so parent must be
    // non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LxGvServicesSpaceNxrljdb29ActivityZwbovs18Binding bind(@NonNull View rootView) {
    int id;
    // When the lookup fails, the break leaves this block and reaches the throw, so the holder is
    // never built with a null view.
    missingId: {
      id = R.id.tv_text_ybinet;
      TextView tvTextYbinet = ViewBindings.findChildViewById(rootView, id);
      if (tvTextYbinet == null) {
        break missingId;
      }

      // Construction requires the root to be a LinearLayout; any other type makes this cast throw
      // ClassCastException.
      return new LxGvServicesSpaceNxrljdb29ActivityZwbovs18Binding((LinearLayout) rootView,
          tvTextYbinet);
    }
    // Converting the id into its resource name gives the exception message a readable identifier
    // for the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
