/*
 * Gives callers typed handles to one inflated layout: a LinearLayout root and the TextView it must
 * hold. Construction happens only in bind, which both inflate overloads call after inflating; a
 * missing TextView makes bind throw instead.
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

public final class LxGvServicesSpaceSpkjkh7ActivityPipjbn13Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextBjamtv;

  private LxGvServicesSpaceSpkjkh7ActivityPipjbn13Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextBjamtv) {
    this.rootView = rootView;
    this.tvTextBjamtv = tvTextBjamtv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LxGvServicesSpaceSpkjkh7ActivityPipjbn13Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LxGvServicesSpaceSpkjkh7ActivityPipjbn13Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Because false is passed, the returned view is the layout's root even when a parent is given,
    // which bind depends on.
    View root = inflater.inflate(R.layout.lx_gv_services_space_spkjkh7_activity_pipjbn13, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LxGvServicesSpaceSpkjkh7ActivityPipjbn13Binding bind(@NonNull View rootView) {
    // The block is left only when the required view is missing.
    int id;
    missingId: {
      id = R.id.tv_text_bjamtv;
      // Looks below rootView for the id; null means the layout lacks the view.
      TextView tvTextBjamtv = ViewBindings.findChildViewById(rootView, id);
      if (tvTextBjamtv == null) {
        break missingId;
      }

      return new LxGvServicesSpaceSpkjkh7ActivityPipjbn13Binding((LinearLayout) rootView,
          tvTextBjamtv);
    }
    // id still holds the value assigned in the block, so the message names the exact view that was
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
