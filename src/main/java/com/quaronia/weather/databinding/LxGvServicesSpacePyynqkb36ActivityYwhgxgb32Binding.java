/*
 * Binds the layout lx_gv_services_space_pyynqkb36_activity_ywhgxgb32 to typed fields. Both inflate
 * overloads load the layout and pass its root to bind, which finds the one TextView child by id
 * and stores it with the root in a final instance. If that child is missing, bind throws a
 * NullPointerException naming the id, so a caller never receives a binding with a null field.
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

public final class LxGvServicesSpacePyynqkb36ActivityYwhgxgb32Binding implements ViewBinding {
  /**
   * Root of the inflated layout; bind casts the given view to LinearLayout, so any other root type
   * fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextUguabr;

  private LxGvServicesSpacePyynqkb36ActivityYwhgxgb32Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextUguabr) {
    this.rootView = rootView;
    this.tvTextUguabr = tvTextUguabr;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LxGvServicesSpacePyynqkb36ActivityYwhgxgb32Binding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not resolved against any container, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LxGvServicesSpacePyynqkb36ActivityYwhgxgb32Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lx_gv_services_space_pyynqkb36_activity_ywhgxgb32, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LxGvServicesSpacePyynqkb36ActivityYwhgxgb32Binding bind(@NonNull View rootView) {
    // Breaks out to report the missing view by its resource name.
    int id;
    missingId: {
      id = R.id.tv_text_uguabr;
      TextView tvTextUguabr = ViewBindings.findChildViewById(rootView, id);
      if (tvTextUguabr == null) {
        break missingId;
      }

      return new LxGvServicesSpacePyynqkb36ActivityYwhgxgb32Binding((LinearLayout) rootView,
          tvTextUguabr);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
