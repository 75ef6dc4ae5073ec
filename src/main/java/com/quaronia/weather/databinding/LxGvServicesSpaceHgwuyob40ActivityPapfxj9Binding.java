/*
 * Exposes a LinearLayout root and its single TextView from one layout as typed fields. Both
 * inflate overloads end in bind, which locates the TextView by id. Success yields an immutable
 * binding; failure gives a NullPointerException whose message carries the missing view's resource
 * name.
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

public final class LxGvServicesSpaceHgwuyob40ActivityPapfxj9Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextDlyeva;

  private LxGvServicesSpaceHgwuyob40ActivityPapfxj9Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextDlyeva) {
    this.rootView = rootView;
    this.tvTextDlyeva = tvTextDlyeva;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LxGvServicesSpaceHgwuyob40ActivityPapfxj9Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LxGvServicesSpaceHgwuyob40ActivityPapfxj9Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, lends layout params; the view is only added to it afterwards if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.lx_gv_services_space_hgwuyob40_activity_papfxj9, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LxGvServicesSpaceHgwuyob40ActivityPapfxj9Binding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives a single exit for a failed lookup while keeping id in scope for the
    // message.
    missingId: {
      id = R.id.tv_text_dlyeva;
      TextView tvTextDlyeva = ViewBindings.findChildViewById(rootView, id);
      if (tvTextDlyeva == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, which the layout's root element must be.
      return new LxGvServicesSpaceHgwuyob40ActivityPapfxj9Binding((LinearLayout) rootView, tvTextDlyeva);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
