/*
 * Exposes a layout's LinearLayout root and its one TextView as fields. The inflate overloads
 * produce the view tree and delegate to bind. bind looks the TextView up by id, fails with a
 * NullPointerException if it is missing, and otherwise builds the binding around both views.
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

public final class LxGvServicesSpaceXwrbru20ActivityAlihos18Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextRvqwzq;

  private LxGvServicesSpaceXwrbru20ActivityAlihos18Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextRvqwzq) {
    this.rootView = rootView;
    this.tvTextRvqwzq = tvTextRvqwzq;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LxGvServicesSpaceXwrbru20ActivityAlihos18Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LxGvServicesSpaceXwrbru20ActivityAlihos18Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true and a null parent, the addView call below throws a
    // NullPointerException, so the two arguments must agree.
    View root = inflater.inflate(R.layout.lx_gv_services_space_xwrbru20_activity_alihos18, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LxGvServicesSpaceXwrbru20ActivityAlihos18Binding bind(@NonNull View rootView) {
    int id;
    // The id is stored before the lookup so the failure path after the block can name it.
    missingId: {
      id = R.id.tv_text_rvqwzq;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // Casts the given root to LinearLayout. A view of another type passed to bind fails with a
      // ClassCastException rather than a missing-id error.
      return new LxGvServicesSpaceXwrbru20ActivityAlihos18Binding((LinearLayout) rootView, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
