/*
 * Gives typed access to the views of layout lx_gv_services_space_dhwgyz25_activity_wddcecb28: a
 * LinearLayout root and one TextView. Both inflate overloads end in bind, which looks the TextView
 * up once and throws a NullPointerException naming the missing id if it is absent.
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

public final class LxGvServicesSpaceDhwgyz25ActivityWddcecb28Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Set only from bind's lookup of tv_text_xtwaal, so it is non-null on any constructed instance.
   */
  @NonNull
  public final TextView tvTextXtwaal;

  private LxGvServicesSpaceDhwgyz25ActivityWddcecb28Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvText) {
    this.rootView = rootView;
    this.tvTextXtwaal = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LxGvServicesSpaceDhwgyz25ActivityWddcecb28Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LxGvServicesSpaceDhwgyz25ActivityWddcecb28Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater only borrows the parent's layout params; attaching
    // happens below.
    View root = inflater.inflate(R.layout.lx_gv_services_space_dhwgyz25_activity_wddcecb28, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LxGvServicesSpaceDhwgyz25ActivityWddcecb28Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text_xtwaal;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      return new LxGvServicesSpaceDhwgyz25ActivityWddcecb28Binding((LinearLayout) rootView, tvText);
    }
    // The message ends with the full resource name of the id that was not found.
    String missingId = StringDecoder.decode("", "").concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }
}
