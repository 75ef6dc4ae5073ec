/*
 * Builds the root view from lx_gv_services_space_hvaotf5_activity_cdxamo14 and hands it to bind,
 * which resolves the single TextView tv_text_hyfzgi and stores it with the LinearLayout root; both
 * inflate overloads end in bind, so every instance holds non-null views.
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

public final class LxGvServicesSpaceHvaotf5ActivityCdxamo14Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Set only through bind, which fails rather than store a null here.
   */
  @NonNull
  public final TextView tvTextHyfzgi;

  private LxGvServicesSpaceHvaotf5ActivityCdxamo14Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextHyfzgi) {
    this.rootView = rootView;
    this.tvTextHyfzgi = tvTextHyfzgi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LxGvServicesSpaceHvaotf5ActivityCdxamo14Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LxGvServicesSpaceHvaotf5ActivityCdxamo14Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params to the inflater but the view is not attached yet;
    // attaching happens below, and a null parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.lx_gv_services_space_hvaotf5_activity_cdxamo14, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LxGvServicesSpaceHvaotf5ActivityCdxamo14Binding bind(@NonNull View rootView) {
    int id;
    // Leaving this block by break means the TextView was not found; id keeps the failing value for
    // the message.
    missingId: {
      id = R.id.tv_text_hyfzgi;
      TextView tvTextHyfzgi = ViewBindings.findChildViewById(rootView, id);
      if (tvTextHyfzgi == null) {
        break missingId;
      }

      // Casting assumes the layout's top element is a LinearLayout.
      return new LxGvServicesSpaceHvaotf5ActivityCdxamo14Binding((LinearLayout) rootView, tvTextHyfzgi);
    }
    // getResourceName yields a name like package:id/tv_text_hyfzgi, appended to the decoded
    // prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
