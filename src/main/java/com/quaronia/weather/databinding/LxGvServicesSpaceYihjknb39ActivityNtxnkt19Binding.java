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

public final class LxGvServicesSpaceYihjknb39ActivityNtxnkt19Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextUdnqli;

  private LxGvServicesSpaceYihjknb39ActivityNtxnkt19Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextUdnqli) {
    this.rootView = rootView;
    this.tvTextUdnqli = tvTextUdnqli;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates {@link #getRoot() rootView} for the binding class.
   */
  @NonNull
  public static LxGvServicesSpaceYihjknb39ActivityNtxnkt19Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates {@link #getRoot() rootView} for the binding class and optionally
   * attaches it to {@code parent}.
   */
  @NonNull
  public static LxGvServicesSpaceYihjknb39ActivityNtxnkt19Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View view = inflater.inflate(R.layout.lx_gv_services_space_yihjknb39_activity_ntxnkt19, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  /**
   * Binds a {@link View} to the binding class to initialize its views.
   *
   * @throws NullPointerException if the text view is missing from the layout.
   */
  @NonNull
  public static LxGvServicesSpaceYihjknb39ActivityNtxnkt19Binding bind(@NonNull View rootView) {
    TextView textView = ViewBindings.findChildViewById(rootView, R.id.tv_text_udnqli);
    if (textView == null) {
      String missingId =
          StringDecoder.decodeText("", "").concat(rootView.getResources().getResourceName(R.id.tv_text_udnqli));
      throw new NullPointerException(missingId);
    }

    return new LxGvServicesSpaceYihjknb39ActivityNtxnkt19Binding((LinearLayout) rootView, textView);
  }
}
