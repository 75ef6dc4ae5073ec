/*
 * Exposes a LinearLayout root and its one required TextView as typed fields. Each inflate overload
 * inflates the layout and passes the root to bind. bind finds the TextView by id and only then
 * builds the instance through the private constructor, so a bound instance always has a non-null
 * TextView.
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

public final class LxGvServicesSpaceNxrljdb29ActivityLkpgsp15Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextUmycre;

  private LxGvServicesSpaceNxrljdb29ActivityLkpgsp15Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextUmycre) {
    this.rootView = rootView;
    this.tvTextUmycre = tvTextUmycre;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LxGvServicesSpaceNxrljdb29ActivityLkpgsp15Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LxGvServicesSpaceNxrljdb29ActivityLkpgsp15Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses the parent only to make layout params, because attachToRoot is false.
    // Adding to the parent happens below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.lx_gv_services_space_nxrljdb29_activity_lkpgsp15, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LxGvServicesSpaceNxrljdb29ActivityLkpgsp15Binding bind(@NonNull View rootView) {
    int id;
    // Leaving this block through break skips the return, and id still names the view that was not
    // found.
    missingId: {
      id = R.id.tv_text_umycre;
      TextView tvTextUmycre = ViewBindings.findChildViewById(rootView, id);
      if (tvTextUmycre == null) {
        break missingId;
      }

      return new LxGvServicesSpaceNxrljdb29ActivityLkpgsp15Binding((LinearLayout) rootView,
          tvTextUmycre);
    }
    // The exception text ends with the resource name of the missing id. A root of any other type
    // fails at the cast before this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
