/*
 * Gives typed access to the lx_gv_services_space_ymwsix23_activity_jhhqucb28 layout: both inflate
 * overloads build the view tree and pass its root to bind, which finds the one TextView by id and
 * stores it with the LinearLayout root.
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

public final class LxGvServicesSpaceYmwsix23ActivityJhhqucb28Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only bind calls the private constructor, and only after the lookup succeeded, so this
   * reference is never null once an instance exists.
   */
  @NonNull
  public final TextView tvTextYlmtqc;

  private LxGvServicesSpaceYmwsix23ActivityJhhqucb28Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextYlmtqc) {
    this.rootView = rootView;
    this.tvTextYlmtqc = tvTextYlmtqc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LxGvServicesSpaceYmwsix23ActivityJhhqucb28Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LxGvServicesSpaceYmwsix23ActivityJhhqucb28Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root, which bind needs, while parent
    // still supplies layout parameters; attaching is done separately below.
    View root = inflater.inflate(R.layout.lx_gv_services_space_ymwsix23_activity_jhhqucb28, parent, false);
    // A true flag needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LxGvServicesSpaceYmwsix23ActivityJhhqucb28Binding bind(@NonNull View rootView) {
    // Leaves the block when the view is missing and reports its resource name.
    int id;
    missingId: {
      id = R.id.tv_text_ylmtqc;
      TextView tvTextYlmtqc = ViewBindings.findChildViewById(rootView, id);
      if (tvTextYlmtqc == null) {
        break missingId;
      }

      // The cast needs the layout's top element to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new LxGvServicesSpaceYmwsix23ActivityJhhqucb28Binding((LinearLayout) rootView,
          tvTextYlmtqc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
