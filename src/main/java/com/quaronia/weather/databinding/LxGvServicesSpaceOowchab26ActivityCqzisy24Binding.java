/*
 * Inflates a layout with a LinearLayout root and one TextView child, and holds both in final
 * fields. The one-argument inflate forwards to the three-argument one, which inflates, optionally
 * attaches, then calls bind. bind is the only caller of the private constructor and runs only
 * after the child lookup succeeds; otherwise it throws a NullPointerException carrying the id's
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

public final class LxGvServicesSpaceOowchab26ActivityCqzisy24Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Never null, because bind refuses to construct the holder when the lookup returns null.
   */
  @NonNull
  public final TextView tvTextAplylf;

  private LxGvServicesSpaceOowchab26ActivityCqzisy24Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextAplylf) {
    this.rootView = rootView;
    this.tvTextAplylf = tvTextAplylf;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LxGvServicesSpaceOowchab26ActivityCqzisy24Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LxGvServicesSpaceOowchab26ActivityCqzisy24Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lx_gv_services_space_oowchab26_activity_cqzisy24, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, or addView fails before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LxGvServicesSpaceOowchab26ActivityCqzisy24Binding bind(@NonNull View rootView) {
    // Breaks out to the exception below when the child view is missing.
    int id;
    missingId: {
      id = R.id.tv_text_aplylf;
      TextView tvTextAplylf = ViewBindings.findChildViewById(rootView, id);
      if (tvTextAplylf == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout, or a ClassCastException is
      // thrown.
      return new LxGvServicesSpaceOowchab26ActivityCqzisy24Binding((LinearLayout) rootView, tvTextAplylf);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
