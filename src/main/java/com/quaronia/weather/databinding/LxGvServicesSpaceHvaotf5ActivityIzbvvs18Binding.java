/*
 * Inflates lx_gv_services_space_hvaotf5_activity_izbvvs18, optionally adding it to a parent, and
 * passes the LinearLayout root to bind, which finds the TextView tv_text_bgfxre and stores both in
 * an immutable holder or throws if that TextView is absent.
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

public final class LxGvServicesSpaceHvaotf5ActivityIzbvvs18Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Set only by bind after a successful lookup, never null.
   */
  @NonNull
  public final TextView tvTextBgfxre;

  private LxGvServicesSpaceHvaotf5ActivityIzbvvs18Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextBgfxre) {
    this.rootView = rootView;
    this.tvTextBgfxre = tvTextBgfxre;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LxGvServicesSpaceHvaotf5ActivityIzbvvs18Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LxGvServicesSpaceHvaotf5ActivityIzbvvs18Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lets the inflater produce matching layout params while the view stays detached; a
    // requested attach below throws if parent is null.
    View root = inflater.inflate(R.layout.lx_gv_services_space_hvaotf5_activity_izbvvs18, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LxGvServicesSpaceHvaotf5ActivityIzbvvs18Binding bind(@NonNull View rootView) {
    int id;
    // A null result breaks out to the throw, with id still holding the looked-up id.
    missingId: {
      id = R.id.tv_text_bgfxre;
      TextView tvTextBgfxre = ViewBindings.findChildViewById(rootView, id);
      if (tvTextBgfxre == null) {
        break missingId;
      }

      // The inflated root must be a LinearLayout for this cast.
      return new LxGvServicesSpaceHvaotf5ActivityIzbvvs18Binding((LinearLayout) rootView, tvTextBgfxre);
    }
    // Gives a name like package:id/tv_text_bgfxre, appended after the decoded prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
