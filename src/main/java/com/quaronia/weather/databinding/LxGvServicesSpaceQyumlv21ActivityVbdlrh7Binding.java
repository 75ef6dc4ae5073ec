/*
 * Binds one inflated layout to a holder with its root LinearLayout and the TextView tvTextYsmeyo.
 * Either inflate overload inflates the layout and calls bind, which can also wrap an existing
 * view. bind throws when the child is absent, so a constructed holder never lacks a view.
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

public final class LxGvServicesSpaceQyumlv21ActivityVbdlrh7Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextYsmeyo;

  private LxGvServicesSpaceQyumlv21ActivityVbdlrh7Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextYsmeyo) {
    this.rootView = rootView;
    this.tvTextYsmeyo = tvTextYsmeyo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LxGvServicesSpaceQyumlv21ActivityVbdlrh7Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LxGvServicesSpaceQyumlv21ActivityVbdlrh7Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with parent for layout params but not attached; the explicit addView
    // attaches it once. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.lx_gv_services_space_qyumlv21_activity_vbdlrh7, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LxGvServicesSpaceQyumlv21ActivityVbdlrh7Binding bind(@NonNull View rootView) {
    int id;
    // If the child cannot be found, breaking out of this block jumps past construction to the
    // throw, and id still names the lookup.
    missingId: {
      id = R.id.tv_text_ysmeyo;
      TextView tvTextYsmeyo = ViewBindings.findChildViewById(rootView, id);
      if (tvTextYsmeyo == null) {
        break missingId;
      }

      // This requires the root view to be a LinearLayout; otherwise the cast throws
      // ClassCastException.
      return new LxGvServicesSpaceQyumlv21ActivityVbdlrh7Binding((LinearLayout) rootView,
          tvTextYsmeyo);
    }
    // The NullPointerException message is the decoder's result with the missing id's resource name
    // appended.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
