/*
 * Wraps one inflated layout, a LinearLayout root with a single TextView child, behind typed
 * fields. Both inflate overloads inflate the layout resource and hand the root to bind, which
 * resolves the TextView by id and builds the instance through the private constructor, so no
 * instance exists with a missing view.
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

public final class LxGvServicesSpaceOtcngcb28ActivityAalvbq16Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextVczixv;

  private LxGvServicesSpaceOtcngcb28ActivityAalvbq16Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextVczixv) {
    this.rootView = rootView;
    this.tvTextVczixv = tvTextVczixv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LxGvServicesSpaceOtcngcb28ActivityAalvbq16Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LxGvServicesSpaceOtcngcb28ActivityAalvbq16Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params can be generated; attaching is a separate step
    // below, so the root joins the parent once at most.
    View root = inflater.inflate(R.layout.lx_gv_services_space_otcngcb28_activity_aalvbq16, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LxGvServicesSpaceOtcngcb28ActivityAalvbq16Binding bind(@NonNull View rootView) {
    int id;
    // A missing TextView breaks out of this block instead of returning, leaving id set for the
    // failure message.
    missingId: {
      id = R.id.tv_text_vczixv;
      TextView tvTextVczixv = ViewBindings.findChildViewById(rootView, id);
      if (tvTextVczixv == null) {
        break missingId;
      }

      return new LxGvServicesSpaceOtcngcb28ActivityAalvbq16Binding((LinearLayout) rootView, tvTextVczixv);
    }
    // Reached only on a failed lookup; the numeric id is turned into its resource name so the
    // exception says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
